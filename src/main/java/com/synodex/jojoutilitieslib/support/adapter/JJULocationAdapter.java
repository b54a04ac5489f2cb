/*
 * Binds each JJULocationModel in the list to a row inflated from adapter_location. The same
 * selection listener is given to every holder when it is created. The count is read from the
 * caller's list, so changes to that list must be followed by a notify call.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJULocationModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUSelectedModelListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJULocationViewHolder;

import java.util.List;

public class JJULocationAdapter extends RecyclerView.Adapter<JJULocationViewHolder> {

    private List<JJULocationModel> dataList;
    private JJUSelectedModelListener<JJULocationModel> listener;

    public JJULocationAdapter(List<JJULocationModel> dataList, JJUSelectedModelListener<JJULocationModel> listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public JJULocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_location, parent, false);
        return new JJULocationViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(JJULocationViewHolder holder, int position) {
        // Binding only passes the model; selection handling is done by the holder through the
        // listener it was created with.
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
