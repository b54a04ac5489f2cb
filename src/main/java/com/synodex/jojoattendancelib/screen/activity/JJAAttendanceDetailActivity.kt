/*
 * Shows the detail screen for one attendance record: a map preview, check-in and check-out tabs,
 * description and additional-input sections, and the confirmation, warning and checkout dialogs
 * raised from them. The activity is a thin view layer. It binds views and forwards lifecycle
 * callbacks, clicks, permission and activity results, map events and dialog choices to a
 * JJAAttendanceDetailController, which calls back into the public setup and show methods. The
 * controller is created in initiateDefaultValue, and any forwarding callback that runs before that
 * throws, because the property is lateinit. The checkout dialog is kept in dialogFragment, and the
 * controller's isShowCheckOutDialog flag decides whether activity results are passed on to it.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.animation.LayoutTransition
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import butterknife.BindView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupInputModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.screen.activity.controller.JJAAttendanceDetailController
import com.synodex.jojoattendancelib.support.dialog.JJAInputAlertDialogFragment
import com.synodex.jojoattendancelib.support.dialog.listener.JJAInputAlertDialogListener
import com.synodex.jojoattendancelib.support.extension.JJAAdditionalDataAttendanceContainerLayout
import com.synodex.jojoattendancelib.support.extension.listener.JJAAdditionalInputGroupListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener

/**
 * The activity is itself the click listener, map-ready callback and my-location listener, so every
 * view and map event comes through one of its overrides and is handed to the controller.
 */
