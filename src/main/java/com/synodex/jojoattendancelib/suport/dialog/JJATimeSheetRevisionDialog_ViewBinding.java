package com.synodex.jojoattendancelib.suport.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJATimeSheetRevisionDialog_ViewBinding implements Unbinder {
  private JJATimeSheetRevisionDialog target;

  @UiThread
  public JJATimeSheetRevisionDialog_ViewBinding(JJATimeSheetRevisionDialog target) {
    // The decor view is the window's top view, so every view in the dialog's content can be found
    // below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJATimeSheetRevisionDialog_ViewBinding(JJATimeSheetRevisionDialog target, View source) {
    this.target = target;

    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.time_sheet_revision_date_text_view, "field 'dateTextView'", JJUTextView.class);
    target.timePickerTextView = Utils.findRequiredViewAsType(source, R.id.time_sheet_revision_picker_text_view, "field 'timePickerTextView'", JJUTextView.class);
    target.timeSheetRevisionOkButton = Utils.findRequiredViewAsType(source, R.id.time_sheet_revision_ok_button, "field 'timeSheetRevisionOkButton'", Button.class);
    target.timeSheetRevisionCancelButton = Utils.findRequiredViewAsType(source, R.id.time_sheet_revision_cancel_button, "field 'timeSheetRevisionCancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    JJATimeSheetRevisionDialog target = this.target;
    // Guards against a double unbind, which would otherwise null fields with nothing left to
    // release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextView = null;
    target.timePickerTextView = null;
    target.timeSheetRevisionOkButton = null;
    target.timeSheetRevisionCancelButton = null;
  }
}
