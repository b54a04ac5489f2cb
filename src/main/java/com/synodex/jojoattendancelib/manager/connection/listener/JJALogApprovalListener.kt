/*
 * Callback contract whose success call passes log models before the message; failure passes only a
 * message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoutilitieslib.model.JJULogModel

interface JJALogApprovalListener {
    fun onRequestSuccess(invoiceLogsList: List<JJULogModel>, message: String)
    fun onRequestFailed(message: String)
}
