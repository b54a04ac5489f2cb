/*
 * Finds each view that the log timeline activity uses inside a view tree and stores it directly in
 * that activity's fields, then sets those fields back to null in unbind. The one-argument
 * constructor uses the window's decor view as the tree, so it only works once the activity's
 * content view has been set. Each lookup throws with the field named if the id is missing or the
 * view has the wrong type. Afterwards, target marks whether the bindings are still live.
 */
package com.synodex.jojoattendancelib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJALogTimeLineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads this field to reach the activity's view
   * fields and treats null as "already cleared".
   */
  private JJALogTimeLineActivity target;

  @UiThread
  public JJALogTimeLineActivity_ViewBinding(JJALogTimeLineActivity target) {
    // Searching the decor view covers the whole window, including the toolbar ids, which other
    // screens also look up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJALogTimeLineActivity_ViewBinding(JJALogTimeLineActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the error message raised when the id is absent or its view
    // cannot be cast to the given class.
    target.listDataRecycler = Utils.findRequiredViewAsType(source, R.id.log_timeline_recyclerview, "field 'listDataRecycler'", RecyclerView.class);
    target.downImage = Utils.findRequiredViewAsType(source, R.id.log_timeline_button_minimize, "field 'downImage'", ImageView.class);
    target.parentViewLayout = Utils.findRequiredViewAsType(source, R.id.log_timeline_root_relative_layout, "field 'parentViewLayout'", RelativeLayout.class);
    target.headerRecyclerViewBarLayout = Utils.findRequiredViewAsType(source, R.id.log_timeline_header_recycler_layout, "field 'headerRecyclerViewBarLayout'", RelativeLayout.class);
    target.relativeLayoutRecycler = Utils.findRequiredViewAsType(source, R.id.timeline_layout_list_recycler, "field 'relativeLayoutRecycler'", RelativeLayout.class);
    target.backTollbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backTollbarImageButton'", ImageButton.class);
    target.tittleTollbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'tittleTollbarTextView'", JJUTextView.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.log_timeline_map_container, "field 'mapLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JJALogTimeLineActivity target = this.target;
    // Unbinding twice throws rather than passing silently. Callers must call unbind at most once
    // for each binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released with their window even if the activity object
    // is still referenced.
    target.listDataRecycler = null;
    target.downImage = null;
    target.parentViewLayout = null;
    target.headerRecyclerViewBarLayout = null;
    target.relativeLayoutRecycler = null;
    target.backTollbarImageButton = null;
    target.tittleTollbarTextView = null;
    target.mapLayout = null;
  }
}
