/*
 * Opens the calendar time sheet screen for one employee from the user time sheet activity. The
 * intent carries the employee id under "id", the name under "name" and the project model under
 * "Data".
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.user

import android.content.Intent

import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.screen.activity.timesheet.calendar.JJACalendarTimeSheetActivity

class JJAUserTimeSheetRouter (private val activity: JJAUserTimeSheetActivity) {
    fun showTimeSheetDetailScreen(employeeId : Long, employeeName : String, model: JJATimeSheetProjectModel) {
        val intent = Intent(activity, JJACalendarTimeSheetActivity::class.java)
        intent.putExtra("id", employeeId)
        intent.putExtra("name", employeeName)
        intent.putExtra("Data", model)
        activity.startActivity(intent)
    }
}
