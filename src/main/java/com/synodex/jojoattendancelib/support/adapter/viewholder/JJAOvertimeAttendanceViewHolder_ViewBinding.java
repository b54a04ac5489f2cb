/*
 * Binds an overtime attendance row holder to six required views: the profile image plus text views
 * for date, time, location, status and sending status. These are the attendance ids the leave row
 * binding looks up optionally, but here a missing id makes construction throw. unbind() nulls the
 * six fields exactly once.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAOvertimeAttendanceViewHolder_ViewBinding implements Unbinder {
  private JJAOvertimeAttendanceViewHolder target;

  @UiThread
  public JJAOvertimeAttendanceViewHolder_ViewBinding(JJAOvertimeAttendanceViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException quoting 'profilImageView' if the id is missing or the view is
    // not a CircularImageView.
    target.profilImageView = Utils.findRequiredViewAsType(source, R.id.attendance_profil_image_view, "field 'profilImageView'", CircularImageView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.attendance_date, "field 'dateTextView'", JJUTextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.attendance_time, "field 'timeTextView'", JJUTextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.attendance_location, "field 'locationTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.attendance_status, "field 'statusTextView'", JJUTextView.class);
    // sending_status_text_view is also read by the overtime and leave bindings, so those layouts
    // share this id.
    target.sendStatusTextView = Utils.findRequiredViewAsType(source, R.id.sending_status_text_view, "field 'sendStatusTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJAOvertimeAttendanceViewHolder target = this.target;
    // The first call nulls target, so any repeat fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilImageView = null;
    target.dateTextView = null;
    target.timeTextView = null;
    target.locationTextView = null;
    target.statusTextView = null;
    target.sendStatusTextView = null;
  }
}
