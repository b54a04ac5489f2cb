/*
 * Runs once per view in three steps. onPreExecute sets the placeholder on the main thread.
 * doInBackground first reads only the file's dimensions, then decodes it with a power-of-two
 * sample size. onPostExecute puts in the bitmap only when decoding succeeded.
 */
package com.synodex.jojoutilitieslib.utilities.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * Decodes a local image file off the main thread into the view, scaled down to about the view's
 * size; the placeholder shows while it loads and stays when the file cannot be decoded.
 */
public class JJUImageLoaderHelper extends AsyncTask<Void, Void, Bitmap> {

    /**
     * Smallest target edge in pixels; it also applies when the view has no size yet and reports
     * zero.
     */
    private static final int DEFAULT_SIZE = 512;

    private final ImageView imageView;
    private final String filePath;
    private final int placeholderId;

    public JJUImageLoaderHelper(ImageView imageView, String filePath, int placeholderId) {
        this.imageView = imageView;
        this.filePath = filePath;
        this.placeholderId = placeholderId;
    }

    @Override
    protected void onPreExecute() {
        imageView.setImageResource(placeholderId);
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        // With no path, null is returned, so the placeholder stays.
        if (filePath == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int target = Math.max(Math.max(imageView.getWidth(), imageView.getHeight()), DEFAULT_SIZE);
        int sampleSize = 1;
        // Doubles the sample size while both halved edges still reach the target, so each decoded
        // side stays at least the target. Example: a 4000x3000 file with target 512 gives 2, then
        // 4 (1000x750), and stops because 8 would give 500 wide.
        while (options.outWidth / (sampleSize * 2) >= target && options.outHeight / (sampleSize * 2) >= target) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) imageView.setImageBitmap(bitmap);
    }
}
