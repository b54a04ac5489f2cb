/*
 * Receives the JJUCurrencyModel of a tapped currency row in JJUCurrencyPickerViewHolder; header
 * rows never call it.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;

public interface JJUCurrencyPickerListener {
    void onSelectedCurrency(JJUCurrencyModel currencyModel);
}
