/*
 * Shows the header row of a picker group. loadView looks up the title and arrow views, and
 * setUpModelToUI stores the model and fills them, so the views must be loaded before a model is
 * set. The listener is passed on to JJUBaseViewHolder.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUPickerGroupModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUHeaderPickerViewHolderListener;

/**
 * Group header of a grouped picker: the group name and an arrow that turns while the group is
 * open; a tap reports the group.
 */
public class JJUHeaderPickerViewHolder extends JJUBaseViewHolder<JJUPickerGroupModel> {

    private TextView titleTextView;
    private ImageView arrowImageView;

    public JJUHeaderPickerViewHolder(View view, JJUHeaderPickerViewHolderListener listener) {
        super(view, listener);
    }

    @Override
    protected void loadView(View v) {
        titleTextView = v.findViewById(R.id.adapter_header_picker_title_text_view);
        arrowImageView = v.findViewById(R.id.adapter_header_picker_arrow_image_view);
    }

    @Override
    public void setUpModelToUI(JJUPickerGroupModel model) {
        this.model = model;
        titleTextView.setText(model.getGroupName());
        // Both branches set the rotation, so a reused holder never keeps a previous group's arrow.
        // The arrow turns 180 degrees while the group is open and back to 0 when it is closed.
        arrowImageView.setRotation(model.isGroupActive() ? 180 : 0);
    }
}
