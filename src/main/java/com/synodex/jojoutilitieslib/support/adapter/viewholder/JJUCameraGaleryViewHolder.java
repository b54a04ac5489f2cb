/*
 * Shows one image in a camera or gallery row and picks the loader by source: ImageLoader for paths
 * accepted by isS3Url, otherwise a JJUImageLoaderHelper with the receipt placeholder.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

public class JJUCameraGaleryViewHolder extends RecyclerView.ViewHolder {

    private View view;
    private ImageView imageView;
    /**
     * Refers only to the helper from the latest bind that did not pass isS3Url; each such bind
     * creates and executes a new helper.
     */
    private JJUImageLoaderHelper imageLoaderHelper;

    public JJUCameraGaleryViewHolder(View v) {
        super(v);
        this.view = v;
        loadView();
    }

    private void loadView() {
        imageView = (ImageView) view.findViewById(R.id.camera_galery_image);
    }

    public void setUpData(String imageSource) {
        loadImageToView(imageSource);
    }

    private void loadImageToView(String imageSource) {
        // The source is checked on every bind, so a recycled holder can switch between the two
        // loaders.
        if(JJUUIHelper.isS3Url(imageSource)) {
            ImageLoader.getInstance().displayImage(imageSource, imageView);
        }else{
            imageLoaderHelper = new JJUImageLoaderHelper(imageView, imageSource, R.drawable.ic_receipt_placeholder);
            imageLoaderHelper.execute();
        }
    }
}
