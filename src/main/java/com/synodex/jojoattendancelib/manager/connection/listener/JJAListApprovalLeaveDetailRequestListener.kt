package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAApprovalLeaveDetailModel

/**
 * Callback contract delivering a message and approval leave detail models on success, or a failure
 * message.
 */
interface JJAListApprovalLeaveDetailRequestListener {
    fun onRequestSuccess(message: String, listLeave : List<JJAApprovalLeaveDetailModel>)
    fun onRequestFailed(message: String)
}
