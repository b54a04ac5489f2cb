/*
 * Fills the ten view fields of an attendance list row holder by looking up each id inside the
 * row's root view. Every lookup is required, so the constructor fails at the first id the layout
 * lacks or the first view of an unexpected class. No listeners are attached here, so click
 * handling for the approve, reject and information buttons is left to the holder. unbind() clears
 * the same ten fields and may run only once per binding.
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

public final class JJAContentAttendanceListViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind(), and that null marks the binding as spent.
   */
  private JJAContentAttendanceListViewHolder target;

  @UiThread
  public JJAContentAttendanceListViewHolder_ViewBinding(JJAContentAttendanceListViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the id in source and casts the view to the given class.
    // If the id is absent or the class does not match, it throws IllegalStateException and quotes
    // the field name.
    target.fotoEmployImageView = Utils.findRequiredViewAsType(source, R.id.list_employee_profil_employ_image_view, "field 'fotoEmployImageView'", ImageView.class);
    target.approveButton = Utils.findRequiredViewAsType(source, R.id.list_employee_approve_image_button, "field 'approveButton'", ImageButton.class);
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.list_employee_reject_image_button, "field 'rejectButton'", ImageButton.class);
    target.employeeContainer = Utils.findRequiredViewAsType(source, R.id.list_employee_data_container, "field 'employeeContainer'", LinearLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.list_employee_name_employ_text_view, "field 'nameTextView'", JJUTextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.list_employee_description_text_view, "field 'descriptionTextView'", JJUTextView.class);
    target.detailDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.list_employee_detail_description, "field 'detailDescriptionTextView'", JJUTextView.class);
    target.employItemLayout = Utils.findRequiredViewAsType(source, R.id.employ_item_layout, "field 'employItemLayout'", RelativeLayout.class);
    target.layoutButtonContainer = Utils.findRequiredViewAsType(source, R.id.list_employee_button_leave_layout, "field 'layoutButtonContainer'", LinearLayout.class);
    // This field is declared as an ImageView, so the layout can hold any ImageView subclass under
    // this id.
    target.informationImageButton = Utils.findRequiredViewAsType(source, R.id.list_employee_information_image_button, "field 'informationImageButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    JJAContentAttendanceListViewHolder target = this.target;
    // The holder is read into a local and then the binding's reference is cleared, so a repeated
    // call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views. Any holder code
    // that runs after unbind() must expect null here.
    target.fotoEmployImageView = null;
    target.approveButton = null;
    target.rejectButton = null;
    target.employeeContainer = null;
    target.nameTextView = null;
    target.descriptionTextView = null;
    target.detailDescriptionTextView = null;
    target.employItemLayout = null;
    target.layoutButtonContainer = null;
    target.informationImageButton = null;
  }
}
