/*
 * Holds the row that shows a load-more button. A tap on that button asks the listener to load
 * more, and the tap is ignored when no listener was given.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULoadMoreAdapterListener;

public class JJUNeedLoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private JJULoadMoreAdapterListener listener;

    public JJUNeedLoadMoreViewHolder(View itemView, JJULoadMoreAdapterListener listener) {
        super(itemView);
        this.listener = listener;
        // The button must exist under this id in the row layout, since findViewById returns null
        // otherwise and setOnClickListener would fail.
        Button loadMoreButton = itemView.findViewById(R.id.adapter_need_load_more_button);
        loadMoreButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(listener != null){
            listener.onAdapterLoadMore();
        }
    }
}
