/*
 * Sends the user to a screen chosen by a notification's type code and id array. Leave and
 * attendance codes first fetch details from the server, showing a loading indicator, and open a
 * detail screen when the request succeeds. Overtime and challenge codes open their screens
 * directly with the id. The approval code sends a local broadcast instead. Each path that
 * navigates away finishes the helper activity, and handleNotification returns true only for a code
 * it recognises.
 */
package com.synodex.jojoattendancelib.Utilities

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJALeaveConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAttendanceListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListLeaveDetailRequestListener
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.jojoattendancelib.screen.activity.JJAChallengeDetailActivity
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity
import com.synodex.jojoattendancelib.screen.activity.JJADetailOvertimeActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.support.handler.JJUBaseNotificationHandler

class JJANotificatoinHandler : JJUBaseNotificationHandler() {

    /**
     * Codes are compared ignoring case: AL and L open leave details, AT opens attendance, AO goes
     * to approval, AOT and OT open overtime, and ACW and CW open challenges. The A-prefixed
     * variants of the leave, overtime and challenge codes open those screens as approver. AO, AOT,
     * OT, ACW and CW read longs[0] without checking, so an empty array throws. The casts to
     * Activity throw ClassCastException if the helper activity is not one.
     */
    override fun handleNotification(jjuBaseDialogHelperActivity: JJUBaseDialogHelperActivity,
                                    message: String,
                                    s: String,
                                    longs: LongArray): Boolean {
        if (s.equals("AL", ignoreCase = true)) {
            showLeaveDetail(longs, jjuBaseDialogHelperActivity, true)
            return true
        } else if (s.equals("L", ignoreCase = true)) {
            showLeaveDetail(longs, jjuBaseDialogHelperActivity, false)
            return true
        } else if (s.equals("AT", ignoreCase = true)) {
            requestAttendanceDetail(longs, jjuBaseDialogHelperActivity)
            return true
        } else if (s.equals("AO", ignoreCase = true)) {
            toApprovalFragment(longs[0], jjuBaseDialogHelperActivity)
            return true
        } else if (s.equals("AOT", ignoreCase = true)) {
            toOvertimeDetail(longs[0], jjuBaseDialogHelperActivity as Activity, true)
            return true
        } else if (s.equals("OT", ignoreCase = true)) {
            toOvertimeDetail(longs[0], jjuBaseDialogHelperActivity as Activity, false)
            return true
        } else if (s.equals("ACW", ignoreCase = true)) {
            toChallengeDetail(longs[0], jjuBaseDialogHelperActivity as Activity, true)
            return true
        } else if (s.equals("CW", ignoreCase = true)) {
            toChallengeDetail(longs[0], jjuBaseDialogHelperActivity as Activity, false)
            return true
        }
        // Any other code, including an empty string, is left unhandled and returns false.
        return false
    }

    /**
     * Passes the leave model, user name and both approval flags as extras, then finishes the
     * caller so it leaves the back stack.
     */
    private fun starDetailLeaveActivity(leaveModel: JJALeaveModel, userName: String, isApprover: Boolean, isApproved: Boolean, activity: Activity) {
        val intent = Intent(activity, JJADetailLeaveActivity::class.java)
        intent.putExtra("Data", leaveModel as Parcelable)
        intent.putExtra("name", userName)
        intent.putExtra("is_approved", isApproved)
        intent.putExtra("is_approver", isApprover)
        activity.startActivity(intent)
        activity.finish()
    }

    private fun showLeaveDetail(listId: LongArray, activity: JJUBaseDialogHelperActivity, isApprover: Boolean) {
        // An empty id array returns before the loading indicator is shown, so nothing changes on
        // screen.
        if (listId.size == 0)
            return

        // Every showLoading here is matched by a dismissLoading in both callbacks, so the
        // indicator never stays up after the request ends.
        activity.showLoading()
        // Only the first id is requested, and any further ids are ignored.
        JJALeaveConnectionManager.requestGetLeaveDetail(listId[0], object : JJAListLeaveDetailRequestListener {
            override fun onRequestSuccess(message: String, model: JJALeaveModel, username: String) {
                activity.dismissLoading()
                // A status of "process", ignoring case, opens the leave as not yet approved. Any
                // other status, such as "approved" or "rejected", passes is_approved as true.
                if (model.status.equals("process", ignoreCase = true)) {
                    starDetailLeaveActivity(model, username, isApprover, false, activity as Activity)
                } else {
                    starDetailLeaveActivity(model, username, isApprover, true, activity as Activity)
                }
            }

            override fun onRequestFailed(s: String) {
                activity.dismissLoading()
                activity.showError(s)
            }
        })
    }

    /**
     * Unlike the leave path, every id is sent. They are copied into an ArrayList<Long> because the
     * request takes a list.
     */
    private fun requestAttendanceDetail(listId: LongArray, activity: JJUBaseDialogHelperActivity) {
        val listLong = ArrayList<Long>()
        for (l in listId) {
            listLong.add(l)
        }

        activity.showLoading()
        JJAAttendanceConnectionManager.requestGetAttendanceDetail(listLong, object : JJAAttendanceListener {
            override fun onRequestSuccess(s: String, attendanceModels: List<JJAAttendanceModel>) {
                activity.dismissLoading()
                // An empty result dismisses loading but shows no error and leaves the helper
                // activity open.
                if (attendanceModels.isEmpty()) {
                    return
                }
                // Only the first returned attendance is opened, with manager flags set.
                starAttendnaceDetail(attendanceModels[0], activity as Activity)
            }

            override fun onRequestFailed(s: String) {
                activity.dismissLoading()
                activity.showError(s)
            }
        })
    }

    /**
     * The id is not used here. The broadcast reaches only receivers registered with this app's
     * LocalBroadcastManager for the "approval_fragment" action, and the helper activity then
     * closes.
     */
    private fun toApprovalFragment(id: Long, activity: JJUBaseDialogHelperActivity) {
        val intent = Intent("approval_fragment")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        activity.finish()
    }

    private fun toOvertimeDetail(id: Long, activity: Activity, isApprover: Boolean) {
        val intent = Intent(activity, JJADetailOvertimeActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("is_approver", isApprover)
        // Overtime uses JJAConstant.REQUEST_CODE_DETAIL_OVERTIME as its request code, and
        // challenge detail below passes the literal 41.
        activity.startActivityForResult(intent, JJAConstant.REQUEST_CODE_DETAIL_OVERTIME)
        activity.finish()
    }

    private fun starAttendnaceDetail(attendanceModel: JJAAttendanceModel, activity: Activity) {
        val intent = Intent(activity, JJAAttendanceDetailActivity::class.java)
        intent.putExtra("Data", attendanceModel as Parcelable)
        intent.putExtra("is_manager", true)
        intent.putExtra("show_as_manager", true)
        activity.startActivity(intent)
        activity.finish()
    }

    private fun toChallengeDetail(id: Long, activity: Activity, isApprover: Boolean) {
        val intent = Intent(activity, JJAChallengeDetailActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("is_approver", isApprover)
        activity.startActivityForResult(intent, 41)
        activity.finish()
    }
}
