/*
 * Generic callback that gets either the response object or a failure message.
 */
package com.synodex.jojoutilitieslib.manager.connection.listener

interface JJUConnectionListener<Response> {
    fun onRequestSuccess(response: Response)
    fun onRequestFailed(message: String)
}
