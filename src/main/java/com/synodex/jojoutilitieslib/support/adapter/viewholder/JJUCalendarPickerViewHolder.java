/*
 * Holds a single text view for a calendar picker row and shows a given string in it.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUCalendarPickerViewHolder extends RecyclerView.ViewHolder {

    private JJUTextView contentTextView;

    public JJUCalendarPickerViewHolder(View v) {
        super(v);
        // The text view is fetched once at construction and reused on every rebind.
        contentTextView = (JJUTextView) v.findViewById(R.id.picker_calendar_text);
    }

    public void setUpModelToUI(String model) {
        contentTextView.setText(model);
    }
}
