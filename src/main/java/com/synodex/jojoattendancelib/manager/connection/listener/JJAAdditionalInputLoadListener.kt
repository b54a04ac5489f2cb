/*
 * Callback contract delivering either a list of additional input models or a failure message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

interface JJAAdditionalInputLoadListener {
    fun onLoadSuccess(models : List<JJUAdditionalInputModel>)
    fun onLoadFailed(message: String)
}
