/*
 * Abstract hook whose subclasses handle a title, message and long[] pause through a dialog-helper
 * activity, returning a boolean.
 */
package com.synodex.jojoutilitieslib.support.handler;

import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity;

public abstract class JJUBaseNotificationHandler {

    public abstract boolean handleNotification(JJUBaseDialogHelperActivity activity, String title, String message, long[] pause);

    public JJUBaseNotificationHandler() {
    }

}
