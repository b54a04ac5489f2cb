/*
 * Fetches an image over HTTP on AsyncTask's shared thread pool and collects the whole body in
 * memory before decoding it. The outcome goes to one listener on the main thread: progress updates
 * while bytes arrive, then either onError or onComplete. A static writer compresses a bitmap to a
 * file on the same pool and reports the file's absolute path or an ImageError. Each failure
 * carries one of the three error codes, so a listener can tell a network failure from a decode
 * failure or a save failure.
 */
package com.synodex.jojoutilitieslib.utilities.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image off the main thread, reporting progress in percent when asked, and writes
 * bitmaps to files.
 */
public class JJUImageDownloader {

    public interface OnImageLoaderListener {
        void onError(ImageError error);

        void onProgressChange(int percent);

        void onComplete(Bitmap result);
    }

    public interface OnBitmapSaveListener {
        void onBitmapSaved(String path);

        void onBitmapSaveError(ImageError error);
    }

    /**
     * Codes carried by ImageError. Download covers any IOException while connecting or reading.
     * Decode covers a body that BitmapFactory could not turn into a bitmap. Save covers an
     * IOException while writing the file.
     */
    public static final int ERROR_DOWNLOAD = 1;
    public static final int ERROR_DECODE = 2;
    public static final int ERROR_SAVE = 3;

    /**
     * Extends Throwable so it can carry the failing exception's message; the code here only passes
     * it to listeners and never throws it.
     */
    public static class ImageError extends Throwable {
        private final int errorCode;

        public ImageError(String message, int errorCode) {
            super(message);
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    private final OnImageLoaderListener listener;

    public JJUImageDownloader(OnImageLoaderListener listener) {
        this.listener = listener;
    }

    public void download(final String imageUrl, final boolean displayProgress) {
        new AsyncTask<Void, Integer, Bitmap>() {
            // Written on the worker thread and read in onPostExecute, which AsyncTask runs after
            // doInBackground has returned.
            private ImageError error;

            @Override
            protected Bitmap doInBackground(Void... voids) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                    // Can be -1 when the server sends no length; the check below then skips
                    // progress instead of dividing by it.
                    int length = connection.getContentLength();
                    ByteArrayOutputStream data = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            data.write(buffer, 0, read);
                            // Example: with length 20000, after 16384 bytes this publishes 16384 *
                            // 100 / 20000 = 81.
                            if (displayProgress && length > 0) publishProgress(data.size() * 100 / length);
                        }
                    } finally {
                        // Runs even when reading throws, so the connection is closed before the
                        // IOException reaches the catch below.
                        connection.disconnect();
                    }
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data.toByteArray(), 0, data.size());
                    // A null from decoding becomes a decode error, so onComplete is not given the
                    // null of a failed decode.
                    if (bitmap == null) error = new ImageError("The image could not be decoded", ERROR_DECODE);
                    return bitmap;
                } catch (IOException e) {
                    error = new ImageError(e.getMessage(), ERROR_DOWNLOAD);
                    return null;
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                listener.onProgressChange(values[0]);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // The error is checked first; onComplete is reached only when no error was
                // recorded.
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onComplete(bitmap);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Writes the bitmap off the main thread, creating the parent folder when missing.
     */
    public static void writeToDisk(final File imageFile, final Bitmap image, final OnBitmapSaveListener listener,
                                   final Bitmap.CompressFormat format) {
        new AsyncTask<Void, Void, ImageError>() {
            @Override
            protected ImageError doInBackground(Void... voids) {
                File parent = imageFile.getParentFile();
                // The result of mkdirs is ignored; if the folder cannot be made, opening the
                // stream fails and the failure is returned as a save error.
                if (parent != null) parent.mkdirs();
                try (OutputStream out = new FileOutputStream(imageFile)) {
                    // Quality 100 is the highest setting; lossless formats such as PNG ignore the
                    // quality value.
                    image.compress(format, 100, out);
                    return null;
                } catch (IOException e) {
                    return new ImageError(e.getMessage(), ERROR_SAVE);
                }
            }

            @Override
            protected void onPostExecute(ImageError error) {
                if (error != null) {
                    listener.onBitmapSaveError(error);
                } else {
                    listener.onBitmapSaved(imageFile.getAbsolutePath());
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
