/*
 * Binds an employee log row holder to ten required views in the row's root. These are the same ten
 * list_employee and employ_item ids the attendance list row binding uses, so one row layout can
 * serve both holders. Here the data container is stored as dataConcainerLayout rather than
 * employeeContainer. No listeners are set, and unbind() nulls every field exactly once.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAEmployeeLogViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind(). Null afterwards, which makes a repeated
   * unbind() throw.
   */
  private JJAEmployeeLogViewHolder target;

  @UiThread
  public JJAEmployeeLogViewHolder_ViewBinding(JJAEmployeeLogViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view's class does not match.
    target.fotoEmployImageView = Utils.findRequiredViewAsType(source, R.id.list_employee_profil_employ_image_view, "field 'fotoEmployImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.list_employee_name_employ_text_view, "field 'nameTextView'", JJUTextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.list_employee_description_text_view, "field 'descriptionTextView'", JJUTextView.class);
    target.detailDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.list_employee_detail_description, "field 'detailDescriptionTextView'", JJUTextView.class);
    target.employItemLayout = Utils.findRequiredViewAsType(source, R.id.employ_item_layout, "field 'employItemLayout'", RelativeLayout.class);
    target.layoutButtonContainer = Utils.findRequiredViewAsType(source, R.id.list_employee_button_leave_layout, "field 'layoutButtonContainer'", LinearLayout.class);
    target.approveButton = Utils.findRequiredViewAsType(source, R.id.list_employee_approve_image_button, "field 'approveButton'", ImageButton.class);
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.list_employee_reject_image_button, "field 'rejectButton'", ImageButton.class);
    target.informationImageButton = Utils.findRequiredViewAsType(source, R.id.list_employee_information_image_button, "field 'informationImageButton'", ImageView.class);
    // This binds the same list_employee_data_container id that the attendance list binding stores
    // in employeeContainer.
    target.dataConcainerLayout = Utils.findRequiredViewAsType(source, R.id.list_employee_data_container, "field 'dataConcainerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JJAEmployeeLogViewHolder target = this.target;
    // The guard works because this.target is set to null on the next line of the first successful
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Release every view reference. Holder code that runs after this must not assume the views
    // exist.
    target.fotoEmployImageView = null;
    target.nameTextView = null;
    target.descriptionTextView = null;
    target.detailDescriptionTextView = null;
    target.employItemLayout = null;
    target.layoutButtonContainer = null;
    target.approveButton = null;
    target.rejectButton = null;
    target.informationImageButton = null;
    target.dataConcainerLayout = null;
  }
}
