/*
 * Binds the team leave list fragment: a recycler view and a no-data text view are found by id in
 * the layout and assigned to the fragment's fields. unbind() clears both and must run only once
 * per binding.
 */
package com.synodex.jojoattendancelib.screen.fragment.leave.team;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJATeamLeaveListFragment_ViewBinding implements Unbinder {
    private JJATeamLeaveListFragment target;

    @UiThread
    public JJATeamLeaveListFragment_ViewBinding(JJATeamLeaveListFragment target, View source) {
        this.target = target;

        target.teamLeaveListRecylerView = Utils.findRequiredViewAsType(source, R.id.team_leave_list_recycler_view, "field 'teamLeaveListRecylerView'", RecyclerView.class);
        target.teamLeaveListNoDataTextView = Utils.findRequiredViewAsType(source, R.id.team_leave_list_no_data_text_view, "field 'teamLeaveListNoDataTextView'", JJUTextView.class);
    }

    @Override
    public void unbind() {
        JJATeamLeaveListFragment target = this.target;
        // Nulling this.target before clearing the fields makes any repeated unbind() call throw at
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teamLeaveListRecylerView = null;
        target.teamLeaveListNoDataTextView = null;
    }
}
