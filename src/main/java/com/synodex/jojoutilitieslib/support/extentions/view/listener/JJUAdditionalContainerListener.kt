/*
 * Callbacks through which an additional-input container is told of a new amount, asked to reload
 * one input's data (answering through the given listener) or asked to recalculate.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

interface JJUAdditionalContainerListener {
    fun onUpdateAmount(amount : Double)
    fun reloadAdditionalData(model : JJUAdditionalInputModel, listener : JJUAdditionalInputReloadDataListener)
    fun recalculateAdditionalData()
}
