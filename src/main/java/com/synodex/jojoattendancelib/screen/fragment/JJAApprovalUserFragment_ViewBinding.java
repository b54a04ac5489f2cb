/*
 * Binds the list and empty-state text view of a JJAApprovalUserFragment from its layout, then
 * clears them in unbind so the fragment stops holding its views.
 */
package com.synodex.jojoattendancelib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAApprovalUserFragment_ViewBinding implements Unbinder {
  private JJAApprovalUserFragment target;

  @UiThread
  public JJAApprovalUserFragment_ViewBinding(JJAApprovalUserFragment target, View source) {
    this.target = target;

    target.listData = Utils.findRequiredViewAsType(source, R.id.approval_list_recycler_view, "field 'listData'", RecyclerView.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.approval_list_no_data_text_view, "field 'noDataTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJAApprovalUserFragment target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be freed while the fragment itself lives on.
    target.listData = null;
    target.noDataTextView = null;
  }
}
