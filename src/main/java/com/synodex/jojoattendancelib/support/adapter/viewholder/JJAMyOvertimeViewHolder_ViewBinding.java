/*
 * Binds an overtime row holder to eight views, all required lookups in the row's root view. Six
 * are text views for name, time, date, status, the status circle and sending status. The other two
 * are circular images for the profile and an error marker. A layout missing any id, or holding a
 * view of another class, makes construction throw. unbind() nulls all eight fields and then
 * refuses any further call.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoattendancelib.R;

public final class JJAMyOvertimeViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  private JJAMyOvertimeViewHolder target;

  @UiThread
  public JJAMyOvertimeViewHolder_ViewBinding(JJAMyOvertimeViewHolder target, View source) {
    this.target = target;

    // Required: throws IllegalStateException naming 'myOvertimeProfilImageView' if the id is
    // absent or the view is not a CircularImageView.
    target.myOvertimeProfilImageView = Utils.findRequiredViewAsType(source, R.id.my_overtime_profil_image_view, "field 'myOvertimeProfilImageView'", CircularImageView.class);
    target.myOvertimeName = Utils.findRequiredViewAsType(source, R.id.my_overtime_name, "field 'myOvertimeName'", TextView.class);
    target.myOvertimeTime = Utils.findRequiredViewAsType(source, R.id.my_overtime_time, "field 'myOvertimeTime'", TextView.class);
    target.myOverTimeDate = Utils.findRequiredViewAsType(source, R.id.my_overtime_date, "field 'myOverTimeDate'", TextView.class);
    target.myOvertimeStatus = Utils.findRequiredViewAsType(source, R.id.my_overtime_status, "field 'myOvertimeStatus'", TextView.class);
    // The status circle is bound as a TextView, so any TextView subclass in the layout is accepted
    // under this id.
    target.circleStatus = Utils.findRequiredViewAsType(source, R.id.overtime_list_circle_status, "field 'circleStatus'", TextView.class);
    target.sendingStatusTextView = Utils.findRequiredViewAsType(source, R.id.sending_status_text_view, "field 'sendingStatusTextView'", TextView.class);
    // The error image uses the same error_image_view id as the leave row binding, but here the
    // lookup is required, not optional.
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.error_image_view, "field 'errorImage'", CircularImageView.class);
  }

  @Override
  public void unbind() {
    JJAMyOvertimeViewHolder target = this.target;
    // A second call throws, because this.target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOvertimeProfilImageView = null;
    target.myOvertimeName = null;
    target.myOvertimeTime = null;
    target.myOverTimeDate = null;
    target.myOvertimeStatus = null;
    target.circleStatus = null;
    target.sendingStatusTextView = null;
    target.errorImage = null;
  }
}
