/*
 * Single no-argument callback, onChoose, for implementers to act on.
 */
package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUConfirmationAlertDialogListener {
    void onChoose();
}
