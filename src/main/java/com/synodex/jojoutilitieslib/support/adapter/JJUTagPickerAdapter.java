/*
 * Binds each JJUTagModel in the list to a row inflated from adapter_tag_picker. The same tag
 * picker listener is passed to every holder when it is created. The count is read from the
 * caller's list, so changes to that list must be followed by a notify call.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUTagModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUTagPickerViewHolderListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUTagPickerViewHolder;

import java.util.List;

public class JJUTagPickerAdapter extends RecyclerView.Adapter<JJUTagPickerViewHolder> {

    List<JJUTagModel> dataList;
    JJUTagPickerViewHolderListener listener;

    public JJUTagPickerAdapter(List<JJUTagModel> dataList, JJUTagPickerViewHolderListener listener){
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public JJUTagPickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tag_picker, parent, false);
        return new JJUTagPickerViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull JJUTagPickerViewHolder holder, int position) {
        // The holder fills the row from the model and reports picks through the listener it was
        // created with.
        holder.setUpModelToUI(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
