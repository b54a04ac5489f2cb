/*
 * Callback for requests that return only a message on success or failure.
 */
package com.synodex.jojoutilitieslib.manager.connection.listener

interface RequestListener {
    fun onRequestSuccess(message: String)
    fun onRequestFailed(message: String)
}
