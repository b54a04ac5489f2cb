package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAApprovalListLeaveViewHolder_ViewBinding implements Unbinder {
  private JJAApprovalListLeaveViewHolder target;

  @UiThread
  public JJAApprovalListLeaveViewHolder_ViewBinding(JJAApprovalListLeaveViewHolder target,
      View source) {
    this.target = target;

    target.profilImageView = Utils.findRequiredViewAsType(source, R.id.approval_leave_profil_image_view, "field 'profilImageView'", CircularImageView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.approval_leave_date_text_view, "field 'dateTextView'", JJUTextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.approval_leave_time_text_view, "field 'timeTextView'", JJUTextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.approval_leave_location_text_view, "field 'locationTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.approval_leave_status_text_view, "field 'statusTextView'", JJUTextView.class);
    target.sendStatusTextView = Utils.findRequiredViewAsType(source, R.id.approval_leave_sending_status_text_view, "field 'sendStatusTextView'", JJUTextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.aproval_leave_checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    JJAApprovalListLeaveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind on this instance throw. Nulling the fields
    // afterwards stops the holder from keeping the row's views once unbound.
    this.target = null;

    target.profilImageView = null;
    target.dateTextView = null;
    target.timeTextView = null;
    target.locationTextView = null;
    target.statusTextView = null;
    target.sendStatusTextView = null;
    target.checkBox = null;
  }
}
