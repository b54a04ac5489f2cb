/*
 * Drives a report screen that lists and exports attendance, leave or overtime records for a date
 * range. On construction it computes a default period from the company budget day, shows it in the
 * fragment's date labels, binds one shared list to the fragment's recycler and runs a first
 * search. Clicks open a date picker, search or export. The picker's answer returns through
 * onActivityResult, and isStartDate decides which bound it replaces. The fragment's type string
 * picks which request runs, and the calls that touch the UI or network do nothing when the
 * fragment is null.
 */
package com.synodex.jojoattendancelib.screen.fragment.controller

import android.content.Intent
import android.view.View
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJATimelineAttendanceListener
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel
import com.synodex.jojoattendancelib.screen.fragment.JJAReportAttendanceLeaveFragment
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.utilities.JJUConstant
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class JJAReportAttendanceLeaveController(private val fragment: JJAReportAttendanceLeaveFragment?) {

    /**
     * The report range bounds are set by configureStartEndDate and replaced one at a time by the
     * picker, and searchData refuses a range whose end is before its start.
     */
    private var startDate: Date
    private var endDate: Date
    /**
     * This is set by onClick before the picker opens, because the picked date only arrives later
     * in onActivityResult and updateDate needs it to know which bound to replace.
     */
    private var isStartDate: Boolean = false
    /**
     * It renders a two-digit day, the month abbreviated in the device locale and a four-digit
     * year, for both date labels.
     */
    internal var dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    /**
     * The fragment's recycler holds this same instance, so searches clear and refill it in place
     * rather than assign a new list.
     */
    val listTimeLine: MutableList<JJATimelineAttendanceModel>

    init {
        startDate = Date()
        endDate = Date()
        configureStartEndDate()
        setUpUI()
        // The list is created before it is handed to the recycler and before the first search,
        // whose callbacks write into it. The dates were already set above, so that search uses the
        // default period.
        listTimeLine = ArrayList()
        fragment?.setUpRecyclerData(listTimeLine)
        searchData()
    }

    /**
     * Ids not listed here are ignored.
     */
    fun onClick(viewId: Int) {
        when (viewId) {

            R.id.report_start_date_image_view,
            R.id.report_start_date_text_view -> {
                isStartDate = true
                showDatePicker()
            }

            R.id.report_end_date_image_view,
            R.id.report_end_date_text_view -> {
                isStartDate = false
                showDatePicker()
            }

            R.id.report_export_button_layout -> exportData()

            R.id.report_search_button_layout -> searchData()
        }
    }

    /**
     * The host must forward its results here. If data is null the current time is used, and if the
     * extra is missing getLongExtra falls back to 0, the epoch.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == JJUConstant.REQUEST_CODE_DATE_PICKER && resultCode == JJUConstant.RESULT_CODE_DATE_PICKER) {

            val selectedDate = Date()
            if (data != null)
                selectedDate.time = data.getLongExtra("Data", 0)
            updateDate(selectedDate)
        }
    }

    private fun setUpUI() {
        fragment?.let {
            it.type?.let {
                // The status row is hidden for attendance and overtime and stays visible for
                // leave, whose spinner value filters the results.
                if ("attendance_type_attendance".equals(it, ignoreCase = true))
                    fragment.statusLinearLayout.visibility = View.GONE
                else if ("attendance_type_overtime".equals(it, ignoreCase = true))
                    fragment.statusLinearLayout.visibility = View.GONE
            }
        }
    }

    private fun showDatePicker() {
        fragment?.let {
            val intent = Intent(fragment.context, JJUCalendarPickerActivity::class.java)
            // The result goes to the activity, not the fragment, so it only reaches this
            // controller if forwarded.
            fragment.activity?.startActivityForResult(intent, JJUConstant.REQUEST_CODE_DATE_PICKER)
        }
    }

    // Date Picker
    private fun updateDate(selectedDate: Date) {
        fragment?.let {
            // No ordering check happens here, so a start after the end is only caught when the
            // next search runs.
            if (isStartDate) {
                startDate = selectedDate
                fragment.reportStartDateTextView.text = dateFormat.format(startDate)
            } else {
                endDate = selectedDate
                fragment.reportEndDateTextView.text = dateFormat.format(endDate)
            }
        }
    }

    private fun searchData() {
        fragment?.let {
            // before is strict, so a range whose start and end are the same instant is accepted.
            if (endDate.before(startDate)) {
                fragment.showError(fragment.resources.getString(R.string.please_select_valid_date))
                return
            }
            // A type matching none of the three strings sends no request.
            if (fragment.type.equals("attendance_type_attendance", ignoreCase = true))
                requestReportAttendance()
            else if (fragment.type.equals("attendance_type_leave", ignoreCase = true))
                requestReportLeave(fragment.spinner.selectedItem.toString())
            else if (fragment.type.equals("attendance_type_overtime", ignoreCase = true))
                requestReportOvertime()
        }
    }

    private fun exportData() {
        fragment?.let {
            // If the user has no email, nothing is exported and no message is shown.
            val email = JJUGlobalValue.getCurrentUser().userProfile.userEmail ?: return

            if (fragment.type.equals("attendance_type_attendance", ignoreCase = true))
                exportDataAttendance(email, startDate, endDate)
            else if (fragment.type.equals("attendance_type_leave", ignoreCase = true))
                exportLeaveAttendance(email, startDate, endDate, fragment.spinner.selectedItem.toString())
            else if (fragment.type.equals("attendance_type_overtime", ignoreCase = true))
                exportOvertime(email, startDate, endDate)
        }
    }

    private fun requestReportLeave(type: String) {
        fragment?.let {

            fragment.showLoading()

            JJAAttendanceConnectionManager.requestGetReportLeaveByDate(startDate, endDate, object : JJATimelineAttendanceListener {

                override fun onRequestSuccess(message: String, listTimeLineAttendance: List<JJATimelineAttendanceModel>) {
                    // The list is cleared only on success, so after a failure the earlier results
                    // stay on screen.
                    listTimeLine.clear()
                    fragment.dismissLoading()
                    for (model in listTimeLineAttendance) {
                        // Every item is cast to a leave model, even when the filter is ALL.
                        // Otherwise an item is kept only when its status equals the spinner text,
                        // ignoring case.
                        val leaveModel = model.objects as JJALeaveModel
                        if (type.equals("ALL", ignoreCase = true)) {
                            listTimeLine.add(model)
                        } else {
                            if (type.equals(leaveModel.status, ignoreCase = true)) {
                                listTimeLine.add(model)
                            }
                        }
                    }

                    fragment.adapter.notifyDataSetChanged()
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }
            })
        }
    }

    private fun requestReportAttendance() {
        fragment?.let {

            fragment.showLoading()

            JJAAttendanceConnectionManager.requestGetReportAttendanceByDate(startDate, endDate, object : JJATimelineAttendanceListener {

                override fun onRequestSuccess(message: String, listTimeLineAttendance: List<JJATimelineAttendanceModel>) {
                    listTimeLine.clear()
                    fragment.dismissLoading()
                    // The server list replaces the old contents unfiltered.
                    listTimeLine.addAll(listTimeLineAttendance)
                    fragment.adapter.notifyDataSetChanged()
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }
            })
        }
    }

    private fun requestReportOvertime() {
        fragment?.let {

            fragment.showLoading()

            JJAOvertimeConnectionManager.requestGetReportOvertime(startDate, endDate, object : JJATimelineAttendanceListener {

                override fun onRequestSuccess(message: String, listTimeLineAttendance: List<JJATimelineAttendanceModel>) {
                    listTimeLine.clear()
                    fragment.dismissLoading()
                    listTimeLine.addAll(listTimeLineAttendance)
                    fragment.adapter.notifyDataSetChanged()
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }
            })
        }
    }

    /**
     * These parameters shadow the fields of the same name, and the caller passes the fields'
     * current values.
     */
    private fun exportDataAttendance(email: String, startDate: Date, endDate: Date) {
        fragment?.let {

            fragment.showLoading()

            JJAAttendanceConnectionManager.requestExportAttendance(email, startDate, endDate, object : RequestListener {
                override fun onRequestSuccess(message: String) {
                    fragment.dismissLoading()
                    fragment.showWarning(fragment.resources.getString(R.string.success), message)
                }

                override fun onRequestFailed(error: String) {
                    fragment.dismissLoading()
                    fragment.showError(error)
                }
            })
        }
    }

    private fun exportLeaveAttendance(email: String, startDate: Date, endDate: Date, type: String) {
        fragment?.let {

            fragment.showLoading()

            JJAAttendanceConnectionManager.requestExportLeave(email, startDate, endDate, type, object : RequestListener {
                override fun onRequestSuccess(message: String) {
                    fragment.dismissLoading()
                    fragment.showWarning(fragment.resources.getString(R.string.success), message)
                }

                override fun onRequestFailed(error: String) {
                    fragment.dismissLoading()
                    fragment.showError(error)
                }
            })
        }
    }

    private fun exportOvertime(email: String, startDate: Date, endDate: Date) {
        fragment?.let {

            fragment.showLoading()

            JJAOvertimeConnectionManager.requestExportOvertime(email, startDate, endDate, object : RequestListener {
                override fun onRequestSuccess(message: String) {
                    fragment.dismissLoading()
                    fragment.showWarning(fragment.resources.getString(R.string.success), message)
                }

                override fun onRequestFailed(error: String) {
                    fragment.dismissLoading()
                    fragment.showError(error)
                }
            })
        }
    }

    /**
     * Example with budget day 25: at 14:00 on the 10th, the calendar becomes midnight on the 25th
     * of this month, which is after now. The range then runs from the 25th of last month to the
     * 25th of this month. On the 28th it runs from the 25th of this month to the 25th of next
     * month.
     */
    private fun configureStartEndDate() {
        if (fragment != null) {
            val date = JJUGlobalValue.getCurrentUser().company.companyBudgetDate
            val calendarEndDate = Calendar.getInstance()
            // Now is captured before the fields below are reset, so it can be compared with the
            // budget-day midnight.
            var tempDate = calendarEndDate.time
            // HOUR_OF_DAY is the 24-hour field, so this moves the time to midnight; milliseconds are
            // left as they were.
            calendarEndDate.set(Calendar.HOUR_OF_DAY, 0)
            calendarEndDate.set(Calendar.MINUTE, 0)
            calendarEndDate.set(Calendar.SECOND, 0)
            // With the default lenient Calendar, a day past the month's length rolls into the next
            // month.
            calendarEndDate.set(Calendar.DATE, date)

            // Period runs from the company budget date of one month to the next
            if (tempDate.time >= calendarEndDate.time.time) {

                startDate = calendarEndDate.time
                // Calendar.add keeps the day within the target month, so a day 31 moved into a
                // 30-day month becomes the 30th.
                calendarEndDate.add(Calendar.MONTH, 1)
                endDate = calendarEndDate.time

            } else {

                endDate = calendarEndDate.time
                calendarEndDate.add(Calendar.MONTH, -1)
                startDate = calendarEndDate.time
            }

            // The labels are filled here because setUpUI and the first search run only after this
            // method.
            fragment.reportStartDateTextView.text = dateFormat.format(startDate)
            fragment.reportEndDateTextView.text = dateFormat.format(endDate)
        }
    }
}
