/*
 * Callback contract delivering a message and leave models on success, or a failure message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJALeaveModel

interface JJAListLeaveListener {
    fun onRequestSuccess(message: String, listLeave : List<JJALeaveModel>)
    fun onRequestFailed(message: String)
}
