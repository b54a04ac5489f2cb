package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAAttendanceViewHolder_ViewBinding implements Unbinder {
  private JJAAttendanceViewHolder target;

  @UiThread
  public JJAAttendanceViewHolder_ViewBinding(JJAAttendanceViewHolder target, View source) {
    this.target = target;

    // Header and row lookups share one source view. With a layout holding only the header ids, the
    // seven row fields stay null.
    target.toggleImageView = Utils.findOptionalViewAsType(source, R.id.adapter_header_picker_arrow_image_view, "field 'toggleImageView'", ImageView.class);
    target.titleHeaderTextView = Utils.findOptionalViewAsType(source, R.id.adapter_header_picker_title_text_view, "field 'titleHeaderTextView'", JJUTextView.class);
    target.profilImageView = Utils.findOptionalViewAsType(source, R.id.attendance_profil_image_view, "field 'profilImageView'", CircularImageView.class);
    target.dateTextView = Utils.findOptionalViewAsType(source, R.id.attendance_date, "field 'dateTextView'", JJUTextView.class);
    target.timeTextView = Utils.findOptionalViewAsType(source, R.id.attendance_time, "field 'timeTextView'", JJUTextView.class);
    target.locationTextView = Utils.findOptionalViewAsType(source, R.id.attendance_location, "field 'locationTextView'", JJUTextView.class);
    target.statusTextView = Utils.findOptionalViewAsType(source, R.id.attendance_status, "field 'statusTextView'", JJUTextView.class);
    target.sendStatusTextView = Utils.findOptionalViewAsType(source, R.id.sending_status_text_view, "field 'sendStatusTextView'", JJUTextView.class);
    // The error image is bound as a CircularImageView, so the view under error_image_view must be
    // one or this lookup throws.
    target.errorImage = Utils.findOptionalViewAsType(source, R.id.error_image_view, "field 'errorImage'", CircularImageView.class);
  }

  @Override
  public void unbind() {
    JJAAttendanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleImageView = null;
    target.titleHeaderTextView = null;
    target.profilImageView = null;
    target.dateTextView = null;
    target.timeTextView = null;
    target.locationTextView = null;
    target.statusTextView = null;
    target.sendStatusTextView = null;
    target.errorImage = null;
  }
}
