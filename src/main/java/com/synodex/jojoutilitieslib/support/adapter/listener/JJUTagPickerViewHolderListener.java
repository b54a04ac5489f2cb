/*
 * Fixes the JJUBaseViewHolderListener model type to JJUTagModel for tag picker rows.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUTagModel;

public interface JJUTagPickerViewHolderListener extends JJUBaseViewHolderListener<JJUTagModel> {
}
