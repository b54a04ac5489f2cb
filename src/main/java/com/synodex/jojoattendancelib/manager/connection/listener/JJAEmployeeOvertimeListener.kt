/*
 * Callback contract delivering overtime models without any message on success, or a failure
 * message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAOvertimeModel

interface JJAEmployeeOvertimeListener {
    fun onRequestSuccess(overtimeModels: List<JJAOvertimeModel>)
    fun onRequestFailed(message: String)
}
