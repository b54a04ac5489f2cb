/*
 * Reads the whole file into memory as Base64 and sends it, with the file path, through the shared
 * JJUUtilitiesConnectionManager by its blocking or its async request. toRequestListener adapts
 * that manager's SingleRequestListener to ConnectionManagerListener. fail gives an unreadable file
 * the same failure pair as a refused upload.
 */
package com.synodex.jojoutilitieslib.manager.storage;

import android.util.Base64;

import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener;
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Uploads a local file through the app server's media upload and hands its URL back. On success
 * the listener gets onHandleSuccessData(url), then onUpdateUI with the URL as the message; on
 * failure onHandleFailedData(message), then onUpdateUI with that message and isError set.
 */
public class StorageManager {
    private static StorageManager instance;

    public static synchronized StorageManager getInstance() {
        if (instance == null) {
            instance = new StorageManager();
        }
        return instance;
    }

    /**
     * Blocks the calling thread, which must not be the UI thread; the listener runs on it.
     */
    public void uploadToS3(File file, ConnectionManagerListener listener) {
        String content = readBase64(file);
        // An unreadable file ends here with a fixed message, and no request is sent.
        if (content == null) {
            fail(listener, "Failed, Try again later");
            return;
        }
        JJUUtilitiesConnectionManager.getSingleton()
                .requestUploadPhotoImageUrl(content, file.getPath(), false, toRequestListener(listener));
    }

    /**
     * Returns at once; the listener is called on the UI thread.
     */
    public void uploadToS3Async(File file, ConnectionManagerListener listener) {
        String content = readBase64(file);
        // Unlike the async result, this failure reaches the listener at once, on the caller's
        // thread.
        if (content == null) {
            fail(listener, "Failed, Try again later");
            return;
        }
        JJUUtilitiesConnectionManager.getSingleton()
                .requestUploadPhotoImageUrlAsync(content, file.getPath(), toRequestListener(listener));
    }

    /**
     * Both upload variants share this adapter, so the callback order is the same in each. The
     * server's success message is dropped and only the URL is passed on.
     */
    private SingleRequestListener<String> toRequestListener(final ConnectionManagerListener listener) {
        return new SingleRequestListener<String>() {
            @Override
            public void onRequestSuccess(String message, String url) {
                listener.onHandleSuccessData(url);
                listener.onUpdateUI(new JJUConnectionResultModel(url, false));
            }

            @Override
            public void onRequestFailed(String message) {
                fail(listener, message);
            }
        };
    }

    private void fail(ConnectionManagerListener listener, String message) {
        listener.onHandleFailedData(message);
        listener.onUpdateUI(new JJUConnectionResultModel(message, true));
    }

    /**
     * Returns null only on an IOException, such as FileNotFoundException for a missing or
     * unreadable file.
     */
    private String readBase64(File file) {
        try (InputStream input = new FileInputStream(file)) {
            // The buffer is sized from the length at open time. One read may return fewer bytes
            // than asked, hence the loop.
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            int read;
            // Stops when the buffer is full or the stream ends. A 10000-byte file read as 8192
            // then 1808 ends with offset 10000. A file that shrank leaves offset short, so only
            // offset bytes are encoded.
            while (offset < bytes.length && (read = input.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += read;
            }
            // NO_WRAP keeps the text on one line, without the line breaks the default flag adds
            // every 76 characters.
            return Base64.encodeToString(bytes, 0, offset, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
