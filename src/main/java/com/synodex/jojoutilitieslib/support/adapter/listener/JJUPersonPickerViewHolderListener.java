/*
 * Fixes the JJUBaseViewHolderListener model type to JJUPersonModel for person picker rows.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUPersonModel;

public interface JJUPersonPickerViewHolderListener extends JJUBaseViewHolderListener<JJUPersonModel> {
}
