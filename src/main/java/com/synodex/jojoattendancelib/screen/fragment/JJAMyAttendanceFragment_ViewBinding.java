/*
 * Looks up the recycler view and root relative layout of a JJAMyAttendanceFragment's layout and
 * stores them in its fields, releasing both in unbind.
 */
package com.synodex.jojoattendancelib.screen.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;

public final class JJAMyAttendanceFragment_ViewBinding implements Unbinder {
  private JJAMyAttendanceFragment target;

  @UiThread
  public JJAMyAttendanceFragment_ViewBinding(JJAMyAttendanceFragment target, View source) {
    // The target is kept so unbind can reach the same fragment; it stays set until unbind runs.
    this.target = target;

    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.attendance_list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.attendance_root_relative_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JJAMyAttendanceFragment target = this.target;
    // Throwing here turns a repeated unbind into an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecyclerView = null;
    target.rootLayout = null;
  }
}
