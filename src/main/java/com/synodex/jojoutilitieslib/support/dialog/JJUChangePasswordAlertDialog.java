/*
 * A change-password dialog with fields for the current, new and confirmation passwords. Cancel
 * dismisses at once. OK runs checkDataBeforeDismiss, which checks the three inputs in a fixed
 * order and shows the first problem as an error on its field while the dialog stays open. Only
 * when every check passes does it hand the current and new passwords to the optional listener and
 * dismiss.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUChangePasswordAlertDialogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;

public class JJUChangePasswordAlertDialog extends AlertDialog implements View.OnClickListener {
    private TextInputLayout currentPasswordTextInputLayout, newPasswordTextInputLayout, confirmPasswordTextInputLayout;
    private JJUButton cancelButton, okButton;
    private JJUChangePasswordAlertDialogListener listener;

    public JJUChangePasswordAlertDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_password);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));

        loadView();

        initiateDefaultValue();
    }

    /**
     * Only the OK and cancel buttons get this listener, so any id other than cancel means OK.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.change_password_cancel_button) {
            dismiss();
        } else {
            checkDataBeforeDismiss();
        }
    }

    private void loadView() {
        currentPasswordTextInputLayout = findViewById(R.id.change_password_current_password_input_layout);
        newPasswordTextInputLayout = findViewById(R.id.change_password_new_password_input_layout);
        confirmPasswordTextInputLayout = findViewById(R.id.change_password_confirm_password_input_layout);
        cancelButton = findViewById(R.id.change_password_cancel_button);
        okButton = findViewById(R.id.change_password_ok_button);
    }

    /**
     * Must run after loadView, because it attaches the dialog as click listener to the buttons
     * that loadView found.
     */
    private void initiateDefaultValue() {
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void checkDataBeforeDismiss() {
        // A value stays empty when its TextInputLayout has no EditText, and the checks below then
        // report it as a missing field.
        String oldPassword = "";
        String newPassword = "";
        String confirmPassword = "";

        if (currentPasswordTextInputLayout.getEditText() != null) {
            oldPassword = currentPasswordTextInputLayout.getEditText().getText().toString();
        }

        if (newPasswordTextInputLayout.getEditText() != null) {
            newPassword = newPasswordTextInputLayout.getEditText().getText().toString();
        }

        if (confirmPasswordTextInputLayout.getEditText() != null) {
            confirmPassword = confirmPasswordTextInputLayout.getEditText().getText().toString();
        }

        // The first failing check sets its error and returns; most passing checks clear their own
        // field's error with an empty string, so an earlier message does not linger.
        if (oldPassword.equals("")) {
            currentPasswordTextInputLayout.setError(getContext().getString(R.string.error_no_current_password));

            return;
        } else {
            currentPasswordTextInputLayout.setError("");
        }

        if (newPassword.equals("")) {
            newPasswordTextInputLayout.setError(getContext().getString(R.string.error_no_new_password));

            return;
        } else {
            newPasswordTextInputLayout.setError("");
        }

        if (confirmPassword.equals("")) {
            confirmPasswordTextInputLayout.setError(getContext().getString(R.string.error_no_confirm_password));

            return;
        }

        // Reuse of the current password is checked before the confirmation match, and both errors
        // go on the confirmation field; for current "abc", new "abc" and confirm "abd", the reuse
        // error is the one shown.
        if (newPassword.equals(oldPassword)) {
            confirmPasswordTextInputLayout.setError(getContext().getString(R.string.error_new_password));

            return;
        }

        if (!newPassword.equals(confirmPassword)) {
            confirmPasswordTextInputLayout.setError(getContext().getString(R.string.error_invalid_confirm_password));

            return;
        } else {
            confirmPasswordTextInputLayout.setError("");
        }

        // The confirmation is not passed on, since at this point it equals the new password.
        if (listener != null) {
            listener.onInputChangePassword(oldPassword, newPassword);
        }

        dismiss();
    }

    public void setListener(JJUChangePasswordAlertDialogListener listener) {
        this.listener = listener;
    }
}
