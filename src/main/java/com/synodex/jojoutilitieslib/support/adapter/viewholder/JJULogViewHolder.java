/*
 * Fills a log row from a JJULogModel and routes its tap. The constructor fixes the child-row flag,
 * the listener and the clickable flag, and installs one click listener that reads the model last
 * bound. setUpParentUI and setUpChildUI both go through bind. Parent and child rows differ only in
 * which listener method a tap calls, and isTypeChild decides that, not which setter was used.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJULogModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULogListener;
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData;

/**
 * One approval log entry: the person's photo and name, the status, the note and the time. Taps
 * are reported as a parent or a child entry, and only when the list is clickable.
 */
public class JJULogViewHolder extends RecyclerView.ViewHolder {

    private final boolean isTypeChild;
    private final JJULogListener listener;
    private final boolean isClickable;

    private final ImageView photoImageView;
    private final TextView nameTextView;
    private final TextView statusTextView;
    private final TextView noteTextView;
    private final TextView dateTextView;
    private JJULogModel model;

    public JJULogViewHolder(View view, boolean isTypeChild, JJULogListener listener, boolean isClickable) {
        super(view);
        this.isTypeChild = isTypeChild;
        this.listener = listener;
        this.isClickable = isClickable;
        photoImageView = view.findViewById(R.id.adapter_log_image_view);
        nameTextView = view.findViewById(R.id.adapter_log_name_text_view);
        statusTextView = view.findViewById(R.id.adapter_log_status_text_view);
        noteTextView = view.findViewById(R.id.adapter_log_note_text_view);
        dateTextView = view.findViewById(R.id.adapter_log_date_text_view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is also ignored when there is no listener or before the first bind.
                if (!isClickable || listener == null || model == null) return;
                if (isTypeChild) {
                    listener.onSelectChildModel(model);
                } else {
                    listener.onSelectParentModel(model);
                }
            }
        });
    }

    public void setUpParentUI(JJULogModel model) {
        bind(model);
    }

    public void setUpChildUI(JJULogModel model) {
        bind(model);
    }

    private void bind(JJULogModel model) {
        this.model = model;
        // The shared ImageLoader must be initialised with a configuration before any row is bound,
        // or displayImage cannot run.
        ImageLoader.getInstance().displayImage(model.getPhotoUrl(), photoImageView);
        nameTextView.setText(model.getFirstName() + " " + model.getLastName());
        statusTextView.setText(model.getStatus());
        noteTextView.setText(model.getNote());
        // A null date sets empty text, so a reused row does not keep a previous entry's time.
        dateTextView.setText(model.getDateTime() == null ? ""
                : JJUFormatData.convertDateTimeToString(JJUFormatData.DATE_FORMAT_UI_V4, model.getDateTime().getTime()));
    }
}
