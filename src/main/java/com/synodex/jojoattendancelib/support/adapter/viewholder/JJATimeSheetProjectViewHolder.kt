/*
 * Binds one row of a grouped project time sheet list, either as a group header through setUpHeader
 * or as a project row through setUpModelToUI. Clicks on the row's root view reach onClick. When
 * that view's id is the header layout id, the group's isGroupActive flag is flipped and the whole
 * adapter is refreshed. Otherwise the bound project goes to the listener. Check box changes are
 * written back into the bound project's selected flag, so selection lives in the model rather than
 * in the recycled view.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJATimeSheetProjectSelectedListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJATimeSheetProjectViewHolder : RecyclerView.ViewHolder, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private val view: View
    @BindView(R2.id.duration_text_view)
    lateinit var durationTextView: JJUTextView
    /**
     * Set only by setUpModelToUI; onClick and onCheckedChanged read it, so using them on a row
     * that was never bound as data throws UninitializedPropertyAccessException.
     */
    private lateinit var timeSheetProjectModel : JJATimeSheetProjectModel
    internal var listener : JJATimeSheetProjectSelectedListener
    @BindView(R2.id.adapter_header_text_view)
    lateinit var headerTitleTextView : JJUTextView
    @BindView(R2.id.project_time_sheet_check_box)
    lateinit var projectTimeSheetCheckBox : CheckBox
    @BindView(R2.id.number_of_user_text_view)
    lateinit var numberOfUserTextView : JJUTextView
    @BindView(R2.id.status_text_view)
    lateinit var statusTextView : JJUTextView
    @BindView(R2.id.project_name_text_view)
    lateinit var projectNameTextView : JJUTextView
    @BindView(R2.id.adapter_header_image_view)
    lateinit var headerToogleImageView : ImageView
    /**
     * Set only by setUpHeader; a header click on a row that was never bound as a header throws
     * when this is read.
     */
    private lateinit var groupModel : JJAGroupModel
    private val adapter: RecyclerView.Adapter<*>

    companion object {
        var TYPE_HEADER = 1
        var TYPE_DATA = 2
    }

    constructor(view: View, listener: JJATimeSheetProjectSelectedListener, adapter: RecyclerView.Adapter<*> , type : Int) : super(view) {
        this.view = view
        this.listener = listener
        this.adapter = adapter
        ButterKnife.bind(this, view)

        view.setOnClickListener(this)
    }

    fun setUpHeader(data: JJAGroupModel) {
        groupModel = data
        // An empty group name hides both views with INVISIBLE, so the header keeps its height.
        if (data.groupName.equals("", ignoreCase = true)){
            headerTitleTextView.visibility = View.INVISIBLE
            headerToogleImageView.visibility = View.INVISIBLE
        } else {
            headerTitleTextView.visibility = View.VISIBLE
            headerToogleImageView.visibility = View.VISIBLE
            // The arrow is turned to -90 degrees while the group is active and to -180 degrees
            // otherwise.
            if (data.isGroupActive){
                headerToogleImageView.rotation = -90f
            } else {
                headerToogleImageView.rotation = -180f
            }
            // For example, group "Design" with three entries shows "Design (3)".
            headerTitleTextView.text = data.groupName + " ("+data.listModel.size+")"
        }
    }

    fun setUpModelToUI(timeSheetProjectModel: JJATimeSheetProjectModel){
        this.timeSheetProjectModel = timeSheetProjectModel
        // The model is stored before isChecked is assigned. The change callback that assignment
        // may fire therefore writes into the newly bound project, not the one this recycled holder
        // showed before.
        this.projectTimeSheetCheckBox.setOnCheckedChangeListener(this)
        this.projectTimeSheetCheckBox.isChecked = timeSheetProjectModel.selected
        projectNameTextView.text = timeSheetProjectModel.projectName

        var statusIsReady = false
        var duration = 0
        // Sums every entry's duration and marks the row as ready if any single status equals
        // "ready", ignoring case.
        for (timeObject in this.timeSheetProjectModel.timesheets)
        {
            // the 8th component is the log duration in milliseconds, the 12th its status
            var (_, _, _, _, _, _, _, logDuration, _, _, _, status)= timeObject

            duration += logDuration.toInt()

            if (status.equals("ready", ignoreCase = true)){
                statusIsReady = true
            }
        }

        // The check box appears only when at least one entry is ready. INVISIBLE keeps its layout
        // space so rows line up.
        if (statusIsReady){
            this.projectTimeSheetCheckBox.visibility = View.VISIBLE
        } else {
            this.projectTimeSheetCheckBox.visibility = View.INVISIBLE
        }

        // For example, a summed 5,400,000 ms becomes "1H 30M" after the worked_for string.
        durationTextView.text = durationTextView.context.getString(R.string.worked_for) + " " + convertDuration(duration.toLong())

        // Only counts above one use the plural string, so both 0 and 1 use the singular "log"
        // text.
        if (timeSheetProjectModel.timesheets.size > 1){
            numberOfUserTextView.text = timeSheetProjectModel.timesheets.size.toString() + " "+ numberOfUserTextView.context.getString(R.string.logs)
        } else {
            numberOfUserTextView.text = timeSheetProjectModel.timesheets.size.toString() + " "+ numberOfUserTextView.context.getString(R.string.log)
        }

        statusTextView.visibility = View.GONE
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.adapter_header_linear_layout) {
            onClickShowDataButton()
        } else {
            listener.onTimeSheetSelected(timeSheetProjectModel)
        }
    }

    /**
     * Integer division drops leftover seconds and milliseconds. For example, 3,725,000 ms gives
     * 3725 s, then 1 hour, then 125 s left over, which is 2 minutes, so the result is "1H 2M".
     */
    private fun convertDuration(milisecond : Long ): String {
        val second = (milisecond / 1000)
        val hour = second / (60 * 60)
        val minute = second % (60 * 60) / 60
        return hour.toString() + "H " + minute + "M"
    }

    protected fun onClickShowDataButton() {
        if (groupModel != null) {
            groupModel.isGroupActive = !groupModel.isGroupActive
        }
        // Rebinds every row, so this header's arrow is redrawn from the flipped flag.
        adapter.notifyDataSetChanged()
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        // Reads the box's current state, which matches the boolean passed to this callback.
        timeSheetProjectModel.selected = projectTimeSheetCheckBox.isChecked
    }

}
