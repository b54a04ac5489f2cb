/*
 * Attaches thirty-nine views of JJAAttendanceActivity's screen to the activity's fields, and
 * detaches them in unbind(). The views include a camera surface with capture and re-capture
 * controls; date, time and time zone labels; location and map areas; project and working-hours
 * sections; check-in and check-out description inputs; an onboarding group; the toolbar; and a
 * bottom menu. Every id is required, so one missing or wrongly typed view aborts the constructor.
 * unbind() nulls the same fields and may run only once.
 */
package com.synodex.jojoattendancelib.screen.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULockScrollView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAAttendanceActivity_ViewBinding implements Unbinder {
    private JJAAttendanceActivity target;

    @UiThread
    public JJAAttendanceActivity_ViewBinding(JJAAttendanceActivity target) {
        // Delegates to the two-argument constructor with the window decor view as search root. If
        // the content view is not set yet, the ids are not found and the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JJAAttendanceActivity_ViewBinding(JJAAttendanceActivity target, View source) {
        // The target is stored first so unbind() can reach the same activity later. Each lookup
        // that follows throws if its id is missing.
        this.target = target;

        // The view at this id is cast to the library's JJULockScrollView, so the layout must
        // declare that class here and not a plain ScrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.attendance_activity_scrool_view, "field 'scrollView'", JJULockScrollView.class);
        // This view is cast to LinearLayout, so the field's declared type must accept a
        // LinearLayout.
        target.detailContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.attendance_detail_container_relative_layout, "field 'detailContainerRelativeLayout'", LinearLayout.class);
        target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.attendance_camera_surface_view, "field 'cameraPreview'", SurfaceView.class);
        // Capture, re-capture and more-detail are ImageButtons. Each has its own JJUTextView
        // label, bound further down from a separate id.
        target.reCaptureButton = Utils.findRequiredViewAsType(source, R.id.attendance_re_capture_button, "field 'reCaptureButton'", ImageButton.class);
        target.captureButton = Utils.findRequiredViewAsType(source, R.id.attendance_capture_button, "field 'captureButton'", ImageButton.class);
        target.moreDetailButton = Utils.findRequiredViewAsType(source, R.id.attendance_more_detail_button, "field 'moreDetailButton'", ImageButton.class);
        // previewImageView is an ImageView separate from the SurfaceView above, although both come
        // from camera-named ids under the same source.
        target.previewImageView = Utils.findRequiredViewAsType(source, R.id.attendance_camera_preview_image_view, "field 'previewImageView'", ImageView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.attendance_time_text_view, "field 'timeTextView'", JJUTextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.attendance_date_text_view, "field 'dateTextView'", JJUTextView.class);
        target.timeZoneTextView = Utils.findRequiredViewAsType(source, R.id.attendance_time_zone_text_view, "field 'timeZoneTextView'", JJUTextView.class);
        // These two labels use ids from the bottom-menu naming group rather than the attendance_
        // ids of their buttons. Renaming either set in the layout breaks the lookup.
        target.captureTextView = Utils.findRequiredViewAsType(source, R.id.attendance_list_buttom_menu_main_action_text_view, "field 'captureTextView'", JJUTextView.class);
        target.moreDetailTextView = Utils.findRequiredViewAsType(source, R.id.attendance_list_buttom_menu_add_leave_text_view, "field 'moreDetailTextView'", JJUTextView.class);
        target.reCaptureTextView = Utils.findRequiredViewAsType(source, R.id.attendance_re_capture_text_view, "field 'reCaptureTextView'", JJUTextView.class);
        target.locationNotFoundTextView = Utils.findRequiredViewAsType(source, R.id.attendance_location_not_found_text_view, "field 'locationNotFoundTextView'", JJUTextView.class);
        target.locationAddresTextView = Utils.findRequiredViewAsType(source, R.id.attendance_addres_text_view, "field 'locationAddresTextView'", JJUTextView.class);
        // The map container is only a RelativeLayout bound by id; nothing in this class puts
        // content inside it.
        target.mapsContainerLayout = Utils.findRequiredViewAsType(source, R.id.attendance_maps_relatif_layout, "field 'mapsContainerLayout'", RelativeLayout.class);
        target.attendanceProjectImageView = Utils.findRequiredViewAsType(source, R.id.attendance_image_project, "field 'attendanceProjectImageView'", ImageView.class);
        target.projectTittleTextView = Utils.findRequiredViewAsType(source, R.id.attendance_project_title, "field 'projectTittleTextView'", JJUTextView.class);
        target.projectTitleLayout = Utils.findRequiredViewAsType(source, R.id.attendance_tittle_project, "field 'projectTitleLayout'", LinearLayout.class);
        target.tagProjectLayout = Utils.findRequiredViewAsType(source, R.id.attendance_layout_tag_porject, "field 'tagProjectLayout'", LinearLayout.class);
        target.workingHoursTitleLayout = Utils.findRequiredViewAsType(source, R.id.attendance_working_hours_title_layout, "field 'workingHoursTitleLayout'", LinearLayout.class);
        target.workingHoursDetailLayout = Utils.findRequiredViewAsType(source, R.id.attendance_working_hours_layout, "field 'workingHoursDetailLayout'", LinearLayout.class);
        target.notesLayout = Utils.findRequiredViewAsType(source, R.id.layout_notes, "field 'notesLayout'", LinearLayout.class);
        target.workingHoursTextView = Utils.findRequiredViewAsType(source, R.id.attendance_working_hours, "field 'workingHoursTextView'", JJUTextView.class);
        target.optionalProjectTextView = Utils.findRequiredViewAsType(source, R.id.atteendance_detail_project_optional_text_view, "field 'optionalProjectTextView'", JJUTextView.class);
        // This is the same custom container type as in JJAAdditionalDataActivity_ViewBinding, but
        // under an attendance-specific id, so each screen needs its own entry in its layout.
        target.additionalInputContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.attendance_additional_input_container_linear_layout, "field 'additionalInputContainerLinearLayout'", JJUAdditionalInputContainerLinearLayout.class);
        target.checkOutLayout = Utils.findRequiredViewAsType(source, R.id.attendance_checkout_wrapper_linear_layout, "field 'checkOutLayout'", LinearLayout.class);
        // The check-out description input and descriptionEditText below are separate JJUEditText
        // views with separate ids.
        target.checkoutDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.attendance_checkout_description_edit_text, "field 'checkoutDescriptionEditText'", JJUEditText.class);
        // The onboarding group (this RelativeLayout, its check-in ImageButton and its close
        // ImageView) is bound together with the main screen. All of it must therefore be in the
        // same view tree as source.
        target.onboardingCompleteCheckIn = Utils.findRequiredViewAsType(source, R.id.onboarding_complete_checkin, "field 'onboardingCompleteCheckIn'", RelativeLayout.class);
        target.buttonHideImageView = Utils.findRequiredViewAsType(source, R.id.attendance_hide_button, "field 'buttonHideImageView'", ImageView.class);
        target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.attendance_description_edit_text, "field 'descriptionEditText'", JJUEditText.class);
        // The toolbar back button and title use the same ids as in the other activity bindings.
        // Here they are stored under the field names backButtonImageButton and tittleTextView.
        target.backButtonImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backButtonImageButton'", ImageButton.class);
        target.tittleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'tittleTextView'", JJUTextView.class);
        target.checkInLayout = Utils.findRequiredViewAsType(source, R.id.attendance_checkin_wrapper_linear_layout, "field 'checkInLayout'", LinearLayout.class);
        target.checkOutOptionalText = Utils.findRequiredViewAsType(source, R.id.check_out_description_optional_text_view, "field 'checkOutOptionalText'", JJUTextView.class);
        // The root RelativeLayout is also looked up by id from source, so it must be findable from
        // there like every other view.
        target.rootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.attendance_root_relative_layout, "field 'rootRelativeLayout'", RelativeLayout.class);
        target.onboardingCheckInButton = Utils.findRequiredViewAsType(source, R.id.complete_checkin_checkin_image_button, "field 'onboardingCheckInButton'", ImageButton.class);
        target.buttomMenuRelatiLayout = Utils.findRequiredViewAsType(source, R.id.attendance_list_buttom_menu_relatif_layout, "field 'buttomMenuRelatiLayout'", RelativeLayout.class);
        target.onboardingCloseImageView = Utils.findRequiredViewAsType(source, R.id.complete_checkin_close_image_view, "field 'onboardingCloseImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        JJAAttendanceActivity target = this.target;
        // A second unbind() finds the target already null and throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the order they were bound, and all 39 are covered, so after
        // unbinding the activity holds no references to these views.
        target.scrollView = null;
        target.detailContainerRelativeLayout = null;
        target.cameraPreview = null;
        target.reCaptureButton = null;
        target.captureButton = null;
        target.moreDetailButton = null;
        target.previewImageView = null;
        target.timeTextView = null;
        target.dateTextView = null;
        target.timeZoneTextView = null;
        target.captureTextView = null;
        target.moreDetailTextView = null;
        target.reCaptureTextView = null;
        target.locationNotFoundTextView = null;
        target.locationAddresTextView = null;
        target.mapsContainerLayout = null;
        target.attendanceProjectImageView = null;
        target.projectTittleTextView = null;
        target.projectTitleLayout = null;
        target.tagProjectLayout = null;
        target.workingHoursTitleLayout = null;
        target.workingHoursDetailLayout = null;
        target.notesLayout = null;
        target.workingHoursTextView = null;
        target.optionalProjectTextView = null;
        target.additionalInputContainerLinearLayout = null;
        target.checkOutLayout = null;
        target.checkoutDescriptionEditText = null;
        target.onboardingCompleteCheckIn = null;
        target.buttonHideImageView = null;
        target.descriptionEditText = null;
        target.backButtonImageButton = null;
        target.tittleTextView = null;
        target.checkInLayout = null;
        target.checkOutOptionalText = null;
        target.rootRelativeLayout = null;
        target.onboardingCheckInButton = null;
        target.buttomMenuRelatiLayout = null;
        target.onboardingCloseImageView = null;
    }
}
