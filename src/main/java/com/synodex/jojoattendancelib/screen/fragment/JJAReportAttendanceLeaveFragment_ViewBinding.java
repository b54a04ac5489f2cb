/*
 * Connects the ten views of an attendance and leave report screen to fields of a
 * JJAReportAttendanceLeaveFragment: date range text and icons, a status spinner inside its own
 * layout, the result list with its empty-state text, and export and search button layouts. The
 * constructor resolves all of them under one root view, and unbind clears the same set afterwards.
 */
package com.synodex.jojoattendancelib.screen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAReportAttendanceLeaveFragment_ViewBinding implements Unbinder {
  private JJAReportAttendanceLeaveFragment target;

  @UiThread
  public JJAReportAttendanceLeaveFragment_ViewBinding(JJAReportAttendanceLeaveFragment target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first missing or mistyped view with an exception,
    // leaving the fields assigned before it set and the later ones untouched.
    target.reportStartDateTextView = Utils.findRequiredViewAsType(source, R.id.report_start_date_text_view, "field 'reportStartDateTextView'", JJUTextView.class);
    target.reportEndDateTextView = Utils.findRequiredViewAsType(source, R.id.report_end_date_text_view, "field 'reportEndDateTextView'", JJUTextView.class);
    target.reportStarDateImageView = Utils.findRequiredViewAsType(source, R.id.report_start_date_image_view, "field 'reportStarDateImageView'", ImageView.class);
    target.reportEndDateImageView = Utils.findRequiredViewAsType(source, R.id.report_end_date_image_view, "field 'reportEndDateImageView'", ImageView.class);
    target.statusLinearLayout = Utils.findRequiredViewAsType(source, R.id.report_layout_status, "field 'statusLinearLayout'", LinearLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.report_status_spinner, "field 'spinner'", AppCompatSpinner.class);
    target.listDataRecycler = Utils.findRequiredViewAsType(source, R.id.report_list_recyclerview, "field 'listDataRecycler'", RecyclerView.class);
    target.noDataAvailableTextView = Utils.findRequiredViewAsType(source, R.id.report_no_data_available, "field 'noDataAvailableTextView'", JJUTextView.class);
    target.exportButtonLayout = Utils.findRequiredViewAsType(source, R.id.report_export_button_layout, "field 'exportButtonLayout'", RelativeLayout.class);
    target.searchButtonLayout = Utils.findRequiredViewAsType(source, R.id.report_search_button_layout, "field 'searchButtonLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JJAReportAttendanceLeaveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws instead of nulling them
    // again.
    this.target = null;

    // Every field assigned in the constructor is reset here; a field added there must also be
    // added to this list, or it will keep its view after unbind.
    target.reportStartDateTextView = null;
    target.reportEndDateTextView = null;
    target.reportStarDateImageView = null;
    target.reportEndDateImageView = null;
    target.statusLinearLayout = null;
    target.spinner = null;
    target.listDataRecycler = null;
    target.noDataAvailableTextView = null;
    target.exportButtonLayout = null;
    target.searchButtonLayout = null;
  }
}
