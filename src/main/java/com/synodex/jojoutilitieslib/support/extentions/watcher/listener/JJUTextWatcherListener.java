/*
 * Callback that receives each number the decimal watcher parses or resets to.
 */
package com.synodex.jojoutilitieslib.support.extentions.watcher.listener;

public interface JJUTextWatcherListener {
    void onTextValueChanged(Number value);
}
