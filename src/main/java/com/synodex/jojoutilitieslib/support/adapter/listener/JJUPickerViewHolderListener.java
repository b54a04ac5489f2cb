/*
 * Fixes the JJUBaseViewHolderListener model type to JJUPickerModel for picker rows.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUPickerModel;

public interface JJUPickerViewHolderListener extends JJUBaseViewHolderListener<JJUPickerModel>{
}
