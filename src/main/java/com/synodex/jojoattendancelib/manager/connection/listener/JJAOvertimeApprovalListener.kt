/*
 * Callback contract delivering a message and approval overtime models on success, or a failure
 * message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAOvertimeModel

interface JJAOvertimeApprovalListener {
    fun onRequestSuccess(message: String, listApprovalOvertime: List<JJAOvertimeModel>)
    fun onRequestFailed(message: String)
}
