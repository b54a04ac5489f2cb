/*
 * Callback contract whose success call passes leave type models before the message; failure passes
 * only a message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJALeaveTypeModel

interface JJAListLeaveTypeListener {
    fun onRequestSuccess(listLeaveType: List<JJALeaveTypeModel>, message: String)
    fun onRequestFailed(message: String)
}
