/*
 * Callback contract delivering a message and a single overtime model, or a failure message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAOvertimeModel

interface JJADetailOvertimeListener {
    fun onRequestSuccess(message: String, overtimeModel: JJAOvertimeModel)
    fun onRequestFailed(message: String)
}
