/*
 * Opens the leave detail activity for a team member's leave. It passes the model, the employee
 * name, and the is_approved and is_approver flags, both set to true.
 */
package com.synodex.jojoattendancelib.screen.fragment.leave.team

import android.content.Intent

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity

class JJATeamLeaveListRouter(private val fragment: JJATeamLeaveListFragment) {
    fun showLeaveDetail(model: JJALeaveModel, employeeName: String) {
        val intent = Intent(fragment.context, JJADetailLeaveActivity::class.java)
        intent.putExtra("Data", model)
        intent.putExtra("name", employeeName)
        intent.putExtra("is_approved", true)
        intent.putExtra("is_approver", true)
        // Started from the host activity, so the result reaches the activity's onActivityResult;
        // with no attached activity nothing opens.
        fragment.activity?.startActivityForResult(intent, JJAConstant.REQUEST_CODE_DETAIL_LEAVE)
    }
}
