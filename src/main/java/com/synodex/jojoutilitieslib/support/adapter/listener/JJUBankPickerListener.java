/*
 * Receives the JJUBankModel bound to a JJUBankPickerViewHolder row when that row is tapped.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUBankModel;

public interface JJUBankPickerListener {
    void onSelected(JJUBankModel bankModel);
}
