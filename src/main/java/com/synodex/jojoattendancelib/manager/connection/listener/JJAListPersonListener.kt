/*
 * Callback contract delivering a message and person models on success, or a failure message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoutilitieslib.model.JJUPersonModel

interface JJAListPersonListener {
    fun onRequestSuccess(message: String, listPerson: List<JJUPersonModel>)
    fun onRequestFailed(message: String)
}
