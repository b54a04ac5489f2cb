/*
 * Generic callback that returns a message and a typed model, or a failure message.
 */
package com.synodex.jojoutilitieslib.manager.connection.listener

interface JJUBaseModelListener<T> {
    fun onRequestSuccess(message: String, model: T)
    fun onRequestFailed(message: String)
}
