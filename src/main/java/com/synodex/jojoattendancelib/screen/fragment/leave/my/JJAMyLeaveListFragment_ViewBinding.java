/*
 * Binds the fragment's own leave list: the constructor looks up a recycler view and a no-data text
 * view by id and assigns them to the fragment. unbind() nulls both fields and may be called only
 * once.
 */
package com.synodex.jojoattendancelib.screen.fragment.leave.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAMyLeaveListFragment_ViewBinding implements Unbinder {
    private JJAMyLeaveListFragment target;

    @UiThread
    public JJAMyLeaveListFragment_ViewBinding(JJAMyLeaveListFragment target, View source) {
        this.target = target;

        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.leave_list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
        target.noDataFoundTextView = Utils.findRequiredViewAsType(source, R.id.leave_no_data_found_text_view, "field 'noDataFoundTextView'", JJUTextView.class);
    }

    @Override
    public void unbind() {
        JJAMyLeaveListFragment target = this.target;
        // A second unbind() finds target already null and throws instead of silently clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listRecyclerView = null;
        target.noDataFoundTextView = null;
    }
}
