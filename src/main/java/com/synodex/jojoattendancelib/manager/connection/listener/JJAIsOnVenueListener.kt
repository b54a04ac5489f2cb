package com.synodex.jojoattendancelib.manager.connection.listener

/**
 * Delivers a message, a venue flag and an address string, or a failure message.
 */
interface JJAIsOnVenueListener {
    fun onRequestSuccess(message: String, isOnVenue : Boolean, address : String)
    fun onRequestFailed(message: String)
}
