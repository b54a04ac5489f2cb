/*
 * Binds the fraud check-in fragment's views from an inflated layout and wires two image clicks to
 * the fragment. The constructor looks up four layouts, seven text views and two image views,
 * assigning each to a field on the fragment. It attaches debounced click listeners to the profile
 * and attendance images and keeps those two views for later. unbind() runs once to null every
 * assigned field and detach both listeners.
 */
package com.synodex.jojoattendancelib.screen.fragment.fraud.checkin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAFraudCheckInFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() sets it to null, and a second unbind()
     * call uses that to throw.
     */
    private JJAFraudCheckInFragment target;

    /**
     * Holds the attendance image view (assigned in the constructor) so unbind() can detach its
     * listener; viewd937 does the same for the profile image.
     */
    private View viewd938;
    private View viewd937;

    /**
     * Must run on the UI thread. source is the layout root. Each lookup throws if its id is absent
     * or the view has the wrong type, so a mismatched layout fails here rather than at first use.
     */
    @UiThread
    public JJAFraudCheckInFragment_ViewBinding(final JJAFraudCheckInFragment target, View source) {
        this.target = target;

        // Reused for each clickable view so one reference can be cast into a field, stored for
        // unbind() and given a listener.
        View view;
        target.summaryLayout = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_check_in_summary_layout, "field 'summaryLayout'", LinearLayout.class);
        target.clockLayout = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_check_in_clock_layout, "field 'clockLayout'", LinearLayout.class);
        target.deviceLayout = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_check_in_device_layout, "field 'deviceLayout'", LinearLayout.class);
        target.geoLayout = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_check_in_geo_location, "field 'geoLayout'", LinearLayout.class);
        target.similarityTextView = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_check_in_device_similarity, "field 'similarityTextView'", JJUTextView.class);
        target.clockDeviceTextView = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_check_in_device_clock, "field 'clockDeviceTextView'", JJUTextView.class);
        target.clockServerTextView = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_check_in_server_clock, "field 'clockServerTextView'", JJUTextView.class);
        target.deviceStatusTextView = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_check_in_device_status, "field 'deviceStatusTextView'", JJUTextView.class);
        target.geoMatchTextView = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_check_in_geo_match, "field 'geoMatchTextView'", JJUTextView.class);
        target.fraudVanueFraudTextView = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_check_in_vanue_fraud, "field 'fraudVanueFraudTextView'", JJUTextView.class);
        target.fraudLocationFraudTextView = Utils.findRequiredViewAsType(source, R.id.attendance_fraud_check_in_location_fraud, "field 'fraudLocationFraudTextView'", JJUTextView.class);
        // Uses findRequiredView then castView because this one view both fills a field and
        // receives a click listener; the description names both for the error message.
        view = Utils.findRequiredView(source, R.id.attendance_fraud_check_in_profil_image, "field 'profilImageView' and method 'onFraudProfileClicked'");
        target.profilImageView = Utils.castView(view, R.id.attendance_fraud_check_in_profil_image, "field 'profilImageView'", JJUImageView.class);
        viewd937 = view;
        // The listener is debounced: after a click is handled, further clicks are dropped until
        // the main thread re-enables clicking, so rapid taps call onFraudProfileClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFraudProfileClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.attendance_fraud_check_in_attendance_image, "field 'attendanceImageView' and method 'onFraudAttendanceClicked'");
        target.attendanceImageView = Utils.castView(view, R.id.attendance_fraud_check_in_attendance_image, "field 'attendanceImageView'", JJUImageView.class);
        viewd938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFraudAttendanceClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local and nulls the field before clearing, so a repeated
        // unbind() hits the null check and throws.
        JJAFraudCheckInFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.summaryLayout = null;
        target.clockLayout = null;
        target.deviceLayout = null;
        target.geoLayout = null;
        target.similarityTextView = null;
        target.clockDeviceTextView = null;
        target.clockServerTextView = null;
        target.deviceStatusTextView = null;
        target.geoMatchTextView = null;
        target.fraudVanueFraudTextView = null;
        target.fraudLocationFraudTextView = null;
        target.profilImageView = null;
        target.attendanceImageView = null;

        // Detaching matters because each anonymous listener captures the fragment; a view that
        // outlives the binding would otherwise keep calling into the fragment.
        viewd937.setOnClickListener(null);
        viewd937 = null;
        viewd938.setOnClickListener(null);
        viewd938 = null;
    }
}
