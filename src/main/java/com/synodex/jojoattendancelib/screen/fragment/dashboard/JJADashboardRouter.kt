/*
 * Opens the dashboard's follow-up screens from one activity. Each screen is started with
 * startActivityForResult and its own JJAConstant request code, so the results return to that
 * activity's onActivityResult and can be told apart by code. Only the detail screen receives data,
 * which is the chosen attendance model.
 */
package com.synodex.jojoattendancelib.screen.fragment.dashboard

import android.app.Activity
import android.content.Intent
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceActivity
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.jojoattendancelib.screen.activity.JJACreateChallengeActivity
import com.synodex.jojoattendancelib.screen.activity.JJACreateLeaveActivity
import com.synodex.jojoattendancelib.screen.activity.JJACreateOvertimeActivity
import com.synodex.jojoattendancelib.screen.activity.timesheet.create.JJACreateTimeSheetActivity

class JJADashboardRouter(private val activity: Activity) {

    fun showCreateAttendanceScreen() {
        val intent = Intent(activity, JJAAttendanceActivity::class.java)
        // Because the activity starts the screen, the result goes to the activity and not to any
        // fragment.
        activity.startActivityForResult(intent, JJAConstant.REQUEST_CODE_ADD_ATTENDANCE)
    }

    fun showDetailAttendanceScreen(model: JJAAttendanceModel) {
        val intent = Intent(activity, JJAAttendanceDetailActivity::class.java)
        // The detail screen has to read the model under this same "Data" key. For putExtra to
        // accept the model, it must be Parcelable or Serializable.
        intent.putExtra("Data", model)
        activity.startActivityForResult(intent, JJAConstant.REQUEST_CODE_DETAIL_ATTENDANCE)
    }

    fun showCreateLeaveScreen() {
        val intent = Intent(activity, JJACreateLeaveActivity::class.java)
        activity.startActivityForResult(intent, JJAConstant.REQUEST_CODE_ADD_LEAVE)
    }

    fun showCreateOvertimeScreen() {
        val intent = Intent(activity, JJACreateOvertimeActivity::class.java)
        activity.startActivityForResult(intent, JJAConstant.REQUEST_CODE_REQUEST_CREATE_OVERTIME)
    }

    fun showCreateTimeSheetScreen() {
        val intent = Intent(activity, JJACreateTimeSheetActivity::class.java)
        activity.startActivityForResult(intent, JJAConstant.REQUEST_CODE_CREATE_TIMESHEET)
    }

    fun showCreateChallengeScreen() {
        val intent = Intent(activity, JJACreateChallengeActivity::class.java)
        activity.startActivityForResult(intent, JJAConstant.REQUEST_CODE_CREATE_CHALLENGE)
    }
}
