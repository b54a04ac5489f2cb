/*
 * Callback that delivers one selected JJUCurrencyModel to implementers through onSelect.
 */
package com.synodex.jojoutilitieslib.support.dialog.listener;

import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;

public interface JJUSelectCurrencyAlertDialogListener {
    void onSelect(JJUCurrencyModel selectedCurrency);
}
