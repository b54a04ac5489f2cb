/*
 * RecyclerView adapter that lists JJUBankModel entries with the adapter_data_list layout. Each
 * holder gets the shared listener when it is created, and receives its bank model through
 * setUpDate when it is bound.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUBankModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBankPickerListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBankPickerViewHolder;

import java.util.List;

public class JJUBankPickerAdapter extends RecyclerView.Adapter<JJUBankPickerViewHolder> {

    /**
     * Package-private, so other classes in this package can read or replace the list and the
     * listener directly.
     */
    List<JJUBankModel> listBankModel;
    JJUBankPickerListener listener;

    public JJUBankPickerAdapter(List<JJUBankModel> listBankModel, JJUBankPickerListener listener){
        this.listBankModel = listBankModel;
        this.listener = listener;
    }

    @Override
    public JJUBankPickerViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_data_list, viewGroup, false);
        JJUBankPickerViewHolder viewHolder = new JJUBankPickerViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(JJUBankPickerViewHolder viewHolder, int i) {
        viewHolder.setUpDate(listBankModel.get(i));
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size; a null list throws here.
        return listBankModel.size();
    }
}
