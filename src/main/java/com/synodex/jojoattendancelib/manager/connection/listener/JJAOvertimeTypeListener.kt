/*
 * Callback contract delivering a message and overtime policy models on success, or a failure
 * message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAOvertimePolicyModel

interface JJAOvertimeTypeListener {
    fun onRequestSuccess(message: String, listTypePolicyModel: List<JJAOvertimePolicyModel>)
    fun onRequestFailed(message: String)
}
