/*
 * Receives taps from JJUAdditionalInputPhotoViewHolder: add or no-photo on an empty slot, detail
 * on a filled one, and delete.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUPickerModel;

public interface JJUAdditionalInputPhotoViewHolderListener {
    void onClickAddPhoto(JJUPickerModel menuModel);
    void onClickDetailPhoto(JJUPickerModel menuModel);
    void onClickDetailNoPhoto();
    void onClickDelete(JJUPickerModel menuModel);
}
