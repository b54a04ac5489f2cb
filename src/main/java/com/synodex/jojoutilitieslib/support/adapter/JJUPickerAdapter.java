/*
 * Shows a list of JJUPickerModel rows, all from the adapter_picker layout. Each holder is created
 * with the shared listener and the isShowDescription flag, which is false unless the
 * three-argument constructor is used. The count is read from the caller's list, so changes to that
 * list must be followed by a notify call.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUPickerModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUPickerViewHolderListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUPickerViewHolder;

import java.util.List;

public class JJUPickerAdapter extends RecyclerView.Adapter<JJUPickerViewHolder> {

    List<JJUPickerModel> dataList;
    JJUPickerViewHolderListener listener;

    /**
     * Fixed at construction, since there is no setter, and passed to every holder.
     */
    private boolean isShowDescription = false;

    public JJUPickerAdapter(List<JJUPickerModel> dataList, JJUPickerViewHolderListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    /**
     * Same as the two-argument constructor, except that it also sets whether holders show a
     * description.
     */
    public JJUPickerAdapter(List<JJUPickerModel> dataList, JJUPickerViewHolderListener listener, boolean isShowDescription) {
        this.dataList = dataList;
        this.listener = listener;
        this.isShowDescription = isShowDescription;
    }

    @NonNull
    @Override
    public JJUPickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_picker, parent, false);

        // The description flag is given to each holder when it is created, not each time it is
        // bound.
        return new JJUPickerViewHolder(view,listener,isShowDescription);
    }

    @Override
    public void onBindViewHolder(@NonNull JJUPickerViewHolder holder, int position) {
        // Each bind passes only the model at this position; the holder applies the description
        // setting it was created with.
        holder.setUpModelToUI(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
