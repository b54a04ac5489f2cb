/*
 * Base class for picker rows: the whole item view is clickable, and a tap reports the holder's
 * model field to a typed JJUBaseViewHolderListener. Subclasses find their views in loadView and
 * display data in setUpModelToUI.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener;

public abstract class JJUBaseViewHolder<M> extends RecyclerView.ViewHolder implements View.OnClickListener{

    protected JJUBaseViewHolderListener<M> listener;
    protected M model;

    public JJUBaseViewHolder(View v,
                          JJUBaseViewHolderListener<M> listener) {
        super(v);
        this.listener = listener;

        v.setClickable(true);
        v.setOnClickListener(this);

        // loadView is called from this constructor, so a subclass's own field initializers have
        // not run yet when it executes.
        loadView(v);
    }

    public abstract void setUpModelToUI(M model);
    protected abstract void loadView(View v);

    @Override
    public void onClick(View view) {
        if(listener != null) listener.onSelectItem(model);
    }
}
