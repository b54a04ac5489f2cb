/*
 * Binds the photo, name and duration views of a team overtime row and makes the whole row
 * clickable. A tap anywhere on the root view calls the holder's
 * onBaseClicked$jojoattendancelib_release through a debouncing listener. Unbind reverses both
 * steps: it nulls the view fields and detaches the listener from the saved root view.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJATeamOvertimeViewHolder_ViewBinding implements Unbinder {
    private JJATeamOvertimeViewHolder target;

    /**
     * Kept only so unbind can remove the click listener from the same root view the constructor
     * set it on.
     */
    private View viewSource;

    @UiThread
    public JJATeamOvertimeViewHolder_ViewBinding(final JJATeamOvertimeViewHolder target, View source) {
        this.target = target;

        target.photoImageView = Utils.findRequiredViewAsType(source, R.id.team_overtime_profile_photo_image_view, "field 'photoImageView'", CircularImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.team_overtime_name_text_view, "field 'nameTextView'", JJUTextView.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.team_overtime_duration_text_view, "field 'durationTextView'", JJUTextView.class);
        viewSource = source;
        // Debouncing drops further clicks until the main thread has run once after the first, so a
        // rapid double tap gives one call.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // target is final so the anonymous listener can capture it, and the listener keeps
                // the holder reachable until unbind clears it.
                target.onBaseClicked$jojoattendancelib_release();
            }
        });
    }

    @Override
    public void unbind() {
        JJATeamOvertimeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoImageView = null;
        target.nameTextView = null;
        target.durationTextView = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
