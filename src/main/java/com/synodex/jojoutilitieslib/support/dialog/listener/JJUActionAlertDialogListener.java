/*
 * Callback interface with two no-argument methods, onClickFirstButton and onClickSecondButton.
 */
package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUActionAlertDialogListener {
    void onClickFirstButton();
    void onClickSecondButton();
}
