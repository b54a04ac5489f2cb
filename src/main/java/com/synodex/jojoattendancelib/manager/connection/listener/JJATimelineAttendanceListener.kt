/*
 * Callback contract delivering a message and timeline attendance models on success, or a failure
 * message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel

interface JJATimelineAttendanceListener {
    fun onRequestSuccess(message: String, listTimeLineAttendance: List<JJATimelineAttendanceModel>)
    fun onRequestFailed(message: String)
}
