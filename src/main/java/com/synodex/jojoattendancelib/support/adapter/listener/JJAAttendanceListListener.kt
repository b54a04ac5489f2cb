/*
 * Callback for an attendance list: approve, reject, employee and employee-detail clicks each pass
 * the JJAEmployAttendanceModel, while a profile click passes only a photo URL string.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel

interface JJAAttendanceListListener {
    fun onApproveClicked(model: JJAEmployAttendanceModel)
    fun onRejectClicked(model: JJAEmployAttendanceModel)
    fun onEmployeeClicked(model: JJAEmployAttendanceModel)
    fun onEmployeeDetailClicked(model: JJAEmployAttendanceModel)
    fun onProfileClicked(photoUrl: String)
}
