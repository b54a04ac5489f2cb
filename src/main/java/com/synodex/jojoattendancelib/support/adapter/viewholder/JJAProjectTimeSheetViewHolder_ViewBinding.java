/*
 * Binds a project timesheet row holder to three required text views for name, work time and update
 * info. A tap anywhere on the row's root view calls the holder's
 * onBaseClicked$jojoattendancelib_release. unbind() nulls the fields, detaches the listener from
 * the stored root view, and throws if it is called again.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAProjectTimeSheetViewHolder_ViewBinding implements Unbinder {
  private JJAProjectTimeSheetViewHolder target;

  /**
   * The root that received the listener, kept so unbind() can detach it and then drop the
   * reference.
   */
  private View viewSource;

  @UiThread
  public JJAProjectTimeSheetViewHolder_ViewBinding(final JJAProjectTimeSheetViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.time_sheet_project_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.workTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_sheet_project_work_time_text_view, "field 'workTimeTextView'", JJUTextView.class);
    target.updatedTextView = Utils.findRequiredViewAsType(source, R.id.time_sheet_project_updated_text_view, "field 'updatedTextView'", JJUTextView.class);
    view = source;
    viewSource = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so fast
    // repeated taps reach the holder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBaseClicked$jojoattendancelib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJAProjectTimeSheetViewHolder target = this.target;
    // This guard depends on target being nulled on the next line during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.workTimeTextView = null;
    target.updatedTextView = null;

    // Without this, the row's root would keep the anonymous listener, and through it the holder,
    // alive after unbind().
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
