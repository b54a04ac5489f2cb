/*
 * Runs once as a task. The worker decodes the file path first and falls back to the Uri through
 * FileUtilsKt.getBitmapFromUri only when that gives nothing. It writes the result as a JPEG at
 * quality 90, and the Boolean it returns picks which listener callback runs on the main thread.
 * Every failure reaches the listener as the same fixed message: no image, an I/O error or a denied
 * permission.
 */
package com.synodex.jojoutilitieslib.utilities.helper;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import com.synodex.jojoutilitieslib.utilities.FileUtilsKt;
import com.synodex.jojoutilitieslib.utilities.helper.listener.JJUImageSaverListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Copies a picked image, read from its file path or else from its content Uri, to the
 * destination path as a JPEG off the main thread, then reports the new path or the failure.
 */
public class JJUImageSaverHelper extends AsyncTask<Void, Void, Boolean> {

    private final String filePath;
    private final String destinationPath;
    private final Uri imageUri;
    private final ContentResolver contentResolver;
    private final JJUImageSaverListener listener;

    public JJUImageSaverHelper(String filePath, String destinationPath, Uri imageUri,
                               ContentResolver contentResolver, JJUImageSaverListener listener) {
        this.filePath = filePath;
        this.destinationPath = destinationPath;
        this.imageUri = imageUri;
        this.contentResolver = contentResolver;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // A null here, for a missing or undecodable file, sends control to the Uri fallback on the
        // next line.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        try {
            if (bitmap == null && imageUri != null) bitmap = FileUtilsKt.getBitmapFromUri(imageUri, contentResolver, null);
            if (bitmap == null) return false;
            try (OutputStream out = new FileOutputStream(destinationPath)) {
                // compress returns false when it could not write, and that becomes a failed save.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean isSaved) {
        if (isSaved) {
            listener.onSaveSuccess(destinationPath);
        } else {
            listener.onSaveFailed("Failed to save the image");
        }
    }
}
