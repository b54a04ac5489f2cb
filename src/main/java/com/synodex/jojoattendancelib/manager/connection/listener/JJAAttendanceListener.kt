/*
 * Callback contract delivering a message and attendance models on success, or a failure message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAAttendanceModel

interface JJAAttendanceListener {
    fun onRequestSuccess(message: String, attendanceModel: List<JJAAttendanceModel>)
    fun onRequestFailed(message: String)
}
