/*
 * Wires the two views a JJAMyAttendanceListFragment uses from its inflated layout into the
 * fragment's fields and nulls them again on unbind, with no click handling.
 */
package com.synodex.jojoattendancelib.screen.fragment.attendance.my;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAMyAttendanceListFragment_ViewBinding implements Unbinder {
    private JJAMyAttendanceListFragment target;

    /**
     * Each lookup throws if source has no view with that id or the view is not of the requested
     * type, so the layout must contain both views before binding.
     */
    @UiThread
    public JJAMyAttendanceListFragment_ViewBinding(JJAMyAttendanceListFragment target, View source) {
        this.target = target;

        target.attendanceListRecyclerView = Utils.findRequiredViewAsType(source, R.id.attendance_list_recycler_view, "field 'attendanceListRecyclerView'", JJULoadMoreListLayout.class);
        target.noDataFoundTextView = Utils.findRequiredViewAsType(source, R.id.attendance_no_data_found_text_view, "field 'noDataFoundTextView'", JJUTextView.class);
    }

    @Override
    public void unbind() {
        JJAMyAttendanceListFragment target = this.target;
        // Clearing this.target first makes unbind one-shot: any later call throws here before
        // touching a field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.attendanceListRecyclerView = null;
        target.noDataFoundTextView = null;
    }
}