class JJAAttendanceDetailActivity : JJUBaseAutoActivity(),
        View.OnClickListener,
        OnMapReadyCallback,
        GoogleMap.OnMyLocationButtonClickListener {

    /**
     * Each BindView field is lateinit and is filled when ButterKnife binds this activity against
     * the layout from getContentViewId; reading one before binding throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R2.id.map_container_relative_layout)
    lateinit var mapContainerRelativeLayout: RelativeLayout
    @BindView(R2.id.history_text_view)
    lateinit var historyTextView: JJUTextView
    @BindView(R2.id.project_image_view)
    lateinit var projectImageView: ImageView
    @BindView(R2.id.seekbar)
    lateinit var seekbar: SeekBar
    @BindView(R2.id.title_project_layout)
    lateinit var titleProjectLayout: LinearLayout
    @BindView(R2.id.detail_project_layout)
    lateinit var detailProjectLayout: LinearLayout
    @BindView(R2.id.tag_project_title_text_view)
    lateinit var tagProjectTitleTextView: JJUTextView
    @BindView(R2.id.indicator_view)
    lateinit var indicatorView: View
    @BindView(R2.id.container_clock_in_layout)
    lateinit var containerClockInLayout: LinearLayout
    @BindView(R2.id.detail_linear_layout)
    lateinit var detailLinearLayout: LinearLayout
    @BindView(R2.id.detail_working_hours_layout)
    lateinit var detailWorkingHoursLayout: LinearLayout
    @BindView(R2.id.attendance_checkout_text_view)
    lateinit var attendanceCheckoutTextView: JJUTextView
    @BindView(R2.id.title_working_hours_layout)
    lateinit var titleWorkingHoursLayout: LinearLayout
    @BindView(R2.id.attendance_detail_working_hours)
    lateinit var attendanceDetailWorkingHours: JJUTextView
    @BindView(R2.id.attendance_working_text_view)
    lateinit var attendanceWorkingTextView: JJUTextView
    @BindView(R2.id.preview_image_view)
    lateinit var previewImageView: ImageView
    @BindView(R2.id.description_text_view)
    lateinit var descriptionTextView: JJUTextView
    @BindView(R2.id.location_not_found_text_view)
    lateinit var locationNotFoundTextView: JJUTextView
    @BindView(R2.id.root_relative_layout)
    lateinit var rootRelativeLayout: RelativeLayout
    @BindView(R2.id.layout_history_button)
    lateinit var layoutHistoryButton: RelativeLayout
    @BindView(R2.id.time_text_view)
    lateinit var timeTextView: JJUTextView
    @BindView(R2.id.timezone_text_view)
    lateinit var timeZoneTextView: JJUTextView
    @BindView(R2.id.date_text_view)
    lateinit var dateTextView: JJUTextView
    @BindView(R2.id.detail_container_relative_layout)
    lateinit var detailContainerRelativeLayout: RelativeLayout
    @BindView(R2.id.current_location_text_view)
    lateinit var currentLocationTextView: JJUTextView
    @BindView(R2.id.check_in_text_view)
    lateinit var checkInText: JJUTextView
    @BindView(R2.id.container_button_mode_linear_layout)
    lateinit var containerButtonMode: LinearLayout
    @BindView(R2.id.container_clock_out_layout)
    lateinit var containerClockOutLayout: LinearLayout
    @BindView(R2.id.clock_in_text_view)
    lateinit var clockInText: JJUTextView
    @BindView(R2.id.clock_out_text_view)
    lateinit var clockOutText: JJUTextView
    @BindView(R2.id.layout_seek_bar_title)
    lateinit var seekbarTitleTextView: JJUTextView
    @BindView(R2.id.header_additional_data_within_check_in)
    lateinit var headerAdditionalDataWithinCheckIn: LinearLayout
    @BindView(R2.id.header_check_out_description)
    lateinit var headerCheckOutDescription: LinearLayout
    @BindView(R2.id.header_additional_data_check_in)
    lateinit var headerAdditionalDataCheckIn: LinearLayout
    @BindView(R2.id.additionalContainerLayout)
    lateinit var additionalContainerLayout: JJAAdditionalDataAttendanceContainerLayout
    @BindView(R2.id.header_additional_data_check_out)
    lateinit var headerAdditionalDataCheckOut: LinearLayout
    @BindView(R2.id.additionalInputContainerLinearLayoutCheckIn)
    lateinit var additionalInputContainerLinearLayoutCheckIn : JJUAdditionalInputContainerLinearLayout
    @BindView(R2.id.additionalInputContainerLinearLayoutCheckOut)
    lateinit var additionalInputContainerLinearLayoutCheckOut : JJUAdditionalInputContainerLinearLayout
    @BindView(R2.id.image_header_additional_data_within_check_in)
    lateinit var imageHeaderAdditionalDataWithinCheckIn: ImageView
    @BindView(R2.id.image_header_additional_data_check_in)
    lateinit var imageHeaderAdditionalDataCheckIn: ImageView
    @BindView(R2.id.checkout_description_text_view)
    lateinit var checkoutDescriptionTextView: JJUTextView
    @BindView(R2.id.image_header_additional_data_check_out)
    lateinit var imageHeaderAdditionalDataCheckOut: ImageView
    @BindView(R2.id.layout_additional_data_check_in)
    lateinit var containerAdditionalDataCheckInLayout: RelativeLayout
    @BindView(R2.id.layout_additional_data_check_out)
    lateinit var containerAdditionalDataCheckOutLayout: RelativeLayout
    @BindView(R2.id.additional_data_check_in_send_status)
    lateinit var additionalDataCheckinSendStatusTextView: JJUTextView
    @BindView(R2.id.additional_data_check_out_send_status)
    lateinit var additionalDataCheckOutSendStatusTextView: JJUTextView
    @BindView(R2.id.add_data_within_layout)
    lateinit var addWithinDataLayout: LinearLayout
    @BindView(1817)
    lateinit var titlelDescriptionLayout: LinearLayout

    @BindView(R2.id.detect_location_button)
    lateinit var detectLocationButton: ImageButton
    @BindView(R2.id.back_button)
    lateinit var backButton: ImageButton
    @BindView(R2.id.log_attendance_button)
    lateinit var logAttendance: ImageButton
    @BindView(R2.id.detail_attendance_image_button)
    lateinit var detailAttendanceImageButton: ImageButton
    @BindView(R2.id.title_text_view)
    lateinit var titleTextView: JJUTextView

    /**
     * Holds the screen logic and gets this activity in its constructor, so it can drive the view
     * through the public methods below.
     */
    private lateinit var controller: JJAAttendanceDetailController

    override fun getContentViewId(): Int { return R.layout.activity_attendance_detail }

    /**
     * Only the request code and grant results are passed on, so the controller cannot see which
     * permissions were named in the request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        controller.onRequestPermissionsResult(requestCode,grantResults)
    }

    /**
     * The controller handles the result first. If the checkout dialog is marked as shown, the same
     * result is then passed to that dialog through showUpdate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode,resultCode,data)
        if (controller.isShowCheckOutDialog){
            showUpdate(requestCode,resultCode,data)
        }
    }

    override fun onStart() {
        super.onStart()
        controller.onStart()
    }

    override fun initiateDefaultValue() {
        // MapFragment lives in the platform fragment manager, not the support one, and the cast
        // throws if the layout lacks this fragment. getMapAsync reports back through onMapReady
        // later, on the main thread.
        val mapFragment=  fragmentManager.findFragmentById(R.id.attendance_preview_map_fragment) as MapFragment
        mapFragment.getMapAsync(this)
        // Created before any listener is attached, so every forwarded click finds the controller
        // set.
        controller = JJAAttendanceDetailController(this)

        // Every registered view ends in onClick, which passes only the view id, so the controller
        // tells views apart by id.
        backButton.setOnClickListener(this)
        logAttendance.setOnClickListener(this)
        historyTextView.setOnClickListener(this)
        detectLocationButton.setOnClickListener(this)
        containerClockInLayout.setOnClickListener(this)
        clockInText.setOnClickListener(this)
        containerClockOutLayout.setOnClickListener(this)
        clockOutText.setOnClickListener(this)
        // The root layout must already carry a LayoutTransition, for example through
        // animateLayoutChanges, or this call fails. Enabling CHANGING animates size changes of
        // children, not only views being added or removed.
        rootRelativeLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        detailAttendanceImageButton.setOnClickListener(this)
        detailAttendanceImageButton.setImageDrawable(resources.getDrawable(R.drawable.ic_bank_receipt))
        logAttendance.setImageDrawable(resources.getDrawable(R.drawable.ic_mylogattendance))
        logAttendance.setOnClickListener(this)
        headerAdditionalDataWithinCheckIn.setOnClickListener(this)
        headerAdditionalDataCheckIn.setOnClickListener(this)
        headerAdditionalDataCheckOut.setOnClickListener(this)
        addWithinDataLayout.setOnClickListener(this)

        //update margins
        val layoutParams  = titleTextView.layoutParams as RelativeLayout.LayoutParams
        // Margins are raw pixels and are not scaled by screen density.
        layoutParams.setMargins(5, 0, 25, 0)
        titleTextView.layoutParams = layoutParams

        // The screen opens with the first of the two tabs selected, matching the check-in branch
        // of onButtonModeClicked.
        onUpdateIndicator(0,2)
    }

    override fun onClick(v: View) {
        controller.onClick(v.id)
    }

    /**
     * The map is stored before the controller is notified, so the controller can read googleMap
     * during onMapReady; until then the property is null.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        controller.onMapReady()
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }

    /**
     * The check-in container gets additionalInputListenerCheckIn, which answers reload requests at
     * once with the same model.
     */
    fun setUpDataAdditionalInputContainerCheckIn(inputModelList: List<JJUAdditionalInputModel>, currency: String, isEditable: Boolean) {
        additionalInputContainerLinearLayoutCheckIn.setUpData(inputModelList,currency,isEditable,additionalInputListenerCheckIn)
    }

    fun setUpDataAdditionalInputContainerCheckOut(inputModelList: List<JJUAdditionalInputModel>, currency: String, isEditable: Boolean) {
        additionalInputContainerLinearLayoutCheckOut.setUpData(inputModelList,currency,isEditable,additionalInputListenerCheckOut)
    }

    fun setUpDataAdditionalDataWithin(additionalDataModelList: List<JJAAdditionalDataGroupInputModel>, isEditable:Boolean, listener: JJAAdditionalInputGroupListener){
        // On the JVM the cast to MutableList always succeeds. If the container later changes the
        // list, a read-only list from the caller, such as one from listOf, fails at that point.
        additionalContainerLayout.setUpData(additionalDataModelList as MutableList<JJAAdditionalDataGroupInputModel>, listener, isEditable)
    }

    /**
     * Returns the log attendance button, which is the view that carries the history role here.
     */
    fun getHistoryButton(): ImageButton {
        return logAttendance
    }

    var googleMap: GoogleMap?=null

    /**
     * Created eagerly so showUpdate always has a target. Each showInputDescription call replaces
     * it with a new instance.
     */
    var dialogFragment:  JJAInputAlertDialogFragment= JJAInputAlertDialogFragment()

    /**
     * Builds a new dialog each time, wires its OK and cancel to checkOutDialoglistener and fills
     * its inputs with the check-out listener. It then shows the dialog under CHECKOUT_DIALOG_TAG
     * and raises the flag that routes onActivityResult to it. Only the cancel path clears that
     * flag.
     */
    fun showInputDescription(listAdditionalInputChekcOut: MutableList<JJUAdditionalInputModel>, currency: String, iseEditable:Boolean){
        val fm = supportFragmentManager
        dialogFragment = JJAInputAlertDialogFragment()
        dialogFragment.listener = checkOutDialoglistener
        dialogFragment.setActivity(this)
        dialogFragment.setUpDataAdditionalInputContainerCheckIn(listAdditionalInputChekcOut,currency,iseEditable, additionalInputListenerCheckOut)
        dialogFragment.show(fm, CHECKOUT_DIALOG_TAG)
        controller.isShowCheckOutDialog = true
    }

    /**
     * Cannot be dismissed by back or an outside touch. A positive choice goes to
     * controller.confirmationOnChoose, and the caller's dismissListener runs however the dialog
     * closes.
     */
    fun showConfirmation(title: String, message: String, dismissListener: DialogInterface.OnDismissListener){
        val dialog = JJUConfirmationAlertDialog(this)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setListener(confirmationListener)
        dialog.setCancelable(false)
        dialog.setOnDismissListener(dismissListener)
        dialog.show()
    }

    /**
     * Both this dialog and showConfirmation end in the same argument-less
     * controller.confirmationOnChoose, so this activity gives no sign of which one was confirmed.
     */
    fun showConfirmationDelete(title: String, message: String){
        val dialog = JJUConfirmationAlertDialog(this)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setListener(deleteConfirmationListener)
        dialog.setCancelable(false)
        dialog.show()
    }

    fun showConfirmationOnVenue(title:String, message:String){
        val dialog = JJUConfirmationAlertDialog(this)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setListener(confirmationNotInVenue)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The requestCode is handed to the dialog and comes back in warningListener.onChoose, which
     * lets the controller tell its warnings apart.
     */
    fun showWarning(title: String, message: String, requestCode: Int){
        val dialog = JJUWarningAlertDialog(this)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setListener( warningListener, requestCode)
        dialog.setCancelable(false)
        dialog.show()
    }

    // Sizes the indicator to one tab's width and moves it under the selected tab
    private fun onUpdateIndicator(index: Int, totalIndex: Int) {
        // Worked example: on a 1080-pixel-wide display with totalIndex 2, the width is 540. Index
        // 0 gives margin 0 and index 1 gives margin 540. The product index * point.x is computed
        // before the integer division.
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        val layoutParams = indicatorView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = point.x / totalIndex
        layoutParams.setMargins(index * point.x / totalIndex, 0, 0, 0)
        indicatorView.layoutParams = layoutParams
    }

    /**
     * Returning true consumes the event, so the map skips its default move to the user's location
     * and the controller alone decides what happens.
     */
    override fun onMyLocationButtonClick(): Boolean {
        controller.onMyLocationButtonClick()
        return true
    }

    /**
     * Positive choice on the not-in-venue confirmation from showConfirmationOnVenue.
     */
    private val confirmationNotInVenue = object : JJUConfirmationAlertDialogListener {
        override fun onChoose() {
            controller.confirmationNotInVenue()
        }
    }

    private val warningListener = object : JJUWarningAlertDialogListener {
        override fun onChoose(requestCode: Int) {
            controller.warningOnChooseOkay(requestCode)
        }
    }

    private val deleteConfirmationListener = object : JJUConfirmationAlertDialogListener {
        override fun onChoose() {
            controller.confirmationOnChoose()
        }
    }

    private val confirmationListener = object : JJUConfirmationAlertDialogListener {
        override fun onChoose() {
            controller.confirmationOnChoose()
        }
    }

    private val checkOutDialoglistener = object : JJAInputAlertDialogListener {
        // Passes the checkout description, coordinates, address and additional data to the
        // controller. The isShowCheckOutDialog flag is not reset on this path.
        override fun onClickOk(description: String, checkoutLatitude: Double, checkoutLongitude: Double, checkoutAddress: String, listAdditionalData: MutableList<JJAAdditionalDataModel>) {
            controller.onClickOkCheckoutDialog(description, checkoutLatitude, checkoutLongitude,
                    checkoutAddress, listAdditionalData)
        }

        // The controller handles the cancel first. Then the flag is cleared so later activity
        // results no longer reach the closed dialog.
        override fun onClickCancel() {
            controller.onClickCancelCheckOutDialog()
            controller.isShowCheckOutDialog = false
        }
    }

    /**
     * Reload requests are answered at once with the unchanged model, with no fetch. Amount updates
     * and recalculation requests are ignored.
     */
    protected var additionalInputListenerCheckIn: JJUAdditionalContainerListener = object : JJUAdditionalContainerListener {
        override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
            listener.onSuccessReload(model)
        }
        override fun onUpdateAmount(v: Double) {

        }

        override fun recalculateAdditionalData() {

        }
    }

    /**
     * Unlike the check-in and check-out listeners, this one hands reloads to the controller, which
     * reports back through the given listener.
     */
    protected var additionalInputListenerWithinCheckIn: JJUAdditionalContainerListener = object : JJUAdditionalContainerListener {
        override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
            controller.reloadAdditionalData(model, listener)
        }
        override fun onUpdateAmount(v: Double) {

        }

        override fun recalculateAdditionalData() {

        }
    }

    /**
     * Behaves like the check-in listener and is shared by the check-out container and the checkout
     * dialog's inputs.
     */
    protected var additionalInputListenerCheckOut: JJUAdditionalContainerListener = object : JJUAdditionalContainerListener {
        override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
            listener.onSuccessReload(model)
        }
        override fun onUpdateAmount(v: Double) {

        }

        override fun recalculateAdditionalData() {

        }
    }

    /**
     * super is not called, so the screen closes only if the controller finishes it.
     */
    override fun onBackPressed() {
        controller.onBackPressed()
    }

    private fun showUpdate(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands the raw result to whatever dialog instance dialogFragment currently holds.
        dialogFragment.activityresult(requestCode,resultCode,data)
    }

    /**
     * Recolours the two tab labels, sets the heading text and moves the indicator: check-in
     * selects index 0 and check-out index 1, out of 2.
     */
    fun onButtonModeClicked(isCheckInClicked: Boolean) {
        if (isCheckInClicked) {
            clockInText.setTextColor(ContextCompat.getColor(this, R.color.dark_aqua))
            clockOutText.setTextColor(ContextCompat.getColor(this, R.color.gray))
            checkInText.text = getString(R.string.check_in)
            onUpdateIndicator(0, 2)
        } else {
            clockInText.setTextColor(ContextCompat.getColor(this, R.color.gray))
            clockOutText.setTextColor(ContextCompat.getColor(this, R.color.dark_aqua))
            checkInText.text = getString(R.string.check_out)
            onUpdateIndicator(1, 2)
        }
    }

    companion object {
        /**
         * Tag under which the checkout dialog is added to the support fragment manager.
         */
        const val CHECKOUT_DIALOG_TAG="dialog_tag"
    }

}
