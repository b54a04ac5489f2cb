/*
 * Callback that receives an old and a new password string in one call.
 */
package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUChangePasswordAlertDialogListener {
    void onInputChangePassword(String oldPassword, String newPassword);
}
