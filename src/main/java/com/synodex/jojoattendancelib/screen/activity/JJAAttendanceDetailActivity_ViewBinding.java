/*
 * Connects the attendance detail screen's Java fields to the views of its inflated layout, and
 * later disconnects them. A constructor looks up each view by its resource id under a root view,
 * casts it to the field's declared class and writes it straight into the activity's field. unbind
 * writes null back into every one of those same fields. The activity is the state both sides
 * share: its layout must already be inflated when a binding is built, and each binding object may
 * be unbound only once. Any field added to the constructor needs a matching null assignment in
 * unbind.
 */
package com.synodex.jojoattendancelib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoattendancelib.support.extension.JJAAdditionalDataAttendanceContainerLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Implements ButterKnife's Unbinder so whoever holds this object can release the bound views later
 * through the single unbind method.
 */
public final class JJAAttendanceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared,
     * which is exactly what unbind checks.
     */
    private JJAAttendanceDetailActivity target;

    /**
     * Binds against the whole window by searching from the activity's decor view. The activity's
     * content view must already be set, for example through setContentView, before this runs, or
     * the required lookups below throw.
     */
    @UiThread
    public JJAAttendanceDetailActivity_ViewBinding(JJAAttendanceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does every lookup against the given source view, and each one is required, so every id
     * listed here must exist somewhere under source.
     */
    @UiThread
    public JJAAttendanceDetailActivity_ViewBinding(JJAAttendanceDetailActivity target, View source) {
        // Kept so unbind can reach the same activity later. The fields themselves are assigned
        // directly on the activity, so they must be visible from this package and cannot be
        // private.
        this.target = target;

        // Each lookup finds the view with the given id under source and casts it to the stated
        // class. If the id is absent, or the view is of an unrelated class, it throws, and the
        // quoted description names the field in the error. Toolbar ids such as this one are also
        // bound by the other screens, but each search stays inside the source tree passed in.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.attendance_preview_time_text_view, "field 'timeTextView'", JJUTextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.attendance_preview_date_text_view, "field 'dateTextView'", JJUTextView.class);
        target.timeZoneTextView = Utils.findRequiredViewAsType(source, R.id.attendance_preview_timezone_text_view, "field 'timeZoneTextView'", JJUTextView.class);
        target.attendanceCheckoutTextView = Utils.findRequiredViewAsType(source, R.id.attendance_checkout_text_view, "field 'attendanceCheckoutTextView'", JJUTextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.attendance_preview_description_text_view, "field 'descriptionTextView'", JJUTextView.class);
        target.locationNotFoundTextView = Utils.findRequiredViewAsType(source, R.id.attendance_preview_location_not_found_text_view, "field 'locationNotFoundTextView'",
                JJUTextView.class);
        target.previewImageView = Utils.findRequiredViewAsType(source, R.id.attendance_preview_image_view, "field 'previewImageView'", ImageView.class);
        target.detailContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.attendance_preview_detail_container_relative_layout, "field 'detailContainerRelativeLayout'",
                RelativeLayout.class);
        target.mapContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.attendance_preview_container_relative_layout, "field 'mapContainerRelativeLayout'",
                RelativeLayout.class);
        target.detailLinearLayout = Utils.findRequiredViewAsType(source, R.id.attendance_preview_detail_linear_layout, "field 'detailLinearLayout'", LinearLayout.class);
        target.currentLocationTextView = Utils.findRequiredViewAsType(source, R.id.attendance_preview_addres_text_view, "field 'currentLocationTextView'",
                JJUTextView.class);
        // Only view references are stored here and no listeners are attached, so any seekbar
        // handling must be set up by the activity itself.
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.attendance_detail_seekbar, "field 'seekbar'", SeekBar.class);
        target.seekbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.attendance_detail_checkout_title, "field 'seekbarTitleTextView'", JJUTextView.class);
        target.attendanceWorkingTextView = Utils.findRequiredViewAsType(source, R.id.attendance_working_text_view, "field 'attendanceWorkingTextView'", JJUTextView.class);
        target.tagProjectTitleTextView = Utils.findRequiredViewAsType(source, R.id.attendance_detail_project_title, "field 'tagProjectTitleTextView'", JJUTextView.class);
        target.checkoutDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.attendance_preview_checkout_description_text_view, "field 'checkoutDescriptionTextView'", JJUTextView.class);
        target.historyTextView = Utils.findRequiredViewAsType(source, R.id.attendance_detail_history_text_view, "field 'historyTextView'", JJUTextView.class);
        // The history ImageButton and its surrounding RelativeLayout come from different ids, so
        // the activity can address the button and its container separately.
        target.logAttendance = Utils.findRequiredViewAsType(source, R.id.attendance_detail_history_button, "field 'logAttendance'", ImageButton.class);
        target.layoutHistoryButton = Utils.findRequiredViewAsType(source, R.id.attendance_detail_layout_history_button, "field 'layoutHistoryButton'", RelativeLayout.class);
        target.attendanceDetailWorkingHours = Utils.findRequiredViewAsType(source, R.id.attendance_detail_working_hours, "field 'attendanceDetailWorkingHours'", JJUTextView.class);
        target.detectLocationButton = Utils.findRequiredViewAsType(source, R.id.detect_location_button, "field 'detectLocationButton'", ImageButton.class);
        // These header sections are typed as plain LinearLayout, so the layout may declare
        // LinearLayout or any subclass of it at these ids.
        target.headerAdditionalDataCheckIn = Utils.findRequiredViewAsType(source, R.id.header_check_in_linear_layout, "field 'headerAdditionalDataCheckIn'", LinearLayout.class);
        target.headerAdditionalDataCheckOut = Utils.findRequiredViewAsType(source, R.id.header_check_out_linear_layout, "field 'headerAdditionalDataCheckOut'", LinearLayout.class);
        target.headerAdditionalDataWithinCheckIn = Utils.findRequiredViewAsType(source, R.id.header_within_cheked_in_linear_layout, "field 'headerAdditionalDataWithinCheckIn'", LinearLayout.class);
        target.headerCheckOutDescription = Utils.findRequiredViewAsType(source, R.id.attendance_detail_checkout_decription_titile_layout, "field 'headerCheckOutDescription'", LinearLayout.class);

        // Header images are typed as ImageView, so a layout that places an ImageButton, which
        // extends ImageView, at these ids also passes the cast.
        target.imageHeaderAdditionalDataCheckIn = Utils.findRequiredViewAsType(source, R.id.header_image_view_checkin, "field 'imageHeaderAdditionalDataCheckIn'", ImageView.class);
        target.imageHeaderAdditionalDataWithinCheckIn = Utils.findRequiredViewAsType(source, R.id.header_image_view_within_checkin, "field 'imageHeaderAdditionalDataWithinCheckIn'", ImageView.class);
        target.imageHeaderAdditionalDataCheckOut = Utils.findRequiredViewAsType(source, R.id.header_image_view_checkout, "field 'imageHeaderAdditionalDataCheckOut'", ImageView.class);

        // These containers must be declared in the layout as
        // JJUAdditionalInputContainerLinearLayout or a subclass. A plain LinearLayout at these ids
        // fails the cast and throws.
        target.additionalInputContainerLinearLayoutCheckIn = Utils.findRequiredViewAsType(source, R.id.attendance_additional_input_container_checkin_linear_layout, "field 'additionalInputContainerLinearLayoutCheckIn'",JJUAdditionalInputContainerLinearLayout.class);
        target.additionalInputContainerLinearLayoutCheckOut = Utils.findRequiredViewAsType(source, R.id.attendance_additional_input_container_checkout_linear_layout, "field 'additionalInputContainerLinearLayoutCheckOut'",JJUAdditionalInputContainerLinearLayout.class);
        // Unlike the two containers above, which come from the utilities library, this one uses
        // the attendance library's own JJAAdditionalDataAttendanceContainerLayout.
        target.additionalContainerLayout = Utils.findRequiredViewAsType(source, R.id.attendance_additional_data_within, "field 'additionalContainerLayout'", JJAAdditionalDataAttendanceContainerLayout.class);
        target.addWithinDataLayout = Utils.findRequiredViewAsType(source, R.id.add_additional_within_layout, "field 'addWithinDataLayout'", LinearLayout.class);

        target.titleProjectLayout = Utils.findRequiredViewAsType(source, R.id.attendance_detail_tittle_project, "field 'titleProjectLayout'", LinearLayout.class);
        target.detailProjectLayout = Utils.findRequiredViewAsType(source, R.id.attendance_detail_layout_tag_porject, "field 'detailProjectLayout'", LinearLayout.class);
        target.titleWorkingHoursLayout = Utils.findRequiredViewAsType(source, R.id.attendance_detail_tittle_working_hours, "field 'titleWorkingHoursLayout'", LinearLayout.class);
        target.detailWorkingHoursLayout = Utils.findRequiredViewAsType(source, R.id.attendance_detail_working_hours_layout, "field 'detailWorkingHoursLayout'", LinearLayout.class);
        target.titlelDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.attendance_detail_decription_titile_layout, "field 'titlelDescriptionLayout'", LinearLayout.class);

        target.additionalDataCheckinSendStatusTextView = Utils.findRequiredViewAsType(source, R.id.additional_checkin_send_status_text_view, "field 'additionalDataCheckinSendStatusTextView'", JJUTextView.class);
        target.additionalDataCheckOutSendStatusTextView = Utils.findRequiredViewAsType(source, R.id.additional_checkout_send_status_text_view, "field 'additionalDataCheckOutSendStatusTextView'", JJUTextView.class);

        target.containerAdditionalDataCheckInLayout = Utils.findRequiredViewAsType(source, R.id.attendance_detail_container_additional_checkin, "field 'containerAdditionalDataCheckInLayout'", RelativeLayout.class);
        target.containerAdditionalDataCheckOutLayout = Utils.findRequiredViewAsType(source, R.id.attendance_detail_container_additional_checkout, "field 'containerAdditionalDataCheckOutLayout'", RelativeLayout.class);
        target.checkInText = Utils.findRequiredViewAsType(source, R.id.attendance_preview_check_in_text_view, "field 'checkInText'", JJUTextView.class);
        target.containerButtonMode = Utils.findRequiredViewAsType(source, R.id.attendance_detail_button_mode_linear_layout, "field 'containerButtonMode'", LinearLayout.class);
        // View.findViewById also matches the source view itself. This lookup therefore succeeds
        // whether source is the decor view or the root layout carrying this id.
        target.rootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.attendance_preview_root_relative_layout, "field 'rootRelativeLayout'", RelativeLayout.class);


        // The toolbar submit id is stored here as detailAttendanceImageButton, while the fraud
        // screen binds the same id to submitToolbarImageButton.
        target.detailAttendanceImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'detailAttendanceImageButton'", ImageButton.class);
        target.projectImageView = Utils.findRequiredViewAsType(source, R.id.attendance_detail_image_project, "field 'projectImageView'", ImageView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backButton'", ImageButton.class);
        target.containerClockInLayout = Utils.findRequiredViewAsType(source, R.id.attendance_detail_clock_in_linear_layout, "field 'containerClockInLayout'", LinearLayout.class);
        target.clockInText = Utils.findRequiredViewAsType(source, R.id.attendance_detail_clock_in_text_view, "field 'clockInText'", JJUTextView.class);
        target.containerClockOutLayout = Utils.findRequiredViewAsType(source, R.id.attendance_detail_clock_out_linear_layout, "field 'containerClockOutLayout'", LinearLayout.class);
        target.clockOutText = Utils.findRequiredViewAsType(source, R.id.attendance_detail_clock_out_text_view, "field 'clockOutText'", JJUTextView.class);
        // Uses findRequiredView with no class argument, so any View at this id is accepted and no
        // cast check is made; only its presence is required.
        target.indicatorView = Utils.findRequiredView(source, R.id.attendence_detail_indicator_view, "field 'indicatorView'");
    }

    /**
     * Drops every view reference the constructor stored on the activity and must succeed only once
     * per binding object. For example, the sequence bind, unbind, unbind throws on the second
     * unbind, and the fields stay null from the first.
     */
    @Override
    public void unbind() {
        // Read into a local first, because the field is cleared before the assignments below still
        // use the activity.
        JJAAttendanceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so any later call trips the guard above even if
        // something below fails.
        this.target = null;

        // Each field the constructor set is nulled here. A field added there without a matching
        // line here would keep its view reachable from the activity after unbind.
        target.titleTextView = null;
        target.timeTextView = null;
        target.dateTextView = null;
        target.timeZoneTextView = null;
        target.attendanceCheckoutTextView = null;
        target.descriptionTextView = null;
        target.locationNotFoundTextView = null;
        target.previewImageView = null;
        target.detailContainerRelativeLayout = null;
        target.mapContainerRelativeLayout = null;
        target.detailLinearLayout = null;
        target.currentLocationTextView = null;
        target.seekbar = null;
        target.seekbarTitleTextView = null;
        target.attendanceWorkingTextView = null;
        target.tagProjectTitleTextView = null;
        target.checkoutDescriptionTextView = null;
        target.historyTextView = null;
        target.logAttendance = null;
        target.layoutHistoryButton = null;
        target.attendanceDetailWorkingHours = null;
        target.detectLocationButton = null;
        target.headerAdditionalDataCheckIn = null;
        target.headerAdditionalDataCheckOut = null;
        target.headerAdditionalDataWithinCheckIn = null;
        target.headerCheckOutDescription = null;

        target.imageHeaderAdditionalDataCheckIn = null;
        target.imageHeaderAdditionalDataWithinCheckIn = null;
        target.imageHeaderAdditionalDataCheckOut = null;

        target.additionalInputContainerLinearLayoutCheckIn = null;
        target.additionalInputContainerLinearLayoutCheckOut = null;
        target.additionalContainerLayout = null;
        target.addWithinDataLayout = null;

        target.titleProjectLayout = null;
        target.detailProjectLayout = null;
        target.titleWorkingHoursLayout = null;
        target.detailWorkingHoursLayout = null;
        target.titlelDescriptionLayout = null;

        target.additionalDataCheckinSendStatusTextView = null;
        target.additionalDataCheckOutSendStatusTextView = null;

        target.containerAdditionalDataCheckInLayout = null;
        target.containerAdditionalDataCheckOutLayout = null;
        target.checkInText = null;
        target.containerButtonMode = null;
        target.rootRelativeLayout = null;
        target.detailAttendanceImageButton = null;
        target.projectImageView = null;
        target.backButton = null;

        target.containerClockInLayout = null;
        target.clockInText = null;
        target.containerClockOutLayout = null;
        target.clockOutText = null;
        // From here on, activity code that dereferences these fields gets a NullPointerException,
        // so view access after unbind has to check for null.
        target.indicatorView = null;
    }
}
