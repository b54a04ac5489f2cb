/*
 * Shows one notification row. bindData stores the model, picks a read or unread status icon and
 * fills in the type, the message and the formatted date. Taps on the row container and on the
 * delete button both pass the stored model to the listener, through onDetail and onDelete.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.R2;
import com.synodex.jojoutilitieslib.model.JJUNotificationModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUNotificationListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

public class JJUNotificationViewHolder extends RecyclerView.ViewHolder{
    private JJUNotificationListener listener;
    /**
     * The last model given to bindData. The click handlers pass it on, so they always report the
     * row this holder currently shows.
     */
    private JJUNotificationModel model;
    @BindView(R2.id.status_image_view) protected ImageView statusImageView;
    @BindView(R2.id.type_text_view) protected JJUTextView typeTextView;
    @BindView(R2.id.detail_text_view) protected JJUTextView detailTextView;
    @BindView(R2.id.date_text_view) protected JJUTextView dateTextView;

    public JJUNotificationViewHolder(View itemView, JJUNotificationListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    public void bindData(JJUNotificationModel model){
        this.model = model;

        if(model.isRead()){
            statusImageView.setImageResource(R.drawable.ic_read);
        }
        else {
            statusImageView.setImageResource(R.drawable.ic_unread);
        }
        typeTextView.setText(model.getTypeName());
        detailTextView.setText(model.getMessage());
        // JJUGenerator turns the raw date into display text, using the date view's context.
        dateTextView.setText(JJUGenerator.getDateTrxDate(model.getDate(), dateTextView.getContext()));
    }

    @OnClick(R2.id.container_linear_layout)
    public void onClickDetail(View view){
        // Does nothing when the holder was built without a listener.
        if(listener != null){
            listener.onDetail(model);
        }
    }

    @OnClick(R2.id.delete_button)
    public void onClickDelete(View view){
        if(listener != null){
            listener.onDelete(model);
        }
    }
}
