/*
 * Binds a date picker cell's holder to its views. Three fields hold text views for the date
 * number, status and day name, and one holds the selection image. Each is a required lookup in the
 * cell's root view, so the layout must provide all four ids with matching view classes. unbind()
 * nulls the four fields once.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJADatePickerTimeSheetViewHolder_ViewBinding implements Unbinder {
  private JJADatePickerTimeSheetViewHolder target;

  @UiThread
  public JJADatePickerTimeSheetViewHolder_ViewBinding(JJADatePickerTimeSheetViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException that quotes the field
    // name.
    target.dateNumberTextView = Utils.findRequiredViewAsType(source, R.id.adapterDatePickerDateTextView, "field 'dateNumberTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.adapterDatePickerStatusTextView, "field 'statusTextView'", JJUTextView.class);
    // The id keeps its own spelling, and the field binds to whichever view the layout declares
    // under it.
    target.dateNameTextView = Utils.findRequiredViewAsType(source, R.id.adpaterDatePickerNameDayTextView, "field 'dateNameTextView'", JJUTextView.class);
    target.selectedImageView = Utils.findRequiredViewAsType(source, R.id.adapterDatePickerSelectedImage, "field 'selectedImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    JJADatePickerTimeSheetViewHolder target = this.target;
    // Only the first unbind() passes, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateNumberTextView = null;
    target.statusTextView = null;
    target.dateNameTextView = null;
    target.selectedImageView = null;
  }
}
