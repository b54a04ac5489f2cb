/*
 * Drives a screen that lists the user's timesheets grouped by month, sitting between the fragment,
 * a router and an interactor. A refresh runs as a chain: loading active projects leads to fetching
 * timesheets for the startDate–endDate range, then saving them, reading them back from the
 * database, rebuilding the groups and reloading the fragment's list. Each success handler here
 * starts the next interactor call. Local broadcasts and the date pickers feed into the same chain,
 * and submission goes through a confirmation dialog whose listener uses isAllSelected to decide
 * what to send. The broadcast receivers registered during construction stay registered until
 * onDestroyView unregisters them.
 */
package com.synodex.jojoattendancelib.screen.fragment.timesheet.my

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJATimeSheetModel
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoutilitieslib.model.JJUTagModel
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.utilities.JJUConstant
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class JJAMyTimeSheetListController {
    private lateinit var router: JJAMyTimeSheetListRouter
    /**
     * Null when the fragment had no context at construction; every interactor call uses ?. so
     * requests then silently do nothing.
     */
    private var interactor: JJAMyTimeSheetListInteractor? = null

    /**
     * Groups shown by the list: after generateGroupDataFromList runs, index 0 is the current-month
     * group and the earlier month groups follow it.
     */
    private var listTimeSheetGroup = mutableListOf<JJAGroupModel>()
    private var listTimeSheetModel = mutableListOf<JJATimeSheetModel>()
    private var listActiveProject = listOf<JJUTagModel>()
    /**
     * The request range for server loads; onActivityResult mutates these Date objects in place
     * rather than replacing them.
     */
    private var startDate = Date()
    private var endDate = Date()
    /**
     * Set when the confirmation dialog is shown and read when the user confirms: true means
     * nothing was picked in the adapter, so every project with a ready timesheet is submitted.
     */
    private var isAllSelected = true

    private lateinit var fragment: JJAMyTimeSheetListFragment

    /**
     * The constructor at once builds the router and interactor, sets the dates, registers
     * receivers and may start loading, so the fragment must already have its arguments and, for
     * the interactor, a context.
     */
    constructor(fragment: JJAMyTimeSheetListFragment) {
        this.fragment = fragment
        initializeDefaultValue()
    }

    //region utilities
    private fun getActiveTimeSheetModel(): MutableList<JJATimeSheetProjectModel> {
        // Collects, across all groups, each project model holding at least one timesheet whose
        // status is "ready" ignoring case; a project is added once because the inner loop breaks
        // on the first match, and projects without timesheets are skipped.
        val listDataSubmit = mutableListOf<JJATimeSheetProjectModel>()
        if (!listTimeSheetGroup.isEmpty()) {
//            get group model
            for (group in listTimeSheetGroup) {
                val listTimeSheetProject = group.listModel
//                get project model
                if (!listTimeSheetProject.isEmpty()) {
                    val size = listTimeSheetProject.size
                    for (i in 0..size - 1) {
                        val timeSheetModel = listTimeSheetProject[i] as JJATimeSheetProjectModel
                        val listActiveTimeSheet = timeSheetModel.timesheets
                        if (!listActiveTimeSheet.isEmpty()) {
//                          get active model
                            var status = false
                            for (timeSheet in listActiveTimeSheet) {
                                if (timeSheet.status.equals("ready", true)) {
                                    status = true
                                    break
                                }
                            }
                            if (status)
                                listDataSubmit.add(timeSheetModel)
                        }
                    }
                }
            }
        }

        return listDataSubmit
    }
    //endregion

    //region interactor response
    fun onRequestGetActiveProjectSuccess(models: List<JJUTagModel>) {
//        tag model contain tagId & teagName
        this.listActiveProject = models
//        request get timesheet by start date & end date
        interactor?.loadDataMyTimeSheetFromServer(startDate, endDate)
    }

    fun onRequestGetTimeSheetSuccess(models: List<JJATimeSheetModel>) {
        // Server results go to the database first; the list is filled only after
        // onSaveTimeSheetSuccess reads them back through onLoadTimeSheetSuccess.
        interactor?.saveMyTimeSheetToDatabase(models)
    }

    fun onSaveTimeSheetSuccess() {
        interactor?.loadDataMyTimeSheetFromDatabase()
    }

    fun onLoadTimeSheetSuccess(models: List<JJATimeSheetModel>) {
        this.listTimeSheetModel.clear()
        this.listTimeSheetModel.addAll(models)

        // Groups must be rebuilt before onReloadList so the fragment redraws from the new
        // listTimeSheetGroup.
        generateGroupDataFromList()
        fragment.onReloadList()
        fragment.dismissLoading()
    }

    fun onSubmitTimeSheetSuccess() {
        // Hides the submit spinner and shows a fresh one for the reload that loadDataActiveProject
        // starts, which runs the whole chain again.
        fragment.dismissLoading()
        fragment.showLoading()
        interactor?.loadDataActiveProject()
    }

    fun onRequestFailed(errorMessage: String) {
        fragment.dismissLoading()
        fragment.showError(errorMessage)
    }
    //endregion

    //region controller prosess
    fun initializeDefaultValue() {
        router = JJAMyTimeSheetListRouter(fragment)
        interactor = fragment.context?.let { JJAMyTimeSheetListInteractor(it, this) }

        listTimeSheetGroup = mutableListOf()
        listTimeSheetModel = mutableListOf()
        listActiveProject = mutableListOf()

//        set default start date & endDate
        configureStartEndDate()

        // Passes the same list instance that generateGroupDataFromList later clears and refills,
        // so any holder of this reference sees each rebuild.
        fragment.configureRecyclerView(listTimeSheetGroup)
        fragment.configureStartEndDate(startDate, endDate)

        registerBroadcastReceiver()

//        check if action
        var argument = fragment.arguments
        if (argument != null) {
            // Only arguments containing an "action" key load data at once; otherwise the list
            // stays empty until onSearch or a reload broadcast.
            if (argument.containsKey("action")) {
//                request active project
//                and the request time sheet
                fragment.showLoading()
                interactor?.loadDataActiveProject()
            }
        }
    }

    fun onShowTimeSheetCalendar(model: JJATimeSheetProjectModel) {
        router.openTimeSheetCalendarScreen(model)
    }

    fun registerBroadcastReceiver() {
        // All three filters share one action and differ in category, so an intent carrying one of
        // these categories matches only the filter listing it; an intent with no category matches
        // all three, but the handler then takes no branch.
        val intentFromServer = IntentFilter("action_reload_list")
        intentFromServer.addCategory("category_reload_server_list")
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it)
                    .registerReceiver(reloadFromServerReceiver, intentFromServer)
        }
        val intentFromDatabase = IntentFilter("action_reload_list")
        intentFromDatabase.addCategory("category_reload_database_list")
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it)
                    .registerReceiver(reloadFromDatabaseReceiver, intentFromDatabase)
        }
        val intentReloadType = IntentFilter("action_reload_list")
        intentReloadType.addCategory("category_reload_view_type")
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it)
                    .registerReceiver(reloadViewTypeReceiver, intentReloadType)
        }
    }

    /**
     * LocalBroadcastManager keeps the registered receivers, which reference this controller and
     * its fragment, until they are unregistered here.
     */
    fun unregisterBroadcastReceiver() {
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(reloadFromDatabaseReceiver)
            LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(reloadViewTypeReceiver)
            LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(reloadFromServerReceiver)
        }
    }

    fun onDestroyView() {
        unregisterBroadcastReceiver()
    }

    fun handleReceiveBroadcastReceiver(context: Context, intent: Intent) {
        // Only intents whose "Type" extra equals MENU_MY_TIME_SHEET are handled; without the
        // extra, or with another value, the broadcast is ignored.
        if (intent.hasExtra("Type")) {
            when (intent.getIntExtra("Type", 0)) {
                JJAConstant.MENU_MY_TIME_SHEET -> {
                    if (intent.hasCategory("category_reload_database_list")) {
                        // The null check keeps a spinner from being shown when no interactor
                        // exists to finish a load and dismiss it.
                        if (interactor != null) {
                            fragment.showLoading()
                            interactor?.loadDataMyTimeSheetFromDatabase()
                        }
                    } else if (intent.hasCategory("category_reload_server_list")) {
                        if (interactor != null) {
                            fragment.showLoading()
                            interactor?.loadDataActiveProject()
                        }
                    } else if (intent.hasCategory("category_reload_view_type")) {
                        // A view-type broadcast goes straight to the submit confirmation.
                        onSubmitSelectedProject()
                    }

                }
            }
        }
    }

    /**
     * The picker opens at today's date; its result arrives through onActivityResult, matched by
     * this request code.
     */
    fun onClickStartDate() {
//        pick start date
        router.openDatePicker(JJAConstant.REQUEST_CODE_START_DATE_PICKER, Date())
    }

    fun onClickEndDate() {
//        pick end date
        router.openDatePicker(JJAConstant.REQUEST_CODE_END_DATE_PICKER, Date())
    }

    /**
     * Rebuilds the groups from listActiveProject and listTimeSheetModel, comparing months only by
     * their name in the default locale.
     */
    fun generateGroupDataFromList() {
        listTimeSheetGroup.clear()

        var monthFormater = SimpleDateFormat("MMMM", Locale.getDefault())
        var dateFormater = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        var month = monthFormater.format(Date())

        // Group 0 is named after the current month and gets one project model per active project,
        // keyed by tagId.
        var activeGroup = JJAGroupModel()
        activeGroup.groupActive = true
        activeGroup.groupName = fragment.resources.getString(R.string.active_project) + " " + month
        listTimeSheetGroup.add(activeGroup)
        if (!this.listActiveProject.isEmpty()) {
            for (project in listActiveProject) {
                val model = JJATimeSheetProjectModel()
                model.projectId = project.tagId
                model.projectName = project.tagName

                activeGroup.groupActive = true
                activeGroup.listModel.add(model)
            }
        }

//        create group
//        add group from end to start
        val calendar = Calendar.getInstance()
        calendar.time = endDate
        // Walks back one month at a time from endDate while still after startDate, adding a group
        // for each month whose name differs from the current one. Example: start Jan 25, end Apr
        // 25, today in April: Apr 25 is skipped as the current month, Mar 25 and Feb 25 add March
        // and February, and Jan 25 fails the strict > test, so the start month gets no group.
        while (calendar.time.time > startDate.time) {
            val monthString = monthFormater.format(calendar.time)
            if (!monthString.equals(month, true)) {
                val itemGroup = JJAGroupModel()
                itemGroup.groupActive = true
                itemGroup.groupName = monthString
                itemGroup.groupActive = false
                listTimeSheetGroup.add(itemGroup)
            }

//            previous month
            calendar.add(Calendar.MONTH, -1)
        }

//        add data to group
//        get value for every timesheet
        if (!this.listTimeSheetModel.isEmpty()) {
            for (timeSheet in listTimeSheetModel) {
                try {
                    // A date that does not parse as yyyy-MM-dd throws ParseException, and the
                    // catch below skips that timesheet.
                    val timeSheetMonth = monthFormater.format(dateFormater.parse(timeSheet.date))
                    var group: JJAGroupModel? = null
//                if not active project
//                get group with same group name
                    if (!timeSheetMonth.equals(month, true)) {
                        // Starts at 1 to skip the current-month group at index 0, which the else
                        // branch handles.
                        for (i in 1..listTimeSheetGroup.size - 1) {
                            val itemGrup = listTimeSheetGroup[i]
                            if (timeSheetMonth.equals(itemGrup.groupName, true)) {
                                group = itemGrup
                                break
                            }
                        }
                    } else {
                        group = activeGroup
                    }

                    // A timesheet is attached only to a project model already in its month's group
                    // with the same projectId, first match only; with no matching group or project
                    // it is dropped.
                    if (group != null) {
//                    get list project from group
                        if (!group.listModel.isEmpty()) {
//                        get data under the list model
                            val size = group.listModel.size
                            for (i in 0..size - 1) {
                                val model = group.listModel[i] as JJATimeSheetProjectModel
                                val projectId = model.projectId
                                val listTimeSheet = model.timesheets
                                if (projectId == timeSheet.projectId) {
//                                add model to list
//                                size plus one
                                    listTimeSheet.add(timeSheet)
                                    break
                                }
                            }
                        }
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each branch needs the picker's result code and non-null data; the chosen time is written
        // into the existing Date, and nothing reloads until onSearch.
        if (requestCode == JJAConstant.REQUEST_CODE_START_DATE_PICKER &&
                resultCode == JJUConstant.RESULT_CODE_DATE_PICKER &&
                data != null) {
            if (data.hasExtra("Data")) {
//                data start
                startDate.time = data.getLongExtra("Data", 0L)
                fragment.configureStartEndDate(startDate, endDate)
            }
        } else if (requestCode == JJAConstant.REQUEST_CODE_END_DATE_PICKER &&
                resultCode == JJUConstant.RESULT_CODE_DATE_PICKER &&
                data != null) {
            if (data.hasExtra("Data")) {
//                data end
                endDate.time = data.getLongExtra("Data", 0L)
                fragment.configureStartEndDate(startDate, endDate)
            }
        }
    }

    /**
     * The dialog text depends on whether the adapter has any selection; isAllSelected is set right
     * after the dialog is shown, before the user can confirm, and the listener reads it then.
     */
    fun onSubmitSelectedProject() {
//        show alert confirmation to the user
        if (fragment.getSelectedProjectFromAdapter().isEmpty()) {
            fragment.showConfirmationMessageDialog(
                    fragment.resources.getString(R.string.confirmation_message_no_timesheet_selected),
                    listener
            )
            isAllSelected = true
        } else {
            fragment.showConfirmationMessageDialog(
                    fragment.resources.getString(R.string.confirmation_message_some_selected),
                    listener
            )
            isAllSelected = false
        }
    }

    fun onSearch() {
        fragment.showLoading()
        // Skips the active-project request and fetches timesheets for the current range,
        // continuing with the save and the database reload.
        interactor?.loadDataMyTimeSheetFromServer(startDate, endDate)
    }
    //endregion

    //region private process function
    private fun configureStartEndDate() {
        // Sets endDate to the next company budget day of the month at midnight and startDate three
        // months before it. Example: with budget day 25, today Apr 10 gives Apr 25 and Jan 25;
        // today Apr 28 gives May 25 and Feb 25.
        val bDate = JJUGlobalValue.getCurrentUser().company.companyBudgetDate
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val currentDate = calendar.time
        calendar.set(Calendar.DAY_OF_MONTH, bDate)
        // Both times are at midnight, so on the budget day itself the comparison holds
        // and the range moves to next month.
        if (currentDate.time >= calendar.time.time) {
            calendar.add(Calendar.MONTH, 1)
            endDate = calendar.time
        } else {
            endDate = calendar.time
        }
        calendar.add(Calendar.MONTH, -3)
        startDate = calendar.time
        fragment.configureStartEndDate(startDate, endDate)
    }
    //endregion

    //region listener
    private val listener = object : JJUConfirmationAlertDialogListener {
        // Runs when the user confirms: with nothing selected it submits every project that has a
        // ready timesheet, otherwise the adapter's selection.
        override fun onChoose() {
//            send request submit
            if (isAllSelected) {
                interactor?.requestSubmitTimeSheet(getActiveTimeSheetModel())
            } else {
                interactor?.requestSubmitTimeSheet(fragment.getSelectedProjectFromAdapter())
            }
        }
    }

    /**
     * Three separate receiver objects let each be registered with its own filter; all of them
     * share one handler.
     */
    private val reloadFromServerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleReceiveBroadcastReceiver(context, intent)
        }
    }

    private val reloadFromDatabaseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleReceiveBroadcastReceiver(context, intent)
        }
    }

    private val reloadViewTypeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleReceiveBroadcastReceiver(context, intent)
        }
    }
    //endregion
}
