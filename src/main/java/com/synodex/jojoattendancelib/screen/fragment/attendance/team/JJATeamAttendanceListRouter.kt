/*
 * Starts the activities that the team attendance screen navigates to, passing each one its data as
 * Intent extras. Every method builds its Intent against the fragment's host activity and starts it
 * from there. Keys such as "Data", "employee_attendance" and "show_history" are shared between
 * methods, so the receiving screens must read these exact names. "Data" holds the attendance
 * record in two methods and the leave model in the third.
 */
package com.synodex.jojoattendancelib.screen.fragment.attendance.team

import android.content.Intent

import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceFraudActivity
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUImagePreviewActivity
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class JJATeamAttendanceListRouter(private val fragment: JJATeamAttendanceListFragment?) {

    /**
     * Always asks for history; both "Data" and "id" come from the employee's attendance record.
     */
    fun openAttendanceFraud(model: JJAEmployAttendanceModel) {
        val intent = Intent(fragment?.activity, JJAAttendanceFraudActivity::class.java)
        intent.putExtra("employee_attendance", model)
        intent.putExtra("Data", model.attendanceModel)
        intent.putExtra("show_history", true)
        intent.putExtra("id", model.attendanceModel.attendanceId)
        fragment?.activity?.startActivity(intent)
    }

    /**
     * Unlike openAttendanceFraud, the history and manager flags come from the caller, and no "id"
     * extra is added.
     */
    fun openAttendanceDetail(model: JJAEmployAttendanceModel,isShowHistory :Boolean,isManager: Boolean,isShowAsManager: Boolean) {
        val intent = Intent(fragment?.activity, JJAAttendanceDetailActivity::class.java)
        intent.putExtra("Data", model.attendanceModel)
        intent.putExtra("employee_attendance", model)
        intent.putExtra("show_history", isShowHistory)
        intent.putExtra("show_as_manager", isShowAsManager)
        intent.putExtra("is_manager", isManager)
        fragment?.activity?.startActivity(intent)
    }

    fun openImagePreviewDetail(photoUrl: String) {
        val intent = Intent(fragment?.activity, JJUImagePreviewActivity::class.java)
        intent.putExtra("FilePath", photoUrl)
        fragment?.activity?.startActivity(intent)
    }

    fun openAttendanceLeaveDetail(model: JJALeaveModel) {
        if (fragment != null){
            // The name sent is the signed-in user's first and last name joined by a space, not a
            // name taken from the leave model.
            val currentUser = JJUGlobalValue.getCurrentUser()
            val name = "${currentUser.userProfile.userFirstName} ${currentUser.userProfile.userLastName}"
            val intent = Intent(fragment.activity, JJADetailLeaveActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("Data", model)
            fragment.activity?.startActivity(intent)
        }
    }
}
