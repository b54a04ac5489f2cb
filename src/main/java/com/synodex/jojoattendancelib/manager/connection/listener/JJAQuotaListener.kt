/*
 * Success passes a message, four Double amounts and an expiry date string; failure passes a
 * message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

interface JJAQuotaListener {
    fun onRequestSuccess(message: String, quota: Double, usage : Double, estimation : Double, carryForward: Double, expiredDate: String)
    fun onRequestFailed(message: String)
}
