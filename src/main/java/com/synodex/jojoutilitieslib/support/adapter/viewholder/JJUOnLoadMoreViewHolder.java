/*
 * Wraps a row view that has no fields, data binding or click handling, so its layout is shown as
 * it is.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class JJUOnLoadMoreViewHolder extends RecyclerView.ViewHolder{

    public JJUOnLoadMoreViewHolder(View itemView) {
        super(itemView);
    }
}
