/*
 * Wires four views of an approval screen's inflated layout into fields of a JJAApprovalFrgment and
 * later releases them. The constructor finds each view by resource id under the given root and
 * assigns it, and unbind clears the same fields. The target is held only between these two calls.
 */
package com.synodex.jojoattendancelib.screen.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUCustomHorizontalScrollView;

public final class JJAApprovalFrgment_ViewBinding implements Unbinder {
  private JJAApprovalFrgment target;

  @UiThread
  public JJAApprovalFrgment_ViewBinding(JJAApprovalFrgment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the stated class;
    // the quoted text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.approval_user_view_pager, "field 'viewPager'", ViewPager.class);
    target.approveRelativeLayout = Utils.findRequiredViewAsType(source, R.id.approve_relative_layout, "field 'approveRelativeLayout'", RelativeLayout.class);
    target.rejectRelativeLayout = Utils.findRequiredViewAsType(source, R.id.reject_relative_layout, "field 'rejectRelativeLayout'", RelativeLayout.class);
    target.centerLockHorizontalScrollview = Utils.findRequiredViewAsType(source, R.id.approval_user_scrool_view, "field 'centerLockHorizontalScrollview'", JJUCustomHorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    JJAApprovalFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.approveRelativeLayout = null;
    target.rejectRelativeLayout = null;
    target.centerLockHorizontalScrollview = null;
  }
}
