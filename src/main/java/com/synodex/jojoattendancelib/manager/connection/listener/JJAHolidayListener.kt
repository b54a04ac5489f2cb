/*
 * Delivers a message and a list of Long values on success, or a failure message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

interface JJAHolidayListener {
    fun onRequestSuccess(message: String, holidayList: List<Long>)
    fun onRequestFailed(message: String)
}
