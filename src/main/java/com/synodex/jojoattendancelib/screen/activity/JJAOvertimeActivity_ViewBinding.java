/*
 * Binds the overtime activity's form views, which cover project, date and time text, pickers,
 * attendance preview, approver notes, the extra input container and action buttons, into the
 * activity's fields, and clears them in unbind. Construction resolves all forty lookups in order,
 * and the first missing or mistyped id throws. After that, none of the target's fields that this
 * code sets are left unassigned. The class is not final and unbind is marked to require super
 * calls, so a subclass can bind more views, but it must chain to this unbind so that target is
 * nulled and these fields are cleared. Constructing and unbinding are meant to happen on the UI
 * thread.
 */
package com.synodex.jojoattendancelib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Holds the only link back to the activity. A subclass adding bindings should keep its own
 * reference instead, because this field is private and becomes null on unbind.
 */
public class JJAOvertimeActivity_ViewBinding implements Unbinder {
  private JJAOvertimeActivity target;

  @UiThread
  public JJAOvertimeActivity_ViewBinding(JJAOvertimeActivity target) {
    // The decor view exists only after the activity's window is created. Build this after the
    // content view is set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJAOvertimeActivity_ViewBinding(JJAOvertimeActivity target, View source) {
    // Set before any lookup so the object refers to its activity even while later lookups may
    // still throw.
    this.target = target;

    target.projectTextView = Utils.findRequiredViewAsType(source, R.id.overtime_project_text_view, "field 'projectTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.overtime_date_text_view, "field 'dateTextView'", JJUTextView.class);
    target.timeStartTextView = Utils.findRequiredViewAsType(source, R.id.overtime_time_start_text_view, "field 'timeStartTextView'", JJUTextView.class);
    target.timeEndTextView = Utils.findRequiredViewAsType(source, R.id.overtime_time_end_text_view, "field 'timeEndTextView'", JJUTextView.class);
    target.attendanceTextView = Utils.findRequiredViewAsType(source, R.id.overtime_attendance_text_view, "field 'attendanceTextView'", JJUTextView.class);
    target.titleAttendanceTextView = Utils.findRequiredViewAsType(source, R.id.overtime_attendance_title_text_view, "field 'titleAttendanceTextView'", JJUTextView.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.overtime_reason_edit_text, "field 'descriptionEditText'", JJUEditText.class);
    target.optionalInfoTextView = Utils.findRequiredViewAsType(source, R.id.optional_info_text_view, "field 'optionalInfoTextView'", JJUTextView.class);
    target.toolbarBackImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'toolbarBackImageButton'", ImageButton.class);
    // The field named as a log button is bound to the toolbar submit id. Renaming either side
    // requires the resource id here to change with it.
    target.toolbarLogButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'toolbarLogButton'", ImageButton.class);
    target.toolbarTittleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'toolbarTittleTextView'", JJUTextView.class);
    // The id string must match the layout resource exactly as spelled, including its letters.
    // Correcting the spelling in one place alone breaks this lookup at compile time.
    target.overtimeAttendancePreviewLayout = Utils.findRequiredViewAsType(source, R.id.overtime_attendane_preview, "field 'overtimeAttendancePreviewLayout'", RelativeLayout.class);
    target.overtimeSelectAttendanceLayout = Utils.findRequiredViewAsType(source, R.id.overtime_select_attendance, "field 'overtimeSelectAttendanceLayout'", LinearLayout.class);
    target.overtimeAttendanceProfil = Utils.findRequiredViewAsType(source, R.id.overtime_attendance_profil_image_view, "field 'overtimeAttendanceProfil'", CircularImageView.class);
    target.overtimeDateTextView = Utils.findRequiredViewAsType(source, R.id.overtime_attendance_date_text_view, "field 'overtimeDateTextView'", JJUTextView.class);
    target.overtimeTimeTextView = Utils.findRequiredViewAsType(source, R.id.overtime_attendance_time_text_view, "field 'overtimeTimeTextView'", JJUTextView.class);
    // The view is cast to ImageView, so the layout may hold any ImageView subclass and the
    // activity field's declared type must accept an ImageView.
    target.overtimeDeleteImageButton = Utils.findRequiredViewAsType(source, R.id.overtime_attendance_delete, "field 'overtimeDeleteImageButton'", ImageView.class);
    // The approve, reject and revision layouts are all looked up here. Removing any of them from
    // the layout makes construction throw, even on screens where they are hidden.
    target.approveLayout = Utils.findRequiredViewAsType(source, R.id.approve_relative_layout, "field 'approveLayout'", RelativeLayout.class);
    target.rejectLayout = Utils.findRequiredViewAsType(source, R.id.reject_relative_layout, "field 'rejectLayout'", RelativeLayout.class);
    target.revisionLayout = Utils.findRequiredViewAsType(source, R.id.revision_relative_layout, "field 'revisionLayout'", RelativeLayout.class);
    target.approveRejectLayout = Utils.findRequiredViewAsType(source, R.id.approve_reject_layout, "field 'approveRejectLayout'", LinearLayout.class);
    target.cancelSubmitLayout = Utils.findRequiredViewAsType(source, R.id.cancel_submit_layout, "field 'cancelSubmitLayout'", LinearLayout.class);
    target.approverNotesTitleLayout = Utils.findRequiredViewAsType(source, R.id.overtime_approver_notes_title_layout, "field 'approverNotesTitleLayout'", LinearLayout.class);
    target.attendanceLinearLayout = Utils.findRequiredViewAsType(source, R.id.overtime_attendance_value_layout, "field 'attendanceLinearLayout'", LinearLayout.class);
    target.approverNotes = Utils.findRequiredViewAsType(source, R.id.overtime_approver_notes_edit_text, "field 'approverNotes'", JJUEditText.class);
    target.typePickerImageView = Utils.findRequiredViewAsType(source, R.id.overtime_type_picker_image_view, "field 'typePickerImageView'", ImageView.class);
    target.attendancePickerImageView = Utils.findRequiredViewAsType(source, R.id.overtime_attendance_picker_image_view, "field 'attendancePickerImageView'", ImageView.class);
    target.datePickerImageView = Utils.findRequiredViewAsType(source, R.id.overtime_date_picker_image_view, "field 'datePickerImageView'", ImageView.class);
    target.startTimePickerImageView = Utils.findRequiredViewAsType(source, R.id.overtime_start_time_picker_image_view, "field 'startTimePickerImageView'", ImageView.class);
    target.endTimePickerImageView = Utils.findRequiredViewAsType(source, R.id.overtime_end_time_picker_image_view, "field 'endTimePickerImageView'", ImageView.class);
    target.endDateOvertimeTextView = Utils.findRequiredViewAsType(source, R.id.overtime_checkout_date_text_view, "field 'endDateOvertimeTextView'", JJUTextView.class);
    target.endDateOvertimeImageView = Utils.findRequiredViewAsType(source, R.id.overtime_checkout_date_image_view, "field 'endDateOvertimeImageView'", ImageView.class);
    target.endDateOvertimeLayout = Utils.findRequiredViewAsType(source, R.id.overtime_checkout_date_layout, "field 'endDateOvertimeLayout'", LinearLayout.class);
    target.tittleStartDate = Utils.findRequiredViewAsType(source, R.id.overtime_start_date_title, "field 'tittleStartDate'", JJUTextView.class);
    target.tittleEndDate = Utils.findRequiredViewAsType(source, R.id.overtime_end_date_title, "field 'tittleEndDate'", JJUTextView.class);
    target.userTitleTextView = Utils.findRequiredViewAsType(source, R.id.user_title, "field 'userTitleTextView'", JJUTextView.class);
    target.userTitleLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_user_title, "field 'userTitleLinearLayout'", LinearLayout.class);
    // A custom container class from the utilities library; the layout element for this id must be
    // that class or a subclass of it.
    target.overtimeInputLayout = Utils.findRequiredViewAsType(source, R.id.overtime_additional_input_container_linear_layout, "field 'overtimeInputLayout'", JJUAdditionalInputContainerLinearLayout.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.overtime_cancel_button, "field 'cancelButton'", JJUButton.class);
    // This is the last lookup. If any earlier one throws, the activity is left with some fields
    // set and the binding object is never returned.
    target.submitlButton = Utils.findRequiredViewAsType(source, R.id.overtime_submit_button, "field 'submitlButton'", JJUButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JJAOvertimeActivity target = this.target;
    // This check runs before anything is cleared, so a repeated unbind throws and changes nothing.
    // A subclass that calls super first gets the same protection.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so the binding is already marked as cleared while the
    // local copy finishes nulling.
    this.target = null;

    // The fields are cleared in the same order they were bound. Any field added to the constructor
    // needs a matching null here, or its view stays referenced after unbind.
    target.projectTextView = null;
    target.dateTextView = null;
    target.timeStartTextView = null;
    target.timeEndTextView = null;
    target.attendanceTextView = null;
    target.titleAttendanceTextView = null;
    target.descriptionEditText = null;
    target.optionalInfoTextView = null;
    target.toolbarBackImageButton = null;
    target.toolbarLogButton = null;
    target.toolbarTittleTextView = null;
    target.overtimeAttendancePreviewLayout = null;
    target.overtimeSelectAttendanceLayout = null;
    target.overtimeAttendanceProfil = null;
    target.overtimeDateTextView = null;
    target.overtimeTimeTextView = null;
    target.overtimeDeleteImageButton = null;
    target.approveLayout = null;
    target.rejectLayout = null;
    target.revisionLayout = null;
    target.approveRejectLayout = null;
    target.cancelSubmitLayout = null;
    target.approverNotesTitleLayout = null;
    target.attendanceLinearLayout = null;
    target.approverNotes = null;
    target.typePickerImageView = null;
    target.attendancePickerImageView = null;
    target.datePickerImageView = null;
    target.startTimePickerImageView = null;
    target.endTimePickerImageView = null;
    target.endDateOvertimeTextView = null;
    target.endDateOvertimeImageView = null;
    target.endDateOvertimeLayout = null;
    target.tittleStartDate = null;
    target.tittleEndDate = null;
    target.userTitleTextView = null;
    target.userTitleLinearLayout = null;
    target.overtimeInputLayout = null;
    target.cancelButton = null;
    target.submitlButton = null;
  }
}
