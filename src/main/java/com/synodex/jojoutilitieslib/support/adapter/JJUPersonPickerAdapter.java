/*
 * Binds each JJUPersonModel in the list to a row inflated from adapter_person_picker. The same
 * picker listener is given to every holder when it is created. The count is read from the caller's
 * list, so changes to that list must be followed by a notify call.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUPersonModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUPersonPickerViewHolderListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUPersonPickerViewHolder;

import java.util.List;

public class JJUPersonPickerAdapter extends RecyclerView.Adapter<JJUPersonPickerViewHolder> {

    private List<JJUPersonModel> models;
    private JJUPersonPickerViewHolderListener listener;

    public JJUPersonPickerAdapter(List<JJUPersonModel> models,
                                  JJUPersonPickerViewHolderListener listener) {
        this.models = models;
        this.listener = listener;
    }

    @Override
    public JJUPersonPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_person_picker, parent, false);
        return new JJUPersonPickerViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(JJUPersonPickerViewHolder holder, int position) {
        // The holder fills the row's views from the model; taps are handled through the listener
        // it was created with.
        holder.setUpModelToUI(models.get(position));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

}
