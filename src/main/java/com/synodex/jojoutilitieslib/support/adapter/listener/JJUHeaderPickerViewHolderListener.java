/*
 * Fixes the JJUBaseViewHolderListener model type to JJUPickerGroupModel, so onSelectItem receives
 * group models.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUPickerGroupModel;

public interface JJUHeaderPickerViewHolderListener extends JJUBaseViewHolderListener<JJUPickerGroupModel> {
}
