/*
 * Callbacks a profile screen implements to show a loaded user and result messages.
 */
package com.synodex.jojoutilitieslib.screen.activity.listener

import com.synodex.jojoutilitieslib.model.JJUUserModel

interface JJUProfileContainerListener {
    fun loadDataToUi(model: JJUUserModel)
    fun showFailedMessage(message: String)
    fun showSuccessMessage(message: String)
}
