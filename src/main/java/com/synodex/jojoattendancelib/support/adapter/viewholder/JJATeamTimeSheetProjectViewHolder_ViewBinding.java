/*
 * Binds the project name, work time and log views of a team time sheet project row to the holder.
 * Taps on the root view are routed to the holder's onBaseClicked$jojoattendancelib_release. The
 * three lookups are required, so a layout missing any id fails at construction. Unbind nulls the
 * fields and removes the listener, and must be called at most once.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJATeamTimeSheetProjectViewHolder_ViewBinding implements Unbinder {
    private JJATeamTimeSheetProjectViewHolder target;

    /**
     * Root view remembered for unbind; null after unbind.
     */
    private View viewSource;

    @UiThread
    public JJATeamTimeSheetProjectViewHolder_ViewBinding(final JJATeamTimeSheetProjectViewHolder target, View source) {
        this.target = target;

        // Fields are set before the listener is attached, so a click can only reach the holder
        // once all three views are in place.
        target.projectNameTextView = Utils.findRequiredViewAsType(source, R.id.team_time_sheet_project_name_text_view, "field 'projectNameTextView'", JJUTextView.class);
        target.workTimeTextView = Utils.findRequiredViewAsType(source, R.id.team_time_sheet_project_work_time_text_view, "field 'workTimeTextView'", JJUTextView.class);
        target.logsTextView = Utils.findRequiredViewAsType(source, R.id.team_time_sheet_project_logs_text_view, "field 'logsTextView'", JJUTextView.class);
        viewSource = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBaseClicked$jojoattendancelib_release();
            }
        });
    }

    @Override
    public void unbind() {
        JJATeamTimeSheetProjectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projectNameTextView = null;
        target.workTimeTextView = null;
        target.logsTextView = null;

        // Without detaching, the root view would keep the listener, and through it the holder,
        // alive after unbind.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
