/*
 * Callback that hands implementers the chosen JJUCurrencyModel through onInputRate.
 */
package com.synodex.jojoutilitieslib.support.dialog.listener;

import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;

public interface JJUInputRateAlertDialogListener {
    void onInputRate(JJUCurrencyModel selectedCurrency);
}
