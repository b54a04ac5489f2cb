/*
 * RecyclerView adapter that shows one adapter_camera_galery row per file path string. Binding
 * hands the path at each position to the holder's setUpData.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUCameraGaleryViewHolder;

import java.util.List;

public class JJUCameraGaleryAdapter extends RecyclerView.Adapter<JJUCameraGaleryViewHolder> {

    /**
     * Held by reference; paths added to this list show only after a RecyclerView notify call.
     */
    private List<String> filePathList;

    public JJUCameraGaleryAdapter(List<String> filePathList) {
        this.filePathList = filePathList;
    }

    @NonNull
    @Override
    public JJUCameraGaleryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_camera_galery, viewGroup, false);
        JJUCameraGaleryViewHolder viewHolder = new JJUCameraGaleryViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JJUCameraGaleryViewHolder cameraGaleryViewHolder, int i) {
        cameraGaleryViewHolder.setUpData(filePathList.get(i));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list throws NullPointerException.
        return filePathList.size();
    }
}
