package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel

/**
 * Callback contract whose success call puts the employ attendance list before the message; failure
 * passes only a message.
 */
interface JJAListEmployAttendanceListener {
    fun onRequestSuccess(listEmployAttendance: List<JJAEmployAttendanceModel>, message: String)
    fun onRequestFailed(message: String)
}
