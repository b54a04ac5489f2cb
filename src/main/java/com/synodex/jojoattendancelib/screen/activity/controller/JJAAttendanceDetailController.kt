package com.synodex.jojoattendancelib.screen.activity.controller

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.widget.SeekBar

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.Utilities.JJAFeatureManager
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoattendancelib.Utilities.JJAHelper
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputLoadListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputRequestListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAIsOnVenueListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJALoadAdditionalData
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAdditionalInfoManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseCheckOutManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupInputModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJACheckOutModel
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.JJAAdditionalDataActivity
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceActivity
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.jojoattendancelib.screen.activity.JJALogTimeLineActivity
import com.synodex.jojoattendancelib.support.extension.listener.JJAAdditionalInputGroupListener
import com.synodex.jojoattendancelib.task.AdditionalDataTask
import com.synodex.jojoattendancelib.task.listener.LoadAdditionalDataListener
import com.synodex.jojoattendancelib.task.listener.SaveAdditionalDataListener
import com.synodex.jojoattendancelib.task.listener.UpdateAdditionalDataListener
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds all screen state for the given activity and changes the UI only through that activity's
 * views. Because init already reads and writes those views, the activity's views must exist before
 * this controller is constructed.
 */
class JJAAttendanceDetailController(internal val activity: JJAAttendanceDetailActivity) {

    /**
     * Whether the slide-to-checkout bar accepts touches. It becomes false after a checked-out
     * render, in manager view, or once a slide passes the threshold. Only resetBarToCheckInState
     * sets it back to true.
     */
    private var enableSliderSeekbar: Boolean = true
    /**
     * Address text for the current position. The background geocoder in getLocationDetail fills
     * it, and so do the venue check and the checkout dialog. submitCheckout writes it into the
     * checkout record.
     */
    private var currentAddress = ""
    internal var model: JJAAttendanceModel = JJAAttendanceModel()
    private var imageLoaderHelper: JJUImageLoaderHelper? = null
    private var isDestroyed: Boolean = false
    private var isLoadDataFromLocalCache: Boolean = false
    /**
     * Result of the last venue request. While it is true, submitCheckout never sends another venue
     * request.
     */
    private var isLocationOnVenue: Boolean = false
    /**
     * True only while the last-location confirmation dialog is open and unanswered.
     * dismissListener uses it to tell a plain dismissal, which resets the slider, from a choice
     * made through confirmationOnChoose.
     */
    private var isShowConfirmationLasLocation: Boolean = false
    /**
     * Replaced by every buildGoogleApiClient call. init builds the first client and request, so
     * reads after construction find both lateinit fields set.
     */
    private lateinit var mGoogleApiClient: GoogleApiClient
    private lateinit var mLocationRequest: LocationRequest
    /**
     * Current device position. The pair 0.0/0.0 means there is no usable fix, either because none
     * has arrived or because a mock location was reported. isHaveLocation, updateMarkerPosition
     * and onClickOkCheckoutDialog all treat it as missing.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Seek bar progress that matches the thumb's own width, computed in setUpCheckoutSeekbar. The
     * start position is this value and the end position is 100 minus it.
     */
    private var drawablePadding: Int = 0
    private var isInfoLoadDataFromServer = false
    /**
     * Set when onConnected takes the fused provider's last known location instead of a fresh fix.
     * onClickOkCheckoutDialog then asks the user to confirm before using that position.
     */
    private var isLastLocation: Boolean = false
    protected lateinit var currencyModel: JJUCurrencyModel
    /**
     * Passed to the timeline screen by showMyEMployeeLog. init replaces it from the
     * 'employee_attendance' extra when that extra is present.
     */
    private var employeeAttendanceModel: JJAEmployAttendanceModel? = JJAEmployAttendanceModel()
    /**
     * Keeps at most one within-group update task. updateAdditionalDataWithin cancels a running
     * task before it starts the next one.
     */
    private var updateAdditionalDataWithinAsyncTask: AdditionalDataTask.UpdateDataWithin? = null
    var isShowCheckOutDialog: Boolean = false
    /**
     * Set once the employee additional-data endpoint has answered. After that, finishLoadData
     * stops asking the server, and isValidWithinData switches from the 'not loaded' warning to the
     * mandatory-field error.
     */
    internal var isWasLoadDataFromServer = false
    /**
     * True once this screen has opened the checkout screen. onBackPressed then reports a reload
     * result, and hideHistoryLayout no longer shows the history button. A checkout that is
     * cancelled or fails sets it back to false.
     */
    private var isCheckout: Boolean = false
    /**
     * Taken from the 'is_manager' extra. It disables location tracking, the live marker and the
     * slider.
     */
    private var isManager: Boolean = false
    /**
     * Taken from 'show_as_manager', or forced to true when a manager opens the screen with
     * 'show_history'. It moves data loading to the employee endpoint, skips the local loads and
     * makes the data read-only.
     */
    private var isShowAsManager: Boolean = false
    /**
     * Cleared on every slider release, so each checkout attempt runs the venue check again. The
     * venue callback sets it, on success or failure, so that re-entering submitCheckout goes past
     * the check.
     */
    private var isAlreadyCheckVenue: Boolean = false
    /**
     * Description typed in the checkout dialog, kept so confirmationOnChoose can replay
     * onClickOkCheckoutDialog with the same values.
     */
    private var checkoutDescription: String = ""
    /**
     * Set by startTakePhoto. onActivityResult ignores camera results unless this flag is set.
     */
    private var isRetakePhoto = false
    /**
     * Server clock in milliseconds from loadServerTime. A value of 0 means the clock has not been
     * fetched, so the first strict-mode checkout fetches and compares it, and later checkouts
     * submit without fetching.
     */
    private var serverTime = 0L
    /**
     * Passed to JJAHelper.detectMockLocationApplication on each fix. In strict mode a non-empty
     * list blocks checkout, and its entries are listed in the error.
     */
    private val fakeLocationAppsList = mutableListOf<String>()

    /**
     * Check-in input models handed to the activity for display. The local load and the employee
     * endpoint refill them.
     */
    internal var listAdditionalInputCheckInModel: MutableList<JJUAdditionalInputModel> = mutableListOf()
    /**
     * Check-in database rows. showDataCheckIn reads them to decide whether the 'not sent' notice
     * is shown.
     */
    private var listAdditionalDataCheckInModel: MutableList<JJAAdditionalDataModel>? = mutableListOf()
    /**
     * Within-check-in groups shown in additionalContainerLayout. updateAdditionalInfoWithin and
     * onDeleteGroupAdditionalData change them in place, and the load callbacks replace the whole
     * list.
     */
    internal var listAdditionalInputWithInModel: MutableList<JJAAdditionalDataGroupInputModel> = mutableListOf()
    /**
     * Within groups read from the local database as 'group_within_check_in'. isValidWithinData
     * treats an empty list as 'no within data entered yet'.
     */
    private var listAdditionalDataWithInModel: MutableList<JJAAdditionalDataGroupModel>? = mutableListOf()
    /**
     * Within-check-in input template from the server, or its offline copy. New groups are built
     * from it, and a non-empty template means within data is mandatory before checkout.
     */
    private val listDataInputModel: MutableList<JJUAdditionalInputModel> = mutableListOf()

    /**
     * Check-out input fields. They are filled from the server, the local load or the database, and
     * sent to the checkout screen as 'additional_data'.
     */
    private val listAdditionalInputCheckOutModel: MutableList<JJUAdditionalInputModel> = mutableListOf()
    /**
     * Check-out data rows from the checkout dialog. onClickOkCheckoutDialog replaces their content
     * and insertCheckOutToDatabase stores them.
     */
    private var listAdditionalDataCheckOutModel: MutableList<JJAAdditionalDataModel>? = mutableListOf()

    /**
     * These are getters, so each read asks JJAFeatureManager again instead of keeping the value
     * from construction.
     */
    private val isOfflineAdditionalInfo: Boolean get() = JJAFeatureManager.isOfflineMode()
    private val isNeedVenueVerification: Boolean get() = JJAFeatureManager.isOnVenue()
    private val isVenueRestricted: Boolean get() = JJAFeatureManager.isMustOnVenue()
    /**
     * Reading it also shows the 'location not found' error, so it is read only during a checkout
     * attempt.
     */
    private val isHaveLocation: Boolean
        get() {
            if (longitude == 0.0 && latitude == 0.0) {
                activity.showError(activity.resources.getString(R.string.not_found_location_check_out))
                return false
            }
            return true
        }

    /**
     * Blocks checkout when all of these hold: the stored API record has type 'A', no error flag,
     * and the same attendance id and local id as this model, and offline mode is off. The getter
     * shows the error itself. A mismatched id or local id, an error flag, or offline mode lets the
     * checkout go on.
     */
    private val isEnableCheckOut: Boolean
        get() {
            val type = JJUJojoSharePreference.getDataString("api_type")
            val id = JJUJojoSharePreference.getDataLong("api_id")
            val localId = JJUJojoSharePreference.getDataLong("api_local_id")
            val isError = JJUJojoSharePreference.getDataBoolean("api_error")

            if (type.equals("A", ignoreCase = true) && !isError &&
                    id == model.attendanceId && localId == model.attendanceLocalId && !isOfflineAdditionalInfo) {
                activity.showError(activity.resources.getString(R.string.unable_checkout_message))
                return false
            }

            return true
        }

    private val isHaveCheckOutData: Boolean
        get() = model.attendanceCheckOutModel != null

    /**
     * Within data is required only for a project attendance whose stored within list is empty, and
     * only when both the feature and the 'is_have_additional_info' preference are on. Before the
     * server has answered, the user sees a warning with REQUEST_CODE_RELOAD_ADDITIONAL_DATA, which
     * warningOnChooseOkay answers by reloading the template. After the server has answered, a
     * non-empty template means mandatory data is missing. Both failures reset the slider.
     */
    private val isValidWithinData: Boolean
        get() {
            if (model.attendanceProjectId != 0L && listAdditionalDataWithInModel!!.size == 0
                    && JJAFeatureManager.isNeedWithinAdditionalInfo() && JJUJojoSharePreference.getDataBoolean("is_have_additional_info")) {
                if (!isWasLoadDataFromServer) {
                    activity.showWarning(activity.resources.getString(R.string.Oops),
                            activity.resources.getString(R.string.error_message_info_within_not_loaded),
                            REQUEST_CODE_RELOAD_ADDITIONAL_DATA)
                    resetBarToCheckInState()
                    return false
                }

                if (listDataInputModel.size != 0) {
                    activity.showError(activity.resources.getString(R.string.error_message_mandatory_additional_within))
                    resetBarToCheckInState()
                    return false
                }
            }
            return true
        }

