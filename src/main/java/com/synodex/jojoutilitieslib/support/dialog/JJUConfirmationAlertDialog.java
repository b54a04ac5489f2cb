/*
 * A confirmation dialog that gives JJUConfirmationBaseAlertDialog its layout and forwards onChoose
 * to an optional listener.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener;

public class JJUConfirmationAlertDialog extends JJUConfirmationBaseAlertDialog {
    private JJUConfirmationAlertDialogListener listener;

    /**
     * With no listener set, choosing does nothing here.
     */
    @Override
    protected void onChoose(){
        if(listener!=null){
            listener.onChoose();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirmation;
    }

    public JJUConfirmationAlertDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Passing null stops choices from being forwarded.
     */
    public void setListener(JJUConfirmationAlertDialogListener listener) {
        this.listener = listener;
    }
}
