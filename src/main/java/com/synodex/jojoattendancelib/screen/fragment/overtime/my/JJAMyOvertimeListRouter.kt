/*
 * Opens the detail screen for one of the user's own overtime entries, passing its server id and
 * local id with is_editable set to false.
 */
package com.synodex.jojoattendancelib.screen.fragment.overtime.my

import android.content.Intent

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.screen.activity.JJADetailOvertimeActivity

class JJAMyOvertimeListRouter(private val fragment: JJAMyOvertimeListFragment) {

    fun openOvertimeDetailScreen(model: JJAOvertimeModel?) {
        // A null model opens nothing. The result comes back to the fragment's onActivityResult
        // under the request code used below.
        if (model != null) {
            val intent = Intent(fragment.context, JJADetailOvertimeActivity::class.java)
            intent.putExtra("id", model.id)
            intent.putExtra("local_id", model.localId)
            intent.putExtra("is_editable", false)
            // Request code of the overtime detail screen
            fragment.startActivityForResult(intent, JJAConstant.REQUEST_CODE_DETAIL_OVERTIME)
        }
    }
}
