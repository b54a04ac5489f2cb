/*
 * Binds a report screen's view pager, three pager buttons, an indicator and the indicator's layout
 * into a JJAReportFragment, and unbinds them later. The constructor needs all six ids present
 * under the source view, and unbind clears the six fields and throws if called again.
 */
package com.synodex.jojoattendancelib.screen.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;

public final class JJAReportFragment_ViewBinding implements Unbinder {
  private JJAReportFragment target;

  @UiThread
  public JJAReportFragment_ViewBinding(JJAReportFragment target, View source) {
    this.target = target;

    target.viewPagerReport = Utils.findRequiredViewAsType(source, R.id.report_view_pager, "field 'viewPagerReport'", ViewPager.class);
    // The indicator is found without a type check, so any view class is accepted and the field
    // receives it as a plain View.
    target.indicator = Utils.findRequiredView(source, R.id.report_indicator_view, "field 'indicator'");
    // The three buttons are looked up by separate ids; this binding does not link them to the
    // pager's pages.
    target.attendancePagerButton = Utils.findRequiredViewAsType(source, R.id.report_attendance_button, "field 'attendancePagerButton'", JJUButton.class);
    target.leavePagerButton = Utils.findRequiredViewAsType(source, R.id.report_leave_button, "field 'leavePagerButton'", JJUButton.class);
    target.overtimePagerButton = Utils.findRequiredViewAsType(source, R.id.report_overtime_button, "field 'overtimePagerButton'", JJUButton.class);
    target.layoutIndicator = Utils.findRequiredViewAsType(source, R.id.report_relative_layout_indicator, "field 'layoutIndicator'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JJAReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerReport = null;
    target.indicator = null;
    target.attendancePagerButton = null;
    target.leavePagerButton = null;
    target.overtimePagerButton = null;
    target.layoutIndicator = null;
  }
}
