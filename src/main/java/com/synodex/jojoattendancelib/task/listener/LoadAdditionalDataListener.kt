/*
 * Callback that receives loaded additional-input models, split into check-in, grouped within, and
 * check-out sets.
 */
package com.synodex.jojoattendancelib.task.listener

import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupInputModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

interface LoadAdditionalDataListener : BaseTaskListener {
    /**
     * Each of the three lists is nullable, so handle null separately from empty.
     */
    fun onLoadFinished(
        checkInModels: List<JJUAdditionalInputModel>?,
        withInModels: List<JJAAdditionalDataGroupInputModel>?,
        checkOutModels: List<JJUAdditionalInputModel>?
    )
}
