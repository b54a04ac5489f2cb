/*
 * Base for window-less screens whose subclass supplies a controller, which is created once the
 * parent's onCreate has run. The controller drives the screen through showWarning. Dismissing that
 * dialog is the single point where the screen reports back to it.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBaseDialogHelperController;
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog;

/**
 * Window-less screen opened from a notification: the controller shows the message or hands the
 * notification to a handler, and closing the message closes the screen.
 */
public abstract class JJUBaseDialogHelperActivity extends JJUBaseActivity {

    /**
     * Null until getController has returned in onCreate, and stays null if a subclass returns
     * null.
     */
    protected JJUBaseDialogHelperController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = getController();
    }

    public abstract JJUBaseDialogHelperController getController();

    @Override
    public void showWarning(String title, String message) {
        // A null title or message is shown as an empty string, so a missing value never reaches
        // the dialog.
        JJUWarningAlertDialog alert = new JJUWarningAlertDialog(this);
        alert.setTitle(title == null ? "" : title);
        alert.setMessage(message == null ? "" : message);
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The guard keeps a dismissal from failing when the controller field was never
                // set.
                if (controller != null) controller.onDismissDialog();
            }
        });
        alert.show();
    }
}
