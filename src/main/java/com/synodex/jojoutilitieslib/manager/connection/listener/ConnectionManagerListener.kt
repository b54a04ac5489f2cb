/*
 * Callback set for a connection flow that turns raw response strings into a result model and then
 * hands that model back for display.
 */
package com.synodex.jojoutilitieslib.manager.connection.listener

import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

interface ConnectionManagerListener {
    fun onUpdateUI(model: JJUConnectionResultModel)
    fun onHandleSuccessData(response: String): JJUConnectionResultModel
    fun onHandleFailedData(response: String): JJUConnectionResultModel
}
