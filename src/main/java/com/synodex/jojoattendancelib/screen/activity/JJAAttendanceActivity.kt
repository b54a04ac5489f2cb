/*
 * Runs the attendance check-in and check-out screen as a thin view layer. It binds the camera
 * preview, map, capture buttons, detail panels and additional-input container, then hands nearly
 * every event to a JJAAttendanceController created in initiateDefaultValue. Lifecycle callbacks,
 * clicks (sent by view id), permission results, activity results, the my-location button and a
 * successful fingerprint scan all flow one way into that controller. The public setUp* and show*
 * methods switch the layout between check-in and check-out, fill the additional inputs and raise
 * modal dialogs whose answers go back to the controller. The map arrives asynchronously through
 * googleMap, which stays null until onMapReady runs.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.animation.LayoutTransition
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.view.SurfaceView
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import butterknife.BindView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.screen.activity.controller.JJAAttendanceController
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.JJUFingerPrintAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUFingerPrintAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJULockScrollView
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener

/**
 * The activity implements the click, map-ready, my-location and fingerprint listener interfaces
 * itself, so one instance can be registered with every source and route each event on to
 * controller.
 */
class JJAAttendanceActivity : JJUBaseAutoActivity(), View.OnClickListener , OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener, JJUFingerPrintAlertDialogListener{
    /**
     * Each view is injected through its R2 id. As lateinit properties, they throw if read before
     * injection has taken place.
     */
    @BindView(R2.id.attendance_camera_surface_view)                             lateinit var cameraPreview: SurfaceView
    @BindView(R2.id.attendance_capture_button)                                  lateinit var captureButton: ImageButton
    @BindView(R2.id.attendance_re_capture_button)                               lateinit var reCaptureButton: ImageButton
    @BindView(R2.id.attendance_more_detail_button)                              lateinit var moreDetailButton: ImageButton
    @BindView(R2.id.attendance_location_and_address_text_view)                  lateinit var locationAddresTextView: JJUTextView
    @BindView(R2.id.attendance_description_edit_text)                           lateinit var descriptionEditText: JJUEditText
    @BindView(R2.id.attendance_checkout_description_edit_text)                  lateinit var checkoutDescriptionEditText: JJUEditText
    @BindView(R2.id.attendance_project_title_text_view)                         lateinit var projectTittleTextView: JJUTextView
    @BindView(R2.id.attendance_project_tites_layout)                            lateinit var projectTitleLayout: LinearLayout
    @BindView(R2.id.attendance_tag_project_layout)                              lateinit var tagProjectLayout: LinearLayout
    @BindView(R2.id.attendance_notes_layout)                                    lateinit var notesLayout: LinearLayout
    @BindView(R2.id.attendance_project_tittle_optional_text_view)               lateinit var optionalProjectTextView: JJUTextView
    @BindView(R2.id.attendance_optional_check_out_text_view)                    lateinit var checkOutOptionalText: JJUTextView
    @BindView(R2.id.attendance_date_text_view)                                  lateinit var dateTextView: JJUTextView
    @BindView(R2.id.attendance_time_text_view)                                  lateinit var timeTextView: JJUTextView
    @BindView(R2.id.attendance_time_zone_text_view)                             lateinit var timeZoneTextView: JJUTextView
    @BindView(R2.id.attendance_working_hours_detail_text_view)                  lateinit var workingHoursTextView: JJUTextView
    @BindView(R2.id.attendance_working_hours_detail_layout)                     lateinit var workingHoursTitleLayout: LinearLayout
    @BindView(R2.id.attendance_working_hours_detail_container)                  lateinit var workingHoursDetailLayout: LinearLayout
    @BindView(R2.id.attendance_project_title_arrow)                             lateinit var attendanceProjectImageView: ImageView
    @BindView(R2.id.attendance_more_detail_menu)                                lateinit var detailContainerRelativeLayout: LinearLayout
    @BindView(R2.id.attendance_note_text_view)                                  lateinit var moreDetailTextView: JJUTextView
    @BindView(R2.id.attendance_re_capture_text_view)                            lateinit var reCaptureTextView: JJUTextView
    @BindView(R2.id.attendance_capture_text_view)                               lateinit var captureTextView: JJUTextView
    @BindView(R2.id.attendance_hide_more_detail_menu)                           lateinit var buttonHideImageView:ImageView
    @BindView(R2.id.attendance_detail_bottom_menu)                              lateinit var buttomMenuRelatiLayout:RelativeLayout
    @BindView(R2.id.attendance_root_rlay)                                       lateinit var rootRelativeLayout:RelativeLayout
    @BindView(R2.id.attendance_capture_detail_location_container)               lateinit var checkInLayout:LinearLayout
    @BindView(R2.id.attendance_check_out_detail_location_container)             lateinit var checkOutLayout:LinearLayout
    @BindView(R2.id.attendance_detail_preview_image_view)                       lateinit var previewImageView: ImageView
    @BindView(R2.id.attendance_map_container_relative_layout)                   lateinit var mapsContainerLayout: RelativeLayout
    @BindView(R2.id.attendance_scrollview)                                      lateinit var scrollView: JJULockScrollView
    @BindView(R2.id.attendance_additional_input_container_linear_layout)        lateinit var additionalInputContainerLinearLayout: JJUAdditionalInputContainerLinearLayout
    @BindView(R2.id.tool_bar_tv_tittle)                                         lateinit var tittleTextView: JJUTextView
    @BindView(R2.id.tool_bar_ib_back)                                           lateinit var backButtonImageButton: ImageButton
    @BindView(R2.id.attendance_location_not_found_text_view)                    lateinit var locationNotFoundTextView: JJUTextView

