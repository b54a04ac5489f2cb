/*
 * Callback interface with two no-argument hooks, onStartDateClicked and onEndDateClicked.
 */
package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUActionWithDateListener {
    void onStartDateClicked();
    void onEndDateClicked();
}
