package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAApprovalLlistOvertimeViewHolder_ViewBinding implements Unbinder {
  private JJAApprovalLlistOvertimeViewHolder target;

  @UiThread
  public JJAApprovalLlistOvertimeViewHolder_ViewBinding(JJAApprovalLlistOvertimeViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order. The first missing id stops the constructor with an exception
    // naming that field, and later fields stay unassigned.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.adapter_list_checkbox, "field 'checkBox'", CheckBox.class);
    target.profilImageView = Utils.findRequiredViewAsType(source, R.id.attendance_profil_image_view, "field 'profilImageView'", CircularImageView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.attendance_date, "field 'dateTextView'", JJUTextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.attendance_time, "field 'timeTextView'", JJUTextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.attendance_location, "field 'locationTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.attendance_status, "field 'statusTextView'", JJUTextView.class);
    target.sendStatusTextView = Utils.findRequiredViewAsType(source, R.id.sending_status_text_view, "field 'sendStatusTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJAApprovalLlistOvertimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order.
    target.checkBox = null;
    target.profilImageView = null;
    target.dateTextView = null;
    target.timeTextView = null;
    target.locationTextView = null;
    target.statusTextView = null;
    target.sendStatusTextView = null;
  }
}
