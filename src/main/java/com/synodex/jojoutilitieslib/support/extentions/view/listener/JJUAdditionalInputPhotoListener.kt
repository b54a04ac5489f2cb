/*
 * Photo callbacks for an additional input: adding and deleting pass the input and picker models,
 * viewing a photo passes only the picker model, and the no-photo detail case passes nothing.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel

interface JJUAdditionalInputPhotoListener {
    fun onClickAddPhoto(model : JJUAdditionalInputModel, pickerModel: JJUPickerModel)
    fun onClickDelete(model : JJUAdditionalInputModel, pickerModel: JJUPickerModel)
    fun onClickDetailPhoto(pickerModel: JJUPickerModel)
    fun onClickDetailNoPhoto()
}
