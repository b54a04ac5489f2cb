/*
 * Single callback that returns the input model once its data has been reloaded.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

interface JJUAdditionalInputReloadDataListener {
    fun onSuccessReload(model : JJUAdditionalInputModel)
}
