/*
 * Callback contract delivering a message and approval user models on success, or a failure
 * message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAApprovalModel

interface JJAOvertimeApprovalUserListener {
    fun onRequestSuccess(message: String, listApprovalUser: List<JJAApprovalModel>)
    fun onRequestFailed(message: String)
}
