/*
 * Shows a picker entry by name. When the holder was built with isShowDescription true, it also
 * fills in and shows a description view. loadView looks up both text views, and setUpModelToUI
 * stores the model in the inherited field before writing the text.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUPickerModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUPickerViewHolder extends JJUBaseViewHolder<JJUPickerModel> {

    private JJUTextView nameTextView, descriptionTextView;
    /**
     * Set once by the constructor and kept for the life of the holder.
     */
    private boolean isShowDescription = false;

    public JJUPickerViewHolder(View itemView, JJUBaseViewHolderListener<JJUPickerModel> listener, boolean isShowDescription) {
        super(itemView, listener);
        this.isShowDescription = isShowDescription;
    }

    @Override
    protected void loadView(View itemView) {
        nameTextView = itemView.findViewById(R.id.adapter_picker_name_text_view);
        descriptionTextView = itemView.findViewById(R.id.adapter_picker_description_text_view);
    }

    @Override
    public void setUpModelToUI(JJUPickerModel model) {
        this.model = model;
        nameTextView.setText(model.getName());

        // When the flag is false the description view is not filled or touched, so it keeps the
        // visibility the layout gives it.
        if(isShowDescription){
            descriptionTextView.setText(model.getDescription());
            descriptionTextView.setVisibility(View.VISIBLE);
        }
    }
}
