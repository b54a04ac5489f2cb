/*
 * Callback pair that keeps onChoose apart from onCancel; neither takes arguments.
 */
package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUConfirmationWithCancelAlertDialogListener {
    void onChoose();
    void onCancel();
}
