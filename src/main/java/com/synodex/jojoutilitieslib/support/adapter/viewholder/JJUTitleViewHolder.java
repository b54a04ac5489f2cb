/*
 * Shows one title entry at a fixed width, coloured by whether it is active, and reports taps by
 * adapter position. The constructor binds the text view and keeps the listener and width.
 * setUpModelToUI applies the title, width and colour on every bind, and a tap on the row calls the
 * listener with the row's current position.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.R2;
import com.synodex.jojoutilitieslib.model.JJUTitleModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUItemClickListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUTitleViewHolder extends RecyclerView.ViewHolder{

    @BindView(R2.id.titleTextView) protected JJUTextView titleTextView;

    private JJUItemClickListener listener;
    /**
     * Width in pixels passed to TextView.setWidth, the same for every title this holder shows.
     */
    private int width;

    public JJUTitleViewHolder(View view, JJUItemClickListener itemClickListener, int width) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = itemClickListener;
        this.width = width;
    }

    /**
     * With no id given, the click is bound to the root view passed to ButterKnife.bind, which is
     * the whole row.
     */
    @OnClick
    void onBaseClicked(){
        if(listener != null){
            // getAdapterPosition can return NO_POSITION (-1) while the adapter is updating, and
            // the listener receives that value unchanged.
            listener.onClick(getAdapterPosition());
        }
    }

    public void setUpModelToUI(JJUTitleModel model){
        this.titleTextView.setText(model.getTitle());
        titleTextView.setWidth(width);
        if(model.isActive()){
            this.titleTextView.setTextColor(
                    ContextCompat.getColor(this.itemView.getContext(), R.color.colorPrimary));
        }
        else {
            this.titleTextView.setTextColor(
                    ContextCompat.getColor(this.itemView.getContext(), R.color.light_aqua_transparent));
        }
    }
}
