/*
 * Shows a location's name and address. The click listener is set once in the constructor and reads
 * the model field, which bindData replaces each time the holder is reused. A tap therefore always
 * selects the location that is currently shown.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJULocationModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUSelectedModelListener;

/**
 * One location row: its name and address; a tap selects the location.
 */
public class JJULocationViewHolder extends RecyclerView.ViewHolder {

    private final TextView nameTextView;
    private final TextView addressTextView;
    private JJULocationModel model;

    public JJULocationViewHolder(View view, final JJUSelectedModelListener<JJULocationModel> listener) {
        super(view);
        nameTextView = view.findViewById(R.id.adapter_location_name_text_view);
        addressTextView = view.findViewById(R.id.adapter_location_address_text_view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first bindData the model is null and a tap is ignored, just as it is
                // when there is no listener.
                if (listener != null && model != null) listener.onSelectModel(model);
            }
        });
    }

    public void bindData(JJULocationModel model) {
        this.model = model;
        nameTextView.setText(model.getLocationName());
        addressTextView.setText(model.getLocationAddress());
    }
}
