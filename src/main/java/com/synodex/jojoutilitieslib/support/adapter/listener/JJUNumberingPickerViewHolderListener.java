/*
 * Fixes the JJUBaseViewHolderListener model type to JJUNumberingModel for numbering picker rows.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUNumberingModel;

public interface JJUNumberingPickerViewHolderListener extends JJUBaseViewHolderListener<JJUNumberingModel> {
}
