/*
 * Extends the library home activity with the onboarding overlays of activity_home.
 * initiateDefaultValue finds every overlay view once and stores it in a public lateinit field.
 * Then it has JJAHomeController register its click listeners. Only after that does it let the base
 * class finish its own setup. The fields hold the try-check-in, check-in-result and try-leave
 * layouts, their close views, the two action buttons, and the views a check-in result is written
 * into.
 */
package com.synodex.jojoattendance.screen.activity

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.synodex.jojoattendance.R
import com.synodex.jojoattendance.screen.activity.controller.JJAHomeController
import com.synodex.jojoutilitieslib.screen.activity.JJUHomeActivity

/**
 * The app's home: JJUHomeActivity's side menu and content, plus the onboarding overlays that
 * JJAHomeController shows after a registration (try check-in, check-in result, try leave).
 */
class JJAHomeActivity : JJUHomeActivity() {

    lateinit var layout: View
    lateinit var onboardingTryCheckinLayout: View
    lateinit var onboardingResultCheckInLayout: View
    lateinit var onboardingTryLeaveLayout: View
    lateinit var onboardingCloseTryCheckIn: View
    lateinit var onboardingCloseResultheckIn: View
    lateinit var onboardingCloseTryLeave: View
    lateinit var addAttendanceImageButton: ImageButton
    lateinit var requestLeaveImageButton: ImageButton
    lateinit var dateTextView: TextView
    lateinit var timeTextView: TextView
    lateinit var statusTextView: TextView
    lateinit var locationTextView: TextView
    lateinit var sendStatusTextView: TextView
    lateinit var profilImageView: ImageView

    /**
     * Every id looked up in initiateDefaultValue is searched for in the view built from this
     * layout.
     */
    override fun getContentViewId(): Int = R.layout.activity_home

    /**
     * All fields are assigned before registerClickListener and before the base setup run, so
     * neither can meet an unset field. Reading a lateinit field before it is assigned throws
     * UninitializedPropertyAccessException. The cast below throws ClassCastException if the base
     * class's controller is not a JJAHomeController.
     */
    override fun initiateDefaultValue() {
        layout = findViewById(R.id.home_result_toolbar_layout)
        onboardingTryCheckinLayout = findViewById(R.id.home_onboarding_try_checkin_layout)
        onboardingResultCheckInLayout = findViewById(R.id.home_onboarding_result_checkin_layout)
        onboardingTryLeaveLayout = findViewById(R.id.home_onboarding_try_leave_layout)
        onboardingCloseTryCheckIn = findViewById(R.id.home_onboarding_close_try_checkin)
        onboardingCloseResultheckIn = findViewById(R.id.home_onboarding_close_result_checkin)
        onboardingCloseTryLeave = findViewById(R.id.home_onboarding_close_try_leave)
        addAttendanceImageButton = findViewById(R.id.home_onboarding_add_attendance_image_button)
        requestLeaveImageButton = findViewById(R.id.home_onboarding_request_leave_image_button)
        dateTextView = findViewById(R.id.home_onboarding_date_text_view)
        timeTextView = findViewById(R.id.home_onboarding_time_text_view)
        statusTextView = findViewById(R.id.home_onboarding_status_text_view)
        locationTextView = findViewById(R.id.home_onboarding_location_text_view)
        sendStatusTextView = findViewById(R.id.home_onboarding_send_status_text_view)
        profilImageView = findViewById(R.id.home_onboarding_profile_image_view)
        (controller as JJAHomeController).registerClickListener()
        // The base class's setup runs last, after this activity's fields and listeners are in
        // place.
        super.initiateDefaultValue()
    }
}
