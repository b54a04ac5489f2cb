/*
 * Shows one service-monitor log row. The constructor binds the three text views, and
 * configureModelToUI writes the model's log name, status and type name into them. The row has no
 * listener and no click handling.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synodex.jojoutilitieslib.R2;
import com.synodex.jojoutilitieslib.model.JJUServiceMonitorModel;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUServiceMonitorViewHolder extends RecyclerView.ViewHolder{
    /**
     * Package-private so the binding class in this package can assign them.
     */
    @BindView(R2.id.adapter_service_monitor_type_text_view) JJUTextView typeTextView;
    @BindView(R2.id.adapter_service_monitor_status_text_view) JJUTextView statusTextView;
    @BindView(R2.id.adapter_service_monitor_name_text_view) JJUTextView nameTextView;

    public JJUServiceMonitorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void configureModelToUI(JJUServiceMonitorModel model){
        nameTextView.setText(model.getLogName());
        statusTextView.setText(model.getLogStatus());
        typeTextView.setText(model.getLogTypeName());
    }

}
