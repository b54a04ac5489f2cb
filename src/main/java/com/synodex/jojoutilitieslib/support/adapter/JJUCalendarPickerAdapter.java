/*
 * RecyclerView adapter that shows each string of a list in its own adapter_calendar_picker row.
 * When a row is bound, the string at that position is passed to the holder's setUpModelToUI.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUCalendarPickerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class JJUCalendarPickerAdapter extends RecyclerView.Adapter<JJUCalendarPickerViewHolder> {
    /**
     * The empty list is always replaced by the constructor argument, so passing null leaves the
     * field null and getItemCount then throws.
     */
    private List<String> list = new ArrayList<>();

    public JJUCalendarPickerAdapter(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public JJUCalendarPickerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_calendar_picker, viewGroup, false);
        JJUCalendarPickerViewHolder pickerViewHolder = new JJUCalendarPickerViewHolder(view);
        return pickerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JJUCalendarPickerViewHolder JJUCalendarPickerViewHolder, int i) {
        // The parameter has the same name as the holder class, so this resolves to an instance
        // call on the bound holder, not a static call.
        JJUCalendarPickerViewHolder.setUpModelToUI(list.get(i));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
