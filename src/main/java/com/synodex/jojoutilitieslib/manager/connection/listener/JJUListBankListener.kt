/*
 * Callback that gets a message and a list of JJUBankModel on success, or a failure message.
 */
package com.synodex.jojoutilitieslib.manager.connection.listener

import com.synodex.jojoutilitieslib.model.JJUBankModel

interface JJUListBankListener {
    fun onRequestSuccess(message: String, listBank: List<JJUBankModel>)
    fun onRequestFailed(message: String)
}
