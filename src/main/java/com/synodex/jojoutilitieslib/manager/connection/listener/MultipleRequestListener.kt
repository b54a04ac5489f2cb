/*
 * Callback that returns a message and a mutable list of models, or a failure message.
 */
package com.synodex.jojoutilitieslib.manager.connection.listener

interface MultipleRequestListener<T> {
    fun onRequestSuccess(message: String, models: MutableList<T>)
    fun onRequestFailed(message: String)
}
