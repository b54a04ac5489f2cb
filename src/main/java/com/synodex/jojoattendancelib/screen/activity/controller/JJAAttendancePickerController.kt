/*
 * Lets the user pick one overtime attendance entry from a list passed in the intent's "Data"
 * extra. The full list is copied into a search list, and that same instance is handed to the
 * recycler view. Typing in the search field rebuilds the search list in place and refreshes the
 * adapter. Tapping an entry returns it as the activity result and closes the screen.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJAOvertimeAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendancePickerActivity
import com.synodex.jojoattendancelib.support.adapter.listener.JJAOvertimeAttendancePickerListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import java.text.SimpleDateFormat

class JJAAttendancePickerController(private val activity: JJAAttendancePickerActivity) {
    private var listAttendanceOvertime: List<JJAOvertimeAttendanceModel> = ArrayList()
    /**
     * The recycler shows this instance, so filter must change its contents rather than replace it.
     */
    private val listAttendanceOvertimeSearch = ArrayList<JJAOvertimeAttendanceModel>()

    private val searchEditTextListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            filter(s.toString())
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * Puts the chosen model back under "Data" with the attendance-picker result code, then
     * finishes the activity.
     */
    internal var listener: JJAOvertimeAttendancePickerListener = object : JJAOvertimeAttendancePickerListener {
        override fun onClick(overtimeAttendanceModel: JJAOvertimeAttendanceModel) {
            val intent = Intent()
            intent.putExtra("Data", overtimeAttendanceModel as Parcelable)
            activity.setResult(JJAConstant.RESULT_CODE_ATTENDANCE_PICKER, intent)
            activity.finish()
        }
    }

    init {
        loadIntentData()
        // The watcher is added after loadIntentData, so the first keystroke filters an already
        // loaded list.
        activity.searchEditText.addTextChangedListener(searchEditTextListener)
    }

    private fun loadIntentData() {
        if (activity.intent.hasExtra("Data")) {

            this.listAttendanceOvertime = activity.intent
                    .getParcelableArrayListExtra("Data")

            listAttendanceOvertimeSearch.addAll(listAttendanceOvertime)
            activity.configureRecyclerView(listAttendanceOvertimeSearch, listener)
        }
    }

    /**
     * Only the toolbar back button is handled; any other id is ignored.
     */
    fun onClick(viewId: Int) {
        when (viewId) {
            R.id.toolbar_back_image_button -> activity.finish()

        }
    }

    private fun filter(search: String) {

        listAttendanceOvertimeSearch.clear()
        for (model in this.listAttendanceOvertime) {
            // Each entry's ciDate, in "yyyy-MM-dd" form, is turned into a weekday name, month name
            // and day number with a trailing space, using the default locale. The match is
            // case-sensitive, so "Mon" matches but "mon" does not, and an empty search keeps every
            // entry.
            val dateToString = SimpleDateFormat("EEEE, MMMM d ")
            val date = dateToString.format(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", model.ciDate))
            if (date.contains(search)) {
                listAttendanceOvertimeSearch.add(model)
            }
        }
        activity.adapter.notifyDataSetChanged()
    }
}
