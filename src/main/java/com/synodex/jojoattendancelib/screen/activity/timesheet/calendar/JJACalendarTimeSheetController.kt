/*
 * Loads one month of a project's timesheets and turns them into per-day models for the activity's
 * calendar. Building the controller reads the intent and loads the current month; paging months
 * and a successful update both reload. loadMonth shows loading and requests the first-to-last-day
 * range through one of two calls. Its listener hands the reply to onLoadTimeSheets, which rebuilds
 * dateModels and pushes them to the activity. The month calendar is the only paging state, and
 * dateModels is rebuilt in full on every load.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.calendar

import android.content.Intent

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.manager.connection.JJATimeSheetConnectionManager
import com.synodex.jojoattendancelib.model.JJATimeSheetDateModel
import com.synodex.jojoattendancelib.model.JJATimeSheetModel
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.screen.activity.JJATimePickerActivity
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month calendar of one project's timesheets: the user's own (no "id" extra), or, for a manager,
 * those of the employee given by "id". Each day of the month gets one date model holding the
 * project and that day's timesheets; a day tapped in the calendar opens the revision dialog, whose
 * new duration is sent back to the server.
 */
class JJACalendarTimeSheetController(private val activity: JJACalendarTimeSheetActivity) {

    /**
     * Stays a default model when the intent has no "Data" extra, so requests then use that model's
     * default project id and name.
     */
    private var projectModel = JJATimeSheetProjectModel()
    /**
     * 0 means the user's own timesheets; any other value makes loadMonth use the manager request
     * for that employee.
     */
    private var employeeId: Long = 0
    /**
     * Paging cursor that starts at now; loads read only its year and month, and changeMonth moves
     * it.
     */
    private val month: Calendar = Calendar.getInstance()
    private val dateModels: MutableList<JJATimeSheetDateModel> = mutableListOf()
    /**
     * Locale.US keeps the digits ASCII, so day strings compare exactly with timesheet dates in
     * onLoadTimeSheets, which must use the same "yyyy-MM-dd" form to match.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    init {
        if (activity.intent.hasExtra("Data")) {
            // The extra must hold a project model; a null value under "Data" throws here.
            projectModel = activity.intent.getParcelableExtra<JJATimeSheetProjectModel>("Data")!!
        }
        employeeId = activity.intent.getLongExtra("id", 0)
        // configureUI and showLoading run from here, so the activity must be able to take them at
        // the moment it builds this controller.
        loadMonth()
    }

    fun onClickPrevMonth() {
        changeMonth(-1)
    }

    fun onClickNextMonth() {
        changeMonth(1)
    }

    fun onClickDate(model: JJATimeSheetDateModel) {
        activity.openTimeSheetRevisionDialog(model)
    }

    /**
     * The revision dialog's time field: the time picker answers with result code 117, which the
     * activity hands on to the dialog.
     */
    fun onStartPickerActivity() {
        activity.startActivityForResult(Intent(activity, JJATimePickerActivity::class.java), JJAConstant.REQUEST_CODE_TIME_PICKER)
    }

    fun onUpdateTimeSheet(model: JJATimeSheetDateModel) {
        activity.showLoading()
        // Only the first timesheet of the first project model is sent; a date model with no
        // timesheet throws at index 0.
        JJATimeSheetConnectionManager.requestCreateTimeSheet(listOf(model.projectModels[0].timesheets[0]),
                object : MultipleRequestListener<JJATimeSheetModel> {
                    override fun onRequestSuccess(message: String, models: MutableList<JJATimeSheetModel>) {
                        // Loading is not dismissed here: loadMonth shows it again and its own
                        // listener dismisses it once the reloaded month arrives.
                        loadMonth()
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }
                })
    }

    private fun changeMonth(step: Int) {
        // Pins the day to the 1st, so month.time given to the activity is the month's first day
        // and add only moves month and year, e.g. 2024-12-15 becomes 2024-12-01, then 2025-01-01
        // after +1.
        month.set(Calendar.DAY_OF_MONTH, 1)
        month.add(Calendar.MONTH, step)
        loadMonth()
    }

    private fun loadMonth() {
        activity.configureUI(projectModel.projectName ?: "", month.time)

        val first = month.clone() as Calendar
        // Midnight on the 1st; onLoadTimeSheets starts its day loop from this calendar, so every
        // date model is at midnight.
        first.set(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1, 0, 0, 0)
        first.set(Calendar.MILLISECOND, 0)
        val last = month.clone() as Calendar
        // Only the date of last is formatted, e.g. February 2024 has 29 days, giving endDate
        // "2024-02-29".
        last.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH))
        val startDate = dateFormat.format(first.time)
        val endDate = dateFormat.format(last.time)

        val listener = object : MultipleRequestListener<JJATimeSheetModel> {
            override fun onRequestSuccess(message: String, models: MutableList<JJATimeSheetModel>) {
                activity.dismissLoading()
                // first is this load's own copy, so the days built match the range that was asked
                // for even if month has moved since.
                onLoadTimeSheets(first, models)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        }

        activity.showLoading()
        if (employeeId != 0L) {
            JJATimeSheetConnectionManager.requestGetMyTimeSheetManager(startDate, endDate, projectModel.projectId, employeeId, listener)
        } else {
            JJATimeSheetConnectionManager.requestGetListTimeSheetByProject(startDate, endDate, projectModel.projectId, listener)
        }
    }

    /**
     * One date model a day, at its midnight, index 0 for the 1st, as the calendar view reads them.
     */
    private fun onLoadTimeSheets(first: Calendar, timeSheets: List<JJATimeSheetModel>) {
        // The same list instance is cleared and refilled on every load, then handed to the
        // activity again.
        dateModels.clear()
        val day = first.clone() as Calendar
        for (i in 1..first.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val dateString = dateFormat.format(day.time)
            val dayProject = JJATimeSheetProjectModel()
            dayProject.projectId = projectModel.projectId
            dayProject.projectName = projectModel.projectName
            for (timeSheet in timeSheets) {
                // A timesheet with projectId 0 counts for this project; any other id must equal
                // it. Every timesheet is scanned for each day.
                if (timeSheet.date == dateString && (timeSheet.projectId == 0L || timeSheet.projectId == projectModel.projectId)) {
                    dayProject.timesheets.add(timeSheet)
                }
            }

            val dateModel = JJATimeSheetDateModel()
            dateModel.date = day.time
            dateModel.projectModels.add(dayProject)
            dateModels.add(dateModel)
            // Each day keeps the midnight set on first, e.g. 2024-02-01 00:00 is followed by
            // 2024-02-02 00:00.
            day.add(Calendar.DAY_OF_MONTH, 1)
        }

        activity.configureCalendar(dateModels, month.time)
        activity.reloadDataCalendar()
    }
}
