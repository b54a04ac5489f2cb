/*
 * Callback contract whose success call passes overtime models before the message; failure passes
 * only a message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAOvertimeModel

interface JJAListOvertimeListener {
    fun onRequestSuccess(listOvertimeModel: List<JJAOvertimeModel>, message: String)
    fun onRequestFailed(message: String)
}
