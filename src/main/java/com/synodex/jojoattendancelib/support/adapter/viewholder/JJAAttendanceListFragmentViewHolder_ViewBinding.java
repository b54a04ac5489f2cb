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

public final class JJAAttendanceListFragmentViewHolder_ViewBinding implements Unbinder {
  private JJAAttendanceListFragmentViewHolder target;

  @UiThread
  public JJAAttendanceListFragmentViewHolder_ViewBinding(JJAAttendanceListFragmentViewHolder target,
      View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent, but still throws if a view under
    // that id is not of the requested class.
    target.fotoEmployImageView = Utils.findOptionalViewAsType(source, R.id.list_employee_profil_employ_image_view, "field 'fotoEmployImageView'", ImageView.class);
    target.nameTextView = Utils.findOptionalViewAsType(source, R.id.list_employee_name_employ_text_view, "field 'nameTextView'", JJUTextView.class);
    target.descriptionTextView = Utils.findOptionalViewAsType(source, R.id.list_employee_description_text_view, "field 'descriptionTextView'", JJUTextView.class);
    target.detailDescriptionTextView = Utils.findOptionalViewAsType(source, R.id.list_employee_detail_description, "field 'detailDescriptionTextView'", JJUTextView.class);
    target.employItemLayout = Utils.findOptionalViewAsType(source, R.id.employ_item_layout, "field 'employItemLayout'", RelativeLayout.class);
    target.layoutButtonContainer = Utils.findOptionalViewAsType(source, R.id.list_employee_button_leave_layout, "field 'layoutButtonContainer'", LinearLayout.class);
    target.approveButton = Utils.findOptionalViewAsType(source, R.id.list_employee_approve_image_button, "field 'approveButton'", ImageButton.class);
    target.rejectButton = Utils.findOptionalViewAsType(source, R.id.list_employee_reject_image_button, "field 'rejectButton'", ImageButton.class);
    // informationImageButton is bound as a plain ImageView, so a layout may put either an
    // ImageView or an ImageButton under this id.
    target.informationImageButton = Utils.findOptionalViewAsType(source, R.id.list_employee_information_image_button, "field 'informationImageButton'", ImageView.class);
    target.dataConcainerLayout = Utils.findOptionalViewAsType(source, R.id.list_employee_data_container, "field 'dataConcainerLayout'", LinearLayout.class);
    // These three header ids and the employee ids above are looked up on the same source. A layout
    // with only the header ids leaves every employee field null, and the other way round.
    target.toggleImageView = Utils.findOptionalViewAsType(source, R.id.adapter_header_picker_arrow_image_view, "field 'toggleImageView'", ImageView.class);
    target.titleHeaderTextView = Utils.findOptionalViewAsType(source, R.id.adapter_header_picker_title_text_view, "field 'titleHeaderTextView'", JJUTextView.class);
    target.searchImageView = Utils.findOptionalViewAsType(source, R.id.adapter_header_search_image, "field 'searchImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    JJAAttendanceListFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.toggleImageView = null;
    target.titleHeaderTextView = null;
    target.searchImageView = null;
  }
}
