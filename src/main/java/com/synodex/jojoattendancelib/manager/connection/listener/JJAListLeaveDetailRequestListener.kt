/*
 * Callback contract delivering a message, one leave model and a user name, or a failure message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJALeaveModel

interface JJAListLeaveDetailRequestListener {
    fun onRequestSuccess(message: String, model : JJALeaveModel, userName : String)
    fun onRequestFailed(message: String)
}
