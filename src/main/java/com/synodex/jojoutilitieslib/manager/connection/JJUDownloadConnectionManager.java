/*
 * Starts a download without blocking the caller: each call spawns its own thread, which runs the
 * blocking download of the synchronous manager's singleton, so every listener call arrives on that
 * new thread. getSingleton lazily makes one instance that holds no state.
 */
package com.synodex.jojoutilitieslib.manager.connection;

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUDownloadConnectionManagerListener;

/**
 * Runs a download on a background thread of its own; the listener is called on that thread, not
 * on the UI thread.
 */
public class JJUDownloadConnectionManager {
    private static JJUDownloadConnectionManager singleton;

    public static synchronized JJUDownloadConnectionManager getSingleton() {
        if (singleton == null) {
            singleton = new JJUDownloadConnectionManager();
        }
        return singleton;
    }

    public void downloadFileOnBackground(final String fileUrl, final String filePath, final JJUDownloadConnectionManagerListener listener) {
        // One thread per call; nothing here caps their number or cancels them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JJUDownloadSynchronousConnectionManager.getSingleton().downloadFile(fileUrl, filePath, listener);
            }
        }).start();
    }
}
