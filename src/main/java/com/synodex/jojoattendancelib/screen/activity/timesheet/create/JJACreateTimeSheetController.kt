/*
 * Runs a weekly timesheet entry screen for the activity that owns it. It builds a Monday-to-Sunday
 * list of day models, a picker of durations and a row per project for each day, fills those rows
 * with timesheets fetched through the interactor, and pushes the results to the activity. On
 * startup the active-project request runs first; its success starts the timesheet request, and
 * that success selects a day. Week navigation rebuilds the days from startDate and endDate and
 * fetches again. isHaveChange, isChangeDate and isNextDate carry state from a save-draft
 * confirmation to the save callback, which then either changes the week or closes the screen.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.create

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJATimeSheetDateModel
import com.synodex.jojoattendancelib.model.JJATimeSheetModel
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.model.JJUTagModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class JJACreateTimeSheetController(private val activity: JJACreateTimeSheetActivity) {
    private var interactor: JJACreateTimeSheetInteractor? = null

    /**
     * While true, the next updateListOfDateWithTimeSheet looks for today's entry and auto-selects
     * a day, then clears the flag; each week rebuild sets it again.
     */
    private var isFirstTime: Boolean = false
    /**
     * Set by onUpdateDuration and cleared after a successful save or a forced date change; while
     * set, changing the week asks the user to save a draft first.
     */
    private var isHaveChange: Boolean = false

    var listTimeSheetDateModel: MutableList<JJATimeSheetDateModel> = mutableListOf()
    var listofProject: MutableList<JJUTagModel> = mutableListOf()
    var listOfDatePicker = ArrayList<JJUPickerModel>()

    /**
     * First and last day of the displayed week; generateNextWeekDate steps from endDate and
     * generatePreviousWeekDate from startDate.
     */
    private var startDate = Date()
    private var endDate = Date()
    /**
     * Set when a save starts from the week-change confirmation, so that the save's success changes
     * the week instead of closing the screen.
     */
    private var isChangeDate: Boolean = false
    private var isNextDate: Boolean = false

    init {
        this.isFirstTime = true
        this.initializeDefaultValue()
    }

    /**
     * The interactor must exist before the request at the end; the loading shown here is dismissed
     * in onRequestGetTimeSheetSuccess or onRequestFailed.
     */
    fun initializeDefaultValue() {
        interactor = JJACreateTimeSheetInteractor(this)

        isFirstTime = true

        generateHourAndMinuteList()
        generateListOfDate()

        activity.showLoading()
        interactor?.requestGetActiveProject()
    }

    /**
     * Fills the duration picker with a leading "Select" entry at value 0, then one entry per 15
     * minutes from 00:15 to 12:00, 49 entries in all. For 1 h 30 m, value is 5400000 ms, name is
     * "01 H 30 M" and detail is "09:00:00/10:30:00".
     */
    fun generateHourAndMinuteList() {
        listOfDatePicker.clear()
        run {
            val model = JJUPickerModel()
            model.detail = ""
            model.value = 0
            model.name = "Select"
            listOfDatePicker.add(model)
        }

        val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        for (hour in 0..12) {
            var minute = 0
            while (minute < 60) {
                // A zero duration is skipped, because the "Select" entry already holds value 0.
                if (0 == minute && 0 == hour) {
                    minute += 15
                    continue
                }

                // At hour 12 only minute 0 passes, so 12:00 is the last entry.
                if (12 == hour && 0 < minute) {
                    break
                }

                val model = JJUPickerModel()

                val hourString = String.format(Locale.getDefault(), "%02d", hour)
                val minuteString = String.format(Locale.getDefault(), "%02d", minute)

                // duration in milliseconds
                val duration = hour * 3600000 + minute * 60000
                model.value = duration.toLong()

                // The detail always starts at 09:00:00 today; only its end time depends on the
                // duration.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, 9)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)

                val startTimeString = format.format(calendar.time)

                calendar.add(Calendar.HOUR, hour)
                calendar.add(Calendar.MINUTE, minute)
                val endTimeString = format.format(calendar.time)

                model.detail = "$startTimeString/$endTimeString"
                model.name = "$hourString H $minuteString M"

                listOfDatePicker.add(model)

                minute += 15
            }
        }
    }

    /**
     * Moves back to this week's Monday and adds seven consecutive days, so startDate is that
     * Monday and endDate the following Sunday.
     */
    fun generateListOfDate() {
        val calendar = Calendar.getInstance()

        val dayOfTheWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // DAY_OF_WEEK runs Sunday=1 to Saturday=7. Monday (2) gives offset 0 and Wednesday (4)
        // gives -2, so those land on Monday. Sunday (1) gives -6 and lands on the week's Monday.
        val numberdate = 0 - if (dayOfTheWeek >= 2) dayOfTheWeek - 2 else 6

        calendar.add(Calendar.DAY_OF_MONTH, numberdate)
        startDate = calendar.time

        for (day in 0..6) {
            val model = JJATimeSheetDateModel()
            model.date = calendar.time
            listTimeSheetDateModel.add(model)

            if (day == 6) {
                endDate = calendar.time
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        activity.configureDate(listTimeSheetDateModel)
        activity.configureUI(startDate)

    }

    /**
     * Gives every day its own JJATimeSheetProjectModel per project, so a duration entered on one
     * day never reaches another.
     */
    fun generateListOfProject(models: MutableList<JJUTagModel>) {
        val calendar = Calendar.getInstance()
        // The cutoff is the end of today, so only days up to today get project rows and future
        // days stay empty.
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)


        // Clearing first lets this run again for a rebuilt week without duplicating rows.
        for (index in listTimeSheetDateModel.indices) {
            listTimeSheetDateModel[index].projectModels.clear()
        }

        for (model in models) {
            for (x in listTimeSheetDateModel.indices) {
                val projectModel = JJATimeSheetProjectModel()
                projectModel.projectId = model.tagId
                projectModel.projectName = model.tagName

                val dateModel = listTimeSheetDateModel[x]
                if (dateModel.date.time <= calendar.time.time) {
                    dateModel.projectModels.add(projectModel)
                }
            }
        }
    }

    /**
     * Attaches each fetched timesheet to the project row of its matching day, updates the date
     * list and, on the first load of a week, selects today if it is in the week, otherwise the
     * first day.
     */
    fun updateListOfDateWithTimeSheet(listTimeSheet: MutableList<JJATimeSheetModel>) {
        var todayModel: JJATimeSheetDateModel? = null
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        if (listTimeSheetDateModel.size > 0) {
            for (model in listTimeSheetDateModel) {
                val date = format.format(model.date)

                if (isFirstTime && format.format(Date()).equals(date, ignoreCase = true)) {
                    todayModel = model
                }

                if (listTimeSheet.size > 0) {
                    for (timeSheetModel in listTimeSheet) {
                        // Days are compared as yyyy-MM-dd strings, so the time of day in
                        // model.date plays no part.
                        if (date.equals(timeSheetModel.date, ignoreCase = true)) {
                            if (model.projectModels.size > 0) {
                                for (sheetDateModel in model.projectModels) {
                                    if (timeSheetModel.projectId == sheetDateModel.projectId) {
                                        sheetDateModel.timesheets.add(timeSheetModel)
                                        // A timesheet goes only to the first row with its
                                        // projectId, and it is dropped if its day has no project
                                        // rows, as future days do.
                                        break
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }

        activity.configureDate(listTimeSheetDateModel)

        if (isFirstTime) {
            isFirstTime = false
            if (todayModel != null) {
                this.onClickDate(todayModel)
            } else {
                this.onClickDate(listTimeSheetDateModel[0])
            }
        }
    }

    /**
     * With unsaved durations the activity asks first, and its answer comes back through
     * onConfirmToSaveToDraft or onConfirmToForceToChangeDate.
     */
    fun onClickChangeDate(next: Boolean) {
        if (isHaveChange) {
            activity.showConfirmationForSaveDraft(next)
        } else {
            if (next) {
                this.generateNextWeekDate()
            } else {
                this.generatePreviousWeekDate()
            }
        }
    }

    /**
     * Starts the day after endDate: for a week of Mon 3 to Sun 9 it builds Mon 10 to Sun 16,
     * rebuilds the project rows from the stored project list and fetches timesheets for that
     * range.
     */
    fun generateNextWeekDate() {
        isFirstTime = true

        listTimeSheetDateModel.clear()

        val calendar = Calendar.getInstance()
        calendar.time = endDate
        calendar.add(Calendar.DAY_OF_MONTH, 1)

        startDate = calendar.time

        for (i in 0..6) {
            val model = JJATimeSheetDateModel()

            model.date = calendar.time
            listTimeSheetDateModel.add(model)

            if (i == 6) {
                endDate = calendar.time
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        activity.configureDate(listTimeSheetDateModel)
        activity.configureUI(startDate)
        generateListOfProject(listofProject)

        activity.showLoading()
        interactor?.requestGetTimeSheetList(startDate, endDate)
    }

    /**
     * Moves startDate back seven days, so Mon 10 to Sun 16 becomes Mon 3 to Sun 9, then rebuilds
     * and fetches the same way as the next week.
     */
    fun generatePreviousWeekDate() {
        isFirstTime = true
        listTimeSheetDateModel.clear()

        val calendar = Calendar.getInstance()
        calendar.time = startDate
        calendar.add(Calendar.DAY_OF_MONTH, -7)

        startDate = calendar.time

        for (i in 0..6) {
            val model = JJATimeSheetDateModel()

            model.date = calendar.time
            listTimeSheetDateModel.add(model)

            if (i == 6) {
                endDate = calendar.time
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        activity.configureDate(listTimeSheetDateModel)
        activity.configureUI(startDate)
        generateListOfProject(listofProject)

        activity.showLoading()
        interactor?.requestGetTimeSheetList(startDate, endDate)
    }

    /**
     * Marks only the tapped day as selected and shows that day's project rows with the duration
     * picker.
     */
    fun onClickDate(model: JJATimeSheetDateModel) {
        for (dateModel in listTimeSheetDateModel) {
            dateModel.isSelected = dateModel.date === model.date
        }

        activity.configureUI(model.date)
        activity.configureProjectList(model.date, model.projectModels, listOfDatePicker)

        activity.reloadProjectList()
        activity.reloadDateList()
    }

    /**
     * Only rows that already hold a timesheet mark the screen as changed.
     */
    fun onUpdateDuration(model: JJATimeSheetProjectModel) {
        if (model.timesheets.size > 0) {
            isHaveChange = true

            activity.reloadDateList()
        }
    }

    fun onClickSaveToDraft() {
        interactor?.requestCreateTimeSheet(this.generateDataTimeSheetListForSubmit(listTimeSheetDateModel))
    }

    /**
     * Sends only the first timesheet of each project row, and only one with a positive localId or
     * id.
     */
    fun generateDataTimeSheetListForSubmit(models: MutableList<JJATimeSheetDateModel>): MutableList<JJATimeSheetModel> {
        val timesheets = mutableListOf<JJATimeSheetModel>()

        for (dateModel in models) {
            if (dateModel.projectModels.size > 0) {
                for (projectModel in dateModel.projectModels) {
                    if (projectModel.timesheets.size > 0) {
                        val model = projectModel.timesheets[0]

                        if (model.localId > 0 || model.id > 0) {
                            timesheets.add(model)
                        }
                    }
                }
            }
        }

        return timesheets
    }

    /**
     * Remembers the direction so that onRequestCreateTimeSheetSuccess can change the week once the
     * save completes.
     */
    fun onConfirmToSaveToDraft(nextDate: Boolean) {
        isChangeDate = true
        isNextDate = nextDate

        this.onClickSaveToDraft()
    }

    /**
     * Clears the change flag before calling onClickChangeDate, so the call moves weeks instead of
     * asking again.
     */
    fun onConfirmToForceToChangeDate(nextDate: Boolean) {
        isHaveChange = false
        isNextDate = nextDate

        this.onClickChangeDate(nextDate)
    }

    fun onBackPressed() {
        activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
        activity.finish()
    }

    /**
     * Stores the projects for later week rebuilds, then requests timesheets for the current week;
     * the loading from initializeDefaultValue stays up until that request answers.
     */
    fun onRequestGetActiveProjectSuccess(list: MutableList<JJUTagModel>) {
        this.listofProject = list

        this.generateListOfProject(list)
        interactor?.requestGetTimeSheetList(startDate, endDate)
    }

    fun onRequestGetTimeSheetSuccess(list: MutableList<JJATimeSheetModel>) {
        this.updateListOfDateWithTimeSheet(list)
        activity.dismissLoading()
    }

    /**
     * Clears isChangeDate before changing the week, so a later save closes the screen as normal.
     */
    fun onRequestCreateTimeSheetSuccess(list: MutableList<JJATimeSheetModel>) {
        activity.dismissLoading()

        isHaveChange = false

        if (isChangeDate) {
            isChangeDate = false
            this.onClickChangeDate(isNextDate)
        } else {
            activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
            activity.finish()
        }
    }

    /**
     * Handles failures from every request: loading is dismissed and the message is shown, with the
     * controller state left as it was.
     */
    fun onRequestFailed(message: String) {
        activity.dismissLoading()
        activity.showError(message)
    }

}
