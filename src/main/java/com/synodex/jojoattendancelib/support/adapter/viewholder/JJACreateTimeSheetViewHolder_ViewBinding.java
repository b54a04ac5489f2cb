/*
 * Binds a timesheet row holder's project title text and time spinner by looking up two required
 * ids in the row's root view. unbind() nulls both fields and throws if it is called a second time.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJACreateTimeSheetViewHolder_ViewBinding implements Unbinder {
  private JJACreateTimeSheetViewHolder target;

  @UiThread
  public JJACreateTimeSheetViewHolder_ViewBinding(JJACreateTimeSheetViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing or the view has the wrong class, so the
    // row layout must contain both.
    target.projectTitleTextView = Utils.findRequiredViewAsType(source, R.id.adapterCreateTimeSheetProjectTitle, "field 'projectTitleTextView'", JJUTextView.class);
    target.timePickerSpinner = Utils.findRequiredViewAsType(source, R.id.adapterCreateTimeSheetTimePickerSpinner, "field 'timePickerSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    JJACreateTimeSheetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind() fail at the check above.
    this.target = null;

    target.projectTitleTextView = null;
    target.timePickerSpinner = null;
  }
}
