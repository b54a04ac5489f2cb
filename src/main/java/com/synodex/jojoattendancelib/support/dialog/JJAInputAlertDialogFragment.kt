/*
 * Shows a full-width, non-cancelable dialog with a description field, a container of additional
 * inputs and a map preview. All button clicks, location requests, map readiness and lifecycle
 * events are passed on to JJAInputAlertDialogController, which gets this fragment as its owner.
 * setUpDataAdditionalInputContainerCheckIn must run before the view is created, because view setup
 * reads the data it stores. The map fragment belongs to the hosting activity, so the dialog looks
 * it up there and removes it there when its own view goes away.
 */
package com.synodex.jojoattendancelib.support.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.support.dialog.controller.JJAInputAlertDialogController
import com.synodex.jojoattendancelib.support.dialog.listener.JJAInputAlertDialogListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener

/**
 * Registered as the map-ready callback, as the click listener of both buttons and as the
 * my-location handler.
 */
class JJAInputAlertDialogFragment : DialogFragment(), OnMapReadyCallback, View.OnClickListener, GoogleMap.OnMyLocationButtonClickListener {

    lateinit var googleMap: GoogleMap
    lateinit var inputDescription: JJUEditText
    lateinit var descriptionTitleTextView : JJUTextView
    lateinit var listAdditionalInputCheckOutModel: List<JJUAdditionalInputModel>
    lateinit var additionalInputContainerLinearLayout : JJUAdditionalInputContainerLinearLayout
    lateinit var listener: JJAInputAlertDialogListener
    private lateinit var currency: String
    private var isEditAble: Boolean = false
    private var activity: JJUBaseActivity? = null
    private lateinit var controller: JJAInputAlertDialogController
    private lateinit var rootView: View
    private lateinit var checkoutNow: JJUButton
    private lateinit var checkoutLater: JJUButton
    lateinit var locationNotFound: JJUTextView
    lateinit var addressTextView: JJUTextView
    private lateinit var listenerAdditionalData: JJUAdditionalContainerListener
    private var mapFragment: SupportMapFragment = SupportMapFragment()

    /**
     * loadView must run before initDefaultValue, because initDefaultValue wires listeners onto the
     * views that loadView finds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.dialog_input_description, container, false)
        // Removing the title bar and turning off cancelation both act on the dialog, so neither
        // back presses nor outside taps can close it.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(false)
        isCancelable = false

        loadView()
        initDefaultValue()

        return rootView
    }

    override fun onClick(view: View) {
        val id = view.id
        controller.onClick(id)
    }

    /**
     * Returning true marks the tap as handled, so the map skips its own default response and only
     * the controller's location request runs.
     */
    override fun onMyLocationButtonClick(): Boolean {
        controller.requestCurrentLocation()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }

    /**
     * The width and height are set after super.onStart, on the dialog window, so the dialog fills
     * the screen width and takes only the height its content needs.
     */
    override fun onStart() {
        super.onStart()
        controller.onStart()

        val window = dialog!!.window!!
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Without this removal the activity's fragment manager would keep the map fragment after the
     * dialog's view is gone; commitAllowingStateLoss lets the removal commit even after the
     * activity has saved its state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeMapFragment()
    }

    /**
     * Leaves amount updates and recalculation empty and hands each reloaded model straight back
     * unchanged.
     */
    protected var additionalInputListenerCheckIn: JJUAdditionalContainerListener = (object : JJUAdditionalContainerListener {
        override fun onUpdateAmount(amount: Double) {

        }

        override fun recalculateAdditionalData() {

        }

        override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
            listener.onSuccessReload(model)
        }

    })

    fun loadView(){
        checkoutNow = rootView.findViewById(R.id.confirmation_ok_button)
        checkoutLater = rootView.findViewById(R.id.confirmation_cancel_button)
        locationNotFound = rootView.findViewById(R.id.confirmation_location_status_text_view)
        addressTextView = rootView.findViewById(R.id.dialog_addres_text_view)
        descriptionTitleTextView = rootView.findViewById(R.id.dialog_description_title)
        inputDescription = rootView.findViewById(R.id.dialog_input_description_edit_text)
        additionalInputContainerLinearLayout = rootView.findViewById(R.id.attendance_additional_input_container_checkout_linear_layout)
        // The map fragment lives in the hosting activity's fragment manager, not in this fragment's own field
        val fm = getActivity()?.supportFragmentManager
        // The cast needs the hosting activity to contain a SupportMapFragment with this id; if it
        // doesn't, the cast throws.
        mapFragment = fm?.findFragmentById(R.id.dialog_preview_map_fragment) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    fun initDefaultValue(){
        // onMapReady calls the controller, so the map callback must not arrive before this
        // assignment.
        controller = JJAInputAlertDialogController(this)
        // The currency, list and listener read here are lateinit fields, so reading them throws if
        // setUpDataAdditionalInputContainerCheckIn hasn't been called.
        additionalInputContainerLinearLayout.setUpData(listAdditionalInputCheckOutModel, currency, isEditAble, listenerAdditionalData)
        checkoutLater.setOnClickListener(this)
        checkoutNow.setOnClickListener(this)
    }

    private fun removeMapFragment(){
        val fragment = getActivity()?.supportFragmentManager?.findFragmentById(R.id.dialog_preview_map_fragment)

        fragment?.let {
            val ft = getActivity()?.supportFragmentManager?.beginTransaction()
            ft?.remove(fragment)
            ft?.commitAllowingStateLoss()
        }
    }

    /**
     * Only stores the values; the container uses them when initDefaultValue runs during
     * onCreateView.
     */
    fun setUpDataAdditionalInputContainerCheckIn(inputModelList: List<JJUAdditionalInputModel>, currency: String, isEditable: Boolean, listener: JJUAdditionalContainerListener) {
        this.listAdditionalInputCheckOutModel = inputModelList
        this.currency = currency
        this.isEditAble = isEditable
        this.listenerAdditionalData = listener
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        controller.onMapReady()
    }

    fun setActivity(activity: JJUBaseActivity){
        this.activity = activity
    }

    /**
     * Passes activity results to the additional-input container, which is filled in only after
     * onCreateView has run.
     */
    fun activityresult(requestCode: Int, resultCode: Int, data: Intent?) {
        additionalInputContainerLinearLayout.onActivityResult(requestCode, resultCode, data)
    }

}
