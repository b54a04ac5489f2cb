/*
 * Callback contract whose success call passes a message and a MutableList of overtime attendance
 * models; failure passes only a message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAOvertimeAttendanceModel

interface JJAOvertimeAttendanceListener {
    fun onRequestSuccess(message: String, listOvertimeAttendance: MutableList<JJAOvertimeAttendanceModel>)
    fun onRequestFailed(message: String)
}
