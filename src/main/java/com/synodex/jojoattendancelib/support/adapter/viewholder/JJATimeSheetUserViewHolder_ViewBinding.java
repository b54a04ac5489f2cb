/*
 * Binds the photo, name, logs and work time views of a team time sheet user row. Taps on the whole
 * row are sent to the holder's onBaseClicked$jojoattendancelib_release. All four lookups are
 * required and throw when an id is missing. The root view is saved so unbind can clear both the
 * fields and the click listener, and unbind throws if called twice.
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

public final class JJATimeSheetUserViewHolder_ViewBinding implements Unbinder {
    private JJATimeSheetUserViewHolder target;

    /**
     * Same view as the constructor's source; null once unbound.
     */
    private View viewSource;

    @UiThread
    public JJATimeSheetUserViewHolder_ViewBinding(final JJATimeSheetUserViewHolder target, View source) {
        this.target = target;

        target.photoImageView = Utils.findRequiredViewAsType(source, R.id.team_time_sheet_user_profile_photo_image_view, "field 'photoImageView'", CircularImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.team_time_sheet_user_name_text_view, "field 'nameTextView'", JJUTextView.class);
        target.logsTextView = Utils.findRequiredViewAsType(source, R.id.team_time_sheet_user_logs_text_view, "field 'logsTextView'", JJUTextView.class);
        target.workTimeTextView = Utils.findRequiredViewAsType(source, R.id.team_time_sheet_user_work_time_text_view, "field 'workTimeTextView'", JJUTextView.class);
        viewSource = source;
        // The debouncing listener ignores clicks that arrive before the main thread has handled
        // the previous one, so a double tap produces one call.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBaseClicked$jojoattendancelib_release();
            }
        });
    }

    @Override
    public void unbind() {
        JJATimeSheetUserViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoImageView = null;
        target.nameTextView = null;
        target.logsTextView = null;
        target.workTimeTextView = null;

        // Clears the listener so the root view no longer calls into the released holder or keeps
        // it reachable.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
