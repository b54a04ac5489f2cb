/*
 * Supplies JJUBasePickerAdapter with its body row holder, built from the adapter_numbering_picker
 * layout. The numbering listener is passed to each holder when it is created.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUNumberingPickerViewHolderListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUNumberPickerViewHolder;

import java.util.List;

public class JJUNumberingPickerAdapter extends JJUBasePickerAdapter {

    private JJUNumberingPickerViewHolderListener listener;

    /**
     * The list is handed to the base class unchanged.
     */
    public JJUNumberingPickerAdapter(List<?> dataList) {
        super(dataList);
    }

    public void setListener(JJUNumberingPickerViewHolderListener listener) {
        // Set this before holders are created; holders made earlier keep the listener they were
        // given, which is null if it was never set.
        this.listener = listener;
    }

    @Override
    protected JJUBaseViewHolder getBodyViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_numbering_picker, parent, false);
        return new JJUNumberPickerViewHolder(view, listener);
    }

}
