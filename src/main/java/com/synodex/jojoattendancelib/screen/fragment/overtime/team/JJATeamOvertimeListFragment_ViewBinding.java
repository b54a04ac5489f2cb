/*
 * Binds the team overtime list fragment: it finds a recycler view and a no-data text view by id in
 * the layout and assigns them to the fragment. unbind() nulls both fields and can be called once.
 */
package com.synodex.jojoattendancelib.screen.fragment.overtime.team;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJATeamOvertimeListFragment_ViewBinding implements Unbinder {
    private JJATeamOvertimeListFragment target;

    @UiThread
    public JJATeamOvertimeListFragment_ViewBinding(JJATeamOvertimeListFragment target, View source) {
        this.target = target;

        target.overtimeListRecyclerView = Utils.findRequiredViewAsType(source, R.id.team_overtime_list_recycler_view, "field 'overtimeListRecyclerView'", RecyclerView.class);
        target.noDataAvailableTextView = Utils.findRequiredViewAsType(source, R.id.team_overtime_no_data_available_text_view, "field 'noDataAvailableTextView'", JJUTextView.class);
    }

    @Override
    public void unbind() {
        JJATeamOvertimeListFragment target = this.target;
        // Once unbind() has run, target stays null, so a later call throws here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.overtimeListRecyclerView = null;
        target.noDataAvailableTextView = null;
    }
}
