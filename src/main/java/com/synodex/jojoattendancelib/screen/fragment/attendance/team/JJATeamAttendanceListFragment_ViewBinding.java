/*
 * Binds seven views of a JJATeamAttendanceListFragment's layout to its fields and routes taps on
 * the minimize image to the fragment's onMinimizeClicked$jojoattendancelib_release. The
 * constructor stores the target, fills the fields and attaches that one listener. Unbind reverses
 * this: it nulls the fields and detaches the listener, so the view tree no longer reaches the
 * fragment.
 */
package com.synodex.jojoattendancelib.screen.fragment.attendance.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoattendancelib.support.extension.JJACustomEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJATeamAttendanceListFragment_ViewBinding implements Unbinder {
  private JJATeamAttendanceListFragment target;

  /**
   * Holds the minimize view only so unbind can remove its click listener; it is null after unbind.
   */
  private View view2131493555;

  @UiThread
  public JJATeamAttendanceListFragment_ViewBinding(final JJATeamAttendanceListFragment target,
      View source) {
    this.target = target;

    View view;
    target.myEmployeeRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_team_attendance_list_recycler_view, "field 'myEmployeeRecyclerView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.my_team_attendance_search_custom_edit_text, "field 'searchEditText'", JJACustomEditText.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.my_team_attendance_no_data_available_text_view, "field 'noDataTextView'", JJUTextView.class);
    // Looked up uncast first so the same View can both be stored for unbind and receive the
    // listener; castView then checks it is an ImageView and throws otherwise.
    view = Utils.findRequiredView(source, R.id.my_team_attendance_list_button_minimize, "field 'minimizeImageButton' and method 'onMinimizeClicked$jojoattendancelib_release'");
    target.minimizeImageButton = Utils.castView(view, R.id.my_team_attendance_list_button_minimize, "field 'minimizeImageButton'", ImageView.class);
    view2131493555 = view;
    // The anonymous listener captures target, which is why unbind must detach it; the debouncing
    // base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinimizeClicked$jojoattendancelib_release();
      }
    });
    // Cast to LinearLayout, which is what the view with this id must be at runtime, or castView
    // throws.
    target.containerListRelativeLayout = Utils.findRequiredViewAsType(source, R.id.my_team_attendance_container_list_relative_layout, "field 'containerListRelativeLayout'", LinearLayout.class);
    target.mapsLayout = Utils.findRequiredViewAsType(source, R.id.attendance_list_maps_layout, "field 'mapsLayout'", RelativeLayout.class);
    target.headerContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.my_team_attendance_header_container_relative_layout, "field 'headerContainerRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JJATeamAttendanceListFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myEmployeeRecyclerView = null;
    target.searchEditText = null;
    target.noDataTextView = null;
    target.minimizeImageButton = null;
    target.containerListRelativeLayout = null;
    target.mapsLayout = null;
    target.headerContainerRelativeLayout = null;

    // Detaching the listener drops the anonymous class's reference to the old fragment.
    view2131493555.setOnClickListener(null);
    view2131493555 = null;
  }
}
