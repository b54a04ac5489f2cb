/*
 * Routes a tapped leave entry to the next screen. A model whose isError is false opens the detail
 * activity, labelled with the current user's full name. A model with isError set opens the create
 * activity with the same model instead.
 */
package com.synodex.jojoattendancelib.screen.fragment.leave.my

import android.content.Intent

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.screen.activity.JJACreateLeaveActivity
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class JJAMyLeaveListRouter(private val fragment: JJAMyLeaveListFragment) {
    fun openLeaveDetailScreen(model: JJALeaveModel) {
        if(!model.isError) {
            val currentUser = JJUGlobalValue.getCurrentUser()
            val intent = Intent(fragment.context, JJADetailLeaveActivity::class.java)
            intent.putExtra("Data", model)
            // The name is first name, a space, then last name, so "Ana" and "Lee" give "Ana Lee".
            intent.putExtra("name", currentUser.userProfile.userFirstName + " " + currentUser.userProfile.userLastName)

            //Get from Attendance Leave
            intent.putExtra("is_from_attendance_leave", true)
            // The request is started on the fragment, so the result comes back to this fragment's
            // onActivityResult.
            fragment.startActivityForResult(intent, JJAConstant.REQUEST_CODE_DETAIL_LEAVE)
        }else{
            val intent = Intent(fragment.context, JJACreateLeaveActivity::class.java)
            intent.putExtra("Data", model)
            // The request code here is the bare literal 38, so any result handling has to compare
            // against that same number.
            fragment.startActivityForResult(intent, 38)
        }
    }
}
