/*
 * Callbacks for the selection-type inputs: location, date, time, single and multiple choice each
 * pass the input model to change. Deleting one chosen entry from a multiple choice passes that
 * entry's picker model instead.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel

interface JJUAdditionalInputSelectionListener {
    fun onClickChangeLocation(model : JJUAdditionalInputModel)
    fun onClickChangeDate(model : JJUAdditionalInputModel)
    fun onClickChangeTime(model : JJUAdditionalInputModel)
    fun onClickChangeSingleData(model : JJUAdditionalInputModel)
    fun onClickChangeMultipleData(model : JJUAdditionalInputModel)
    fun onClickDeleteMultipleData(model : JJUPickerModel)
}