    /**
     * The three onboarding views are registered as click targets in initiateDefaultValue, so
     * whatever they do is decided by controller.onClick from their ids.
     */
    @BindView(R2.id.onboarding_checkin_ib)                                      lateinit var onboardingCheckInButton: ImageButton
    @BindView(R2.id.onboarding_close_iv)                                        lateinit var onboardingCloseImageView: ImageView
    @BindView(R2.id.onboarding_complete_checkin_rlay)                           lateinit var onboardingCompleteCheckIn: RelativeLayout

    /**
     * The map is set only from onMapReady, after getMapAsync completes. Code reading it must
     * handle null, since the screen can be live before the map is ready. The private setter keeps
     * every other class from replacing it.
     */
    var googleMap: GoogleMap? = null
        private set
    /**
     * Layout resource handed to the base class as this screen's content; every R2 id bound above
     * has to exist in it.
     */
    override fun getContentViewId(): Int { return R.layout.activity_attendance }
    /**
     * The controller is created in initiateDefaultValue. Every lifecycle, click, result and dialog
     * forwarder below dereferences it, so any of them running before that method would throw.
     */
    private lateinit var controller : JJAAttendanceController

    /**
     * Reload hands the same model straight back through onSuccessReload, so a reload finishes at
     * once with the data unchanged.
     */
    var additionalInputListener: JJUAdditionalContainerListener = object : JJUAdditionalContainerListener{
        override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
            listener.onSuccessReload(model)
        }

        override fun onUpdateAmount(amount: Double) {

        }

