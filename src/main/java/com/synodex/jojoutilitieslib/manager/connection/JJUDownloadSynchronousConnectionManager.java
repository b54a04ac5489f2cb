/*
 * Performs a blocking HTTP GET and streams the response body into a file. The listener hears
 * start, then zero or more progress calls, then either done or failed. getSingleton lazily creates
 * one instance, and every download shares its OkHttpClient.
 */
package com.synodex.jojoutilitieslib.manager.connection;

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUDownloadConnectionManagerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file to a local path on the calling thread; every listener call, named by the file
 * path, runs on that thread before downloadFile returns.
 */
public class JJUDownloadSynchronousConnectionManager {
    private static JJUDownloadSynchronousConnectionManager singleton;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized JJUDownloadSynchronousConnectionManager getSingleton() {
        if (singleton == null) {
            singleton = new JJUDownloadSynchronousConnectionManager();
        }
        return singleton;
    }

    /**
     * A failed or refused download deletes what was written, so no partial file is left at the
     * path.
     */
    public void downloadFile(String fileUrl, String filePath, JJUDownloadConnectionManagerListener listener) {
        listener.onDownloadStart(filePath);
        File file = new File(filePath);
        // Request.Builder.url throws IllegalArgumentException for a malformed URL, which the catch
        // below handles; try-with-resources closes the response on every path, including the early
        // return.
        try (Response response = client.newCall(new Request.Builder().url(fileUrl).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                listener.onDownloadFailed(filePath);
                return;
            }
            // The result of mkdirs is ignored; a missing directory then surfaces as an IOException
            // from FileOutputStream.
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            // This is -1 when the server sends no length, so total can be -1 in every progress
            // call.
            long total = body.contentLength();
            long written = 0;
            byte[] buffer = new byte[8192];
            try (InputStream input = body.byteStream(); OutputStream output = new FileOutputStream(file)) {
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                    written += read;
                    // Fires once per chunk of at most 8192 bytes: a 20000-byte body read in full
                    // chunks reports 8192, 16384, then 20000.
                    listener.onDownloadProgress(filePath, written, total);
                }
            }
            // Reached only after the inner block has closed both streams.
            listener.onDownloadDone(filePath);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            file.delete();
            listener.onDownloadFailed(filePath);
        }
    }
}
