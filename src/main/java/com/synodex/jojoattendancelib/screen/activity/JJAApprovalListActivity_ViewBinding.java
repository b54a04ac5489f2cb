/*
 * Connects JJAApprovalListActivity's six view fields to views found by id under a source view, and
 * clears them in unbind(). The constructor stores the target and then fills the fields in order.
 * unbind() nulls the target first and then each field, so it succeeds only once.
 */
package com.synodex.jojoattendancelib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAApprovalListActivity_ViewBinding implements Unbinder {
  private JJAApprovalListActivity target;

  @UiThread
  public JJAApprovalListActivity_ViewBinding(JJAApprovalListActivity target) {
    // The window decor view is the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJAApprovalListActivity_ViewBinding(JJAApprovalListActivity target, View source) {
    this.target = target;

    target.listData = Utils.findRequiredViewAsType(source, R.id.approval_list_recycler_view, "field 'listData'", RecyclerView.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'toolbarTitleTextView'", JJUTextView.class);
    target.toolbarBackImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'toolbarBackImageButton'", ImageButton.class);
    // The reload field is bound to the toolbar submit button id, so on this screen that toolbar
    // slot is reached as toolbarReloadButton.
    target.toolbarReloadButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'toolbarReloadButton'", ImageButton.class);
    // Approve and reject are bound as RelativeLayouts, so the layout must declare both ids with a
    // compatible type or binding throws.
    target.approveButton = Utils.findRequiredViewAsType(source, R.id.approve_relative_layout, "field 'approveButton'", RelativeLayout.class);
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.reject_relative_layout, "field 'rejectButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JJAApprovalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listData = null;
    target.toolbarTitleTextView = null;
    target.toolbarBackImageButton = null;
    target.toolbarReloadButton = null;
    target.approveButton = null;
    target.rejectButton = null;
  }
}