        override fun recalculateAdditionalData() {

        }
    }

    /**
     * The additional-input container sees the result first, then the controller. Both receive
     * every result whatever its request code, so each must ignore codes it did not issue.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        additionalInputContainerLinearLayout.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The base back handling runs before the controller is told, so the controller reacts after
     * the activity has already processed the press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        controller.onBackPressed()
    }

    /**
     * The lifecycle hooks here and below each call super first and then repeat the event on the
     * controller, keeping its state in step with the activity.
     */
    override fun onPause() {
        super.onPause()
        controller.onPause()
    }

    override fun onStop() {
        super.onStop()
        controller.onStop()
    }

    override fun onResume() {
        super.onResume()
        controller.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        controller.onStart()
    }

    /**
     * Only the view id is passed on. A newly clickable view must be registered in
     * initiateDefaultValue and recognised by the controller's id handling, or its clicks do
     * nothing.
     */
    override fun onClick(v: View) {
        controller.onClick(v.id)
    }

    /**
     * The permission names are dropped; the controller gets only the request code and the grant
     * results, which line up by position with the permissions that were requested.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        controller.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Called by the fingerprint dialog opened in showFingerPrintScanDialog. It is the only path in
     * this activity that reaches controller.onAuthorized.
     */
    override fun onSuccessScan() {
        controller.onAuthorized()
    }

    /**
     * The hard cast needs attendance_map_fragments to be a SupportMapFragment in the layout; if it
     * is missing or of another type, setup fails here. getMapAsync registers this activity, so the
     * map arrives later in onMapReady.
     */
    override fun initiateDefaultValue() {
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.attendance_map_fragments) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // The controller is built only after the map request is queued. onMapReady does not use
        // controller, so the order between them is harmless.
        controller = JJAAttendanceController(this)
        // Turning on CHANGING makes the root animate children whose bounds change, such as panels
        // switched between VISIBLE and GONE by the setUp methods.
        rootRelativeLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // imageAlpha runs from 0 to 255, so 0 makes the preview image fully transparent while it
        // still takes up its place in the layout.
        previewImageView.imageAlpha = 0
        scrollView.isScrollable = false

        // Inside with(this), this is still the activity, so each call registers the activity as
        // listener and every tap ends up in onClick with that view's id.
        with(this) {
            reCaptureButton.setOnClickListener(this)
            captureButton.setOnClickListener(this)
            moreDetailButton.setOnClickListener(this)
            buttonHideImageView.setOnClickListener(this)
            moreDetailTextView.setOnClickListener(this)
            reCaptureTextView.setOnClickListener(this)
            backButtonImageButton.setOnClickListener(this)
            tittleTextView.text = "Attendance"
            projectTittleTextView.setOnClickListener(this)
            attendanceProjectImageView.setOnClickListener(this)
            projectTitleLayout.setOnClickListener(this)
            tagProjectLayout.setOnClickListener(this)
            workingHoursTextView.setOnClickListener(this)
            onboardingCheckInButton.setOnClickListener(this)
            onboardingCloseImageView.setOnClickListener(this)
            onboardingCompleteCheckIn.setOnClickListener(this)
        }
    }
    /**
     * INVISIBLE rather than GONE keeps the space of the button and its label, so the rest of the
     * bottom menu keeps its position during checkout.
     */
    fun setUpUIForCheckout(){
        moreDetailButton.visibility = View.INVISIBLE
        moreDetailTextView.visibility = View.INVISIBLE
    }

    /**
     * Every container set up here uses the same additionalInputListener, so reloads always return
     * the model unchanged.
     */
    fun setUpDataAdditionalInputContainer(inputModelList: List<JJUAdditionalInputModel>, currency: String, isEditable: Boolean){
        additionalInputContainerLinearLayout.setUpData(inputModelList, currency, isEditable, additionalInputListener)
    }

    fun getDescriptionEditText(): EditText{
        return descriptionEditText
    }

    /**
     * The two flags act independently. For example, isCheckOut = true with isCheckoutNotWithPhoto
     * = true shows the checkout container, removes the check-in container (GONE) and makes the
     * hide button INVISIBLE, so it keeps its space but cannot be seen or tapped.
     */
    fun setUpLayoutForDetail(isCheckOut: Boolean, isCheckoutNotWithPhoto: Boolean){
        if(isCheckOut) {
            checkOutLayout.visibility = View.VISIBLE
            checkInLayout.visibility = View.GONE
        } else{
            checkOutLayout.visibility = View.GONE
            checkInLayout.visibility = View.VISIBLE
        }
        if(isCheckoutNotWithPhoto) {
            buttonHideImageView.visibility = View.INVISIBLE
        } else{
            buttonHideImageView.visibility = View.VISIBLE
        }
    }

    fun setUpActionButtonText(isCheckOut: Boolean){
        if (isCheckOut) {
            captureTextView.text = getString(R.string.check_out)
        } else {
            captureTextView.text = getString(R.string.check_in)
        }
    }

    /**
     * The zoom cap is applied before the map is stored, so any code that later reads googleMap
     * gets the capped map.
     */
    override fun onMapReady(map: GoogleMap) {
        map.setMaxZoomPreference(17.toFloat())
        googleMap = map
    }

    /**
     * Returning true consumes the event, so the map's default move to the user's location is
     * suppressed and the controller alone decides what happens.
     */
    override fun onMyLocationButtonClick(): Boolean {
        controller.onMyLocationButtonClick()
        return true
    }

    /**
     * A mandatory checkout hides the "optional" label completely; an optional one shows it.
     */
    fun setCheckOutMandatory(isCheckOutMandatory: Boolean){
        if(isCheckOutMandatory){
            checkOutOptionalText.visibility = View.GONE
        } else{
            checkOutOptionalText.visibility = View.VISIBLE
        }
    }

    /**
     * The dialog cannot be cancelled, so only its button closes it. requestCode is registered with
     * the listener, and whatever id onChoose receives is passed unchanged to warningOnChooseOkay,
     * letting the controller tell the warnings apart.
     */
    fun showWarning(title: String, message: String, requestCode: Int){
        val alert = JJUWarningAlertDialog(this)
        alert.setTitle(title)
        alert.setMessage(message)
        alert.setListener(warningListener, requestCode)
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * The three confirmation builders share the same setup and differ only in the listener. Each
     * choice therefore reaches a different controller method: confirmationOnChoose,
     * confirmationOnChooseOpenDeveloperOption or confirmationNotInVenue.
     */
    fun showConfirmation(title: String, message: String){
        val alert = JJUConfirmationAlertDialog(this)
        alert.setTitle(title)
        alert.setMessage(message)
        alert.setListener(confirmationListener)
        alert.setCancelable(false)
        alert.show()
    }

    fun showConfirmationForDeveloperOption(title: String, message: String){
        val alert = JJUConfirmationAlertDialog(this)
        alert.setTitle(title)
        alert.setMessage(message)
        alert.setListener(confirmationForDeveloperOptionListener)
        alert.setCancelable(false)
        alert.show()
    }

    fun showConfirmationOnVenue(title: String, message: String){
        val alert = JJUConfirmationAlertDialog(this)
        alert.setTitle(title)
        alert.setMessage(message)
        alert.setListener(confirmationNotInVenue)
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * This single instance serves every warning dialog; the id it receives is what separates one
     * warning from another.
     */
    private val warningListener: JJUWarningAlertDialogListener = object : JJUWarningAlertDialogListener{
        override fun onChoose(id: Int) {
            controller.warningOnChooseOkay(id)
        }
    }

    private val confirmationListener: JJUConfirmationAlertDialogListener = object : JJUConfirmationAlertDialogListener{
        override fun onChoose() {
            controller.confirmationOnChoose()
        }
    }

    private val confirmationForDeveloperOptionListener: JJUConfirmationAlertDialogListener = object : JJUConfirmationAlertDialogListener{
        override fun onChoose() {
            controller.confirmationOnChooseOpenDeveloperOption()
        }
    }

    private val confirmationNotInVenue: JJUConfirmationAlertDialogListener = object : JJUConfirmationAlertDialogListener{
        override fun onChoose() {
            controller.confirmationNotInVenue()
        }
    }

    /**
     * A null manager shows nothing and fires no callback. Otherwise the activity is the listener,
     * so a successful scan comes back through onSuccessScan.
     */
    fun showFingerPrintScanDialog(fingerprintManager: FingerprintManager?){
        if(fingerprintManager != null){
            val alert = JJUFingerPrintAlertDialog(this)
            alert.setListener(this)
            alert.setFingerprintManager(fingerprintManager)
            alert.show()
        }
    }

}
