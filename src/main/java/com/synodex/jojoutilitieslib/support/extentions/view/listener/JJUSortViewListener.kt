/*
 * Callbacks from a sort view for a selected sort model and for the done button.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

import com.synodex.jojoutilitieslib.model.JJUSortModel

interface JJUSortViewListener {
    fun onSelectItem(model : JJUSortModel)
    fun doneClicked()
}
