/*
 * Picks which screen to open for a tapped attendance record. It checks the record's error code
 * first and falls back to its image URL. Both retake cases and the normal detail case use
 * startActivityForResult, while the two additional-input cases use startActivity. A null fragment
 * makes the call do nothing.
 */
package com.synodex.jojoattendancelib.screen.fragment.attendance.my

import android.content.Intent

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.Utilities.JJAHelper
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceActivity
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

class JJAMyAttendanceListRouter(private val fragment: JJAMyAttendanceListFragment?) {
    fun openAttendanceDetailScreen(model: JJAAttendanceModel) {
        // Every branch needs the fragment's activity or context, so a null fragment skips all
        // navigation.
        if (fragment != null) {
            // The error code is checked before the image URL. A record with this error code and an
            // "EMPTY" URL therefore opens the check-out retake rather than the plain retake.
            if (model.errorCode == JJAConstant.ERROR_CODE_PHOTO_CHECK_OUT) {
                val intent = Intent(fragment.activity, JJAAttendanceDetailActivity::class.java)
                intent.putExtra("retake_photo_checkout", true)
                intent.putExtra("Data", model)
                intent.putExtra("is_editable", false)
                fragment.activity?.startActivityForResult(intent, JJAConstant.REQUEST_CODE_RETAKE_PHOTO)
            } else if (model.errorCode == JJAConstant.ERROR_CODE_ADDITIONAL_CHECK_IN) {

                val intent = Intent(fragment.context, JJAAttendanceActivity::class.java)
                intent.putExtra("Data", model)
                fragment.activity?.startActivity(intent)

            } else if (model.errorCode == JJAConstant.ERROR_CODE_ADDITIONAL_CHECK_OUT) {
                val models = ArrayList<JJUAdditionalInputModel>()
                // Reads the stored check-out inputs for this local id synchronously on the calling
                // thread and converts them into models.
                JJAHelper.convertAdditionalInputCheckIn(models, JJADatabaseAttendanceManager.getSingleton(fragment.context)
                        .getAdditionalDataModels(model.attendanceLocalId, "type_checkout", 0, 0))

                val intent = Intent(fragment.context, JJAAttendanceActivity::class.java)
                intent.putExtra("Data", model)
                // The extra is attached only when inputs exist, so the receiving activity finds no
                // extra at all rather than an empty list.
                if (models.isNotEmpty()) {
                    intent.putParcelableArrayListExtra("additional_data", models)
                }

                fragment.activity?.startActivity(intent)
            } else {
                // The match ignores case, so "empty" also opens the retake screen.
                if (model.attendanceImageUrl.equals("EMPTY", ignoreCase = true)) {
                    val intent = Intent(fragment.activity, JJAAttendanceDetailActivity::class.java)
                    intent.putExtra("retake_photo", true)
                    intent.putExtra("Data", model)
                    intent.putExtra("is_editable", false)
                    fragment.activity?.startActivityForResult(intent, JJAConstant.REQUEST_CODE_RETAKE_PHOTO)
                } else {
                    val intent = Intent(fragment.context, JJAAttendanceDetailActivity::class.java)
                    intent.putExtra("Data", model)
                    intent.putExtra("is_editable", true)
                    // This is the only branch that opens the detail screen as editable and uses
                    // REQUEST_CODE_DETAIL_ATTENDANCE.
                    fragment.activity?.startActivityForResult(intent, JJAConstant.REQUEST_CODE_DETAIL_ATTENDANCE)
                }
            }
        }
    }
}
