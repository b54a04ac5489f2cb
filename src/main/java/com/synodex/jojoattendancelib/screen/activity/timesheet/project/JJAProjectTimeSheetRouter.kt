/*
 * Opens JJACalendarTimeSheetActivity for one tapped project, carrying the employee id, the
 * employee name and the project model as extras.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.project

import android.content.Intent

import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.screen.activity.timesheet.calendar.JJACalendarTimeSheetActivity

class JJAProjectTimeSheetRouter(private val activity: JJAProjectTimeSheetActivity) {

    fun showTimeSheetUserListScreen(employeeId: Long, employeeName: String, model: JJATimeSheetProjectModel){
        val intent = Intent(activity, JJACalendarTimeSheetActivity::class.java)
        intent.putExtra("id", employeeId)
        intent.putExtra("name", employeeName)
        // The same "Data" key that the controller reads its user model from, but here it carries a
        // JJATimeSheetProjectModel.
        intent.putExtra("Data", model)
        activity.startActivity(intent)
    }
}
