/*
 * Concrete confirmation dialog on the plain confirmation layout that forwards OK and cancel clicks
 * to an optional listener; with no listener set, both buttons simply close the dialog.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.content.Context;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithCancelAlertDialogListener;

public class JJUConfirmationWithCancelAlertDialog extends JJUConfirmationBaseAlertDialog {

    private JJUConfirmationWithCancelAlertDialogListener listener;

    public JJUConfirmationWithCancelAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirmation;
    }

    @Override
    protected void onChoose() {
        if (listener != null) listener.onChoose();
    }

    @Override
    protected void actionOnClickCancel() {
        super.actionOnClickCancel();
        // Runs before the base class dismisses the dialog, so the listener sees it still showing.
        if (listener != null) listener.onCancel();
    }

    public void setListener(JJUConfirmationWithCancelAlertDialogListener listener) {
        this.listener = listener;
    }
}