    /**
     * Abandons the checkout attempt and slides the bar back when the last-location dialog closes
     * before any choice has cleared the flag.
     */
    private var dismissListener: DialogInterface.OnDismissListener = object : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface) {
            if (isShowConfirmationLasLocation) {
                onClickCancelCheckOutDialog()
            }
        }
    }

    /**
     * Reloads all three additional-data lists from the local store whenever a matching home
     * broadcast arrives.
     */
    private val reloadDatabaseBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadData()
        }
    }

    /**
     * Any connection failure builds a fresh client without connecting it; onStart connects it
     * again. There is no retry limit.
     */
    private var onConnectionFailedListener: GoogleApiClient.OnConnectionFailedListener = GoogleApiClient.OnConnectionFailedListener {
        buildGoogleApiClient(false)
    }

    /**
     * Takes a single fix: after the first update it unregisters itself, so requestCurrentLocation
     * must be called again to get a new position. A mock fix sets the coordinates to zero, which
     * blocks checkout later. Only a real fix starts an address lookup.
     */
    private val mLocationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Mock detection reads the 'mockLocation' extra. A fix with no extras counts as real.
            val mockLocation = location.extras?.getBoolean("mockLocation", false) ?: false
            JJAHelper.detectMockLocationApplication(activity, fakeLocationAppsList)

            if (mockLocation) {
                latitude = 0.0
                longitude = 0.0
            } else {
                latitude = location.latitude
                longitude = location.longitude
                getLocationDetail()
            }

            // Redraws even after a mock fix, so the 'location not found' text takes the place of
            // the live marker.
            updateMarkerPosition()
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
        }
    }

    /**
     * Handles an 'after_create' broadcast whose old_id and old_local_id match the shown
     * attendance. It reloads the model from the database under the new id and local_id. Missing
     * extras read as 0. Only the model is replaced, and no view is refreshed here.
     */
    private val attendanceDetailReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val id = intent.getLongExtra("id", 0)
            val localId = intent.getLongExtra("local_id", 0)
            val oldId = intent.getLongExtra("old_id", 0)
            val oldLocalId = intent.getLongExtra("old_local_id", 0)

            if (intent.getStringExtra("Type").equals("after_create", ignoreCase = true)) {
                if (oldId == model.attendanceId && oldLocalId == model.attendanceLocalId) {
                    val newModel = JJADatabaseAttendanceManager.getSingleton(activity).getSendAttendanceWithId(id, localId)
                    if (newModel != null) {
                        model = newModel
                    }
                }
            }
        }
    }

    /**
     * Registered for the same home broadcast as reloadDatabaseBroadcastReceiver. It reloads only
     * the within groups and sends no start-service broadcast, because isNeedFinish is false.
     */
    private val reloadAdditionalDataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadAdditionalWithin(false)
        }
    }

    /**
     * Outcome of the settings check that onMyLocationButtonClick starts. Settings in order lead to
     * a new fix, fixable settings open the system resolution dialog, and settings that cannot
     * change show an error. Other status codes are ignored.
     */
    private val resultLocationSettingsCallback = object : ResultCallback<LocationSettingsResult> {
        override fun onResult(locationSettingsResult: LocationSettingsResult) {
            val status = locationSettingsResult.status
            when (status.statusCode) {
                LocationSettingsStatusCodes.SUCCESS -> requestCurrentLocation()

                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> showChangeSettingsDetail(status)

                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> showErrorCheckLocationPermission()
            }
        }
    }

    private val connectionCallbacks = object : GoogleApiClient.ConnectionCallbacks {
        // On connection, an employee with an open attendance gets location updates, and the last
        // known fix fills the coordinates at once, so the map can show a position before the first
        // update arrives.
        override fun onConnected(bundle: Bundle?) {

            // Without both location permissions, nothing is tracked and the markers are not
            // redrawn.
            if (!checkLocationPermission())
                return

            // Only track the current position on the employee's device while not yet checked out
            if (model.attendanceCheckOutModel == null && !isManager) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mLocationListener)
                val mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)
                if (mLastLocation != null) {
                    isLastLocation = true
                    val mockLocation = mLastLocation.extras?.getBoolean("mockLocation", false) ?: false
                    JJAHelper.detectMockLocationApplication(activity, fakeLocationAppsList)

                    if (mockLocation) {
                        latitude = 0.0
                        longitude = 0.0
                    } else {
                        latitude = mLastLocation.latitude
                        longitude = mLastLocation.longitude
                    }
                }
            }
            // Runs for every permitted connection, including manager view and checked-out records,
            // to redraw the markers from the model.
            updateMarkerPosition()
        }

        override fun onConnectionSuspended(i: Int) {}
    }

    /**
     * Only the release of the thumb matters. setSeekBarPostition decides from the final progress
     * whether to start checkout or slide back.
     */
    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            setSeekBarPostition()

        }
    }

    /**
     * Callbacks from the within-group views. Opening a group merges the current template settings
     * into it before it is edited. Deleting a group removes it from the database and from memory.
     */
    protected var additionalInputWithinListener: JJAAdditionalInputGroupListener = object : JJAAdditionalInputGroupListener {
        override fun getActivity(): JJUBaseActivity {
            return this@JJAAttendanceDetailController.activity
        }

        override fun onOpenAdditionalGroup(additionalDataGroupInputModel: JJAAdditionalDataGroupInputModel) {

            val groupModel = updateGroupModel(additionalDataGroupInputModel, listDataInputModel)
            addAdditionalDataWithin(groupModel)
        }

        override fun onDeleteAdditionalGroup(additionalDataGroupInputModel: JJAAdditionalDataGroupInputModel) {
            onDeleteGroupAdditionalData(additionalDataGroupInputModel)
        }
    }

    /**
     * Callback of AdditionalDataTask.Load. A null list keeps its previous content. The within data
     * rows are read again from the database, then finishLoadData renders everything and may fetch
     * missing data from the server.
     */
    private val additionalDataListener = object : LoadAdditionalDataListener {

        override val context: Context? get() {
            return activity
        }

        override fun onLoadFinished(listInputModelCeckIn: List<JJUAdditionalInputModel>?,
                                    listInputModelWithIn: List<JJAAdditionalDataGroupInputModel>?, checkOutModels: List<JJUAdditionalInputModel>?) {
            if (listInputModelCeckIn != null) {
                listAdditionalInputCheckInModel.clear()
                listAdditionalInputCheckInModel.addAll(listInputModelCeckIn)
            }

            if (checkOutModels != null) {
                listAdditionalInputCheckOutModel.clear()
                listAdditionalInputCheckOutModel.addAll(checkOutModels)
            }

            if (listInputModelWithIn != null) {
                listAdditionalInputWithInModel.clear()
                listAdditionalInputWithInModel.addAll(listInputModelWithIn)
            }

            // Read here so isValidWithinData sees the latest stored within groups when the next
            // checkout is attempted.
            listAdditionalDataWithInModel = JJADatabaseAttendanceManager.getSingleton(activity).getAdditonalGroupWithin(model.attendanceLocalId, "group_within_check_in")

            finishLoadData()
        }
    }

    /**
     * Only the presence of the 'show_history' extra counts; its value is never read.
     */
    fun isHaveKeyShowHistroy(): Boolean {
        val hasKey = activity.intent.hasExtra("show_history")
        return hasKey
    }

    /**
     * setUpCheckoutSeekbar must run before setUpModelToUI, because a checked-out model places the
     * thumb at 100 minus drawablePadding. The intent extras, the location client and the broadcast
     * receivers are all set up here.
     */
    init {
        activity.titleTextView.setText("Attendance Detail")
        // The working-hours and description rows are hidden unless the preference asks for the
        // check-in detail.
        if (!JJUJojoSharePreference.getDataBoolean("is_need_attendance_checkin_detail")) {
            hideCheckInDetail()
        }

        // currencyModel is set only when the user has a company. showDataCheckIn and
        // showDataCheckOut read it, and fall back to an empty currency code if it was never set.
        val company = JJUGlobalValue.getCurrentUser()!!.company
        if (company != null) {
            val companyCurrency = JJUGlobalValue.getCurrentUser()!!.company!!.companyCurrency
            currencyModel = JJUCurrencyHelper.getCurrency(activity, companyCurrency)
        }

        setUpCheckoutSeekbar()
        //Check Is From Manager
        isManager = activity.getIntent().getBooleanExtra("is_manager", false)
        isShowAsManager = activity.getIntent().getBooleanExtra("show_as_manager", false)
        // Without a 'Data' extra the empty default model stays, and neither the UI fill nor the
        // additional-data load runs.
        if (activity.getIntent().hasExtra("Data")) {
            model = activity.getIntent().getParcelableExtra<JJAAttendanceModel>("Data")!!
            // Retake-photo entry. The camera opens only when the stored check-in image is still
            // 'EMPTY'. If the record is no longer in the database, the screen closes.
            if (activity.getIntent().hasExtra("retake_photo")) {
                val newModel = JJADatabaseAttendanceManager.getSingleton(activity).getAttendance(model.attendanceId, model.attendanceLocalId)
                if (newModel != null) {
                    if (newModel.attendanceImageUrl.equals("EMPTY", ignoreCase = true)) {
                        startTakePhoto()
                    }
                } else {
                    activity.finish()
                }
            }

            // Same check for the checkout photo. A missing record or a missing checkout leaves the
            // screen open without starting the camera.
            if (activity.getIntent().hasExtra("retake_photo_checkout")) {
                val newModel = JJADatabaseAttendanceManager.getSingleton(activity).getAttendance(model.attendanceId, model.attendanceLocalId)
                if (newModel != null) {
                    val checkOutModel = newModel.attendanceCheckOutModel
                    if (checkOutModel != null) {
                        if (checkOutModel.imageUrl == "EMPTY") {
                            startTakePhoto()
                        }
                    }
                }
            }

            if (model != null) {
                setUpModelToUI()
            }
            loadAdditionalData()
        }

        // Employees always see the log button. Managers see history only when 'show_history' is
        // present, and that case also switches on the read-only manager data view.
        if (!isManager) {
            activity.logAttendance.setVisibility(View.VISIBLE)
            setUpEmployeeView()
        } else {
            if (isHaveKeyShowHistroy()) {
                activity.logAttendance.setVisibility(View.VISIBLE)
                setUpManagerView()
                isShowAsManager = true
                hideHistoryLayout(false)
            } else {
                activity.logAttendance.setVisibility(View.GONE)
                hideHistoryLayout(true)
            }
        }

        activity.seekbar.setOnSeekBarChangeListener(seekBarChangeListener)

        if (activity.getIntent().hasExtra("employee_attendance")) {
            employeeAttendanceModel = activity.getIntent().getParcelableExtra("employee_attendance")
        }

        // Built without connecting. onStart connects it, and onConnected then starts location
        // tracking.
        buildGoogleApiClient(false)

        getLocationDetail()
        registerReceiver()

        // With checkout photos enabled, the photo mode toggle is shown only once a checkout
        // exists, and the label names the check-in or check-out state to match.
        if (JJAFeatureManager.isHaveChckoutPhoto()) {
            if (model.attendanceCheckOutModel != null) {
                activity.containerButtonMode.setVisibility(View.VISIBLE)
                activity.checkInText.setText(activity.getString(R.string.check_out))
            } else {
                activity.containerButtonMode.setVisibility(View.GONE)
                activity.checkInText.setText(activity.getString(R.string.check_in))
            }
        }
    }

    /**
     * Chooses the data source. Employees with a project attendance fetch the within template from
     * the server, and that fetch then triggers the local load. The manager view hides 'add more'
     * and asks the employee endpoint. Attendances without a project just render what is already in
     * memory.
     */
    private fun loadAdditionalData() {
        if (model != null) {
            if (!isShowAsManager) {
                if (model.attendanceProjectId != 0L) {
                    loadDataWithinFromserver()
                } else {
                    showAllData()
                }
            } else {
                hideAddMoreData(true)
                if (model.attendanceProjectId != 0L) {
                    loadEmployeeAdditionalData(false)
                } else {
                    showAllData()
                }
            }
        }
    }

    /**
     * Dispatches the activity's clicks by view id. The two photo-mode buttons switch the preview
     * between the check-in image and the checkout image; the checkout image is shown only when a
     * checkout exists.
     */
    fun onClick(viewId: Int) {
        if (viewId == R.id.toolbar_back_image_button) {
            onBackPressed()
        } else if (viewId == R.id.attendance_hide_button) {
            hideDetail()
        } else if (viewId == R.id.toolbar_submit_image_button) {
            onClickMoreDetail()
        } else if (viewId == R.id.attendance_detail_history_text_view || viewId == R.id.attendance_detail_history_button) {
            onClickHistoryButton()
        } else if (viewId == R.id.detect_location_button) {
            requestCurrentLocation()
        } else if (viewId == R.id.header_check_in_linear_layout) {
            onClickHeaderCheckIn()
        } else if (viewId == R.id.header_check_out_linear_layout) {
            onClickHeaderCheckOut()
        } else if (viewId == R.id.header_within_cheked_in_linear_layout) {
            onClickHeaderWithin()
        } else if (viewId == R.id.add_additional_within_layout) {
            // Starts a new within group built from the current template.
            addAdditionalDataWithin(convertAdditionalInputToGroup(listDataInputModel))
        } else if (viewId == R.id.attendance_detail_clock_in_linear_layout || viewId == R.id.attendance_detail_clock_in_text_view) {
            activity.onButtonModeClicked(true)
            changeImagePreview(model.attendanceImageUrl)

        } else if (viewId == R.id.attendance_detail_clock_out_linear_layout || viewId == R.id.attendance_detail_clock_out_text_view) {
            activity.onButtonModeClicked(false)
            val checkOutModel = model.attendanceCheckOutModel
            if (checkOutModel != null) {
                changeImagePreview(checkOutModel.imageUrl)
            }
        }
    }

    /**
     * S3 URLs go through the shared ImageLoader. Any other URL uses a JJUImageLoaderHelper task,
     * kept in a field so onDestroy can cancel it. Only the most recent helper is kept.
     */
    private fun changeImagePreview(imageUrl: String?) {
        if (JJUUIHelper.isS3Url(imageUrl)) {
            ImageLoader.getInstance().displayImage(imageUrl, activity.previewImageView)
        } else {
            imageLoaderHelper = JJUImageLoaderHelper(activity.previewImageView, imageUrl, R.drawable.ic_receipt_placeholder)
            if (imageLoaderHelper != null) imageLoaderHelper!!.execute()
        }
    }

    /**
     * Cancels a running image task and unregisters the three local receivers that init registered.
     */
    fun onDestroy() {
        if (imageLoaderHelper != null && imageLoaderHelper!!.status == AsyncTask.Status.RUNNING) {
            imageLoaderHelper!!.cancel(true)
        }

        isDestroyed = true

        unregisterReceiver()
    }

    /**
     * Caps zoom at JJAConstant.MAX_ZOOM_LEVEL and turns off scrolling, then draws the markers. The
     * cap also limits how close the camera goes when it fits a single marker.
     */
    fun onMapReady() {
        if (activity.googleMap != null) activity.googleMap!!.setMaxZoomPreference(JJAConstant.MAX_ZOOM_LEVEL.toFloat())
        if (activity.googleMap != null) activity.googleMap!!.uiSettings.setScrollGesturesEnabled(false)
        updateMarkerPosition()
    }

    private fun validateViewForAdditionalWithInData() {
        if (JJAFeatureManager.isNeedWithinAdditionalInfo()) {
            activity.addWithinDataLayout.setVisibility(View.VISIBLE)
            activity.headerAdditionalDataWithinCheckIn.setVisibility(View.VISIBLE)
        } else {
            activity.addWithinDataLayout.setVisibility(View.GONE)
            activity.headerAdditionalDataWithinCheckIn.setVisibility(View.GONE)
        }
    }

    /**
     * Registers three local receivers. One takes attendance-detail updates. The other two use
     * identical 'action_home'/'category_home' filters, so a single home broadcast both reloads the
     * within groups and reloads all additional data.
     */
    private fun registerReceiver() {
        val attendanceFilter = IntentFilter("action_attendance_detail")
        attendanceFilter.addCategory("attendance_detail")
        LocalBroadcastManager.getInstance(activity).registerReceiver(attendanceDetailReceiver, attendanceFilter)

        val homeFilter = IntentFilter("action_home")
        homeFilter.addCategory("category_home")
        LocalBroadcastManager.getInstance(activity).registerReceiver(reloadAdditionalDataReceiver, homeFilter)


        val reloadDataBaseFilter = IntentFilter("action_home")
        reloadDataBaseFilter.addCategory("category_home")
        LocalBroadcastManager.getInstance(activity).registerReceiver(reloadDatabaseBroadcastReceiver, reloadDataBaseFilter)
    }

    private fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(attendanceDetailReceiver)
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(reloadAdditionalDataReceiver)
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(reloadDatabaseBroadcastReceiver)
    }

    /**
     * Renders the whole model: photo, description, project, map, working-hours code, and check-in
     * time and place. It then switches between the 'still working' and 'checked out' layouts. It
     * runs at construction, after submitCheckout, after a photo retake and after a successful
     * checkout result.
     */
    private fun setUpModelToUI() {

        if (model.attendanceImageUrl != null) {
            changeImagePreview(model.attendanceImageUrl)
        }

        // An empty description shows the placeholder message.
        if (model.attendanceDescription.equals("", ignoreCase = true)) {
            activity.descriptionTextView.setText(R.string.no_description_message)
        } else {
            activity.descriptionTextView.setText(model.attendanceDescription)
        }

        if (model.attendanceProjectId == 0L) {
            activity.tagProjectTitleTextView.setText(R.string.no_tag_message)
        } else {
            activity.tagProjectTitleTextView.text = model.attendanceProjectName
        }

        if (activity.googleMap != null) {
            updateMarkerPosition()
        }

        activity.attendanceDetailWorkingHours.setText(JJAGenerator.getNameByCode(model.divisionOfTime))

        // Formats the time in the attendance's own time zone, then splits on '-'. For example,
        // '08:30-<weekday>, <day> <month>' becomes the time '08:30' and the date part.
        val calendar = Date(model.attendanceDateLong)
        val dateFormat = SimpleDateFormat("HH:mm-EEEE, d MMMM", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone(model.attendanceTimeZone)
        val timeFormat = dateFormat.format(calendar)
        val timeFormatList = timeFormat.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        activity.timeTextView.setText(timeFormatList[0])
        activity.dateTextView.setText(timeFormatList[1])
        activity.currentLocationTextView.setText("Current Location | " + model.attendanceAddress)
        // The checkout description rows follow the preference here. The not-checked-out branch
        // below hides them again.
        if (JJUJojoSharePreference.getDataBoolean("is_need_checkout_description")) {
            activity.checkoutDescriptionTextView.visibility = View.VISIBLE
            activity.headerCheckOutDescription.visibility = View.VISIBLE
        } else {
            activity.checkoutDescriptionTextView.visibility = View.GONE
            activity.headerCheckOutDescription.visibility = View.GONE
        }
        // Worked example: a check-in at 09:00 that is still open at 11:30 gives the current time
        // minus check-in, 9,000,000 ms. After a checkout at 17:30, the interval stays at
        // 30,600,000 ms, which is the checkout's offlineCreatedDate minus the check-in time.
        var workingInterval: Long = 0
        val checkOutModel = model.attendanceCheckOutModel
        if (checkOutModel == null) {

            // Not checked out yet. The manager view shows history and 'add more'. The employee
            // view hides both here, and showWithinData may show them again once the template has
            // loaded.
            if (isShowAsManager) {
                hideHistoryLayout(false)
                hideAddMoreData(false)
            } else {
                hideAddMoreData(true)
                hideHistoryLayout(true)
            }
            hideCheckOutDescription(true)

            workingInterval = Date().time - model.attendanceDateLong


            // A manager cannot check out for the employee, so the slider is disabled and the
            // detect-location button hidden.
            if (isManager) {
                activity.seekbarTitleTextView.text = activity.resources.getString(R.string.still_on_working)
                enableSliderSeekbar = false
                activity.detectLocationButton.visibility = View.INVISIBLE
            } else {
                activity.detectLocationButton.visibility = View.VISIBLE
            }

            activity.seekbar.setEnabled(enableSliderSeekbar)
        } else {

            // Checked out. The checkout input fields are fetched without opening the checkout
            // screen, the slider is locked at its end, and the stored checkout data is shown.
            loadDataCheckOutFromserver(false)
            activity.detectLocationButton.visibility = View.INVISIBLE

            // An empty checkout description shows a placeholder text instead.
            if (checkOutModel.description.isEmpty()) {
                activity.checkoutDescriptionTextView.text = activity.getResources().getString(R.string.no_checkout_description)
            } else {
                activity.checkoutDescriptionTextView.text = checkOutModel.description
            }

            workingInterval = checkOutModel.offlineCreatedDate - model.attendanceDateLong

            if (isManager) {
                activity.seekbarTitleTextView.text = activity.resources.getString(R.string.already_checkout)
                enableSliderSeekbar = false

            } else {
                activity.seekbarTitleTextView.text = activity.resources.getString(R.string.checkout_title)
            }

            // The checkout icon and colors match the state that setSeekBarPostition sets after a
            // successful slide.
            activity.seekbar.setThumb(activity.getResources().getDrawable(R.drawable.ic_checkout))

            activity.attendanceCheckoutTextView.setTextColor(activity.getResources().getColor(R.color.light_gray))
            activity.attendanceWorkingTextView.setTextColor(activity.getResources().getColor(R.color.gray))

            // The end position is 100 minus the thumb padding, the same target setSeekBarPostition
            // animates to on success.
            activity.seekbar.setProgress(100 - drawablePadding)
            enableSliderSeekbar = false
            activity.seekbar.setEnabled(enableSliderSeekbar)
            // Rebuilds the checkout inputs from the checkout rows held in memory and skips deleted
            // rows.
            copyAdditionalInputChekedOut(listAdditionalDataCheckOutModel!!)
            showAllData()
            if (!isShowAsManager) {
                hideHistoryLayout(true)
            }
            hideAddMoreData(true)
        }
        activity.attendanceWorkingTextView.setText("Working (" + JJAGenerator.convertDifferenceTimeToString(workingInterval) + ")")
        activity.timeZoneTextView.setText(model.attendanceTimeZone)
    }

    /**
     * The panel counts as collapsed only when its height is exactly 0 px; any other height counts
     * as expanded.
     */
    private fun onClickMoreDetail() {
        if (activity.detailContainerRelativeLayout.height == JJUUtils.dpToPx(0)) {
            showDetail()
        } else {
            hideDetail()
        }
    }

    /**
     * Sets the panel to the full display height on every animation frame, so it does not grow
     * gradually. The inner detail layout is shown only when the 200 ms animation ends.
     */
    private fun showDetail() {
        val display = activity.getWindowManager().getDefaultDisplay()
        val screenHeight = display.height
        val expandAnimation = object : Animation() {

            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                val params = activity.detailContainerRelativeLayout.layoutParams
                params.height = screenHeight
                activity.detailContainerRelativeLayout.layoutParams = params
            }
        }
        expandAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                if (activity.detailLinearLayout.visibility == View.GONE) {
                    activity.detailLinearLayout.visibility = View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        expandAnimation.duration = 200
        activity.detailContainerRelativeLayout.startAnimation(expandAnimation)
    }

    /**
     * Works in the reverse order from showDetail: the inner layout is hidden on the first frame,
     * and the height is set to 0 px only when the animation ends.
     */
    private fun hideDetail() {
        val initialHeight = JJUUtils.dpToPx(0)

        val collapseAnimation = object : Animation() {

            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (activity.detailLinearLayout.getVisibility() == View.VISIBLE) {
                    activity.detailLinearLayout.setVisibility(View.GONE)
                }
            }
        }
        collapseAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                val params = activity.detailContainerRelativeLayout.getLayoutParams()
                params.height = initialHeight
                activity.detailContainerRelativeLayout.setLayoutParams(params)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        collapseAnimation.setDuration(200)
        activity.detailContainerRelativeLayout.startAnimation(collapseAnimation)
    }

    /**
     * Redraws from scratch. It clears the map and always adds the check-in marker. It then adds a
     * second marker: the live position for an employee who has not checked out, otherwise the
     * stored checkout position. Finally it fits the camera to the markers.
     */
    private fun updateMarkerPosition() {
        if (activity.googleMap != null) {
            if (activity.googleMap != null) activity.googleMap!!.clear()
            val builder = LatLngBounds.Builder()
            var latLong: LatLng
            var marker: MarkerOptions

            latLong = LatLng(model.attendanceLatitude, model.attendanceLongitude)
            marker = MarkerOptions()
            marker.position(latLong)
            marker.title("(" + activity.getResources().getString(R.string.check_in) + ")")
            marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_check_in))

            if (activity.googleMap != null) activity.googleMap!!.addMarker(marker)
            builder.include(marker.position)

            val checkOutModel = model.attendanceCheckOutModel
            if (!isManager && checkOutModel == null) {
                // With no usable fix, the text explains the missing marker, and the camera fits
                // the check-in marker alone.
                if (latitude == 0.0 && longitude == 0.0) {
                    activity.locationNotFoundTextView.visibility = View.VISIBLE
                } else {
                    activity.locationNotFoundTextView.visibility = View.GONE
                    latLong = LatLng(latitude, longitude)
                    marker = MarkerOptions()
                    marker.position(latLong)
                    marker.title("(" + activity.getResources().getString(R.string.check_out) + ")")
                    marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_check_out))
                    if (activity.googleMap != null) activity.googleMap!!.addMarker(marker)
                    builder.include(marker.position)
                }
            } else {
                if (checkOutModel != null) {
                    activity.locationNotFoundTextView.visibility = View.GONE
                    latLong = LatLng(checkOutModel.latitude, checkOutModel.longitude)
                    marker = MarkerOptions()
                    marker.position(latLong)
                    marker.title("(" + activity.getResources().getString(R.string.check_out) + ")")
                    marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_check_out))
                    if (activity.googleMap != null) activity.googleMap!!.addMarker(marker)
                    builder.include(marker.position)
                } else {
                    activity.locationNotFoundTextView.visibility = View.GONE
                }
            }

            // Fitting needs the container's size. Before layout its width or height is 0, and the
            // camera stays where it is.
            val bounds = builder.build()
            val displayWidth = activity.mapContainerRelativeLayout.getWidth()
            val displayHeight = activity.mapContainerRelativeLayout.getHeight()
            val padding = 0

            if (displayWidth > 0 && displayHeight > 0) {
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, displayWidth, displayHeight, padding)
                if (activity.googleMap != null) activity.googleMap!!.animateCamera(cu)
            }
        }
    }

    /**
     * Runs when the thumb is released. Past 75% progress, with a known location and no blocking
     * pending request, the bar locks at its end and the checkout flow starts. Otherwise the bar
     * slides back to the start.
     */
    private fun setSeekBarPostition() {
        isAlreadyCheckVenue = false
        // isHaveLocation is read only past the threshold, so its error appears only on a real
        // checkout attempt.
        if (activity.seekbar.getProgress() > 75 && isHaveLocation) {
            if (!isEnableCheckOut) {
                resetBarToCheckInState()
                return
            }

            // Animates to the end position, 100 minus drawablePadding, over 500 ms.
            val animation = ObjectAnimator.ofInt(activity.seekbar, "progress", 100 - drawablePadding)
            animation.duration = 500
            animation.interpolator = DecelerateInterpolator()
            animation.start()

            activity.seekbar.setThumb(activity.getResources().getDrawable(R.drawable.ic_checkout))
            activity.seekbarTitleTextView.setText(activity.getResources().getString(R.string.checkout_title))

            activity.attendanceCheckoutTextView.setTextColor(activity.getResources().getColor(R.color.light_gray))
            activity.attendanceWorkingTextView.setTextColor(activity.getResources().getColor(R.color.gray))
            enableSliderSeekbar = false
            activity.seekbar.setEnabled(enableSliderSeekbar)
            // For a project attendance with no checkout fields loaded yet, the fields are fetched
            // first when additional info is on, and the fetch then opens the checkout screen.
            // Every other case opens the checkout screen directly.
            if (model.attendanceProjectId != 0L && listAdditionalInputCheckOutModel.size == 0) {

                if (!JJUJojoSharePreference.getDataBoolean("is_have_additional_info")) {
                    startAttendanceActivity()
                } else {
                    loadDataCheckOutFromserver(true)
                }
            } else if (!JJUJojoSharePreference.getDataBoolean("is_need_checkout_description") && !JJUJojoSharePreference.getDataBoolean("is_have_additional_info")) {
                startAttendanceActivity()
            } else {
                startAttendanceActivity()
            }

        } else {
            // Released before the threshold or without a location: the bar slides back to
            // drawablePadding and the check-in look returns.
            val delta = drawablePadding
            val animation = ObjectAnimator.ofInt(activity.seekbar, "progress", delta)
            animation.duration = 500
            animation.interpolator = DecelerateInterpolator()
            animation.start()

            activity.seekbar.setThumb(activity.getResources().getDrawable(R.drawable.ic_checkin))
            activity.seekbarTitleTextView.setText(activity.getResources().getString(R.string.checkin_title))

            activity.attendanceCheckoutTextView.setTextColor(activity.getResources().getColor(R.color.gray))
            activity.attendanceWorkingTextView.setTextColor(activity.getResources().getColor(R.color.light_gray))
        }
    }

    /**
     * Last gate before leaving the screen: the within data must be valid. The checkout screen gets
     * the model and any checkout fields, and its result returns through onActivityResult with
     * REQUEST_CODE_CHECKOUT.
     */
    private fun startAttendanceActivity() {
        if (!isValidWithinData)
            return

        isCheckout = true
        val intent = Intent(activity, JJAAttendanceActivity::class.java)
        intent.putExtra("Data", model)
        if (listAdditionalInputCheckOutModel.size > 0)
            // mutableListOf creates an ArrayList on the JVM, so this cast holds for the field's
            // list.
            intent.putParcelableArrayListExtra("additional_data", listAdditionalInputCheckOutModel as ArrayList<out Parcelable>)
        activity.startActivityForResult(intent, REQUEST_CODE_CHECKOUT)
    }

    /**
     * Strict venue mode refuses the checkout outright. Otherwise the user may confirm checking out
     * from outside the venue.
     */
    private fun showErrorNotInVenue() {
        if (isVenueRestricted) {
            activity.showError(activity.resources.getString(R.string.error_message_venue_strict))
        } else {
            activity.showConfirmationOnVenue(
                    activity.resources.getString(R.string.confirmation_not_in_venue_title),
                    activity.resources.getString(R.string.confirmation_not_in_venue_message)
            )
        }
    }

    /**
     * Accepting the 'not in venue' confirmation re-enters submitCheckout. isAlreadyCheckVenue is
     * already true by then, so the venue request is not sent again.
     */
    fun confirmationNotInVenue() {
        submitCheckout()
    }

    /**
     * Sends the coordinates to the venue endpoint and keeps the address it returns. A failed
     * request still lets the checkout through unless the venue is mandatory.
     */
    private fun checkIsOnVenue(latitude: Double, longitude: Double) {
        activity.showLoading()
        JJAAttendanceConnectionManager.requestIsOnVenue(latitude, longitude, object : JJAIsOnVenueListener {

            override fun onRequestSuccess(message: String, isOnVenue: Boolean, address: String) {
                isLocationOnVenue = isOnVenue
                currentAddress = address
                activity.dismissLoading()
                isAlreadyCheckVenue = true
                if (isLocationOnVenue) {
                    submitCheckout()
                } else {
                    showErrorNotInVenue()
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                isAlreadyCheckVenue = true

                if (!isVenueRestricted) {
                    submitCheckout()
                } else {
                    activity.showError(message)
                }
            }
        })
    }

    /**
     * Runs in two passes when venue verification applies. The first pass sends the venue request
     * and returns, and the callback calls back in with isAlreadyCheckVenue set. The second pass
     * writes the checkout locally and switches the screen to the checked-out state.
     */
    private fun submitCheckout() {
        // The venue request goes out only when verification is on, has not run for this attempt,
        // the position is not already known to be on the venue, and offline mode is off.
        if (!isAlreadyCheckVenue && isNeedVenueVerification && !isLocationOnVenue && !isOfflineAdditionalInfo) {
            checkIsOnVenue(latitude, longitude)
        } else {
            if (!isValidWithinData)
                return

            // Stores the checkout additional data and reads it back into memory before the record
            // is built, so setUpModelToUI below shows it.
            insertCheckOutToDatabase(listAdditionalDataCheckOutModel)

            // The checkout record shares the attendance's id and local id and takes the check-in
            // image URL. Its time and time zone are the device clock and zone at the moment of
            // submitting.
            val checkOutModel = JJACheckOutModel()
            checkOutModel.id = model.attendanceId
            checkOutModel.localId = model.attendanceLocalId
            checkOutModel.imageUrl = model.attendanceImageUrl
            checkOutModel.latitude = latitude
            checkOutModel.longitude = longitude
            checkOutModel.address = currentAddress

            checkOutModel.sendStatus = 1

            // setUpModelToUI also subtracts the check-in time from offlineCreatedDate to show the
            // working duration.
            checkOutModel.offlineCreatedDate = Date().time

            val timeZone = TimeZone.getDefault()
            val name = timeZone.id

            checkOutModel.timezone = name
            checkOutModel.description = checkoutDescription

            JJADatabaseCheckOutManager.getSingleton(activity).saveCheckOutModel(checkOutModel)

            // Broadcasts 'action_start_service' once the record is stored, and tells the caller to
            // reload through RESULT_CODE_RELOAD.
            startService()

            activity.setResult(JJAConstant.RESULT_CODE_RELOAD)

            activity.showWarning(activity.resources.getString(R.string.thank_you), activity.resources.getString(R.string.success_checkout))
            // Attaching the checkout to the model before setUpModelToUI makes the UI take the
            // checked-out branch.
            model.attendanceCheckOutModel = checkOutModel
            setUpModelToUI()

        }
    }

    /**
     * Requests high accuracy with a 100 ms interval. Because mLocationListener unregisters after
     * its first fix, each request yields one position. With isAutoConnect the new client connects
     * at once, as after a permission grant.
     */
    @Synchronized
    private fun buildGoogleApiClient(isAutoConnect: Boolean) {
        mGoogleApiClient = GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(onConnectionFailedListener)
                .addApi(LocationServices.API)
                .build()
        mLocationRequest = LocationRequest.create()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest.interval = (100).toLong()
        if (isAutoConnect) {
            mGoogleApiClient.connect()
        }
    }

    /**
     * Reverse-geocodes the current coordinates into the first address line. A failed lookup is
     * only logged and keeps the previous address.
     */
    private fun getLocationDetail() {
        val geocoder = Geocoder(activity, Locale.getDefault())
        var addressess: List<Address>

        // The lookup may go to the network, so it runs off the main thread.
        Thread {
            try
            {
                // Only one result is requested. An empty result keeps the previous address.
                addressess = geocoder.getFromLocation(latitude, longitude, 1)
                if (addressess != null && addressess.size > 0) {
                    val address = addressess[0].getAddressLine(0)
                    currentAddress = address
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Checks fine location first and coarse location only if fine passed. Both use
     * REQUEST_CODE_LOCATION_PERMISSION, so onRequestPermissionsResult handles either one.
     */
    private fun checkLocationPermission(): Boolean {
        if (JJUUIHelper.requestPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_CODE_LOCATION_PERMISSION))
            return JJUUIHelper.requestPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION, REQUEST_CODE_LOCATION_PERMISSION)
        else
            return false
    }

    /**
     * Asks for one new fix, but only when the client is connected. The result arrives in
     * mLocationListener.
     */
    fun requestCurrentLocation() {
        if (!checkLocationPermission()) return
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mLocationListener)
            }
        }
    }

    /**
     * Any denial, or an empty result array, counts as not granted. When granted, the client is
     * rebuilt and connected, and the map's my-location layer is turned on.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION) {

            var granted = grantResults.isNotEmpty()
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    granted = false
                    break
                }
            }

            if (granted) {
                if (checkLocationPermission()) {
                    buildGoogleApiClient(true)
                    configureCurrentLocation()
                }
            }
            return
        }
    }

    /**
     * Needs both the permissions and a map. It shows the my-location button, sends its clicks to
     * the activity, turns off every map gesture, redraws the markers and asks for a fresh fix.
     */
    @SuppressLint("MissingPermission")
    private fun configureCurrentLocation() {
        if (!checkLocationPermission())
            return

        if (activity.googleMap == null)
            return

        if (activity.googleMap != null)
            activity.googleMap!!.setMyLocationEnabled(true)
        if (activity.googleMap != null) activity.googleMap!!.setOnMyLocationButtonClickListener(activity)
        if (activity.googleMap != null) activity.googleMap!!.uiSettings.setAllGesturesEnabled(false)
        updateMarkerPosition()
        requestCurrentLocation()
    }

    /**
     * Connects the current client. onConnected then checks permissions and starts tracking.
     */
    fun onStart() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect()
        }
    }

    /**
     * Checks the device location settings against the same high-accuracy request before a fix is
     * requested.
     */
    fun onMyLocationButtonClick() {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient,
                builder.build())

        result.setResultCallback(resultLocationSettingsCallback)
    }

    /**
     * Opens the system dialog for changing the location settings. A failure to send the intent is
     * only logged.
     */
    private fun showChangeSettingsDetail(status: Status) {
        try {
            status.startResolutionForResult(activity, REQUEST_CODE_ENABLE_MY_LOCATION)
        } catch (th: IntentSender.SendIntentException) {
            th.printStackTrace()
        }

    }

    /**
     * The user accepted the last known position. Both flags are cleared first. Clearing
     * isShowConfirmationLasLocation stops the dialog's dismissal from resetting the slider, and
     * clearing isLastLocation lets the replayed call pass the confirmation step. A copy of the
     * checkout list is passed because onClickOkCheckoutDialog clears the field before adding the
     * argument's items, and passing the same list would empty it.
     */
    fun confirmationOnChoose() {
        isShowConfirmationLasLocation = false
        isLastLocation = false
        onClickOkCheckoutDialog(checkoutDescription, latitude, longitude, currentAddress, ArrayList(listAdditionalDataCheckOutModel.orEmpty()))
    }

    fun confirmationOnReloadAdditionalData() {
        loadDataWithinFromserver()
    }

    /**
     * Entry point with the checkout dialog's values. It stores them, then checks in order: usable
     * coordinates, the last-location confirmation, and in strict mode fake-location apps,
     * automatic time and the server time. Only then does it call submitCheckout.
     */
    fun onClickOkCheckoutDialog(description: String, latitude: Double, longitude: Double, currentAddress: String,
                                listAdditionalData: List<JJAAdditionalDataModel>) {
        // Replaced before the coordinate check, so a rejected attempt still keeps the entered
        // data.
        this.listAdditionalDataCheckOutModel!!.clear()
        this.listAdditionalDataCheckOutModel!!.addAll(listAdditionalData)

        // The pair 0.0/0.0 means no fix, and in that case none of the other values are stored.
        if (longitude == 0.0 && latitude == 0.0) {
            activity.showError(activity.resources.getString(R.string.not_found_location))
        } else {
            this.latitude = latitude
            this.longitude = longitude
            this.currentAddress = currentAddress
            this.checkoutDescription = description

            if (description.length > 0) {
                activity.checkoutDescriptionTextView.setText(description)
            }

            // A position taken from the cached last location needs confirmation first.
            // dismissListener resets the slider if the dialog closes while
            // isShowConfirmationLasLocation is still true, and confirmationOnChoose replays this
            // call.
            if (isLastLocation) {
                isShowConfirmationLasLocation = true
                activity.showConfirmation(
                        activity.getString(R.string.confirmation),
                        activity.getString(R.string.last_location_confirmation),
                        dismissListener
                )
            } else {
                if (JJAFeatureManager.isStrictMode()) {
                    if (fakeLocationAppsList.size > 0) {
                        // Each detected app goes on its own line below the message.
                        var appsBroadCast = ""
                        for (i in fakeLocationAppsList.indices) {
                            appsBroadCast += fakeLocationAppsList[i] + "\n"
                        }
                        activity.showError(activity.resources.getString(R.string.fake_apps_detected) + "\n\n" + appsBroadCast)
                    } else {
                        // Automatic time switched off, or not set at all (read as 0), counts as a
                        // manipulated clock.
                        val isManipulated: Boolean
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                            isManipulated = Settings.System.getInt(activity.contentResolver, Settings.Global.AUTO_TIME, 0) == 0
                        } else {
                            isManipulated = Settings.Global.getInt(activity.contentResolver, Settings.Global.AUTO_TIME, 0) == 0
                        }

                        if (isManipulated) {
                            activity.showError(activity.resources.getString(R.string.error_manipulated_time))
                        } else {
                            // The server time is fetched once per screen. After that, strict-mode
                            // checkouts submit without comparing the clocks again.
                            if (serverTime == 0L) {
                                loadServerTime()
                            } else {
                                submitCheckout()
                            }
                        }
                    }
                } else {
                    submitCheckout()
                }
            }
        }
    }

    /**
     * Rejects a device clock that is more than 300000 ms, five minutes, ahead of or behind the
     * server. For example, a device 6 minutes fast gives a diff of 360000 and an error. A failed
     * request blocks the checkout with its own error.
     */
    private fun loadServerTime() {
        activity.showLoading()

        JJUUtilitiesConnectionManager.getSingleton().requestGetServerTime(object : SingleRequestListener<Long> {
            override fun onRequestSuccess(message: String, value: Long) {

                serverTime = value

                activity.dismissLoading()

                var diff = System.currentTimeMillis() - serverTime
                // abs covers both directions, and a difference of exactly 300000 ms still passes.
                if (Math.abs(diff) > 300000) {
                    activity.showError(activity.getString(R.string.error_invalid_server_time))
                } else {
                    submitCheckout()
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(activity.getString(R.string.error_check_server_time))
            }
        })
    }

    /**
     * Cancelling the dialog puts the slider back in its check-in position.
     */
    fun onClickCancelCheckOutDialog() {
        resetBarToCheckInState()
    }

    private fun showErrorCheckLocationPermission() {
        activity.showError(activity.resources.getString(R.string.error_check_location_permission))
    }

    /**
     * Opens the log timeline. Without an employee model, the screen is started with no 'Data'
     * extra.
     */
    private fun showMyEMployeeLog() {
        val intent = Intent(activity.getApplicationContext(), JJALogTimeLineActivity::class.java)
        if (employeeAttendanceModel != null) {
            intent.putExtra("Data", employeeAttendanceModel)
        }
        activity.startActivity(intent)
    }

    /**
     * Toggles the check-in data section. The arrow sits at 180° when the section is collapsed and
     * at -90° when it is expanded, and the other two header handlers use the same angles.
     */
    fun onClickHeaderCheckIn() {
        if (activity.additionalInputContainerLinearLayoutCheckIn.visibility == View.VISIBLE) {
            activity.additionalInputContainerLinearLayoutCheckIn.visibility = View.GONE
            activity.containerAdditionalDataCheckInLayout.setVisibility(View.GONE)
            activity.imageHeaderAdditionalDataCheckIn.setRotation(180f)
        } else {
            activity.additionalInputContainerLinearLayoutCheckIn.visibility = View.VISIBLE
            activity.containerAdditionalDataCheckInLayout.visibility = View.VISIBLE
            activity.imageHeaderAdditionalDataCheckIn.setRotation(-90f)
        }
    }

    /**
     * Expanding the within section also renders it again through showWithinData and offers 'add
     * more', subject to hideAddMoreData's rules. Collapsing it hides that button.
     */
    fun onClickHeaderWithin() {
        if (activity.additionalContainerLayout.getVisibility() == View.VISIBLE) {
            activity.additionalContainerLayout.setVisibility(View.GONE)
            activity.imageHeaderAdditionalDataWithinCheckIn.setRotation(180f)
            hideAddMoreData(true)
        } else {
            showWithinData()
            activity.imageHeaderAdditionalDataWithinCheckIn.setRotation(-90f)
            hideAddMoreData(false)
        }
    }

    fun onClickHeaderCheckOut() {
        if (activity.additionalInputContainerLinearLayoutCheckOut.getVisibility() == View.VISIBLE) {
            activity.additionalInputContainerLinearLayoutCheckOut.setVisibility(View.GONE)
            activity.containerAdditionalDataCheckOutLayout.setVisibility(View.GONE)
            activity.imageHeaderAdditionalDataCheckOut.setRotation(180f)
        } else {
            activity.additionalInputContainerLinearLayoutCheckOut.setVisibility(View.VISIBLE)
            activity.containerAdditionalDataCheckOutLayout.setVisibility(View.VISIBLE)
            activity.imageHeaderAdditionalDataCheckOut.setRotation(-90f)
        }
    }

    /**
     * Refreshes the within template. Both outcomes end in loadData, so local data is rendered even
     * when the server fails. If additional info is off, neither callback runs and nothing reloads.
     */
    fun loadDataWithinFromserver() {

        loadDataAdditionalInputFromServer(object : JJAAdditionalInputLoadListener {
            override fun onLoadSuccess(additionalInputModels: List<JJUAdditionalInputModel>) {
                listDataInputModel.clear()
                isInfoLoadDataFromServer = true
                listDataInputModel.addAll(additionalInputModels)
                loadData()
            }

            override fun onLoadFailed(message: String) {
                activity.showError(message)
                loadData()
            }

        })
    }

    /**
     * With isGoToAttendanceActivity, the fetched fields go straight to the checkout screen and a
     * failure resets the slider. Without it, the screen reloads local data and a failure leaves
     * the slider where it is.
     */
    fun loadDataCheckOutFromserver(isGoToAttendanceActivity: Boolean) {
        loadDataAdditionalCheckOutFromServer(object : JJAAdditionalInputLoadListener {
            override fun onLoadSuccess(additionalInputModels: List<JJUAdditionalInputModel>) {
                listAdditionalInputCheckOutModel.clear()
                listAdditionalInputCheckOutModel.addAll(additionalInputModels)

                if (isGoToAttendanceActivity) {
                    startAttendanceActivity()
                } else {
                    loadData()
                }

            }

            override fun onLoadFailed(message: String) {
                activity.dismissLoading()

                activity.showError(message)
                if (isGoToAttendanceActivity) {
                    resetBarToCheckInState()
                }
            }

        })
    }

    /**
     * Loads the within-check-in fields for the attendance's project with
     * INPUT_TYPE_WITHIN_CHECKIN. In offline mode a failed request falls back to the local copy for
     * that project with 0. If that copy is empty, neither listener method is called.
     */
    private fun loadDataAdditionalInputFromServer(loadListener: JJAAdditionalInputLoadListener?) {
        if (!JJUJojoSharePreference.getDataBoolean("is_have_additional_info")) {
            return
        }

        activity.showLoading()

        if (model == null) return

        JJAAttendanceConnectionManager.requestGetAdditionalInput(model.attendanceProjectId, INPUT_TYPE_WITHIN_CHECKIN, object : JJAAdditionalInputRequestListener {
            override fun onRequestSuccess(message: String, additionalInputModelList: List<JJUAdditionalInputModel>) {
                activity.dismissLoading()

                if (loadListener != null) {
                    loadListener.onLoadSuccess(additionalInputModelList)
                }

            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()

                if (isOfflineAdditionalInfo) {
                    val listAdditionalInfo = JJADatabaseAdditionalInfoManager.getSingleton(activity).getListInfo(model.attendanceProjectId, 0, INPUT_TYPE_WITHIN_CHECKIN)
                    if (listAdditionalInfo.size > 0) {
                        if (loadListener != null) {
                            loadListener.onLoadSuccess(listAdditionalInfo)
                        }
                    }
                } else {
                    if (loadListener != null) {
                        loadListener.onLoadFailed(message)
                    }
                }

            }
        })
    }

    /**
     * Same as the within loader but for INPUT_TYPE_CHECKOUT. It has no preference check, and its
     * offline fallback reports success even when the stored list is empty.
     */
    private fun loadDataAdditionalCheckOutFromServer(loadListener: JJAAdditionalInputLoadListener?) {
        activity.showLoading()

        JJAAttendanceConnectionManager.requestGetAdditionalInput(model.attendanceProjectId, INPUT_TYPE_CHECKOUT, object : JJAAdditionalInputRequestListener {
            override fun onRequestSuccess(message: String, additionalInputModelList: List<JJUAdditionalInputModel>) {
                activity.dismissLoading()

                if (loadListener != null) {
                    loadListener.onLoadSuccess(additionalInputModelList)
                }

            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()

                if (isOfflineAdditionalInfo) {
                    val listAdditionalInfo = JJADatabaseAdditionalInfoManager.getSingleton(activity).getListInfo(model.attendanceProjectId, 0, INPUT_TYPE_CHECKOUT)
                    if (loadListener != null) {
                        loadListener.onLoadSuccess(listAdditionalInfo)
                    }
                } else {
                    if (loadListener != null) {
                        loadListener.onLoadFailed(message)
                    }
                }

            }
        })
    }

    /**
     * Applies a group returned by the editor. The group takes its orderId from its first item's
     * parentOrderId. If a group with the same id is already listed, it is replaced and updated in
     * the database, and the update callback renders again. A new id is appended, saved and shown.
     */
    private fun updateAdditionalInfoWithin(additionalDataGroupInputModel: JJAAdditionalDataGroupInputModel) {
        val sizeOfAdditionalModel = additionalDataGroupInputModel.additionalDataModels.size
        if (sizeOfAdditionalModel > 0) {
            additionalDataGroupInputModel.orderId = additionalDataGroupInputModel.additionalDataModels[0].parentOrderId
        }
        if (listAdditionalInputWithInModel.size > 0) {

            for (i in 0 until listAdditionalInputWithInModel.size) {
                if (listAdditionalInputWithInModel[i].id == additionalDataGroupInputModel.id) {
                    listAdditionalInputWithInModel.set(i, additionalDataGroupInputModel)
                    updateDatabaseWithin(additionalDataGroupInputModel)
                    return
                }
            }
            listAdditionalInputWithInModel.add(additionalDataGroupInputModel)
            saveToDatabaseWithin(additionalDataGroupInputModel)
            showWithinData()
            loadData()
        } else {
            listAdditionalInputWithInModel.add(additionalDataGroupInputModel)
            saveToDatabaseWithin(additionalDataGroupInputModel)
            showWithinData()
            loadData()
        }
    }

    /**
     * Builds check-in inputs from database rows and skips deleted ones. An empty argument leaves
     * the list empty.
     */
    private fun copyAdditionalInputCheckIn(JJAAdditionalDataModels: List<JJAAdditionalDataModel>) {
        listAdditionalInputCheckInModel.clear()
        for (dataModel in JJAAdditionalDataModels) {
            if (!dataModel.isDelete) {
                val inputModel = dataModel.generateInputModel(dataModel.id)
                listAdditionalInputCheckInModel.add(inputModel)
            }
        }
    }

    /**
     * Converts group inputs into database models tagged 'type_within_checkin' for the current
     * attendance. Items nested in 'group' keyboard entries get the same tag through each group
     * entry's component5() list.
     */
    private fun convertToAdditionalData(listDataInputModel: List<JJUAdditionalInputModel>): MutableList<JJAAdditionalDataModel> {
        var dataModel: JJAAdditionalDataModel
        val dataModels = ArrayList<JJAAdditionalDataModel>()
        for (i in listDataInputModel.indices) {
            dataModel = JJAAdditionalDataModel()
            dataModel.updateData(listDataInputModel[i])
            dataModel.type = "type_within_checkin"
            dataModel.attendanceLocalId = model.attendanceLocalId
            dataModels.add(dataModel)
            if ("group".equals(dataModel.keyboardType, ignoreCase = true) && dataModel.groupList.size > 0) {
                for (groupModel in dataModel.groupList) {
                    setAdditionalDataTypeCheckIn(groupModel.component5())
                }
            }
        }
        return dataModels
    }

    private fun setAdditionalDataTypeCheckIn(listAdditionalData: List<JJAAdditionalDataModel>) {
        for (dataModel in listAdditionalData) {
            dataModel.type = "type_within_checkin"
        }
    }

    /**
     * Same conversion as copyAdditionalInputCheckIn, into the check-out input list.
     */
    internal fun copyAdditionalInputChekedOut(listAdditionalDataModels: List<JJAAdditionalDataModel>) {
        listAdditionalInputCheckOutModel.clear()
        for (dataModel in listAdditionalDataModels) {
            if (!dataModel.isDelete) {
                val inputModel = dataModel.generateInputModel(dataModel.id)
                listAdditionalInputCheckOutModel.add(inputModel)
            }
        }
    }

    /**
     * Opens the editor for a group. The group is editable while the attendance is open and the
     * employee is viewing it, or whenever the attendance carries ERROR_CODE_WITHIN_CHECK_IN. A
     * group without items shows an error instead.
     */
    private fun addAdditionalDataWithin(additionalDataGroupInputModel: JJAAdditionalDataGroupInputModel) {
        if (additionalDataGroupInputModel.additionalDataModels.size > 0) {

            val intent = Intent(activity, JJAAdditionalDataActivity::class.java)
            intent.putExtra("additional_input", additionalDataGroupInputModel)
            if (model.attendanceCheckOutModel == null && !isShowAsManager) {
                intent.putExtra("is_editable", true)
            } else {
                if (model.errorCode == JJAConstant.ERROR_CODE_WITHIN_CHECK_IN) {
                    intent.putExtra("is_editable", true)
                } else {
                    intent.putExtra("is_editable", false)
                }
            }
            activity.startActivityForResult(intent, REQUEST_CODE_ADDITIONAL_DATA_UPDATE)
        } else {
            activity.showError(activity.resources.getString(R.string.no_additional_input_messaget))
        }

    }

    /**
     * The same button reads 'history' for managers and 'add additional data' for employees, and
     * onClickHistoryButton follows the same split.
     */
    private fun setUpManagerView() {
        activity.historyTextView.setText(activity.getResources().getString(R.string.history))
    }

    private fun setUpEmployeeView() {
        activity.historyTextView.setText(activity.getResources().getString(R.string.add_additional_data))
    }

    /**
     * Employees start a new within group from the template. Managers open the log only when
     * 'show_history' was passed.
     */
    private fun onClickHistoryButton() {

        if (!isManager) {
            addAdditionalDataWithin(convertAdditionalInputToGroup(listDataInputModel))
        } else {
            if (isHaveKeyShowHistroy()) {

                showMyEMployeeLog()

            }
        }
    }

    /**
     * Creates a group keyed by the current time with sendStatus 1 and stamps each template input
     * with a parentOrderId timestamp. The template items themselves are added and changed, not
     * copies of them. A null list gives an empty group, which addAdditionalDataWithin rejects.
     */
    private fun convertAdditionalInputToGroup(listInputModel: List<JJUAdditionalInputModel>?): JJAAdditionalDataGroupInputModel {
        val newGroupModel = JJAAdditionalDataGroupInputModel()
        newGroupModel.id = Date().time
        newGroupModel.sendStatus = 1

        var id: Long = 0
        if (listInputModel != null) {
            id = Date().time
            for (i in listInputModel.indices) {
                listInputModel[i].parentOrderId = id
                newGroupModel.additionalDataModels.add(listInputModel[i])
            }
        }
        return newGroupModel
    }

    /**
     * Refreshes a stored group's settings from the latest template by matching item ids. The
     * copied settings are the available group list, backdate, camera type, gallery access,
     * autofill and source id. For 'group' keyboard items, nested inputs are matched by id against
     * each template input's available group list. The group is changed in place and returned.
     */
    private fun updateGroupModel(groupInputModel: JJAAdditionalDataGroupInputModel, listInputModel: List<JJUAdditionalInputModel>?): JJAAdditionalDataGroupInputModel {

        for (dataInputModel in groupInputModel.additionalDataModels) {
            if (listInputModel != null) {
                for (inputModel in listInputModel) {
                    if (inputModel.id == dataInputModel.id) {
                        dataInputModel.availableAdditionalInputGroupList = inputModel.availableAdditionalInputGroupList
                        dataInputModel.isBackdate = inputModel.isBackdate
                        dataInputModel.cameraType = inputModel.cameraType
                        dataInputModel.isCanAccesGalery = inputModel.isCanAccesGalery
                        dataInputModel.isAvailableListAutofilled = inputModel.isAvailableListAutofilled
                        dataInputModel.sourceId = inputModel.sourceId
                    }

                    if ("group".equals(dataInputModel.keyboardType, ignoreCase = true)) {

                        val listAdditionalAvailableModel = inputModel.availableAdditionalInputGroupList

                        for (additionalInputGroupModel in dataInputModel.additionalInputGroupList) {
                            for (inputModelInGroup in additionalInputGroupModel.additionalInputModelList) {
                                for (additionalInputModel in listAdditionalAvailableModel) {

                                    if (inputModelInGroup.id == additionalInputModel.id) {
                                        inputModelInGroup.availableAdditionalInputGroupList = additionalInputModel.availableAdditionalInputGroupList
                                        inputModelInGroup.isBackdate = additionalInputModel.isBackdate
                                        inputModelInGroup.cameraType = additionalInputModel.cameraType
                                        inputModelInGroup.isCanAccesGalery = additionalInputModel.isCanAccesGalery
                                        inputModelInGroup.isAvailableListAutofilled = additionalInputModel.isAvailableListAutofilled
                                        inputModelInGroup.sourceId = additionalInputModel.sourceId
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return groupInputModel
    }

    /**
     * Turns database rows into input models and skips deleted rows.
     */
    internal fun convertToAdditionalInput(listAdditioanDataModel: List<JJAAdditionalDataModel>): MutableList<JJUAdditionalInputModel> {
        val JJAAdditionalDataModels = ArrayList<JJUAdditionalInputModel>()
        for (dataModel in listAdditioanDataModel) {
            if (!dataModel.isDelete)
                JJAAdditionalDataModels.add(dataModel.generateInputModel(dataModel.id))
        }
        return JJAAdditionalDataModels
    }

    /**
     * Stores a new group with a fresh blockOrderId timestamp through
     * AdditionalDataTask.SaveDataWithin. When that finishes, the within data is reloaded and a
     * start-service broadcast is sent.
     */
    private fun saveToDatabaseWithin(additionalDataGroupInputModel: JJAAdditionalDataGroupInputModel) {
        val dataGroupModel = JJAAdditionalDataGroupModel()
        dataGroupModel.id = additionalDataGroupInputModel.id
        dataGroupModel.orderId = additionalDataGroupInputModel.orderId
        dataGroupModel.sendStatus = 1
        dataGroupModel.blockOrderId = Date().time

        dataGroupModel.additionalDataModels = convertToAdditionalData(additionalDataGroupInputModel.additionalDataModels)

        AdditionalDataTask.SaveDataWithin(dataGroupModel, model.attendanceLocalId, object : SaveAdditionalDataListener {
            override val context: Context? get() {
                return activity
            }

            override fun onSaveFinished() {
                loadAdditionalWithin(true)
            }
        }).execute()
    }

    /**
     * The group first goes to updateAdditionalDataGroup with the delete flag, then the update task
     * runs with isDelete true. Only when that task finishes is the group removed by id from both
     * in-memory lists and the view refreshed.
     */
    private fun onDeleteGroupAdditionalData(additionalDataGroupInputModel: JJAAdditionalDataGroupInputModel) {
        val dataGroupModel = JJAAdditionalDataGroupModel()
        dataGroupModel.id = additionalDataGroupInputModel.id
        dataGroupModel.orderId = additionalDataGroupInputModel.orderId
        dataGroupModel.sendStatus = 1
        dataGroupModel.blockOrderId = additionalDataGroupInputModel.blockOrderId

        dataGroupModel.additionalDataModels = convertToAdditionalData(additionalDataGroupInputModel.additionalDataModels)

        JJADatabaseAttendanceManager.getSingleton(activity).updateAdditionalDataGroup(dataGroupModel, true, dataGroupModel.blockOrderId)
        updateAdditionalDataWithin(dataGroupModel, true, object : UpdateAdditionalDataListener {
            override val context: Context? get() {
                return activity
            }

            override fun onUpdateFinished() {

                val groupModelIterator = listAdditionalInputWithInModel.iterator()
                while (groupModelIterator.hasNext()) {
                    val groupModel = groupModelIterator.next()
                    if (groupModel.id == additionalDataGroupInputModel.id) {
                        groupModelIterator.remove()
                    }
                }
                val datagroupModelIterator = listAdditionalDataWithInModel!!.iterator()
                while (datagroupModelIterator.hasNext()) {
                    val dataGroupModel = datagroupModelIterator.next()
                    if (dataGroupModel.id == additionalDataGroupInputModel.id) {
                        datagroupModelIterator.remove()
                    }
                }
                activity.additionalContainerLayout.refreshView()
                startService()
            }
        })
    }

    /**
     * The update keeps the group's existing blockOrderId and error flag. When it completes, the
     * within data is reloaded and a start-service broadcast is sent.
     */
    private fun updateDatabaseWithin(additionalDataGroupInputModel: JJAAdditionalDataGroupInputModel) {
        val dataGroupModel = JJAAdditionalDataGroupModel()
        dataGroupModel.id = additionalDataGroupInputModel.id
        dataGroupModel.orderId = additionalDataGroupInputModel.orderId
        dataGroupModel.sendStatus = 1
        dataGroupModel.blockOrderId = additionalDataGroupInputModel.blockOrderId
        dataGroupModel.additionalDataModels = convertToAdditionalData(additionalDataGroupInputModel.additionalDataModels)
        dataGroupModel.isError = additionalDataGroupInputModel.isError

        updateAdditionalDataWithin(dataGroupModel, false, object : UpdateAdditionalDataListener {
            override val context: Context? get() {
                return activity
            }

            override fun onUpdateFinished() {
                loadAdditionalWithin(true)
            }
        })
    }

    /**
     * A newer update cancels one that is still running, so only the latest task is kept and
     * executed.
     */
    private fun updateAdditionalDataWithin(dataGroupModel: JJAAdditionalDataGroupModel, isDelete: Boolean, listener: UpdateAdditionalDataListener) {
        if (updateAdditionalDataWithinAsyncTask != null) {
            if (updateAdditionalDataWithinAsyncTask!!.status == AsyncTask.Status.RUNNING) {
                updateAdditionalDataWithinAsyncTask!!.cancel(true)
            }
            updateAdditionalDataWithinAsyncTask = null
        }

        updateAdditionalDataWithinAsyncTask = AdditionalDataTask.UpdateDataWithin(dataGroupModel, isDelete, listener)
        if (updateAdditionalDataWithinAsyncTask != null) updateAdditionalDataWithinAsyncTask!!.execute()
    }

    /**
     * First, from each item's groupList, removes entries whose first item is deleted, which
     * changes the argument lists. Then maps each group's component1, component2, component3 and
     * component5 to the id, orderId, sendStatus and items of a new input group.
     */
    internal fun convertGroupDataToGroupInput(listAdditionalGroupModel: List<JJAAdditionalDataGroupModel>): MutableList<JJAAdditionalDataGroupInputModel> {

        for (dataGroupModel in listAdditionalGroupModel) {
            for (dataModel in dataGroupModel.additionalDataModels) {
                val iterator = dataModel.groupList.iterator()
                while (iterator.hasNext()) {
                    val groupModel = iterator.next()
                    // An entry counts as deleted when its first item is. An entry with no items
                    // stays.
                    if (groupModel.additionalDataModels.size > 0 && groupModel.additionalDataModels[0].isDelete) {
                        iterator.remove()
                    }
                }
            }
        }

        val listAdditionalInputGroupModel = ArrayList<JJAAdditionalDataGroupInputModel>()

        for (dataGroupModel in listAdditionalGroupModel) {
            val id = dataGroupModel.component1()
            val parentOrderId = dataGroupModel.component2()
            val sendStatus = dataGroupModel.component3()
            val listDataModel = dataGroupModel.component5()
            val inputGroupModel = JJAAdditionalDataGroupInputModel()
            inputGroupModel.id = id
            inputGroupModel.sendStatus = sendStatus
            inputGroupModel.orderId = parentOrderId
            inputGroupModel.additionalDataModels = convertListDataToListInput(listDataModel)
            listAdditionalInputGroupModel.add(inputGroupModel)
        }
        return listAdditionalInputGroupModel
    }

    /**
     * Unlike convertToAdditionalInput, this keeps deleted rows.
     */
    private fun convertListDataToListInput(listDataModel: List<JJAAdditionalDataModel>): MutableList<JJUAdditionalInputModel> {
        val list = ArrayList<JJUAdditionalInputModel>()

        for (dataModel in listDataModel) {
            list.add(dataModel.generateInputModel(dataModel.id))
        }

        return list
    }

    /**
     * Fetches the template again and passes the input to the listener only if an item with the
     * same id still exists; otherwise it shows 'data not found'. With additional info turned off,
     * nothing is called.
     */
    fun reloadAdditionalData(inputModel: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener?) {

        loadDataAdditionalInputFromServer(object : JJAAdditionalInputLoadListener {
            override fun onLoadSuccess(additionalInputModels: List<JJUAdditionalInputModel>) {
                if (additionalInputModels.size != 0) {
                    var exist = false
                    for (additionalInputModel in additionalInputModels) {
                        if (additionalInputModel.id == inputModel.id) {
                            exist = true
                            break
                        }
                    }
                    if (exist && listener != null) {
                        listener.onSuccessReload(inputModel)
                        return
                    }
                    activity.showError(activity.getString(R.string.error_data_not_found))
                } else {
                    activity.showError(activity.getString(R.string.error_data_not_found))
                }
            }

            override fun onLoadFailed(message: String) {
                activity.showError(message)
                loadData()
            }

        })
    }

    /**
     * Sends the 'action_start_service' local broadcast after local writes.
     */
    private fun startService() {
        val intent = Intent("action_start_service")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    /**
     * Manager view and fallback path: fetches the check-in, within and checkout data for the
     * attendance. With isNeedLoad, the local load renders the data afterwards; without it, the
     * results are shown directly. It is skipped when additional info is off or the screen is
     * finishing.
     */
    private fun loadEmployeeAdditionalData(isNeedLoad: Boolean) {
        if (!JJUJojoSharePreference.getDataBoolean("is_have_additional_info") || activity.isFinishing) {
            return
        }

        activity.showLoading()

        JJAAttendanceConnectionManager.requestGetAdditionalDataEmployee(
                model.attendanceLocalId
                ,
                isNeedLoad,
                object : JJALoadAdditionalData {
                    override fun onRequestSuccess(message: String,
                                                  listCheckInData: List<JJAAdditionalDataModel>,
                                                  listWithinData: List<JJAAdditionalDataGroupModel>,
                                                  listCheckOutData: List<JJAAdditionalDataModel>) {
                        activity.dismissLoading()
                        // Marks the server load as done. finishLoadData stops asking again, and
                        // isValidWithinData moves on to its mandatory-field check.
                        isWasLoadDataFromServer = true

                        listAdditionalInputCheckInModel.clear()
                        listAdditionalInputCheckInModel.addAll(convertToAdditionalInput(listCheckInData))

                        listAdditionalInputWithInModel.clear()
                        listAdditionalInputWithInModel.addAll(convertGroupDataToGroupInput(listWithinData))

                        copyAdditionalInputChekedOut(listCheckOutData)

                        // Saved data is read back from the local database, otherwise it is shown directly
                        if (isNeedLoad) {
                            loadData()
                        } else {
                            showDataCheckIn()
                            showDataCheckOut()
                            showWithinData()
                        }
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }
                })

    }

    /**
     * A null list skips the insert, but the checkout data is still read back.
     */
    private fun insertCheckOutToDatabase(listAdditionalDataModelsCheckout: List<JJAAdditionalDataModel>?) {
        if (listAdditionalDataModelsCheckout != null)
            JJADatabaseAttendanceManager.getSingleton(activity).insertMultipleAdditionalData(listAdditionalDataModelsCheckout, model.attendanceLocalId, 0, 0, false, Date().time)

        loadCheckOutAdditionalData()
    }

    /**
     * Employee view only. It replaces the list with the stored 'type_checkout' rows. The input
     * list is rebuilt only when rows exist, so an empty result keeps the old inputs.
     */
    private fun loadCheckOutAdditionalData() {
        if (!isShowAsManager) {
            listAdditionalDataCheckOutModel = JJADatabaseAttendanceManager.getSingleton(activity).getAdditionalDataModels(model.attendanceLocalId, "type_checkout", 0, 0, 0)
            if (listAdditionalDataCheckOutModel!!.size > 0) {
                copyAdditionalInputChekedOut(listAdditionalDataCheckOutModel!!)
            }
        }
    }

    /**
     * Reloads only the within groups through AdditionalDataTask.LoadDataWithin. isNeedFinish adds
     * the start-service broadcast, which is used after saves and updates.
     */
    private fun loadAdditionalWithin(isNeedFinish: Boolean) {
        AdditionalDataTask.LoadDataWithin(model.attendanceLocalId, object : LoadAdditionalDataListener {
            override val context: Context? get() {
                return activity
            }

            override fun onLoadFinished(listCheckInData: List<JJUAdditionalInputModel>?, listGroupWithinData: List<JJAAdditionalDataGroupInputModel>?, checkOutModels: List<JJUAdditionalInputModel>?) {

                if (listGroupWithinData != null) {
                    listAdditionalInputWithInModel.clear()
                    listAdditionalInputWithInModel.addAll(listGroupWithinData)
                }

                showWithinData()
                if (isNeedFinish) {
                    startService()
                }
            }
        }).execute()
    }

    /**
     * Check-in counterpart of loadCheckOutAdditionalData, for 'type_checkin' rows.
     */
    private fun loadCheckInAdditionalData() {
        if (!isShowAsManager) {
            listAdditionalDataCheckInModel = JJADatabaseAttendanceManager.getSingleton(activity).getAdditionalDataModels(model.attendanceLocalId, "type_checkin", 0, 0, 0)
            if (listAdditionalDataCheckInModel!!.size > 0) {
                copyAdditionalInputCheckIn(listAdditionalDataCheckInModel!!)
            }
        }
    }

    /**
     * Reads all three stored lists through AdditionalDataTask.Load. The manager view never uses
     * the local store, so nothing happens there.
     */
    internal fun loadData() {
        if (!isShowAsManager) {
            AdditionalDataTask.Load(model.attendanceLocalId, additionalDataListener).execute()
        }
    }

    /**
     * Worked trace: a project attendance opened with nothing stored has empty lists, so the first
     * pass calls loadEmployeeAdditionalData(true). Its success sets isWasLoadDataFromServer and
     * calls loadData, and this second pass renders without another request. Check-in and within
     * data render in both passes, and checkout data only once a checkout exists.
     */
    private fun finishLoadData() {
        if (!isWasLoadDataFromServer) {
            // One empty list out of the three is enough to ask the server, but only for project
            // attendances.
            if (listAdditionalInputCheckInModel.size == 0 || listAdditionalInputCheckOutModel.size == 0 || listAdditionalInputWithInModel.size == 0) {
                if (model.attendanceProjectId != 0L) {
                    loadEmployeeAdditionalData(true)
                }
            }
        }

        showDataCheckIn()
        if (model.attendanceCheckOutModel != null) {
            showDataCheckOut()
        } else {
            showHeaderAdditionalDataCheckOut(false)
        }
        showWithinData()
        isLoadDataFromLocalCache = false

    }

    private fun showHeaderAdditionalDataCheckOut(isAvailable: Boolean) {
        if (isAvailable) {
            activity.headerAdditionalDataCheckOut.setVisibility(View.VISIBLE)
        } else {
            activity.headerAdditionalDataCheckOut.setVisibility(View.GONE)
        }
    }

    /**
     * Within groups are editable only before checkout. For an attendance with
     * ERROR_CODE_WITHIN_CHECK_IN, the stored error code is worked out again: 0 once no group is in
     * error, otherwise the code stays. For an open attendance in employee view, the add button and
     * header need a project, a non-empty template and the preference.
     */
    internal fun showWithinData() {
        if (isHaveCheckOutData)
            activity.setUpDataAdditionalDataWithin(listAdditionalInputWithInModel, false, additionalInputWithinListener)
        else
            activity.setUpDataAdditionalDataWithin(listAdditionalInputWithInModel, true, additionalInputWithinListener)


        if (model.errorCode == JJAConstant.ERROR_CODE_WITHIN_CHECK_IN) {
            val errorList = ArrayList<Boolean>()
            for (groupInput in listAdditionalInputWithInModel) {
                errorList.add(groupInput.isError)
            }
            // errorList holds each group's isError, and any true value keeps the error code.
            if (!errorList.contains(true)) {
                JJADatabaseAttendanceManager.getSingleton(activity).updateAttendanceWithLocalId(model.attendanceLocalId, 0)
            } else {
                JJADatabaseAttendanceManager.getSingleton(activity).updateAttendanceWithLocalId(model.attendanceLocalId, JJAConstant.ERROR_CODE_WITHIN_CHECK_IN)
            }
        }

        if (listAdditionalInputWithInModel.size > 0 && JJUJojoSharePreference.getDataBoolean("is_have_additional_info")) {
            activity.additionalContainerLayout.setVisibility(View.VISIBLE)
            activity.headerAdditionalDataWithinCheckIn.setVisibility(View.VISIBLE)
        } else {

            activity.additionalContainerLayout.setVisibility(View.GONE)
            activity.headerAdditionalDataWithinCheckIn.setVisibility(View.GONE)
        }

        if (model.attendanceCheckOutModel == null && !isShowAsManager) {
            if (model.attendanceProjectId != 0L && listDataInputModel.size != 0 && JJUJojoSharePreference.getDataBoolean("is_have_additional_info")) {
                activity.headerAdditionalDataWithinCheckIn.setVisibility(View.VISIBLE)
                activity.addWithinDataLayout.setVisibility(View.VISIBLE)
                hideHistoryLayout(false)
            } else {
                activity.headerAdditionalDataWithinCheckIn.setVisibility(View.GONE)
                activity.addWithinDataLayout.setVisibility(View.GONE)
                hideHistoryLayout(true)
            }
        }
    }

    /**
     * Before checkout, or when there is a within-check-in error, setupUiWithin decides. After a
     * normal checkout, 'add more' is always hidden.
     */
    private fun hideAddMoreData(isNeedHide: Boolean) {
        if (model.attendanceCheckOutModel == null) {
            setupUiWithin(isNeedHide)
        } else {
            if (model.errorCode == JJAConstant.ERROR_CODE_WITHIN_CHECK_IN) {
                setupUiWithin(isNeedHide)
            } else {
                activity.addWithinDataLayout.setVisibility(View.GONE)
            }
        }

    }

    /**
     * The manager view never shows 'add more'.
     */
    private fun setupUiWithin(isNeedHide: Boolean) {
        if (isShowAsManager) {
            activity.addWithinDataLayout.setVisibility(View.GONE)
        } else {
            if (isNeedHide) {
                activity.addWithinDataLayout.setVisibility(View.GONE)
            } else {
                activity.addWithinDataLayout.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Hiding always takes effect. Showing happens only with 'show_history' or before a checkout
     * from this screen; otherwise the current visibility stays.
     */
    private fun hideHistoryLayout(isNeedHide: Boolean) {
        if (isNeedHide) {
            activity.layoutHistoryButton.setVisibility(View.GONE)
        } else {
            if (isHaveKeyShowHistroy() || !isCheckout)
                activity.layoutHistoryButton.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The sections show only when there are fields and the preference is on. The 'not sent' notice
     * shows when any checkout data row returns 1 from component22().
     */
    internal fun showDataCheckOut() {
        val currencyCode = if (::currencyModel.isInitialized) currencyModel.currencyCode else ""
        activity.setUpDataAdditionalInputContainerCheckOut(listAdditionalInputCheckOutModel, currencyCode, false)

        if (listAdditionalInputCheckOutModel.size > 0 && JJUJojoSharePreference.getDataBoolean("is_have_additional_info")) {
            activity.additionalInputContainerLinearLayoutCheckOut.setVisibility(View.VISIBLE)
            activity.containerAdditionalDataCheckOutLayout.setVisibility(View.VISIBLE)
            activity.headerAdditionalDataCheckOut.setVisibility(View.VISIBLE)
        } else {
            activity.additionalInputContainerLinearLayoutCheckOut.setVisibility(View.GONE)
            activity.containerAdditionalDataCheckOutLayout.setVisibility(View.GONE)
            activity.headerAdditionalDataCheckOut.setVisibility(View.GONE)
        }

        if (isSendAllAdditionalData(listAdditionalDataCheckOutModel!!)) {
            activity.additionalDataCheckOutSendStatusTextView.setVisibility(View.GONE)
        } else {
            activity.additionalDataCheckOutSendStatusTextView.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Check-in counterpart of showDataCheckOut, with the same currency fallback and the same
     * send-status rule over the check-in rows.
     */
    internal fun showDataCheckIn() {
        val currencyCode = if (::currencyModel.isInitialized) currencyModel.currencyCode else ""

        activity.setUpDataAdditionalInputContainerCheckIn(listAdditionalInputCheckInModel, currencyCode, false)
        if (listAdditionalInputCheckInModel.size > 0 && JJUJojoSharePreference.getDataBoolean("is_have_additional_info")) {
            activity.additionalInputContainerLinearLayoutCheckIn.setVisibility(View.VISIBLE)
            activity.containerAdditionalDataCheckInLayout.setVisibility(View.VISIBLE)
            activity.headerAdditionalDataCheckIn.setVisibility(View.VISIBLE)
        } else {
            activity.additionalInputContainerLinearLayoutCheckIn.setVisibility(View.GONE)
            activity.containerAdditionalDataCheckInLayout.setVisibility(View.GONE)
            activity.headerAdditionalDataCheckIn.setVisibility(View.GONE)
        }

        if (isSendAllAdditionalData(listAdditionalDataCheckInModel!!)) {
            activity.additionalDataCheckinSendStatusTextView.setVisibility(View.GONE)
        } else {
            activity.additionalDataCheckinSendStatusTextView.setVisibility(View.VISIBLE)
        }
    }

    private fun hideCheckOutDescription(isNeedHide: Boolean) {
        if (isNeedHide) {
            activity.checkoutDescriptionTextView.setVisibility(View.GONE)
            activity.headerCheckOutDescription.setVisibility(View.GONE)
        } else {
            activity.checkoutDescriptionTextView.setVisibility(View.VISIBLE)
            activity.headerCheckOutDescription.setVisibility(View.VISIBLE)
        }
    }

    /**
     * An empty list counts as all sent, so the notice stays hidden.
     */
    private fun isSendAllAdditionalData(listData: List<JJAAdditionalDataModel>): Boolean {
        for (dataModel in listData) {
            if (dataModel.component22() == 1) {
                return false
            }
        }
        return true
    }

    private fun showAllData() {
        showDataCheckIn()
        showDataCheckOut()
        showWithinData()
    }

    private fun hideCheckInDetail() {
        activity.titleWorkingHoursLayout.setVisibility(View.GONE)
        activity.detailWorkingHoursLayout.setVisibility(View.GONE)
        activity.titlelDescriptionLayout.setVisibility(View.GONE)
        activity.descriptionTextView.setVisibility(View.GONE)
    }

    /**
     * After a checkout from this screen, the caller gets RESULT_CODE_RELOAD.
     */
    fun onBackPressed() {
        if (isCheckout) {
            activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
        }
        activity.finish()
    }

    /**
     * Updates the stored record whose local id matches: the check-in photo by default, or the
     * checkout photo when 'retake_photo_checkout' is true. The record goes back to sendStatus 1
     * and error code 0, and the model and UI are refreshed. The start-service broadcast is sent,
     * and the warning uses REQUEST_CODE_SUCCESS_UPDATE_PHOTO, which warningOnChooseOkay answers by
     * closing with a reload result.
     */
    private fun saveRetakePhoto(fileImageUrl: String) {
        if (!activity.getIntent().getBooleanExtra("retake_photo_checkout", false)) {
            for (attendanceModel in JJADatabaseAttendanceManager.getSingleton(activity).listRetakePhoto) {
                if (attendanceModel.attendanceLocalId == model.attendanceLocalId) {
                    attendanceModel.attendanceImageUrl = fileImageUrl
                    attendanceModel.attendanceSendStatus = 1
                    attendanceModel.errorCode = 0
                    JJADatabaseAttendanceManager.getSingleton(activity).updateAttendance(attendanceModel, fileImageUrl)
                    model = attendanceModel
                    setUpModelToUI()
                    val intent = Intent("action_start_service")
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                    activity.showWarning(activity.getString(R.string.succes_update_photo_title),
                            activity.getString(R.string.succes_update_photo_message),
                            REQUEST_CODE_SUCCESS_UPDATE_PHOTO)
                }
            }
        } else {
            for (checkOutModel in JJADatabaseCheckOutManager.getSingleton(activity).getListRetakePhotoCheckOut()) {
                if (checkOutModel.localId == model.attendanceLocalId) {
                    checkOutModel.imageUrl = fileImageUrl
                    checkOutModel.sendStatus = 1
                    checkOutModel.errorCode = 0
                    JJADatabaseCheckOutManager.getSingleton(activity).updateCheckOutImageUrl(checkOutModel, fileImageUrl)
                    model.attendanceCheckOutModel = checkOutModel
                    setUpModelToUI()
                    val intent = Intent("action_start_service")
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                    activity.showWarning(
                            activity.getString(R.string.succes_update_photo_title),
                            activity.getString(R.string.succes_update_photo_message),
                            REQUEST_CODE_SUCCESS_UPDATE_PHOTO
                    )
                }
            }
        }
    }

    /**
     * Opens the camera with the front camera and gallery options. onActivityResult uses only the
     * first path it returns.
     */
    private fun startTakePhoto() {
        isRetakePhoto = true
        val intent = Intent(activity, JJUCameraActivity::class.java)
        intent.putExtra("is_disable_ocr", true)
        intent.putExtra("is_show_galery", true)
        intent.putExtra("is_multiple_image", true)
        intent.putExtra("is_show_bank_receipt", true)
        intent.putExtra("is_front_camera", true)

        activity.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
    }

    /**
     * Camera: a success saves the first path, and any other result of a retake closes the screen.
     * Additional-data editor: the result REQUEST_CODE_ADDITIONAL_DATA_ADD applies the returned
     * group. Checkout screen: any result other than RESULT_CODE_CHECKOUT_SUCCESS resets the
     * slider, and a success reloads the returned model and its data and hides history.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == RESULT_CODE_CAMERA) {
            if (!isRetakePhoto) return

            if (data != null && data.hasExtra("FilePaths")) {
                val fileImageUrl = data.getStringArrayListExtra("FilePaths")!![0]
                saveRetakePhoto(fileImageUrl)
            }

        } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            if (!isRetakePhoto) return
            activity.finish()
        } else if (requestCode == REQUEST_CODE_ADDITIONAL_DATA_UPDATE && resultCode == REQUEST_CODE_ADDITIONAL_DATA_ADD) {
            if (data != null) {
                val addtionalModel = data.getParcelableExtra<JJAAdditionalDataGroupInputModel>("Data")!!
                updateAdditionalInfoWithin(addtionalModel)
            }

        } else if (requestCode == REQUEST_CODE_CHECKOUT) {
            if (resultCode != RESULT_CODE_CHECKOUT_SUCCESS) {
                isCheckout = false
                resetBarToCheckInState()
            } else {
                if (data != null) {
                    if (data.hasExtra("Data")) {
                        model = data.getParcelableExtra<JJAAttendanceModel>("Data")!!
                        setUpModelToUI()
                        if (model != null) {
                            loadAdditionalData()
                        }
                    }
                }
                hideHistoryLayout(true)
            }

        }
    }

    /**
     * REQUEST_CODE_RELOAD_ADDITIONAL_DATA retries the template load. Every other code, such as the
     * photo-update success, closes the screen with RESULT_CODE_RELOAD.
     */
    fun warningOnChooseOkay(requestCode: Int) {
        if (requestCode == REQUEST_CODE_RELOAD_ADDITIONAL_DATA) {
            loadDataWithinFromserver()
        } else {
            activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
            activity.finish()
        }
    }

    /**
     * Moves the thumb back to drawablePadding over 500 ms and re-enables the slider. Every refused
     * or cancelled checkout goes through here.
     */
    private fun resetBarToCheckInState() {
        val delta = drawablePadding
        val animation = ObjectAnimator.ofInt(activity.seekbar, "progress", delta)
        animation.duration = 500
        animation.interpolator = DecelerateInterpolator()
        animation.start()
        enableSliderSeekbar = true
        activity.seekbar.setEnabled(enableSliderSeekbar)

        activity.seekbar.setThumb(activity.getResources().getDrawable(R.drawable.ic_checkin))
        activity.seekbarTitleTextView.setText(activity.getResources().getString(R.string.checkin_title))

        activity.attendanceCheckoutTextView.setTextColor(activity.getResources().getColor(R.color.gray))
        activity.attendanceWorkingTextView.setTextColor(activity.getResources().getColor(R.color.light_gray))
    }

    /**
     * Worked example: a thumb drawable 150 px wide gives a thumbWidth of 50, so a percentage size
     * of 5000. On a 1080 px screen, 1080 × 0.8333 ≈ 900, and 5000 / 900 ≈ 5.56 rounds to 6. The
     * thumb starts at progress 6, and a finished checkout sits at 94.
     */
    private fun setUpCheckoutSeekbar() {
        activity.attendanceCheckoutTextView.setTextColor(activity.getResources().getColor(R.color.light_gray))
        activity.attendanceWorkingTextView.setTextColor(activity.getResources().getColor(R.color.gray))
        activity.seekbarTitleTextView.setText(activity.getResources().getString(R.string.checkin_title))
        val display = activity.getWindowManager().getDefaultDisplay()
        val screenWidth = display.getWidth().toDouble()
        val checkIn = activity.getResources().getDrawable(R.drawable.ic_checkin)
        val thumbHeight = checkIn.getIntrinsicHeight()
        val thumbWidth = checkIn.getIntrinsicWidth() / 3
        // Thumb size as a percentage of the seek bar, which spans about 5/6 of the screen width
        val thumbPercentageSize = (thumbWidth * 100).toDouble()
        val padding = Math.round(thumbPercentageSize / (screenWidth * 0.8333333333333334)).toInt()
        drawablePadding = padding
        activity.seekbar.setProgress(padding)
    }

    /**
     * The request and result codes must match those used by the screens started here and by
     * showWarning. The INPUT_TYPE values go to both the server request and the local store to pick
     * within-check-in or check-out fields.
     */
    companion object {
        private val REQUEST_CODE_TAKE_PHOTO = 33
        private val RESULT_CODE_CAMERA = 102
        private val REQUEST_CODE_ADDITIONAL_DATA_UPDATE = 34
        private val REQUEST_CODE_ADDITIONAL_DATA_ADD = 112

        private val REQUEST_CODE_LOCATION_PERMISSION = 22
        private val REQUEST_CODE_ENABLE_MY_LOCATION = 31
        private var REQUEST_CODE_SUCCESS_UPDATE_PHOTO = 101
        private var REQUEST_CODE_RELOAD_ADDITIONAL_DATA = 102
        private val REQUEST_CODE_CHECKOUT = 46
        private val RESULT_CODE_CHECKOUT_SUCCESS = 118

        private val INPUT_TYPE_WITHIN_CHECKIN = 2
        private val INPUT_TYPE_CHECKOUT = 3
    }
}
