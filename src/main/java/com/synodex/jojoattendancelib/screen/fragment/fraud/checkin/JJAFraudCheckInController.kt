/*
 * Holds the models for a fraud check-in view and turns events into listener calls. A broadcast
 * opens the detail screen with the attendance and employee models, and the two image taps show the
 * fraud record's attendance or profile image full screen.
 */
package com.synodex.jojoattendancelib.screen.fragment.fraud.checkin

import com.synodex.jojoattendancelib.model.JJAAttendanceFraudModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.screen.fragment.listener.JJAFraudCheckInListener

class JJAFraudCheckInController(private val listener: JJAFraudCheckInListener) {
    internal var listId = LongArray(1)
    internal var attendanceModel = JJAAttendanceModel()
    /**
     * This and attendanceFraudModel must be assigned before the matching event method runs, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    internal lateinit var employeeAttendanceModel: JJAEmployAttendanceModel
    internal lateinit var attendanceFraudModel: JJAAttendanceFraudModel

    fun onReceiveBroadcastReceiver() {
        listener.startDetailActivity(attendanceModel, employeeAttendanceModel)
    }

    fun onFraudAttendanceClicked() {
        listener.showFullScreenImage(attendanceFraudModel.attendanceUrl)
    }

    fun onFraudProfileClicked() {
        listener.showFullScreenImage(attendanceFraudModel.profileUrl)
    }

}
