/*
 * Callback that receives an hour and a minute as two int values.
 */
package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUTimeDialogListener {
    void setTimeDialog(int hour, int minute);
}
