/*
 * Callback contract returning a message with additional input models on success, or just a message
 * on failure.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

interface JJAAdditionalInputRequestListener {
    fun onRequestSuccess(message: String, additionalInputModelList : List<JJUAdditionalInputModel>)
    fun onRequestFailed(message: String)
}
