/*
 * Content and behaviour are set in onCreate, so they take effect the first time the dialog is
 * shown, not at construction.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.synodex.jojoutilitieslib.R;

/**
 * A non-cancelable spinner shown while a request runs.
 */
public class JJULoadingAlertDialog extends AlertDialog {

    public JJULoadingAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
        // A transparent window background hides the default dialog frame and leaves only the
        // layout's own content visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
