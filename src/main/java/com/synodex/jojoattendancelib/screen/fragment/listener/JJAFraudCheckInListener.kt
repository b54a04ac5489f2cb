/*
 * Declares the calls a fraud check-in screen must answer: showing a fraud record, opening an image
 * URL full screen, and starting a detail screen from an attendance record and its employee record.
 */
package com.synodex.jojoattendancelib.screen.fragment.listener

import com.synodex.jojoattendancelib.model.JJAAttendanceFraudModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel

interface JJAFraudCheckInListener: JJABaseFragmentListener {
    fun setUpModelToUI(fraudModel: JJAAttendanceFraudModel)
    fun showFullScreenImage(url: String)
    fun startDetailActivity(attendanceModel: JJAAttendanceModel, employeeAttendanceModel: JJAEmployAttendanceModel)
}
