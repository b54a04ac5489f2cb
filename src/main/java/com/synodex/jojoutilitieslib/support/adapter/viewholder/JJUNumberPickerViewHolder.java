/*
 * Shows a numbering entry in a picker list with a name view and a pattern view. It plugs into
 * JJUBaseViewHolder: loadView looks up the two text views from the row. setUpModelToUI stores the
 * model in the inherited field and writes the model's name and pattern into those views.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUNumberingModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUNumberPickerViewHolder extends JJUBaseViewHolder<JJUNumberingModel> {
     private JJUTextView nameTextView, detailTextView;

    public JJUNumberPickerViewHolder(View itemView, JJUBaseViewHolderListener<JJUNumberingModel> listener) {
        super(itemView, listener);
    }

    @Override
    protected void loadView(View itemView) {
        nameTextView = itemView.findViewById(R.id.adapter_numbering_picker_name_text_view);
        detailTextView = itemView.findViewById(R.id.adapter_numbering_picker_detail_text_view);
    }

    @Override
    public void setUpModelToUI(final JJUNumberingModel model) {
        this.model = model;
        nameTextView.setText(model.getName());
        detailTextView.setText(model.getPattern());
    }
}
