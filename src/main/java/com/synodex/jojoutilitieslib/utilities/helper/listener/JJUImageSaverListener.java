/*
 * Callbacks reporting an image save's failure with its URL or success with its path.
 */
package com.synodex.jojoutilitieslib.utilities.helper.listener;

public interface JJUImageSaverListener {
    void onSaveFailed(String url);
    void onSaveSuccess(String file_path);
}
