/*
 * Callback contract that delivers a message and attendance fraud models on success, or a failure
 * message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAAttendanceFraudModel

interface JJAAttendanceFraudListener {
    fun onRequestSuccess(message: String, attendanceFraudModel: List<JJAAttendanceFraudModel>)
    fun onRequestFailed(message: String)
}
