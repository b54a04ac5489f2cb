/*
 * Single no-argument callback, onSuccessScan, for implementers to act on.
 */
package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUFingerPrintAlertDialogListener {
    void  onSuccessScan();
}
