/*
 * Shows one project's timesheet summary in a list row and reports taps on it. The constructor
 * binds the views, and setUpModelToUI keeps the model and writes the project name, work time and
 * employee count. A tap on the whole row passes that kept model to the listener, so a row must be
 * filled before it can be clicked.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJATimeSheetProjectSelectedListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJATeamTimeSheetProjectViewHolder(itemView: View,
                                        private val listener: JJATimeSheetProjectSelectedListener?)
    : RecyclerView.ViewHolder(itemView) {

    @BindView(R2.id.teamTimeSheetLogsTextView)
    lateinit var logsTextView : JJUTextView

    @BindView(R2.id.teamTimeSheetName)
    lateinit var projectNameTextView : JJUTextView

    @BindView(R2.id.teamTimeSheetWorkTimeTextView)
    lateinit var workTimeTextView : JJUTextView

    private lateinit var timeSheetProjectModel: JJATimeSheetProjectModel

    init { ButterKnife.bind(this, itemView) }

    /**
     * Fires for the bound itemView, and with a null listener the tap is ignored.
     */
    @OnClick
    @JvmName("onBaseClicked\$jojoattendancelib_release")
    internal fun onBaseClicked() {
        listener?.onTimeSheetSelected(timeSheetProjectModel)
    }

    fun setUpModelToUI(projectModel: JJATimeSheetProjectModel) {

        timeSheetProjectModel = projectModel

        projectNameTextView.text = projectModel.projectName
        var workTimeText: String = JJAGenerator.generateHourMinute(projectModel.workTime)
        // Only a positive work time gets the worked-for prefix, so zero or a negative value shows
        // the bare formatted value.
        if (projectModel.workTime > 0) {
            workTimeText = workTimeTextView.context.getString(R.string.worked_for) + " $workTimeText"
        }
        workTimeTextView.text = workTimeText
        // The count and the person label are joined by two spaces.
        logsTextView.text = "${timeSheetProjectModel.employeeCount.toString()}  ${itemView.context.getString(R.string.person)}"
    }


}
