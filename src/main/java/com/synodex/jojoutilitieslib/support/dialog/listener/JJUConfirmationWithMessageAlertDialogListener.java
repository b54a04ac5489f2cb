/*
 * Callback whose onChoose hands the implementer one message string.
 */
package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUConfirmationWithMessageAlertDialogListener {
    void onChoose(String message);
}
