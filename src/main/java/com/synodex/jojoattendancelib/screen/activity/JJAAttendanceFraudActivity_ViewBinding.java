/*
 * Binds the attendance fraud screen's clock-in and clock-out sections, the indicator, the toolbar
 * controls and a ViewPager to the activity's fields, and nulls those same fields again in unbind.
 * Construction looks up each id under the given source view, or under the window's decor view when
 * only the activity is passed. It throws if a view is missing or of another class, and unbind may
 * succeed only once.
 */
package com.synodex.jojoattendancelib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAAttendanceFraudActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings have been cleared.
     */
    private JJAAttendanceFraudActivity target;

    @UiThread
    public JJAAttendanceFraudActivity_ViewBinding(JJAAttendanceFraudActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JJAAttendanceFraudActivity_ViewBinding(JJAAttendanceFraudActivity target, View source) {
        this.target = target;

        target.clockInText = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_clock_in_text_view, "field 'clockInText'", JJUTextView.class);
        target.clockOutText = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_clock_out_text_view, "field 'clockOutText'", JJUTextView.class);
        // Typed as a plain View, so any view class is accepted at this id.
        target.indicatorView = Utils.findRequiredView(source, R.id.attendance_fraud_indicator_view, "field 'indicatorView'");
        target.submitToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'submitToolbarImageButton'", ImageButton.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
        // Only the ViewPager reference is stored; no adapter or page listener is attached here.
        target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_view_pager, "field 'contentViewPager'", ViewPager.class);
        target.clockOutLinearLayout = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_clock_out_linear_layout, "field 'clockOutLinearLayout'", LinearLayout.class);
        target.fraudHeaderLayout = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_button_mode_linear_layout, "field 'fraudHeaderLayout'", LinearLayout.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backButton'", ImageButton.class);
        target.clockInLinear = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_clock_in_linear_layout, "field 'clockInLinear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        JJAAttendanceFraudActivity target = this.target;
        // A repeated unbind throws here, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clockInText = null;
        target.clockOutText = null;
        target.indicatorView = null;
        target.submitToolbarImageButton = null;
        target.titleTextView = null;
        target.contentViewPager = null;
        target.clockOutLinearLayout = null;
        target.fraudHeaderLayout = null;
        target.backButton = null;
        target.clockInLinear = null;
    }
}
