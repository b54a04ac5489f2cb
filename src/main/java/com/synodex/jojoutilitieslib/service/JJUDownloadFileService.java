/*
 * Runs a file download on the IntentService worker thread, but only when the device has an
 * internet connection; the source URL and target path come from the intent's "FileUrl" and
 * "FilePath" extras. The download manager reports start, progress, completion and failure through
 * a listener. Each callback sends a local broadcast with action "action_download" and category
 * "category_download", so in-app receivers can follow the download. The start, done and failed
 * callbacks also write shared boolean preferences: "is_ocr_ready" in all three, and
 * "is_ocr_active" on failure as well.
 */
package com.synodex.jojoutilitieslib.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synodex.jojoutilitieslib.manager.connection.JJUDownloadSynchronousConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUDownloadConnectionManagerListener;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;
import com.synodex.jojoutilitieslib.utilities.JJUUtils;

public class JJUDownloadFileService extends IntentService {

    public JJUDownloadFileService() {
        super("Download File Service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without a connection the intent is dropped with no broadcast and no preference change,
        // so receivers never learn that the request was made.
        if (JJUUtils.hasInternetConnection(this)){
            String fileUrl = intent.getStringExtra("FileUrl");
            String filePath = intent.getStringExtra("FilePath");
            JJUDownloadSynchronousConnectionManager.getSingleton().downloadFile(
                    fileUrl,
                    filePath,
                    new JJUDownloadConnectionManagerListener() {
                        @Override
                        public void onDownloadStart(String filePath) {
                            Intent mIntent = new Intent("action_download");
                            mIntent.addCategory("category_download");
                            mIntent.putExtra("FileName", filePath);
                            mIntent.putExtra("status", "start");
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(mIntent);

                            // Clearing the flag at start means a reader of "is_ocr_ready" sees
                            // false for the whole download until onDownloadDone sets it back to
                            // true.
                            JJUJojoSharePreference.putDataBoolean("is_ocr_ready", false);
                        }

                        @Override
                        public void onDownloadProgress(String filePath, long bytesWritten, long totalSize) {
                            Intent mIntent = new Intent("action_download");
                            mIntent.addCategory("category_download");
                            mIntent.putExtra("FileName", filePath);
                            // Both values are longs in bytes; a receiver can derive a fraction
                            // from them, for example 512 written of 2048 total gives 25%.
                            mIntent.putExtra("progress", bytesWritten);
                            mIntent.putExtra("target", totalSize);
                            mIntent.putExtra("status", "progress");
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(mIntent);
                        }

                        @Override
                        public void onDownloadDone(String filePath) {
                            Intent mIntent = new Intent("action_download");
                            mIntent.addCategory("category_download");
                            mIntent.putExtra("FileName", filePath);
                            mIntent.putExtra("status", "done");
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(mIntent);

                            // The flag becomes true only here, after the download has finished.
                            JJUJojoSharePreference.putDataBoolean("is_ocr_ready", true);
                        }

                        @Override
                        public void onDownloadFailed(String filePath) {
                            Intent mIntent = new Intent("action_download");
                            mIntent.addCategory("category_download");
                            // This callback puts the path under "FilePath", while the other three
                            // use "FileName"; a receiver handling "failed" must read this key.
                            mIntent.putExtra("FilePath", filePath);
                            mIntent.putExtra("status", "failed");
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(mIntent);

                            // Failure clears both flags, while start only clears "is_ocr_ready".
                            JJUJojoSharePreference.putDataBoolean("is_ocr_active", false);
                            JJUJojoSharePreference.putDataBoolean("is_ocr_ready", false);
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
