/*
 * Fills an ArrayAdapter of strings, one image view per string, starting a JJUImageLoaderHelper
 * task for each position shown. The inflated layout's root is cast straight to ImageView, so that
 * layout must have an ImageView as its root. Each view's tag holds the loader last started for it,
 * so a reused view can cancel that load before starting the one for its new position.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper;

import java.util.List;

public class JJUJojoAlbumAdapter extends ArrayAdapter<String> {

    public JJUJojoAlbumAdapter(Context context, List<String> dataList) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default row view.
        super(context, 0, dataList);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_jojo_album, parent, false);
        }
        // Cancel a still-running load from a recycled view
        if (view.getTag() != null) {
            JJUImageLoaderHelper imageLoader = (JJUImageLoaderHelper) view.getTag();
            if (imageLoader.getStatus().equals(AsyncTask.Status.RUNNING)) {
                imageLoader.cancel(true);
            }
        }

        // A new loader is built on every call because an AsyncTask instance can be executed only
        // once; the item string and the launcher drawable id are passed to it.
        JJUImageLoaderHelper imageLoader = new JJUImageLoaderHelper((ImageView) view, getItem(position), R.drawable.ic_launcher);
        // The tag is set before execute so the next getView on this view can find and cancel this
        // loader.
        view.setTag(imageLoader);
        imageLoader.execute();
        return view;
    }
}
