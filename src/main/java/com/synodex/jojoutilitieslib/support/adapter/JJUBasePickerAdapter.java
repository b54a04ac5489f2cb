/*
 * Flat RecyclerView adapter over a list of any element type. Every row uses the holder returned by
 * the subclass's getBodyViewHolder, and the view-type argument is ignored. Binding hands the
 * element at the bound position to setUpModelToUI.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder;

import java.util.List;

public abstract class JJUBasePickerAdapter extends RecyclerView.Adapter<JJUBaseViewHolder> {
    /**
     * The wildcard type means the subclass's holder must accept whatever element type the list
     * actually contains.
     */
    private List<?> dataList;

    public JJUBasePickerAdapter(List<?> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public JJUBaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return getBodyViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull JJUBaseViewHolder viewHolder, int adapterPosition) {
        viewHolder.setUpModelToUI(dataList.get(adapterPosition));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    protected abstract JJUBaseViewHolder getBodyViewHolder(@NonNull ViewGroup viewGroup);
}
