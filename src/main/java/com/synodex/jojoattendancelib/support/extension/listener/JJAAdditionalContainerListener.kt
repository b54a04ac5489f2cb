/*
 * Callback contract that lets additional-input containers ask the host to recalculate data, reload
 * one input model through a reload listener, and reach its activity.
 */
package com.synodex.jojoattendancelib.support.extension.listener

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener

interface JJAAdditionalContainerListener {
    fun recalculateAdditionalData()
    fun reloadAdditionalData(additionalInputModel: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener)
    val activity: JJUBaseActivity
}
