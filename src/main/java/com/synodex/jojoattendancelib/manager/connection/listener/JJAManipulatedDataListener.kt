/*
 * Success and failure callbacks both carry only a message, with no data.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

interface JJAManipulatedDataListener {
    fun onRequestSuccess(message: String)
    fun onRequestFailed(message: String)
}
