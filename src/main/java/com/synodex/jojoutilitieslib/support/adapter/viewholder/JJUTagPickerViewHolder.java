/*
 * Shows a tag in a picker list by name only. loadView finds the single text view, and
 * setUpModelToUI stores the model in the inherited field and writes the tag name.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUTagModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUTagPickerViewHolder extends JJUBaseViewHolder<JJUTagModel> {
    private JJUTextView nameTextView;

    public JJUTagPickerViewHolder(View itemView, JJUBaseViewHolderListener<JJUTagModel> listener) {
        super(itemView, listener);
    }

    @Override
    protected void loadView(View itemView) {
        nameTextView = itemView.findViewById(R.id.adapter_tag_picker_name_text_view);
    }

    @Override
    public void setUpModelToUI(JJUTagModel model) {
        this.model = model;
        nameTextView.setText(model.getTagName());
    }
}
