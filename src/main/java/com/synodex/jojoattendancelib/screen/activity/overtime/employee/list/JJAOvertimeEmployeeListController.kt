/*
 * Shows one employee's overtime entries for the current budget period and opens the detail screen
 * for a tapped entry. At construction the controller creates an interactor and a router, works out
 * the period from the company's budget day, reads the employee from the intent and asks the
 * interactor to load overtime for that range. The interactor calls back with rows or an error.
 * Rows go into the overtimeModels list that the activity's adapter holds, so appending to it and
 * notifying the adapter updates the screen. A pull-to-refresh repeats the same request and
 * replaces the rows.
 */
package com.synodex.jojoattendancelib.screen.activity.overtime.employee.list

import android.content.Intent
import android.os.Parcelable

import com.synodex.jojoattendancelib.model.JJAOvertimeEmployeeModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class JJAOvertimeEmployeeListController(activity: JJAOvertimeEmployeeListActivity) {
    private val interactor         : JJAOvertimeEmployeeListInteractor?
    private val router             : JJAOvertimeEmployeeListRouter?

    private val activity           : JJAOvertimeEmployeeListActivity

    /**
     * Set by onRefresh and cleared by whichever callback answers, so only the answer to a refresh
     * empties the list and ends the refresh spinner.
     */
    private var isRefresh          : Boolean                            = false
    /**
     * This same list object is handed to the adapter in initializeDefaultValue, so it is only
     * mutated and never replaced.
     */
    private val overtimeModels     : ArrayList<JJAOvertimeModel>        = ArrayList()

    private var model              : JJAOvertimeEmployeeModel            = JJAOvertimeEmployeeModel()
    private var startDate          : Date                                = Date()
    private var endDate            : Date                                = Date()

    private val simpleDateFormat   : SimpleDateFormat

    init{
        this.activity           = activity
        this.simpleDateFormat   = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // Created before initializeDefaultValue runs, because that method ends by loading data
        // through the interactor.
        this.interactor         = JJAOvertimeEmployeeListInteractor(this.activity, this)
        this.router             = JJAOvertimeEmployeeListRouter(this.activity)

        initializeDefaultValue()
    }

    // MARK: View$Controller Acttion
    fun onRequestOvertimeDataSuccess(list : List<JJAOvertimeModel>){
        if (isRefresh){
            isRefresh = false
            // a refresh reloads the same range, so drop the old rows first
            overtimeModels.clear()
            activity.employeeListRecyclerView.onRefreshDone()
        }

        overtimeModels.addAll(list)
        activity.adapter.notifyDataSetChanged()

        // Gets the size of this batch, not the total row count.
        activity.reloadRecyclerView(list.size)
    }

    fun onRequestFailed(message : String){
        if (isRefresh){
            isRefresh = false
            activity.employeeListRecyclerView.onRefreshDone()
        }

        activity.showError(message)
    }

    fun initializeDefaultValue(){
        activity.configureRecyclerView(overtimeModels)
        activity.employeeListRecyclerView.onLoadMoreDone(false)

        val current_user    = JJUGlobalValue.getCurrentUser()
        val company         = current_user.company
        val budget_date     = company.companyBudgetDate
        val calendar        = Calendar.getInstance()
        var date_now        = calendar.time

        calendar[Calendar.SECOND]       = 0
        calendar[Calendar.MINUTE]       = 0
        calendar[Calendar.HOUR_OF_DAY]  = 0
        // Moves to the company's budget day of the current month at midnight. For example, with
        // budget day 25 and today the 10th, today is before it, so the range is day 25 of last
        // month to day 25 of this month, sent as yyyy-MM-dd.
        calendar[Calendar.DATE]         = budget_date
        calendar[Calendar.DAY_OF_MONTH] = budget_date

        if (date_now.time.compareTo(calendar.time!!.time) >= 0){
            // start budget date this month
            startDate = calendar.time!!
            calendar.add(Calendar.MONTH, 1)
            // end budget date next month
            endDate   = calendar.time!!
        }else{
            // end budget date this month
            endDate = calendar.time!!
            calendar.add(Calendar.MONTH, -1)
            // start budget date last month
            startDate   = calendar.time!!
        }

        val intent = activity.getIntent()
        loadDataFromIntent(intent)
    }

    // MARK: Action View
    fun onClickOvertimeDetail(model : JJAOvertimeModel){router?.openOvertimeDetail(model)}

    fun onClickBack(){
        activity.onBackPressed()
    }

    fun onRefresh() {
        isRefresh = true
        interactor?.loadOvertimeData(model.employeeId, simpleDateFormat.format(startDate), simpleDateFormat.format(endDate))
    }

    fun onLoadMore() {
        // No further page is fetched, because the whole range comes from one request, so load-more
        // is closed at once.
        activity.employeeListRecyclerView.onLoadMoreDone(false)
    }

    // MARK: Utils
    fun loadDataFromIntent(intent : Intent) {
        if(intent.hasExtra("Data")){
            // Without a Data extra nothing loads and model keeps its default. The cast throws if
            // the extra is another type.
            model = intent.getParcelableExtra<Parcelable>("Data") as JJAOvertimeEmployeeModel
            interactor?.loadOvertimeData(model.employeeId, simpleDateFormat.format(startDate), simpleDateFormat.format(endDate))
        }
    }
}
