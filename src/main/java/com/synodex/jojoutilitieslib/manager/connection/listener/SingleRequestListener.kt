/*
 * Callback that returns a message and a single model, or a failure message.
 */
package com.synodex.jojoutilitieslib.manager.connection.listener

interface SingleRequestListener<T> {
    fun onRequestSuccess(message: String, model: T)
    fun onRequestFailed(message: String)
}
