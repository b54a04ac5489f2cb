/*
 * Shows currencies in two sections, recent first and available second, each opened by a header
 * row. getItemCount adds two rows for the headers to the sizes of both lists. getItemViewType
 * returns 0 for the two header positions and 1 for data rows, and onCreateViewHolder inflates the
 * header or data layout from that type. onBindViewHolder turns each adapter position back into an
 * index in the recent or available list. Every holder receives the view type and the shared
 * listener.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUCurrencyPickerListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUCurrencyPickerViewHolder;

import java.util.List;

public class JJUCurrenyPickerAdapter extends RecyclerView.Adapter<JJUCurrencyPickerViewHolder> {

    /**
     * Both lists are read on every count and bind call, so a caller that changes either list must
     * notify the adapter afterwards.
     */
    List<JJUCurrencyModel> listAvailableCurrency;
    List<JJUCurrencyModel> listRecentCurrency;
    private JJUCurrencyPickerListener listener;

    public JJUCurrenyPickerAdapter(List<JJUCurrencyModel> listAvailableCurrency, List<JJUCurrencyModel> listRecentCurrency, JJUCurrencyPickerListener listener) {
        this.listAvailableCurrency = listAvailableCurrency;
        this.listRecentCurrency = listRecentCurrency;
        this.listener = listener;
    }

    @NonNull
    @Override
    public JJUCurrencyPickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Type 0 comes from getItemViewType for the two header positions; every other type gets
        // the currency data layout.
        if (viewType ==0 ) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_header_picker_simple, parent, false);
        }else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_currency_picker_data, parent, false);
        }

        return  new JJUCurrencyPickerViewHolder(view,viewType,listener);


    }

    // Layout: header, recent currencies, header, available currencies
    @Override
    public void onBindViewHolder(@NonNull JJUCurrencyPickerViewHolder holder, int position) {
        if(position == 0){
            holder.setUpHeader("Recent Currency");
        }else if(position == listRecentCurrency.size()+1){
            holder.setUpHeader("Avaiilable Currency");
        }else if(position >0 && position <= listRecentCurrency.size()){
            holder.setUpData(listRecentCurrency.get(position-1));
        }else{
            // Subtracting the first header, the recent rows and the second header gives the
            // available index; with 3 recent items the second header sits at position 4 and
            // position 5 maps to available index 5 - (3 + 2) = 0.
            holder.setUpData(listAvailableCurrency.get(position - (listRecentCurrency.size()+2)));
        }
    }


    @Override
    public int getItemCount() {
        // Both headers are always counted, even for empty lists: 3 recent plus 10 available gives
        // 15 rows, and two empty lists still give 2 header rows.
        return listAvailableCurrency.size()+listRecentCurrency.size()+2;
    }

    @Override
    public int getItemViewType(int position) {
        // When the recent list is empty, positions 0 and 1 are both headers and available items
        // start at position 2.
        if(position == 0){
            return 0;
        }else if(position == listRecentCurrency.size()+1){
            return 0;
        }else if(position >0 && position <= listRecentCurrency.size()){
            return 1;
        }else{
            return 1;
        }

    }

}
