/*
 * Binds the fragment's own overtime list: a plain TextView for the no-data message and a load-more
 * list layout are found by id and assigned to the fragment. unbind() nulls both fields, once only.
 */
package com.synodex.jojoattendancelib.screen.fragment.overtime.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;

public final class JJAMyOvertimeListFragment_ViewBinding implements Unbinder {
    private JJAMyOvertimeListFragment target;

    @UiThread
    public JJAMyOvertimeListFragment_ViewBinding(JJAMyOvertimeListFragment target, View source) {
        this.target = target;

        target.overtimeNoDataFoundTextView = Utils.findRequiredViewAsType(source, R.id.overtime_no_data_found_text_view, "field 'overtimeNoDataFoundTextView'", TextView.class);
        target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.my_overtime_load_more_list_layout, "field 'loadMoreLayout'", JJULoadMoreListLayout.class);
    }

    @Override
    public void unbind() {
        JJAMyOvertimeListFragment target = this.target;
        // Guards against double unbinding: target is null after the first call, so the second
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.overtimeNoDataFoundTextView = null;
        target.loadMoreLayout = null;
    }
}
