/*
 * Connects a team time-sheet list fragment to its inflated layout: the constructor looks up the
 * recycler view and the no-data text view under the given root and stores them in the fragment's
 * fields, and unbind clears them again.
 */
package com.synodex.jojoattendancelib.screen.fragment.timesheet.team;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJATeamTimeSheetListFragment_ViewBinding implements Unbinder {
  private JJATeamTimeSheetListFragment target;

  @UiThread
  public JJATeamTimeSheetListFragment_ViewBinding(JJATeamTimeSheetListFragment target,
      View source) {
    this.target = target;

    target.teamTimeSheetListRecyclerView = Utils.findRequiredViewAsType(source, R.id.team_time_sheet_list_recycler_view, "field 'teamTimeSheetListRecyclerView'", RecyclerView.class);
    target.noDataAvailableTextView = Utils.findRequiredViewAsType(source, R.id.team_time_sheet_no_data_available_text_view, "field 'noDataAvailableTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJATeamTimeSheetListFragment target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamTimeSheetListRecyclerView = null;
    target.noDataAvailableTextView = null;
  }
}
