/*
 * Shows a single image on a preview screen and saves a copy to external storage on request. The
 * path comes from the "FilePath" extra, and a missing path closes the screen at once. S3 URLs are
 * displayed through the Universal Image Loader singleton and can be downloaded. Other paths are
 * loaded by a helper task, which onDestroy cancels if it is still running.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJUImagePreviewActivity;
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageDownloader;
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class JJUImagePreviewController {

    private JJUImagePreviewActivity activity;
    private String filePath;
    /**
     * Set only for non-S3 paths and null otherwise, hence the null check in onDestroy.
     */
    private JJUImageLoaderHelper imageLoaderHelper;

    public JJUImagePreviewController(JJUImagePreviewActivity activity){
        this.activity = activity;
        filePath = activity.getIntent().getStringExtra("FilePath");

        if (filePath == null) {
            activity.finish();
        } else {
            loadImage();
        }
    }

    public void onDestroy(){
        if(imageLoaderHelper != null){
            if(imageLoaderHelper.getStatus().equals(AsyncTask.Status.RUNNING)){
                imageLoaderHelper.cancel(true);
            }
        }
    }

    private void loadImage(){
        if(JJUUIHelper.isS3Url(filePath)){
            ImageLoader.getInstance().displayImage(filePath, activity.getImageView());
        } else {
            imageLoaderHelper = new JJUImageLoaderHelper(activity.getImageView(), filePath, R.drawable.ic_receipt_placeholder);
            imageLoaderHelper.execute();
        }
    }

    public void onClick(int id){
        if (id == R.id.image_peview_download_button) {
            // The download starts here only when requestPermission returns true; 24 is the request
            // code sent with the permission request.
            if (JJUUIHelper.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 24)) {
                downloadImage();
            }
        }
    }

    public void downloadImage() {
        // Only S3 URLs can be downloaded; any other path shows "Invalid URL".
        if(JJUUIHelper.isS3Url(filePath)) {
            JJUImageDownloader fileDownloader = new JJUImageDownloader(new JJUImageDownloader.OnImageLoaderListener() {
                @Override
                public void onError(JJUImageDownloader.ImageError error) {
                    Toast.makeText(activity, "Error code " + error.getErrorCode() + ": " + error.getMessage(), Toast.LENGTH_LONG).show();
                    error.printStackTrace();
                }

                @Override
                public void onProgressChange(int percent) {
                    Log.d("DebugPersen",percent+"%");
                }

                @Override
                public void onComplete(Bitmap result) {
                    // The saved name is the URL's last path segment plus ".jpeg" inside a "Jojo"
                    // folder on external storage, so ".../receipts/abc.png" becomes
                    // Jojo/abc.png.jpeg.
                    String temp[] = filePath.split("/");
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

                    /*
                     * Create a media file name
                     */
                    File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator + "Jojo"
                            + File.separator + temp[temp.length-1] + "." + compressFormat.name().toLowerCase());

                    // The bitmap is written as JPEG to match the extension built above, and both
                    // success and failure are reported by toast.
                    JJUImageDownloader.writeToDisk(mediaStorageDir, result, new JJUImageDownloader.OnBitmapSaveListener() {
                        @Override
                        public void onBitmapSaved(String path) {
                            Toast.makeText(activity, "Image saved as: " + path, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onBitmapSaveError(JJUImageDownloader.ImageError error) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.error_download), Toast.LENGTH_LONG).show();
                            error.printStackTrace();
                        }
                    }, compressFormat);
                }
            });
            fileDownloader.download(filePath, true);
        } else {
            Toast.makeText(activity, "Invalid URL", Toast.LENGTH_LONG).show();
        }

    }
}
