/*
 * RecyclerView adapter that shows a list of JJUPickerModel items using the
 * adapter_additional_input_photo layout. Every holder is built with the same listener and the
 * editable flag fixed at construction. Binding passes the model at the bound position to the
 * holder's setUpData.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUPickerModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUAdditionalInputPhotoViewHolderListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUAdditionalInputPhotoViewHolder;

import java.util.List;

public class JJUAdditionalInputPhotoAdapter extends RecyclerView.Adapter<JJUAdditionalInputPhotoViewHolder> {

    /**
     * Held by reference; edits to this list appear on screen only after the matching RecyclerView
     * notify call.
     */
    private List<JJUPickerModel> dataList;
    private JJUAdditionalInputPhotoViewHolderListener listener;
    private boolean isEditable;

    public JJUAdditionalInputPhotoAdapter(List<JJUPickerModel> dataList, JJUAdditionalInputPhotoViewHolderListener listener, boolean isEditable) {
        this.dataList = dataList;
        this.listener = listener;
        this.isEditable = isEditable;
    }

    @NonNull
    @Override
    public JJUAdditionalInputPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_additional_input_photo, viewGroup, false);
        // The editable flag is applied when a holder is created, so holders that RecyclerView
        // reuses keep the value they were built with.
        JJUAdditionalInputPhotoViewHolder viewHolder = new JJUAdditionalInputPhotoViewHolder(view, listener, this.isEditable);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JJUAdditionalInputPhotoViewHolder holder, int position) {
        holder.setUpData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
