/*
 * Callback that gets a message and a numeric rate, or a failure message.
 */
package com.synodex.jojoutilitieslib.manager.connection.listener

interface JJULoadRateListener {
    fun onRequestSuccess(message: String, rate: Double)
    fun onRequestFailed(message: String)
}
