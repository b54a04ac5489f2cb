/*
 * Binds a leave row holder to ten optional views. These cover both the header picker ids and the
 * attendance ids, so one holder can be used with layouts that hold only some of them. Every lookup
 * is optional: an id the layout lacks leaves its field null, and the holder has to check each
 * field before using it. unbind() nulls all ten fields once.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJALeaveViewHolder_ViewBinding implements Unbinder {
  private JJALeaveViewHolder target;

  @UiThread
  public JJALeaveViewHolder_ViewBinding(JJALeaveViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent. A view that is present but of
    // another class still throws IllegalStateException.
    target.toggleImageView = Utils.findOptionalViewAsType(source, R.id.adapter_header_picker_arrow_image_view, "field 'toggleImageView'", ImageView.class);
    target.titleHeaderTextView = Utils.findOptionalViewAsType(source, R.id.adapter_header_picker_title_text_view, "field 'titleHeaderTextView'", JJUTextView.class);
    // From here on the attendance ids follow, while the two lines above cover a header layout. A
    // header layout therefore leaves these fields null, and an attendance layout leaves the header
    // fields null.
    target.profilImageView = Utils.findOptionalViewAsType(source, R.id.attendance_profil_image_view, "field 'profilImageView'", CircularImageView.class);
    target.dateTextView = Utils.findOptionalViewAsType(source, R.id.attendance_date, "field 'dateTextView'", JJUTextView.class);
    target.timeTextView = Utils.findOptionalViewAsType(source, R.id.attendance_time, "field 'timeTextView'", JJUTextView.class);
    target.locationTextView = Utils.findOptionalViewAsType(source, R.id.attendance_location, "field 'locationTextView'", JJUTextView.class);
    target.statusTextView = Utils.findOptionalViewAsType(source, R.id.attendance_status, "field 'statusTextView'", JJUTextView.class);
    target.sendStatusTextView = Utils.findOptionalViewAsType(source, R.id.sending_status_text_view, "field 'sendStatusTextView'", JJUTextView.class);
    // Bound by the id as it is spelled in the layout resources, and it may be null like every
    // field here.
    target.circleStatus = Utils.findOptionalViewAsType(source, R.id.levae_list_circle_status, "field 'circleStatus'", JJUTextView.class);
    target.errorImage = Utils.findOptionalViewAsType(source, R.id.error_image_view, "field 'errorImage'", CircularImageView.class);
  }

  @Override
  public void unbind() {
    JJALeaveViewHolder target = this.target;
    // Only one unbind() is allowed, because target is nulled right after this check.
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
    target.circleStatus = null;
    target.errorImage = null;
  }
}
