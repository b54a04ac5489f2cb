/*
 * Builds a menu with a fixed header at position 0 followed by one row per JJUMenuModel.
 * getItemViewType returns 101 for position 0 and 102 for all others, and onCreateViewHolder
 * inflates the header or menu layout from that type. onBindViewHolder casts the holder by
 * position, which matches the type chosen for that position. The same click listener is passed to
 * both holder types.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUMenuModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUMenuOnClickListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUHeaderMenuViewHolder;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUMenuViewHolder;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;

import java.util.List;

public class JJUMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed through getItemViewType to onCreateViewHolder to choose between the header and the
     * content layout.
     */
    private static final int VIEW_TYPE_HEADER = 101;
    private static final int VIEW_TYPE_CONTENT = 102;

    List<JJUMenuModel> menuModelList;
    JJUMenuOnClickListener listener;

    JJUConstant.UIStyleMode uiStyleMode;

    /**
     * Uses the LIGHT style mode.
     */
    public JJUMenuAdapter(List<JJUMenuModel> menuModelList, JJUMenuOnClickListener listener) {
        this.menuModelList = menuModelList;
        this.listener = listener;
        uiStyleMode = JJUConstant.UIStyleMode.LIGHT;
    }

    @Deprecated
    public JJUMenuAdapter(List<JJUMenuModel> menuModelList, JJUMenuOnClickListener listener, JJUConstant.UIStyleMode uiStyleMode) {
        this.menuModelList = menuModelList;
        this.listener = listener;
        this.uiStyleMode = uiStyleMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any type other than these two reaches the final return.
        if(viewType == VIEW_TYPE_HEADER){
            view = inflater.inflate(R.layout.adapter_header_menu, parent, false);
            return new JJUHeaderMenuViewHolder(view, listener);
        }else if(viewType == VIEW_TYPE_CONTENT){
            view = inflater.inflate(R.layout.adapter_menu, parent, false);
            return new JJUMenuViewHolder(view, listener);
        }

        return null;
    }

    // Position 0 is the header; menu items follow
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts depend on getItemViewType giving the header type only at position 0 and the
        // content type everywhere else.
        if(position == 0){
            ((JJUHeaderMenuViewHolder)holder).bindData();
        }else{
            // Skips the header: position 1 maps to menuModelList index 0.
            JJUMenuModel model = menuModelList.get(position-1);
            ((JJUMenuViewHolder)holder).bindData(model);
        }
    }

    @Override
    public int getItemCount() {
        // The header is always counted, so an empty menu list still shows 1 row.
        return menuModelList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return VIEW_TYPE_HEADER;
        }else{
            return VIEW_TYPE_CONTENT;
        }
    }
}
