/*
 * Binds one project row of a timesheet-creation list, showing the project name and a spinner of
 * duration choices. setUpUI must run first: it stores the project model and picker list,
 * preselects the entry matching the project's first timesheet, and only then attaches the
 * selection listener. A later user pick goes through onSelectPicker, which creates, updates or
 * clears that first timesheet in place in the shared project model, then hands the model to the
 * listener. The isIgnoreChanged flag and the listener's remembered position keep the preselection
 * from counting as a user pick.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJATimeSheetModel
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.support.adapter.JJASpinnerPickerAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAdapterPicker
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJACreateTimeSheetViewHolder(
    itemView: View,
    currentDate: Date,
    private val listener: JJAAdapterPicker<JJATimeSheetProjectModel>?
) : RecyclerView.ViewHolder(itemView) {

    @BindView(R2.id.attendanceadapter_projecttitletextview)
    lateinit var projectTitleTextView: JJUTextView
    @BindView(R2.id.attendanceadapter_timepickerspinner)
    lateinit var timePickerSpinner: Spinner

    private lateinit var projectModel: JJATimeSheetProjectModel
    private var datePickerModels = arrayListOf<JJUPickerModel>()
    // Suppresses selection callbacks while the spinner is being set up
    private var isIgnoreChanged: Boolean = false
    private var currentDate = ""

    init {
        ButterKnife.bind(this, itemView)
        // Formatted once as yyyy-MM-dd; onSelectPicker copies this string into any timesheet it
        // creates.
        this.currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(currentDate)
    }

    fun setUpUI(projectModel: JJATimeSheetProjectModel, datePickerModels: ArrayList<JJUPickerModel>) {
        this.projectModel = projectModel

        projectTitleTextView.text = projectModel.projectName
        // List positions match spinner positions, since configureSpinner builds the adapter from
        // this same list.
        this.datePickerModels = datePickerModels

        configureSpinner(datePickerModels)
        // Any onSelectPicker call while this flag is set returns at once, including one from the
        // listener left by an earlier bind of a recycled holder.
        isIgnoreChanged = true
        if (projectModel.timesheets.size > 0) {
            val timesheet = projectModel.timesheets[0]
            timePickerSpinner.setSelection(getIndexOfSpinner(timesheet))

            // Only a "ready" status, in any letter case, leaves the row editable; any other status
            // locks the spinner on the saved choice.
            if (timesheet.status.equals("ready", ignoreCase = true)) {
                timePickerSpinner.isEnabled = true
                timePickerSpinner.isClickable = true
            } else {
                timePickerSpinner.isEnabled = false
                timePickerSpinner.isClickable = false
            }
        } else {
            timePickerSpinner.setSelection(0)
            timePickerSpinner.isEnabled = true
            timePickerSpinner.isClickable = true
        }

        isIgnoreChanged = false

        // Attached after the initial setSelection; the spinner may still report that selection
        // once during layout, and that report is skipped. Later user picks update the model and
        // notify the listener.
        timePickerSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Captures the position applied above; the first callback at that position is dropped,
            // then this resets to INVALID_POSITION so later picks, even of the same entry, pass
            // through. E.g. preselecting index 2 drops the first onItemSelected(2) only.
            private var restoredPosition = timePickerSpinner.selectedItemPosition

            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val isRestore = position == restoredPosition
                restoredPosition = AdapterView.INVALID_POSITION
                if (isRestore) {
                    return
                }
                onSelectPicker(position)
            }
        }
    }

    private fun configureSpinner(datePickerModels: ArrayList<JJUPickerModel>) {
        val adapter = JJASpinnerPickerAdapter(projectTitleTextView.context, datePickerModels)
        timePickerSpinner.adapter = adapter
    }

    private fun onSelectPicker(position: Int) {
        if (isIgnoreChanged) {
            return
        }

        val model = datePickerModels[position]
        val projectModels = projectModel

        val timesheetModel: JJATimeSheetModel
        if (projectModels.timesheets.size > 0) {
            // Only the first timesheet of a project is ever read or edited.
            timesheetModel = projectModels.timesheets[0]
        } else {
            // A new timesheet is appended before its times are set, stamped with the current time
            // as localId and offlineCreateDate, the bound date and status "ready".
            timesheetModel = JJATimeSheetModel()
            projectModels.timesheets.add(timesheetModel)

            timesheetModel.apply {
                projectId = projectModels.projectId
                projectName = projectModels.projectName
                localId = Date().time
                offlineCreateDate = Date().time
                date = currentDate
                status = "ready"
            }
        }

        val value = model.value
        val detail = model.detail
        // A value of 0 clears the entry: a saved timesheet (id > 0) is kept but flagged for
        // deletion, while an unsaved one is dropped from the list.
        if (value == 0L) {
            if (timesheetModel.id > 0) {
                timesheetModel.isDelete = true
            } else {
                projectModels.timesheets.clear()
            }
        } else {
            // detail holds "start/end"
            val times = detail.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            timesheetModel.isDelete = false
            // Needs detail to yield at least two parts; with only one, times[1] is out of bounds.
            timesheetModel.startTime = times[0]
            timesheetModel.endTime = times[1]
            // Stored in the same units getIndexOfSpinner compares picker values against,
            // milliseconds between end and start.
            timesheetModel.duration = value
        }

        // Receives the whole project model, already changed in place.
        listener?.onSelect(projectModels)
    }

    /**
     * Parses both times as HH:mm:ss and returns the first index whose value equals the absolute
     * gap in milliseconds; e.g. 09:00:00 to 10:30:00 gives 5,400,000. Falls back to 0 for empty
     * times, unparsable text or no matching entry.
     */
    private fun getIndexOfSpinner(model: JJATimeSheetModel): Int {
        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        var startDate: Date
        var endDate: Date
        if (!model.startTime.equals("", ignoreCase = true) && !model.endTime.equals("", ignoreCase = true)) {
            try {
                startDate = dateFormat.parse(model.startTime)
                endDate = dateFormat.parse(model.endTime)

                val duration = endDate.time - startDate.time
                for (i in datePickerModels.indices) {
                    val pickerModel = datePickerModels[i]
                    // Absolute value means a reversed pair, 10:00:00 to 09:00:00, still matches
                    // 3,600,000.
                    if (pickerModel.value == Math.abs(duration)) {
                        return i
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return 0
    }
}
