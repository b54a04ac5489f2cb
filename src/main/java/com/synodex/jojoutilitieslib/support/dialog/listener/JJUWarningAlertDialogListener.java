/*
 * Callback whose onChoose passes implementers a single int action value.
 */
package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUWarningAlertDialogListener {
    void onChoose(int action);
}
