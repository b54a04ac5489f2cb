/*
 * Backs a strip of tab titles with an ArrayAdapter over the given list. getView reuses the old
 * view or inflates layoutId, then fills the title view with the text, a fixed width and one of two
 * colours. It also wires a tap to the listener with that row's position. The active tab is fixed
 * at construction, so marking another one means building a new adapter.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUItemClickListener;

import java.util.List;

/**
 * Titles of a horizontal tab strip, each a fixed width; the title at activePosition is coloured as
 * the active one and a tap reports its position.
 */
public class JJUTitleListAdapter extends ArrayAdapter<String> {

    private final int layoutId;
    private final JJUItemClickListener listener;
    private final int activePosition;
    private final int width;

    public JJUTitleListAdapter(Context context, int layoutId, List<String> titles, JJUItemClickListener listener,
                               int activePosition, int width) {
        super(context, layoutId, titles);
        this.layoutId = layoutId;
        this.listener = listener;
        this.activePosition = activePosition;
        this.width = width;
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        // layoutId must contain R.id.txtNewsSource; otherwise the lookup below finds no view to
        // fill.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        TextView titleTextView = view.findViewById(R.id.txtNewsSource);
        titleTextView.setText(getItem(position));
        titleTextView.setWidth(width);
        titleTextView.setTextColor(ContextCompat.getColor(getContext(),
                position == activePosition ? R.color.colorPrimary : R.color.light_aqua_transparent));
        // Set again on every call, so a recycled view reports its current position, not the one it
        // was first built for. With a null listener a tap does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(position);
            }
        });
        return view;
    }
}
