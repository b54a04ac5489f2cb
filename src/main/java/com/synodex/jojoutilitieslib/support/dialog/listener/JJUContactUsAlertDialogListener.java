/*
 * Callback whose onChoose delivers a subject string and a message string together.
 */
package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUContactUsAlertDialogListener {
    void onChoose(String subject, String message);
}
