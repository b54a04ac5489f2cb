/*
 * Runs the attendance check-in and check-out screen for JJAAttendanceActivity. It opens the legacy
 * camera into the activity's preview surface and captures, crops and rotates a photo. It tracks
 * the device location through the fused location client, shows it on the map and turns it into an
 * address with Geocoder. It then validates and saves the attendance or check-out record and its
 * additional input data to the local database, and broadcasts a request to start syncing. Shared
 * fields such as the photo path, coordinates, address, chosen project and working hours carry
 * state between these steps, and flags like isHavePhoto, isCaptured and isDetailShown decide what
 * the main button does next. The activity forwards its lifecycle, click, permission and
 * activity-result callbacks here, and onResume must run before onPause because the timer is
 * created there.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.hardware.Camera
import android.hardware.fingerprint.FingerprintManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import android.view.SurfaceHolder
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.face.FaceDetector
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.Utilities.JJAFeatureManager
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoattendancelib.Utilities.JJAHelper
import com.synodex.jojoattendancelib.Utilities.SafeFaceDetector
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceAnalitycManager
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputLoadListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputRequestListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAttendanceProjectPickerListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAIsOnVenueListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAManipulatedDataListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseCheckOutManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseProjectManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJACheckOutModel
import com.synodex.jojoattendancelib.model.JJAProjectModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceActivity
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceProjectPickerActivity
import com.synodex.jojoattendancelib.screen.activity.JJAWorkingHoursPickerActivity
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUPickerDataHolder
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog
import com.synodex.jojoutilitieslib.utilities.JJUConstant
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader

import io.sentry.Sentry

import java.io.IOException
import java.io.Serializable
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

/**
 * Holds the screen logic while the activity owns the views and dialogs; the controller reads and
 * writes those views directly through the activity reference.
 */
class JJAAttendanceController(internal val activity: JJAAttendanceActivity) {

    /**
     * The open camera, or null once stopPreviewFreeCamera has released it; the uses in this class
     * test it for null before calling into it.
     */
    private var camera: Camera? = null
    /**
     * Sensor orientation in degrees, read from CameraInfo in updateCameraSize and reused by the
     * picture callback to pick the crop axis and the rotation.
     */
    private var orientation: Int = 0

    private var fingerprintManager: FingerprintManager? = null

    /**
     * Created in onResume and cancelled in onPause; because it is lateinit, calling onPause before
     * any onResume throws UninitializedPropertyAccessException.
     */
    private lateinit var timer: Timer

    /**
     * High-accuracy request with a 100 ms interval, used only to build the LocationSettingsRequest
     * in onMyLocationButtonClick; no location updates are subscribed with it.
     */
    private val mLocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 100
    }

    /**
     * Latitude and longitude both at 0.0 stand for "no location": checkInValidation and
     * checkOutValidation refuse to submit in that case and show the not-found error instead.
     */
    private var latitude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()
    /**
     * True while takePicture is in flight, so a second tap before the picture callback runs does
     * not start another capture.
     */
    private var isCapturing: Boolean = false
    /**
     * Set when the preview starts; capturePhoto takes no picture unless it is true, and the
     * picture callback clears it.
     */
    private var isStartPreview: Boolean = false
    /**
     * Starts true, meaning the screen is ready to capture; it turns false once a photo is taken
     * and true again on re-capture, and startPreviewCamera only starts the preview while it is
     * true.
     */
    private var isCaptured: Boolean = true
    /**
     * Address shown in the location label, filled by the geocoder thread or by the venue check
     * response, and saved with the attendance or check-out record.
     */
    private var currentAddress: String = ""
    /**
     * Local path of the saved photo; it stays empty until a capture succeeds, and submitCheckout
     * then falls back to the attendance's existing image URL.
     */
    private var filePath: String = ""
    private val tagProject: String = ""
    /**
     * Project list handed to the picker activity through JJUPickerDataHolder; loadProject refills
     * it before each pick.
     */
    private val listTagModel: MutableList<JJUPickerModel> = ArrayList()

    /**
     * Currently selected project; a helperId of 0 counts as "none" in isValidProject, and its
     * helperId is the project sent when loading additional inputs.
     */
    internal var tagModel: JJUPickerModel = JJUPickerModel()
    /**
     * Set by loadDataFromIntent: true when the intent carries an attendance that is not an
     * additional check-in resubmission.
     */
    private var isCheckout: Boolean = false
    /**
     * When true the main button submits instead of capturing; it is set after a capture, when a
     * stored S3 photo is reused, or when check-out needs no photo.
     */
    private var isHavePhoto: Boolean = false
    /**
     * True when check-out is allowed without a photo; it also skips the face-detection requirement
     * in onClickAction.
     */
    private var isCheckoutNotWithPhoto: Boolean = false

    /**
     * Working-hours choice; its code is saved as divisionOfTime on check-in and its name is shown
     * in the working-hours label.
     */
    private var workingHours: JJUPickerModel = JJUPickerModel()

    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
    private val settingClient: SettingsClient = LocationServices.getSettingsClient(activity)

    /**
     * Passed to JJAHelper.detectMockLocationApplication; in strict mode a non-empty list blocks
     * submission and its entries are listed in the error message.
     */
    private val fakeLocationAppsList: MutableList<String> = ArrayList()
    private var isLastLocation: Boolean = false
    /**
     * Result of the last server venue check; onClickAction uses it to skip asking the server
     * again.
     */
    private var isLocationOnVenue: Boolean = false

    /**
     * Set only at the end of the show and hide animations, so during the 200 ms animation it still
     * holds the previous state.
     */
    private var isDetailShown: Boolean = false
    /**
     * Written as a side effect of the frontCameraId getter and read by updateCameraSize to fetch
     * the matching CameraInfo.
     */
    private var isFrontCamera: Boolean = true

    /**
     * Attendance passed in the intent under "Data", or an empty model for a fresh check-in; its
     * local id links check-out and additional data rows.
     */
    private var attendanceModel: JJAAttendanceModel = JJAAttendanceModel()

    /**
     * Additional inputs shown in the container during check-in; they are replaced when a project
     * is picked and converted into listAdditionalDataModel on save.
     */
    private val listAdditionalInputModel: MutableList<JJUAdditionalInputModel> = ArrayList()
    /**
     * Rows built by addAdditionalDataToSavedModel and written to the database by
     * insertCheckInAdditionalDataToDatabase.
     */
    private val listAdditionalDataModel: MutableList<JJAAdditionalDataModel> = ArrayList()

    /**
     * Check-out inputs from the "additional_data" intent extra; submitCheckout converts them into
     * listAdditionalDataCheckOutModel.
     */
    private var listAdditionalInputCheckOutModel: MutableList<JJUAdditionalInputModel> = ArrayList()
    private var listAdditionalDataCheckOutModel: MutableList<JJAAdditionalDataModel> = ArrayList()

    /**
     * Stored check-in additional data rebuilt as inputs when resubmitting an additional check-in,
     * then merged with the server's input configuration.
     */
    private val checkInAdditionalData: ArrayList<JJUAdditionalInputModel> = ArrayList()
    /**
     * Currency of the current user's company, used to look up currencyModel.
     */
    val currency = JJUGlobalValue.getCurrentUser().company.companyCurrency

    /**
     * Its currencyCode is passed to every setUpDataAdditionalInputContainer call so that currency
     * inputs show the company currency.
     */
    protected var currencyModel =
        JJUCurrencyHelper.getCurrency(activity, currency)

    /**
     * When Jojoform is in use, a stored version_code at or below this value makes the project tap
     * show the update dialog instead of the picker.
     */
    private val versionCodeThreshold = 109

    /**
     * surfaceChanged restarts the preview with the new surface size, and surfaceDestroyed releases
     * the camera so it is not held while no surface exists.
     */
    private val surfaceHolderCallback = object : SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            if (camera != null) {
                try {
                    startPreviewCamera(holder)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }

        override fun surfaceCreated(holder: SurfaceHolder) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            stopPreviewFreeCamera()
        }
    }

    /**
     * Server time in milliseconds; 0 means it has not been fetched or was rejected, which makes
     * strict-mode validation fetch it before submitting.
     */
    private var serverTime: Long = 0

    /**
     * True when the last photo has at least one detected face, or when a stored photo is reused;
     * onClickAction requires it when "is_check_face" is on.
     */
    private var isDetectFace: Boolean = false

    /**
     * The container is set up first with the still-empty check-in list so the view exists before
     * loadDataFromIntent may redraw it with check-out or stored inputs.
     */
    init {
        activity.setUpDataAdditionalInputContainer(listAdditionalInputModel, currencyModel.currencyCode, true)

        // When the check-in detail preference is off, the notes and working-hours sections are
        // hidden.
        if (!JJUJojoSharePreference.getDataBoolean("is_need_attendance_checkin_detail")) { hideCheckInDetail() }

        loadDataFromIntent()

        serverTime = 0
        tagModel = JJUPickerModel()

        setDefaultWorkingHours()
        updateWorkingHoursTextView()

        // Registering the callback means the preview only starts once the surface has a size, in
        // surfaceChanged, rather than here.
        activity.cameraPreview.holder.addCallback(surfaceHolderCallback)
        // Starts an address lookup for the current coordinates on a background thread; the label
        // is refreshed again when it finishes.
        getLocationDetail()
        updateAddresTextView()
        updateProjectMandatoriView()

        //- Set TimeZone
        val wantedTimeZoneID: String
        // The device's default time zone ID, for example "Europe/London", is shown as-is and is
        // also saved on each record.
        val myTimeZone = TimeZone.getDefault()
        wantedTimeZoneID = myTimeZone.id
        activity.timeZoneTextView.setText(wantedTimeZoneID)
        // The check-out description box shows only when the preference requires it and the intent
        // is not an additional check-in resubmission, and then it is prefilled from the stored
        // check-out.
        if (JJUJojoSharePreference.getDataBoolean("is_need_checkout_description")) {
            if (attendanceModel.errorCode == JJAConstant.ERROR_CODE_ADDITIONAL_CHECK_IN) {
                activity.checkOutLayout.visibility = View.GONE
            } else {
                activity.checkOutLayout.visibility = View.VISIBLE
                activity.checkoutDescriptionEditText.setText(attendanceModel.attendanceCheckOutModel?.description)
            }
        } else activity.checkOutLayout.visibility = View.GONE

    }

    /**
     * Scans the cameras for one facing front and sets isFrontCamera as a side effect; when one is
     * found it returns the CAMERA_FACING_FRONT constant as the id rather than camIdx, and with no
     * front camera it returns 0.
     */
    private val frontCameraId: Int
        get() {
            val camInfo = Camera.CameraInfo()
            val cameraCount = Camera.getNumberOfCameras()
            for (camIdx in 0 until cameraCount) {
                Camera.getCameraInfo(camIdx, camInfo)
                if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    isFrontCamera = true
                    return Camera.CameraInfo.CAMERA_FACING_FRONT
                }
            }
            isFrontCamera = false
            return 0
        }

    /**
     * Offline mode: it enables cached coordinates when no fix exists, skips the server-time and
     * venue requests, and merges cached projects when there is no connection.
     */
    internal val isOfflineAdditionalInfo: Boolean
        get() = JJAFeatureManager.isOfflineMode()

    private val isNeedVenueVerification: Boolean
        get() = JJAFeatureManager.isOnVenue()

    private val isVenueRestricted: Boolean
        get() = JJAFeatureManager.isMustOnVenue()


    /**
     * Fails only when a project is mandatory and none is chosen (helperId 0), and it shows the
     * error itself, so callers just return.
     */
    private val isValidProject: Boolean
        get() {
            if (ishaveConfigProjectMandatori) {
                if (tagModel.helperId == 0L) {
                    activity.showError(activity.resources.getString(R.string.please_select_project))
                    return false
                }
            }
            return true
        }

    /**
     * Requires API 23 or later, the fingerprint permission, hardware and at least one enrolled
     * fingerprint; it also caches the manager in fingerprintManager, which onClickAction passes to
     * the scan dialog.
     */
    @get:TargetApi(Build.VERSION_CODES.M)
    private val isFingerPrintAvailable: Boolean
        get() {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                    fingerprintManager = activity.getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager
                    val manager = fingerprintManager ?: return false
                    return if (!manager.isHardwareDetected) {
                        false
                    } else {
                        manager.hasEnrolledFingerprints()
                    }
                }
            }
            return false
        }

    /**
     * Without a "Data" extra the screen stays a fresh check-in. With one,
     * ERROR_CODE_ADDITIONAL_CHECK_IN means the stored check-in's extra fields are resubmitted, and
     * any other code makes this a check-out.
     */
    private fun loadDataFromIntent() {
        // Alpha 0 hides the still image so the live preview behind it is visible until a photo
        // exists.
        activity.previewImageView.imageAlpha = 0

        if (activity.intent.hasExtra("Data")) {

            attendanceModel = activity.intent.getParcelableExtra<Parcelable>("Data") as JJAAttendanceModel

            if (attendanceModel.errorCode == JJAConstant.ERROR_CODE_ADDITIONAL_CHECK_IN) {
                isCheckout = false
                // Reads the check-in rows stored under this attendance's local id so the user can
                // correct and resubmit them.
                val listAdditionalDataCheckIn = JJADatabaseAttendanceManager.getSingleton(activity)
                    .getAdditionalDataModels(attendanceModel.attendanceLocalId, "type_checkin", 0, 0)

                JJAHelper.convertAdditionalInputCheckIn(checkInAdditionalData, listAdditionalDataCheckIn)
                loadDataProject(checkInAdditionalData, false, 1)

                activity.captureButton.setImageResource(R.drawable.ic_clock)
                activity.captureButton.setBackgroundResource(R.drawable.background_circle_orange_button)
                activity.captureTextView.text = activity.getString(R.string.check_in)

                activity.projectTittleTextView.text = attendanceModel.attendanceProjectName
                activity.workingHoursTextView.text = attendanceModel.divisionOfTime

                // A stored photo is reused only when it is an S3 URL; the photo and face flags are
                // then set so the main button submits without a new capture.
                if (JJUUIHelper.isS3Url(attendanceModel.attendanceImageUrl)) {
                    ImageLoader.getInstance().displayImage(attendanceModel.attendanceImageUrl, activity.previewImageView)
                    activity.previewImageView.imageAlpha = 255

                    if (camera != null) camera!!.stopPreview()

                    isHavePhoto = true
                    isDetectFace = true
                }

                showDetail()

            } else {
                isCheckout = true
                // Check-out inputs come from the intent; position 3 is passed through to the
                // additional input request for the check-out case.
                if (activity.intent.hasExtra("additional_data")) {
                    listAdditionalInputCheckOutModel = activity.intent.getParcelableArrayListExtra<JJUAdditionalInputModel>("additional_data") as MutableList<JJUAdditionalInputModel>
                    loadDataProject(listAdditionalInputCheckOutModel, true, 3)
                }
                activity.setUpUIForCheckout()

                activity.setUpDataAdditionalInputContainer(listAdditionalInputCheckOutModel, currencyModel.currencyCode, true)


                // When check-out needs no photo, the screen skips the camera step: the button
                // turns into the orange check-out action and the detail panel opens.
                if (!JJAFeatureManager.isHaveChckoutPhoto()) {
                    isHavePhoto = true
                    isCheckoutNotWithPhoto = true
                    activity.captureButton.setImageResource(R.drawable.ic_clock)
                    activity.captureButton.setBackgroundResource(R.drawable.background_circle_orange_button)
                    activity.captureTextView.text = activity.getString(R.string.check_out)

                    showDetail()
                }
            }
        }
    }

    /**
     * Points tagModel at the stored project so the server request uses that project id. On success
     * it merges the server configuration into the passed models in place; for check-in they are
     * appended to listAdditionalInputModel, and for check-out they are converted and appended to
     * listAdditionalDataCheckOutModel, before the matching list is redrawn.
     */
    private fun loadDataProject(additionalData: MutableList<JJUAdditionalInputModel>, isCheckout: Boolean, position: Int) {
        tagModel = JJUPickerModel(helperId = attendanceModel.attendanceProjectId)

        val additionalInputModel = ArrayList<JJUAdditionalInputModel>()
        loadDataAdditionalInputFromServer(object : JJAAdditionalInputLoadListener {
            override fun onLoadFailed(message: String) {
                activity.showError(message)
            }

            override fun onLoadSuccess(models: List<JJUAdditionalInputModel>) {
                additionalInputModel.clear()
                additionalInputModel.addAll(models)

                if (!isCheckout) listAdditionalInputModel.addAll(updateAdditionalInputMode(additionalData, additionalInputModel))
                else
                    listAdditionalDataCheckOutModel.addAll(convertToAdditionalData(updateAdditionalInputMode(additionalData, additionalInputModel)))

                activity.setUpDataAdditionalInputContainer(
                    if (!isCheckout) listAdditionalInputModel else listAdditionalInputCheckOutModel,
                    currencyModel.currencyCode, true)
            }
        }, position)
    }

    /**
     * The re-capture branch clears isHavePhoto before hideDetail so the camera is reopened, and
     * then onClickReCapture restarts the preview on it.
     */
    fun onClick(id: Int) {
        if (id == R.id.attendance_re_capture_button || id == R.id.attendance_re_capture_text_view) {
            isHavePhoto = false
            hideDetail()
            onClickReCapture()
        } else if (id == R.id.attendance_capture_button || id == R.id.complete_checkin_checkin_image_button) {
            onClickAction()
        } else if (id == R.id.attendance_more_detail_button || id == R.id.attendance_list_buttom_menu_add_leave_text_view) {
            onClickMoreDetail()
        } else if (id == R.id.attendance_hide_button) {
            hideDetail()
        } else if (id == R.id.toolbar_back_image_button) {
            activity.onBackPressed()
        } else if (id == R.id.attendance_image_project || id == R.id.attendance_tittle_project || id == R.id.attendance_layout_tag_porject || id == R.id.attendance_project_title) {
            validateUseJojoform()
        } else if (id == R.id.attendance_working_hours) {
            startWorkingHoursPicker()
        } else if (id == R.id.complete_checkin_close_image_view) {
            onClickCLoseOnboarding()
        }
    }

    /**
     * For example, with Jojoform on, a stored version_code of 109 shows the update dialog and 110
     * loads the project list; with Jojoform off the list always loads.
     */
    private fun validateUseJojoform() {
        val versionCode = JJUJojoSharePreference.getDataLong("version_code")
        if (JJAFeatureManager.isUseJojoform()) {
            if (versionCode <= versionCodeThreshold) {
                // show dialog
                showDialog()
            } else {
                // continue logic
                loadProject()
            }
        } else {
            loadProject()
        }
    }

    /**
     * Non-cancelable warning that blocks the project picker; the user must update the app to pick
     * a project.
     */
    private fun showDialog() {
        val dialog = JJUWarningAlertDialog(activity)
        dialog.setTitle(activity.getString(R.string.warning))
        dialog.setMessage(activity.getString(R.string.need_update_version))
        dialog.setListener(null, 0)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * A fresh Timer is made on each resume because a cancelled java.util.Timer cannot schedule
     * again; the task refreshes the address label every second on the UI thread.
     */
    fun onResume() {
        val timerTask = object : TimerTask() {
            override fun run() {
                activity.runOnUiThread { updateAddresTextView() }
            }
        }
        timer = Timer()
        timer.scheduleAtFixedRate(timerTask, Date(), 1000)
    }

    fun onPause() {
        timer.cancel()
    }


    /**
     * Releasing the camera on stop frees it for other apps; onStart reopens it if no photo is
     * held.
     */
    fun onStop() {
        stopPreviewFreeCamera()
    }

    /**
     * Continues only when the helper reports the permissions as held; otherwise the same steps run
     * from onRequestPermissionsResult once they are granted. The camera opens only while no photo
     * is held and the detail panel is closed.
     */
    fun onStart() {
        if (requestCameraPermission()) {
            if (!isHavePhoto && !isDetailShown) configureCamera()

            buildGoogleApiClient(true)
            configureCurrentLocation()
        }
    }

    /**
     * Called after a successful fingerprint scan and goes straight to submission.
     */
    fun onAuthorized() {
        submitAttendance()
    }

    /**
     * An empty result array means the dialog was cancelled, and any single denial fails the whole
     * request; for example [GRANTED, DENIED] does nothing. Only the camera request code, which
     * covers all four permissions, is acted on.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        var permissionsGranted = true
        // If request is cancelled, the result arrays are empty.
        if (grantResults.isEmpty()) {
            permissionsGranted = false
        }
        for (gr in grantResults) {
            if (gr == PackageManager.PERMISSION_DENIED) {
                permissionsGranted = false
                break
            }
        }

        if (requestCode == JJUConstant.REQUEST_CODE_PERMISSION_CAMERA && permissionsGranted) {
            buildGoogleApiClient(true)
            configureCurrentLocation()
            if (!isHavePhoto && !isDetailShown) configureCamera()
        }
    }

    /**
     * Asks the settings client whether location settings fit mLocationRequest, and reads the
     * location again only on success.
     */
    fun onMyLocationButtonClick() {
        val mLocationSettingsRequest = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest).build()
        settingClient.checkLocationSettings(mLocationSettingsRequest).addOnSuccessListener(object : OnSuccessListener<LocationSettingsResponse> {
            override fun onSuccess(locationSettingsResponse: LocationSettingsResponse) {
                requestCurrentLocation()
            }
        })
    }

    /**
     * Reads the last known fused location. With no fix, it uses the cached coordinates only when
     * GPS is on and offline mode is enabled, otherwise 0,0, which makes the map show the not-found
     * label. With a fix, it caches the coordinates, moves the map and starts the address lookup.
     */
    private fun requestCurrentLocation() {
        fusedLocationClient.lastLocation.addOnCompleteListener(object : OnCompleteListener<Location> {
            override fun onComplete(task: Task<Location>) {
                // task.result throws if the task failed, so a failed task is left to the failure
                // listener.
                if (!task.isSuccessful) return
                val location = task.result
                // The mock-location check runs on each completed read, so the list is current
                // before the next validation.
                JJAHelper.detectMockLocationApplication(activity, fakeLocationAppsList)
                isLastLocation = false
                if (location == null) {

                    val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        if (isOfflineAdditionalInfo) {
                            latitude = JJUJojoSharePreference.getDataDouble("Latitude")
                            longitude = JJUJojoSharePreference.getDataDouble("Longitude")
                        } else {
                            latitude = 0.toDouble()
                            longitude = 0.toDouble()
                        }
                    } else {
                        latitude = 0.toDouble()
                        longitude = 0.toDouble()
                    }
                    onCameraChange(LatLng(latitude, longitude))
                } else {
                    val latitudeDouble = location.latitude
                    val longitudeDouble = location.longitude

                    // Cached so that a later offline read without a fix can fall back to the last
                    // known coordinates.
                    JJUJojoSharePreference.putDataDouble("Latitude", latitudeDouble)
                    JJUJojoSharePreference.putDataDouble("Longitude", longitudeDouble)

                    latitude = latitudeDouble
                    longitude = longitudeDouble
                    onCameraChange(LatLng(latitude, longitude))
                    getLocationDetail()
                }
            }
        }).addOnFailureListener(object : OnFailureListener {
            override fun onFailure(e: Exception) {
                activity.showError(activity.resources.getString(R.string.createattendance_dialogerror_failedconnecttolocationservice))
                Sentry.capture(e.message)
            }
        })

    }

    /**
     * Only the success check-in dialog code closes the screen, with RESULT_CODE_RELOAD so the
     * caller reloads its list.
     */
    fun warningOnChooseOkay(requestCode: Int) {
        if (requestCode == REQUEST_CODE_SUCCESS_CHECK_IN) {
            activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
            activity.finish()
        }
    }

    /**
     * Clears isLastLocation before submitting so checkInValidation does not ask the same
     * confirmation again.
     */
    fun confirmationOnChoose() {
        isLastLocation = false
        submitAttendance()
    }

    /**
     * Opens the developer options screen from the developer-options confirmation so the user can
     * turn them off.
     */
    fun confirmationOnChooseOpenDeveloperOption() {
        val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
        activity.startActivity(intent)
    }

    /**
     * Sizes the camera and preview layout before attaching the surface. The preview starts only
     * while isCaptured is true, so a surface change after a capture does not replace the frozen
     * photo with live video.
     */
    @Throws(IOException::class)
    private fun startPreviewCamera(holder: SurfaceHolder) {
        updateCameraSize()
        if (camera != null) camera!!.setPreviewDisplay(holder)

        if (isCaptured) {
            if (camera != null) camera!!.startPreview()
            isStartPreview = true
        }
    }

    /**
     * Returns when no camera is open. Otherwise it restarts the preview, hides the photo with
     * alpha 0 and resets the flags, and clears isDetectFace so the next photo must pass face
     * detection again.
     */
    private fun onClickReCapture() {
        if (camera == null)
            return

        if (camera != null) camera!!.startPreview()

        activity.previewImageView.imageAlpha = 0
        isCaptured = true
        isStartPreview = true
        isDetectFace = false
        activity.reCaptureButton.visibility = View.GONE
        activity.reCaptureTextView.visibility = View.GONE

        activity.captureTextView.setText(R.string.capture)
        activity.captureButton.setImageResource(R.drawable.ic_camera_large)
        activity.captureButton.setBackgroundResource(R.drawable.background_circle_green_button)


    }

    /**
     * With a photo: the face check comes first, unless check-out has no photo. If a fingerprint is
     * usable, an on-venue or unchecked location goes through the scan dialog and an off-venue one
     * through the server venue check. Without a fingerprint, on-venue check-outs validate directly
     * and everything else submits. Without a photo: an open detail panel closes and the preview
     * restarts, or a picture is taken when ready.
     */
    private fun onClickAction() {
        if (isHavePhoto) {

            if (!isCheckoutNotWithPhoto && JJUJojoSharePreference.getDataBoolean("is_check_face") && !isDetectFace) {
                activity.showError(activity.resources.getString(R.string.attendancescreen_dialogerror_facenotdetected))
                return
            }

            if (isFingerPrintAvailable) {
                if (isNeedVenueVerification) {

                    if (isLocationOnVenue) {
                        activity.showFingerPrintScanDialog(fingerprintManager)
                    } else {
                        submitAttendanceOnVenue()
                    }
                } else {
                    activity.showFingerPrintScanDialog(fingerprintManager)
                }

            } else {
                if (isNeedVenueVerification) {

                    if (isLocationOnVenue) {
                        if (isCheckout) checkOutValidation()
                        else submitAttendance()
                    } else {
                        submitAttendanceOnVenue()
                    }
                } else {
                    submitAttendance()
                }
            }
        } else {
            if (isDetailShown) {
                hideDetail()
                onClickReCapture()
            } else {
                if (isCaptured) {
                    capturePhoto()
                }
            }
        }
    }

    /**
     * Checks run in order: required description, container input validation, mock-location apps,
     * then in strict mode automatic time and the server time. When the server time is missing and
     * the app is online, loadServerTime runs and re-enters through submitAttendance once the time
     * is valid.
     */
    private fun checkOutValidation() {
        if (JJUJojoSharePreference.getDataBoolean("is_need_checkout_description") && activity.checkoutDescriptionEditText.text.toString().length == 0) {
            activity.showError(activity.getString(R.string.error_message_checkout_description))
            return
        }

        if (!activity.additionalInputContainerLinearLayout.validateInput()) return

        JJAHelper.detectMockLocationApplication(activity, fakeLocationAppsList)
        if (JJAFeatureManager.isStrictMode()) {
            // For example, two detected apps "a" and "b" yield the fake-apps message followed by a
            // blank line and "a\nb\n".
            if (fakeLocationAppsList.size > 0) {
                var fakeLocationAppInfo = ""
                for (fakeLocationApp in fakeLocationAppsList) {
                    fakeLocationAppInfo += fakeLocationApp + "\n"
                }
                activity.showError(activity.resources.getString(R.string.fake_apps_detected) + "\n\n" + fakeLocationAppInfo)
                return
            } else {
                val isManipulateTime: Boolean
                // AUTO_TIME sits in Settings.System up to API 16 and in Settings.Global after; a
                // value of 0, or a missing value defaulting to 0, means the clock is set by hand
                // and blocks submission.
                if (Build.VERSION.SDK_INT <= 16) {
                    isManipulateTime = Settings.System.getInt(activity.contentResolver, Settings.System.AUTO_TIME, 0) == 0
                } else {
                    isManipulateTime = Settings.Global.getInt(activity.contentResolver, Settings.Global.AUTO_TIME, 0) == 0
                }

                if (isManipulateTime) {
                    activity.showError(activity.resources.getString(R.string.error_manipulated_time))
                    return
                } else {
                    if (serverTime == 0L && !isOfflineAdditionalInfo) {
                        loadServerTime()
                        return
                    }
                }
            }
        }

        // Both coordinates at exactly 0.0 mean no fix was obtained, so nothing is saved.
        if (longitude == 0.0 && latitude == 0.0) {
            activity.showError(activity.resources.getString(R.string.not_found_location))
        } else {
            submitCheckout()
        }
    }


    /**
     * A panel height of 0 px is the collapsed state, so a tap opens it; any other height closes
     * it.
     */
    private fun onClickMoreDetail() {
        if (activity.detailContainerRelativeLayout.height == JJUUtils.dpToPx(0)) {
            showDetail()
        } else {
            hideDetail()
        }
    }

    /**
     * Matches camera preview and picture sizes to the screen, sets the display orientation, and
     * resizes the preview view so it keeps the preview's aspect ratio at full screen width.
     */
    private fun updateCameraSize() {
        lateinit var selectedPictureSize: Camera.Size
        lateinit var selectedPreviewSize: Camera.Size
        lateinit var previewSizeRatio: Camera.Size

        val point = Point(0, 0)
        val winManager = activity.windowManager
        val display = winManager.defaultDisplay
        display.getSize(point)

        val cameraInfo = Camera.CameraInfo()
        if (isFrontCamera) Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, cameraInfo)
        else Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, cameraInfo)

        orientation = cameraInfo.orientation
        // For example, a sensor orientation of 270 gives 90 and 90 stays 90, so the display
        // orientation passed is at most 180.
        val angle = if (orientation > 180) orientation - 180 else orientation

        if (camera != null) camera!!.setDisplayOrientation(angle)

        // compare size with supported size
        val cameraParameter = if (camera != null) camera!!.parameters else null
        try {
            val supportedPreviewSizes = cameraParameter?.supportedPreviewSizes
            val supportedPictureSizes = cameraParameter?.supportedPictureSizes

            // largest sizes first
            Collections.sort(supportedPreviewSizes, Comparator<Camera.Size> { lhs, rhs -> rhs.width * rhs.height - lhs.width * lhs.height })
            Collections.sort(supportedPictureSizes, Comparator<Camera.Size> { lhs, rhs -> rhs.width * rhs.height - lhs.width * lhs.height })

            // Walking from the largest size, an exact match in either orientation wins; the walk
            // stops at the first size smaller than the screen on both sides, keeping the last size
            // seen. For a 1080x1920 screen with sizes 4000x3000 and 1920x1080, 4000x3000 is kept,
            // then 1920x1080 matches swapped and is chosen.
            if (supportedPreviewSizes != null) {
                for (previewSize in supportedPreviewSizes) {
                    if (previewSize.width == point.x && previewSize.height == point.y || previewSize.width == point.y && previewSize.height == point.x) {
                        selectedPreviewSize = previewSize
                        break
                    }

                    if (previewSize.width < point.x && previewSize.height < point.y) {
                        break
                    }
                    selectedPreviewSize = previewSize
                }
            }

            if (supportedPictureSizes != null) {
                for (pictureSize in supportedPictureSizes) {
                    if (pictureSize.width == point.x && pictureSize.height == point.y || pictureSize.width == point.y && pictureSize.height == point.x) {
                        selectedPictureSize = pictureSize
                        break
                    }

                    if (pictureSize.width < point.x && pictureSize.height < point.y) {
                        break
                    }
                    selectedPictureSize = pictureSize
                }
            }

            // Picks the preview size whose width/height ratio is closest to the chosen picture's;
            // for a 4000x3000 picture (ratio 1.333), a 1440x1080 preview has difference 0 and
            // wins.
            if (supportedPreviewSizes != null) {

                var screenRatio = Double.MAX_VALUE
                for (previewSize in supportedPreviewSizes) {
                    val currentRatio = previewSize.width.toDouble() / previewSize.height.toDouble()
                    val pictureRatio = selectedPictureSize.width.toDouble() / selectedPictureSize.height.toDouble()
                    val diffRatio = Math.abs(pictureRatio - currentRatio)
                    if (diffRatio < screenRatio) {
                        screenRatio = diffRatio
                        previewSizeRatio = previewSize
                    }
                }

            }
            if (cameraParameter != null) {
                cameraParameter.pictureFormat = ImageFormat.JPEG
                if (selectedPreviewSize != null)
                    cameraParameter.setPreviewSize(selectedPreviewSize.width, selectedPreviewSize.height)
                else
                    cameraParameter.setPreviewSize(previewSizeRatio.width, previewSizeRatio.height)

                cameraParameter.setPictureSize(selectedPictureSize.width, selectedPictureSize.height)
            }
            if (camera != null) camera!!.parameters = cameraParameter
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val screenWidth = point.x
        // The view height scales the screen width by the preview's long side over its short side;
        // a 1080 px width with a 1920x1080 preview gives 1080*1920/1080 = 1920. Integer division
        // drops fractions.
        val screenHeight = if (cameraParameter != null) {
            if (cameraParameter.previewSize.height > cameraParameter.previewSize.width)
                screenWidth * cameraParameter.previewSize.height / cameraParameter.previewSize.width
            else
                screenWidth * cameraParameter.previewSize.width / cameraParameter.previewSize.height
        } else 0
        // Positive padding centres the preview in the scroll view with equal top and bottom
        // margins; otherwise the view is scrolled by the full preview height.
        val paddingVertical = (activity.scrollView.height - screenHeight) / 2


        val layoutParams = activity.cameraPreview.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = screenHeight
        layoutParams.width = screenWidth
        if (paddingVertical > 0) {
            layoutParams.setMargins(0, paddingVertical, 0, paddingVertical)
            activity.cameraPreview.layoutParams = layoutParams
            activity.scrollView.scrollTo(0, paddingVertical)
        } else {
            activity.cameraPreview.layoutParams = layoutParams
            activity.scrollView.scrollTo(0, screenHeight)
        }

    }


    private fun capturePhoto() {
        // Trims the part of the preview hidden beyond the scroll view, scaled from view pixels to
        // bitmap pixels, then rotates it. For a 90 or 270 sensor, 200 view px hidden, a 4000x3000
        // bitmap and a 1080 px view width, 200*3000/1080 = 555 px are cut from the right before
        // rotating by orientation-180 with a horizontal flip.
        val pictureCallback = Camera.PictureCallback { data, camera ->
            isStartPreview = false

            val textViewContainer = activity.scrollView.getChildAt(0)
            val topCropRatio = textViewContainer.height - activity.scrollView.height
            val width = activity.scrollView.getChildAt(0).width
            val bitmapImage = BitmapFactory.decodeByteArray(data, 0, data.size)

            // Content shorter than the scroll view gives a negative value, which is clamped to 0
            // so no crop happens.
            var topCrop = topCropRatio

            if (topCrop < 0) {
                topCrop = 0
            }

            var finalBitmap: Bitmap? = null
            if (orientation == 270 || orientation == 90) { /* LANDSCAPE */
                val paddingBottom = topCrop * bitmapImage.height / width
                var cropedBitmap = bitmapImage
                if (paddingBottom != 0)
                    cropedBitmap = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.width - paddingBottom, bitmapImage.height)

                val matrix = Matrix()
                matrix.setRotate((orientation - 180).toFloat())
                matrix.preScale(-1f, 1f)
                finalBitmap = Bitmap.createBitmap(cropedBitmap, 0, 0, cropedBitmap.width, cropedBitmap.height, matrix, true)
            } else { /* PORTRAIT */
                // Portrait sensors crop rows from the bottom, scaled by bitmap width over view
                // width, and rotate by the full orientation without a flip.
                val paddingTop = topCrop * bitmapImage.width / width

                var cropedBitmap2 = bitmapImage
                if (paddingTop != 0)
                    cropedBitmap2 = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.width, bitmapImage.height - paddingTop)

                val matrix = Matrix()
                matrix.setRotate(orientation.toFloat())
                finalBitmap = Bitmap.createBitmap(cropedBitmap2, 0, 0, cropedBitmap2.width, cropedBitmap2.height, matrix, true)
            }

            filePath = JJUGenerator.saveImageToLocalStorage(finalBitmap, ".jpg")

            // On a failed save the flags are reset and onClickReCapture restarts the preview so
            // the user can try again.
            if (finalBitmap == null || finalBitmap!!.byteCount <= 0 || filePath == null) {
                activity.showError(activity.getString(R.string.error_create_file))
                isCaptured = false
                isCapturing = false
                camera.stopPreview()
                onClickReCapture()
                return@PictureCallback
            }


            activity.previewImageView.setImageBitmap(finalBitmap)

            activity.previewImageView.imageAlpha = 255


            activity.captureButton.setImageResource(R.drawable.ic_clock)
            activity.captureButton.setBackgroundResource(R.drawable.background_circle_orange_button)
            activity.captureTextView.setText(R.string.check_in)


            // Stopping the preview freezes the screen behind the captured image, and isCaptured
            // false keeps surfaceChanged from restarting it.
            isCaptured = false
            isCapturing = false
            isHavePhoto = true
            camera.stopPreview()

            activity.reCaptureButton.visibility = View.VISIBLE
            activity.reCaptureTextView.visibility = View.VISIBLE

            activity.setUpLayoutForDetail(isCheckout, isCheckoutNotWithPhoto)
            activity.setUpActionButtonText(isCheckout)

            showDetail()

            if (JJUJojoSharePreference.getDataBoolean("is_on_boarding")) {
                showOnboardingCompleteCheckin()
            }
            // detect face
            if (JJUJojoSharePreference.getDataBoolean("is_check_face")) {
                detectFace(finalBitmap)
            }

        }

        try {
            // The guards drop a tap while a capture is pending or before the preview runs; a
            // RuntimeException from takePicture resets the flag and restarts the preview.
            if (isCapturing) return

            if (camera == null || !isStartPreview) return

            isCapturing = true
            if (camera != null) camera!!.takePicture(null, null, pictureCallback)
        } catch (ex: RuntimeException) {
            isCapturing = false
            if (camera != null) camera!!.startPreview()
            activity.showError(activity.getString(R.string.failed_take_picture))
        }

    }

    /**
     * Reads the stored check-out rows for this attendance and, when any exist, rebuilds the
     * check-out input list from them.
     */
    private fun loadCheckOutAdditionalData() {
        listAdditionalDataCheckOutModel = JJADatabaseAttendanceManager.getSingleton(activity)
            .getAdditionalDataModels(attendanceModel.attendanceLocalId, "type_checkout", 0, 0, 0)

        if (listAdditionalDataCheckOutModel.size > 0) copyAdditionalInputChekedOut(listAdditionalDataCheckOutModel)
    }

    /**
     * Clears the target list first, then skips rows flagged isDelete, so only live rows become
     * inputs and nothing is added twice.
     */
    private fun copyAdditionalInputChekedOut(listAdditionalDataCheckOut: List<JJAAdditionalDataModel>) {
        listAdditionalInputCheckOutModel.clear()

        for (additionalData in listAdditionalDataCheckOut) {
            if (!additionalData.isDelete) {
                val additionalInputModel = additionalData.generateInputModel(additionalData.id)
                listAdditionalInputCheckOutModel.add(additionalInputModel)
            }
        }
    }

    /**
     * Each call stamps the rows with the current time and links them to the attendance's local id.
     */
    private fun insertCheckOutToDatabase(listAdditionalDataCheckOutModel: List<JJAAdditionalDataModel>) {
        val timeStamp = Date().time
        JJADatabaseAttendanceManager.getSingleton(activity).insertMultipleAdditionalData(listAdditionalDataCheckOutModel, attendanceModel.attendanceLocalId, 0, 0, false, timeStamp)
    }

    /**
     * Rebuilds the check-out rows from the current inputs, saves them and a JJACheckOutModel with
     * the current location, address, time zone and description, and then asks the sync service to
     * start. The updated attendance goes back to the caller under "Data" with RESULT_CODE_CHECKOUT
     * before the screen finishes.
     */
    private fun submitCheckout() {
        listAdditionalDataCheckOutModel.clear()

        listAdditionalDataCheckOutModel.addAll(convertToAdditionalData(listAdditionalInputCheckOutModel))
        insertCheckOutToDatabase(listAdditionalDataCheckOutModel)

        val checkOutModel = JJACheckOutModel()
        checkOutModel.id = attendanceModel.attendanceId
        checkOutModel.localId = attendanceModel.attendanceLocalId
        // No new photo (empty path) keeps the attendance's existing image URL for the check-out.
        if (filePath.equals("", ignoreCase = true))
            checkOutModel.imageUrl = attendanceModel.attendanceImageUrl
        else
            checkOutModel.imageUrl = filePath

        checkOutModel.latitude = latitude
        checkOutModel.longitude = longitude
        checkOutModel.address = currentAddress
        checkOutModel.sendStatus = 1
        checkOutModel.offlineCreatedDate = Date().time
        val wantedTimeZoneID: String
        val myTimeZone = TimeZone.getDefault()
        wantedTimeZoneID = myTimeZone.id

        checkOutModel.timezone = wantedTimeZoneID
        checkOutModel.description = activity.checkoutDescriptionEditText.text.toString()

        JJADatabaseCheckOutManager.getSingleton(activity).saveCheckOutModel(checkOutModel)
        startService()
        attendanceModel.attendanceCheckOutModel = checkOutModel
        activity.showWarning(activity.resources.getString(R.string.thank_you), activity.resources.getString(R.string.success_checkout))
        val intent = activity.intent
        intent.putExtra("Data", attendanceModel as Parcelable)
        activity.setResult(JJAConstant.RESULT_CODE_CHECKOUT, intent)
        activity.finish()
    }

    /**
     * Sends a local broadcast with action "action_start_service"; whatever handles it listens
     * within this app process only.
     */
    private fun startService() {
        val intent = Intent("action_start_service")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    /**
     * Additional check-in or check-out error codes mean only the extra fields are resent; other
     * records go through full validation.
     */
    private fun submitAttendance() {

        if (isCheckout) {
            if (attendanceModel.errorCode != JJAConstant.ERROR_CODE_ADDITIONAL_CHECK_OUT) {
                checkOutValidation()
            } else {
                resubmitAdditionalCheckOut()
            }
        } else {
            if (attendanceModel.errorCode != JJAConstant.ERROR_CODE_ADDITIONAL_CHECK_IN) {
                checkInValidation()
            } else {
                resubmitAdditionalCheckIn()
            }
        }
    }

    /**
     * Offline mode skips the server check. Otherwise a successful answer stores the venue flag and
     * any non-empty address before submitting or showing the off-venue message, and a failed
     * request still submits unless the venue is mandatory.
     */
    private fun submitAttendanceOnVenue() {
        if (isOfflineAdditionalInfo) submitAttendance()
        else {
            activity.showLoading()
            JJAAttendanceConnectionManager.requestIsOnVenue(latitude, longitude,
                object : JJAIsOnVenueListener {
                    override fun onRequestSuccess(message: String, isOnVenue: Boolean, address: String) {
                        isLocationOnVenue = isOnVenue
                        if (address.isNotEmpty()) currentAddress = address

                        activity.dismissLoading()

                        if (isLocationOnVenue) submitAttendance()
                        else showErrorNotInVenue()
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        if (!isVenueRestricted) submitAttendance()
                        else activity.showError(message)
                    }
                })
        }
    }

    /**
     * Checks run in order: input validation, project, mock-location apps (which are also reported
     * to the server), then in strict mode automatic time, developer options and server time. After
     * that come the last-location confirmation and the location itself, and the record is saved
     * only when all pass.
     */
    private fun checkInValidation() {


        if (!activity.additionalInputContainerLinearLayout.validateInput()) return

        if (!isValidProject) return

        JJAHelper.detectMockLocationApplication(activity, fakeLocationAppsList)

        if (JJAFeatureManager.isStrictMode()) {
            if (fakeLocationAppsList.size > 0) {
                var fakeLocationAppInfo = ""
                for (fakeLocationApp in fakeLocationAppsList) {
                    fakeLocationAppInfo += fakeLocationApp + "\n"
                }
                activity.showError(activity.resources.getString(R.string.fake_apps_detected) + "\n\n" + fakeLocationAppInfo)
                sendNotificationManipulateData()
                return
            } else {
                val isManipulateTime: Boolean
                if (Build.VERSION.SDK_INT <= 16) {
                    isManipulateTime = Settings.System.getInt(activity.contentResolver, Settings.System.AUTO_TIME, 0) == 0
                } else {
                    isManipulateTime = Settings.Global.getInt(activity.contentResolver, Settings.Global.AUTO_TIME, 0) == 0
                }

                // Developer options are checked only on API 23 or later; on older devices this
                // check never blocks.
                val isSetDeveloperOption: Boolean
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    isSetDeveloperOption = Settings.Global.getInt(activity.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1
                } else {
                    isSetDeveloperOption = false
                }

                if (isManipulateTime) {
                    activity.showError(activity.resources.getString(R.string.error_manipulated_time))
                    return
                }

                // Zeroing the coordinates makes a retry fail the location check until a new
                // location is read.
                if (isSetDeveloperOption) {
                    longitude = 0.toDouble()
                    latitude = 0.toDouble()
                    activity.showConfirmationForDeveloperOption(activity.resources.getString(R.string.sorry), activity.resources.getString(R.string.error_developer_option))
                    return
                }


                if (serverTime == 0L && !isOfflineAdditionalInfo) {
                    loadServerTime()
                    return
                }
            }
        }

        if (isLastLocation) {
            activity.showConfirmation(activity.getString(R.string.confirmation), activity.getString(R.string.last_location_confirmation))
            return
        }
        if (longitude == 0.0 && latitude == 0.0)
            activity.showError(activity.resources.getString(R.string.not_found_location))
        else {
            val button = activity.captureButton
            button.isEnabled = false
            // This local model shadows the field, so the field's attendanceModel is left
            // unchanged; the local id is the current millisecond time and also keys the additional
            // data rows.
            val attendanceModel = JJAAttendanceModel()
            attendanceModel.attendanceProjectId = tagModel.helperId
            tagModel.name?.let {
                attendanceModel.attendanceProjectName = it
            }
            attendanceModel.attendanceId = 0
            attendanceModel.attendanceLocalId = Date().time
            attendanceModel.attendanceAddress = currentAddress
            attendanceModel.attendanceLongitude = longitude
            attendanceModel.attendanceLatitude = latitude
            attendanceModel.attendanceDescription = activity.descriptionEditText.text.toString()
            attendanceModel.attendanceImageUrl = filePath
            val wantedTimeZoneID: String
            val myTimeZone = TimeZone.getDefault()
            wantedTimeZoneID = myTimeZone.id
            attendanceModel.attendanceTimeZone = wantedTimeZoneID
            attendanceModel.attendanceDateLong = Date().time
            attendanceModel.attendanceSendStatus = 1
            attendanceModel.attendanceStatus = "recorded"
            attendanceModel.divisionOfTime = workingHours.code

            // Additional data rows are written before the attendance row, both under the same
            // local id.
            addAdditionalDataToSavedModel()
            insertCheckInAdditionalDataToDatabase(listAdditionalDataModel, attendanceModel.attendanceId, attendanceModel.attendanceLocalId)

            JJADatabaseAttendanceManager.getSingleton(activity).insertAttendance(attendanceModel)

            val intent = Intent("action_start_service")
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)

            activity.descriptionEditText.setText("")
            // The panel is collapsed unless its height is exactly 70 dp.
            if (activity.detailContainerRelativeLayout.height != JJUUtils.dpToPx(70)) {
                hideDetail()
            }
            // Passing REQUEST_CODE_SUCCESS_CHECK_IN lets warningOnChooseOkay close the screen with
            // a reload result when the user confirms.
            activity.showWarning(activity.getString(R.string.success_checkin), activity.getString(R.string.message_have_nice_day), REQUEST_CODE_SUCCESS_CHECK_IN)
            JJAAttendanceAnalitycManager.logEventCreateAttendance(activity)
        }
    }

    /**
     * Rebuilds check-in rows from the current inputs, deletes the old rows for this local id,
     * inserts the new ones and updates the attendance through updateAttendanceWithLocalId with 0
     * before broadcasting and finishing. No result code is set.
     */
    private fun resubmitAdditionalCheckIn() {
        addAdditionalDataToSavedModel(false)

        JJADatabaseAttendanceManager.getSingleton(Injector.context).deleteAdditionalDataById(localId = attendanceModel.attendanceLocalId)

        insertCheckInAdditionalDataToDatabase(listAdditionalDataModel, attendanceModel.attendanceId, attendanceModel.attendanceLocalId)

        JJADatabaseAttendanceManager.getSingleton(Injector.context).updateAttendanceWithLocalId(attendanceModel.attendanceLocalId, 0)

        val intent = Intent("action_start_service")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)

        activity.finish()
    }

    /**
     * Deletes only this attendance's check-out rows, reinserts them from the current check-out
     * inputs and updates the attendance through updateAttendanceWithLocalId with 0 before
     * broadcasting and finishing.
     */
    private fun resubmitAdditionalCheckOut() {
        addAdditionalDataToSavedModel(true)

        JJADatabaseAttendanceManager.getSingleton(Injector.context).deleteAdditionalDataByType(localId = attendanceModel.attendanceLocalId, type = "type_checkout")

        insertCheckOutToDatabase(convertToAdditionalData(listAdditionalInputCheckOutModel))
        JJADatabaseAttendanceManager.getSingleton(Injector.context).updateAttendanceWithLocalId(attendanceModel.attendanceLocalId, 0)


        activity.showWarning(activity.resources.getString(R.string.thank_you), activity.resources.getString(R.string.success_checkout))

        val intent = Intent("action_start_service")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)

        activity.finish()
    }

    /**
     * Reports the detected mock-location apps to the server; both outcomes are ignored, so
     * validation does not wait on it.
     */
    private fun sendNotificationManipulateData() {
        JJAAttendanceConnectionManager.sendDataUserManipulatedGPS(fakeLocationAppsList, object : JJAManipulatedDataListener {
            override fun onRequestSuccess(message: String) {}

            override fun onRequestFailed(message: String) {}
        })
    }

    /**
     * The animation sets the panel to the full display height on every frame regardless of
     * interpolatedTime, so its 200 ms mostly delays the end callback that shows the map and sets
     * isDetailShown.
     */
    private fun showDetail() {

        val wm = activity.windowManager
        val height: Int
        val display = wm.defaultDisplay
        height = display.height

        val animation = (object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
                val params = activity.detailContainerRelativeLayout.layoutParams
                params.height = height
                activity.detailContainerRelativeLayout.layoutParams = params
            }
        })
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                if (activity.mapsContainerLayout.visibility == View.GONE)
                    activity.mapsContainerLayout.visibility = View.VISIBLE
                updateAddresTextView()
                activity.moreDetailButton.setImageResource(R.drawable.ic_hide_detail)
                isDetailShown = true
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        animation.duration = 200
        activity.detailContainerRelativeLayout.startAnimation(animation)

        if (isCheckout) {
            activity.setUpDataAdditionalInputContainer(listAdditionalInputCheckOutModel, currencyModel.currencyCode, true)
        }

        activity.setCheckOutMandatory(JJUJojoSharePreference.getDataBoolean("is_need_checkout_description"))
        activity.setUpLayoutForDetail(isCheckout, isCheckoutNotWithPhoto)

        // Without a photo the camera is released while the panel covers the preview; hideDetail
        // reopens it.
        if (!isHavePhoto) stopPreviewFreeCamera()
    }

    /**
     * The map is hidden as soon as the animation runs, and the panel height drops to 0 only when
     * it ends; the camera reopens right away when no photo is held.
     */
    private fun hideDetail() {
        val height: Int
        height = JJUUtils.dpToPx(0)

        val animation = (object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (activity.mapsContainerLayout.visibility == View.VISIBLE)
                    activity.mapsContainerLayout.visibility = View.GONE
            }
        })
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                val params = activity.detailContainerRelativeLayout.layoutParams
                params.height = height
                activity.detailContainerRelativeLayout.layoutParams = params
                activity.moreDetailButton.setImageResource(R.drawable.ic_show_detail)
                isDetailShown = false
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        animation.duration = 200
        activity.detailContainerRelativeLayout.startAnimation(animation)

        if (!isHavePhoto) configureCamera()
    }

    /**
     * The && short-circuits, so coarse location is requested only when fine location is already
     * held.
     */
    private fun checkLocationPermission(): Boolean {
        return JJUUIHelper.requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, JJUConstant.REQUEST_CODE_PERMISSION_LOCATION)
            && JJUUIHelper.requestPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION, JJUConstant.REQUEST_CODE_PERMISSION_LOCATION)
    }

    /**
     * The location read starts whether or not the map is ready; the map setup after it runs only
     * once googleMap exists.
     */
    private fun configureCurrentLocation() {
        requestCurrentLocation()

        if (activity.googleMap == null) return

        if (activity.googleMap != null) {
            activity.googleMap!!.isMyLocationEnabled = true
        }
        if (activity.googleMap != null) {
            activity.googleMap!!.setOnMyLocationButtonClickListener(activity)
        }

        if (activity.googleMap != null) {
            val uiSettings = activity.googleMap!!.uiSettings
            if (uiSettings != null) {
                // With all gestures off the user cannot pan the map away from the reported
                // location.
                uiSettings.setAllGesturesEnabled(false)
            }
        }


        if (activity.googleMap != null) {
            val cameraPosition = activity.googleMap!!.cameraPosition
            if (cameraPosition != null) {
                val latLng = cameraPosition.target
                if (latLng != null) {
                    onCameraChange(latLng)
                }
            }
        }
    }

    /**
     * Both coordinates must be non-zero, so a point with either coordinate exactly 0.0 is treated
     * as not found. A valid point moves the camera to zoom 15 and leaves a single marker.
     */
    private fun onCameraChange(latLng: LatLng) {
        if (latLng.latitude != 0.0 && latLng.longitude != 0.0 && activity.googleMap != null) {

            latitude = latLng.latitude
            longitude = latLng.longitude

            activity.locationNotFoundTextView.visibility = View.GONE

            val position = MarkerOptions().position(latLng)
            val zoom = CameraUpdateFactory.newLatLngZoom(latLng, 15f)

            if (activity.googleMap != null) {
                activity.googleMap!!.animateCamera(zoom)
            }
            if (activity.googleMap != null) {
                activity.googleMap!!.clear()
            }
            if (activity.googleMap != null) {
                activity.googleMap!!.addMarker(position)
            }
        } else {
            activity.locationNotFoundTextView.visibility = View.VISIBLE
        }
    }

    @Synchronized
    private fun buildGoogleApiClient(isAutoConnect: Boolean) {
    }

    /**
     * Geocoder lookup for the current coordinates, which it reads when the thread runs. The first
     * address line of the first result is kept, an empty result leaves the address unchanged, and
     * I/O errors are only logged.
     */
    private fun getLocationDetail() {
        val geocoder = Geocoder(activity, Locale.getDefault())
        // The lookup may go to the network, so it runs off the main thread.
        Thread {
            try {
                val listAddresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (null != listAddresses && !listAddresses.isEmpty()) {
                    val address = listAddresses[0].getAddressLine(0)

                    if (address != null) currentAddress = address
                    else currentAddress = ""

                    activity.runOnUiThread { updateAddresTextView() }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.start()

    }

    /**
     * Also called every second by the resume timer, so address changes made off the UI thread show
     * within a second.
     */
    fun updateAddresTextView() {
        activity.locationAddresTextView.setText(activity.getString(R.string.current_location) + " " + currentAddress)

    }

    /**
     * The "optional" label is shown only when the project is not mandatory.
     */
    private fun updateProjectMandatoriView() {
        if (ishaveConfigProjectMandatori) {
            activity.optionalProjectTextView.visibility = View.GONE
        } else {
            activity.optionalProjectTextView.visibility = View.VISIBLE
        }
    }

    private val ishaveConfigProjectMandatori: Boolean
        get() = JJAFeatureManager.isProjectMandatory()

    /**
     * All four permissions go in one request under the camera request code, which
     * onRequestPermissionsResult handles as a whole.
     */
    private fun requestCameraPermission(): Boolean {
        val permissionList = ArrayList<String>()
        permissionList.add(Manifest.permission.CAMERA)
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)

        return JJUUIHelper.requestPermission(activity, permissionList, JJUConstant.REQUEST_CODE_PERMISSION_CAMERA)
    }

    /**
     * frontCameraId is read first because it sets isFrontCamera, which updateCameraSize uses. Any
     * held camera is released before Camera.open, which throws while the camera is in use, and
     * such errors are shown to the user.
     */
    private fun configureCamera() {
        try {
            val cameraPreviewId = frontCameraId
            stopPreviewFreeCamera()

            camera = Camera.open(cameraPreviewId)
            val holder = activity.cameraPreview.holder
            startPreviewCamera(holder)
        } catch (e: Exception) {
            e.printStackTrace()
            activity.showError(e.message)
        }

    }


    /**
     * Copies id, name and description of each project into a new picker model, keeping the order.
     */
    private fun convertToPickerModel(listProject: List<JJAProjectModel>): List<JJUPickerModel> {
        val pickerModels = ArrayList<JJUPickerModel>()
        for (model in listProject) {
            val tagModel = JJUPickerModel()
            tagModel.helperId = model.id
            tagModel.name = model.projectName
            tagModel.description = model.description
            pickerModels.add(tagModel)
        }
        return pickerModels
    }


    /**
     * The project list goes through the static JJUPickerDataHolder rather than the intent; the
     * pick comes back in onActivityResult under REQUEST_CODE_TAG_PICKER.
     */
    private fun starTagPickerActivity() {
        val intent = Intent(activity, JJAAttendanceProjectPickerActivity::class.java)
        JJUPickerDataHolder.setTagModelList(listTagModel)
        intent.putExtra("is_show_description", true)
        activity.startActivityForResult(intent, JJAConstant.REQUEST_CODE_TAG_PICKER)
    }

    /**
     * Show user the location settings dialog.
     *
     * @param status status carrying the resolution to start
     */
    private fun showChangeSettingsDetail(status: Status) {
        try { // Show the dialog by calling startResolutionForResult(), and check the
            // result in onActivityResult().
            status.startResolutionForResult(activity, JJAConstant.REQUEST_CODE_LOCATION_PERMISSION)
        } catch (sie: IntentSender.SendIntentException) {
            sie.printStackTrace()
        }

    }

    private fun showErrorCheckLocationPermission() {
        activity.showError(activity.resources.getString(R.string.error_check_location_permission))
    }

    /**
     * Three results are handled. A picked project replaces tagModel and reloads its additional
     * inputs, clearing the old project's fields first. Resolved location settings trigger a new
     * location read. A picked working-hours entry is stored and shown.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == JJAConstant.REQUEST_CODE_TAG_PICKER && resultCode == JJAConstant.RESULT_CODE_TAG_PICKER) {
            if (data != null && data.hasExtra("Data")) {
                tagModel = data.getParcelableExtra<Parcelable>("Data") as JJUPickerModel

                activity.projectTittleTextView.text = tagModel.name

                // Load additional input
                loadDataAdditionalInputFromServer(object : JJAAdditionalInputLoadListener {
                    override fun onLoadFailed(message: String) {
                        activity.showError(message)
                    }

                    override fun onLoadSuccess(models: List<JJUAdditionalInputModel>) {
                        listAdditionalInputModel.clear()
                        listAdditionalInputModel.addAll(models)

                        activity.setUpDataAdditionalInputContainer(listAdditionalInputModel, currencyModel.currencyCode, true)
                    }
                })
            }
        } else if (requestCode == JJAConstant.REQUEST_CODE_LOCATION_PERMISSION && resultCode == Activity.RESULT_OK) {
            requestCurrentLocation()
        } else if (requestCode == JJAConstant.REQUEST_CODE_WORKING_HOURS && resultCode == JJAConstant.RESULT_CODE_WORKING_HOURS) {
            if (data != null && data.hasExtra("Data")) {
                workingHours = data.getParcelableExtra<Parcelable>("Data") as JJUPickerModel

                activity.workingHoursTextView.text = workingHours.name

            }
        }
    }

    private fun startWorkingHoursPicker() {
        val intent = Intent(activity, JJAWorkingHoursPickerActivity::class.java)
        // Sends the full working-hours list as a Serializable extra for the picker to show.
        intent.putExtra("Data", JJAGenerator.getWorkingHours() as Serializable)
        activity.startActivityForResult(intent, JJAConstant.REQUEST_CODE_WORKING_HOURS)
    }

    private fun setDefaultWorkingHours() {
        // The first generated entry is the default, so JJAGenerator.getWorkingHours must return at
        // least one item or this throws.
        workingHours = JJAGenerator.getWorkingHours()[0]
    }

    private fun updateWorkingHoursTextView() {
        activity.workingHoursTextView.text = workingHours.name
    }

    /**
     * A mandatory venue gets a blocking error worded for check-in or check-out; otherwise the user
     * gets a confirmation, and accepting it calls confirmationNotInVenue.
     */
    private fun showErrorNotInVenue() {
        if (isVenueRestricted) {
            if (isCheckout)
                activity.showError(activity.resources.getString(R.string.error_message_venue_strict_checkout))
            else
                activity.showError(activity.resources.getString(R.string.error_message_venue_strict))
        } else {
            if (isCheckout) {
                activity.showConfirmationOnVenue(activity.resources.getString(R.string.confirmation_not_in_venue_title), activity.resources.getString(R.string.confirmation_not_in_venue_message_checkout))
            } else {
                activity.showConfirmationOnVenue(activity.resources.getString(R.string.confirmation_not_in_venue_title), activity.resources.getString(R.string.confirmation_not_in_venue_message))
            }
        }
    }

    /**
     * Submits even though the venue check failed, because submitAttendance does not look at
     * isLocationOnVenue.
     */
    fun confirmationNotInVenue() {
        submitAttendance()
    }

    /**
     * Replaces the project list with the server's. In offline mode with no connection it appends
     * cached projects that are not already present (by equals) before opening the picker.
     */
    private fun loadProject() {
        activity.showLoading()
        JJAAttendanceConnectionManager.requestGetProjectList(object : JJAAttendanceProjectPickerListener {
            override fun onRequestSuccess(message: String, models: ArrayList<JJUPickerModel>) {
                activity.dismissLoading()
                listTagModel.clear()
                listTagModel.addAll(models)

                if (isOfflineAdditionalInfo && !JJUUtils.hasInternetConnection(Injector.context)) {
                    val listProject = JJADatabaseProjectManager.getAllProjectList(activity)

                    if (!listProject.isEmpty() && !JJUUtils.hasInternetConnection(Injector.context))
                        listTagModel.addAll(ArrayList(convertToPickerModel(listProject).filter { !listTagModel.contains(it) }))
                }

                starTagPickerActivity()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * Accepts the server time only if the device clock is within 300000 ms (five minutes) of it.
     * For example, a device 360000 ms ahead fails and serverTime goes back to 0, while a valid
     * time re-enters submitAttendance, which now skips the fetch because serverTime is non-zero.
     */
    private fun loadServerTime() {
        activity.showLoading()
        JJUUtilitiesConnectionManager.getSingleton().requestGetServerTime(object : SingleRequestListener<Long> {
            override fun onRequestSuccess(message: String, result: Long) {
                serverTime = result
                activity.dismissLoading()
                val currentTime = System.currentTimeMillis() - serverTime
                if (Math.abs(currentTime) > 300000) {
                    serverTime = 0
                    activity.showError(activity.getString(R.string.error_invalid_server_time))
                } else {
                    submitAttendance()
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(activity.getString(R.string.error_check_server_time))
            }
        })
    }

    /**
     * Does nothing, and never calls the listener, when "is_have_additional_info" is off; otherwise
     * it requests the inputs for the current project with the given position, which defaults to 1.
     */
    private fun loadDataAdditionalInputFromServer(listener: JJAAdditionalInputLoadListener, position: Int = 1) {
        if (!JJUJojoSharePreference.getDataBoolean("is_have_additional_info")) return

        if (tagModel == null) return

        activity.showLoading()
        JJAAttendanceConnectionManager.requestGetAdditionalInput(tagModel.helperId, position,
            object : JJAAdditionalInputRequestListener {
                override fun onRequestSuccess(message: String, models: List<JJUAdditionalInputModel>) {
                    activity.dismissLoading()
                    listener.onLoadSuccess(models)
                }

                override fun onRequestFailed(message: String) {
                    activity.dismissLoading()
                    listener.onLoadFailed(message)
                }
            })
    }

    /**
     * Converts listAdditionalInputModel into rows appended to listAdditionalDataModel, tagging
     * them and the children returned by each group's component5() as check-in or check-out by the
     * flag; group rows keep the same type as their parent.
     */
    protected fun addAdditionalDataToSavedModel(isCheckout: Boolean = false) {
        for (i in listAdditionalInputModel.indices) {
            val additionalData = JJAAdditionalDataModel()
            var inputModel = listAdditionalInputModel[i]
            additionalData.updateData(inputModel)
            additionalData.type = if (!isCheckout) "type_checkin" else "type_checkout"
            additionalData.sendStatus = 1
            additionalData.isError = false
            listAdditionalDataModel.add(additionalData)
            if (additionalData.keyboardType.equals("group", ignoreCase = true) && additionalData.groupList.size > 0) {
                for (groupAdditinalInputModel in additionalData.groupList) {
                    setAdditionalDataTypeCheckIn(groupAdditinalInputModel.component5(), isCheckout)
                }
            }
        }
    }

    private fun setAdditionalDataTypeCheckIn(listAdditionalData: List<JJAAdditionalDataModel>, isCheckout: Boolean) {
        for (additionalData in listAdditionalData) {
            additionalData.type = if (!isCheckout) "type_checkin" else "type_checkout"
        }
    }

    /**
     * Finds the first row whose component27() list is non-empty and inserts the whole list once
     * with that list's first orderId; if none has one, the whole list is inserted with orderId 0.
     */
    private fun insertCheckInAdditionalDataToDatabase(listAdditionalDataCheckIn: List<JJAAdditionalDataModel>, attendanceId: Long, localId: Long) {
        for (additionalData in listAdditionalDataCheckIn) {
            val currentGroupIndex = additionalData.component27()
            if (currentGroupIndex.size > 0) {
                val timeStamp = Date().time
                JJADatabaseAttendanceManager.getSingleton(activity).insertMultipleAdditionalData(listAdditionalDataCheckIn, localId, 0, currentGroupIndex[0].orderId, false, timeStamp)
                return
            }
        }

        val timeStamp = Date().time
        JJADatabaseAttendanceManager.getSingleton(activity).insertMultipleAdditionalData(listAdditionalDataCheckIn, localId, 0, 0, false, timeStamp)
    }

    /**
     * Hides the notes and working-hours sections used only for check-in details.
     */
    private fun hideCheckInDetail() {
        activity.notesLayout.visibility = View.GONE
        activity.workingHoursDetailLayout.visibility = View.GONE
        activity.workingHoursTitleLayout.visibility = View.GONE
    }

    /**
     * Runs a non-tracking Mobile Vision face detector with all landmarks on the bitmap through
     * SafeFaceDetector; one or more faces sets isDetectFace. The detector is released afterwards
     * to free its native resources.
     */
    private fun detectFace(imageCapture: Bitmap?) {
        val faceDetector = FaceDetector.Builder(activity.applicationContext).setTrackingEnabled(false).setLandmarkType(FaceDetector.ALL_LANDMARKS).build()
        val safeDetector = SafeFaceDetector(faceDetector)
        val frame = Frame.Builder().setBitmap(imageCapture).build()
        val faceData = safeDetector.detect(frame)
        isDetectFace = faceData.size() > 0
        safeDetector.release()
    }

    private fun showOnboardingCompleteCheckin() {
        activity.onboardingCompleteCheckIn.visibility = View.VISIBLE
    }

    /**
     * Turning the flag off keeps the onboarding overlay from showing after later captures.
     */
    private fun onClickCLoseOnboarding() {
        JJUJojoSharePreference.putDataBoolean("is_on_boarding", false)
        activity.onboardingCompleteCheckIn.visibility = View.GONE
    }

    /**
     * Leaving the screen also ends onboarding, so the overlay does not return on the next visit.
     */
    fun onBackPressed() {
        JJUJojoSharePreference.putDataBoolean("is_on_boarding", false)
    }

    fun onDestroy() {

    }

    /**
     * Builds new rows tagged "type_checkout" and linked to the current attendance's local id, with
     * sendStatus 1; children of group inputs get the check-out type as well.
     */
    private fun convertToAdditionalData(listDataInputModel: List<JJUAdditionalInputModel>): List<JJAAdditionalDataModel> {
        val dataModels = ArrayList<JJAAdditionalDataModel>()
        for (i in listDataInputModel.indices) {
            val additionalData = JJAAdditionalDataModel()
            val inputModel = listDataInputModel[i]
            additionalData.updateData(inputModel)
            additionalData.type = "type_checkout"
            additionalData.attendanceLocalId = attendanceModel.attendanceLocalId
            additionalData.sendStatus = 1
            dataModels.add(additionalData)
            if (additionalData.keyboardType.equals("group", ignoreCase = true)) {
                for (additionalInputGroupModel in additionalData.groupList) {
                    for (groupAdditionalInputGroupChild in additionalInputGroupModel.component5()) {
                        groupAdditionalInputGroupChild.type = "type_checkout"
                    }
                }
            }
        }
        return dataModels
    }

    /**
     * Changes the stored inputs in place and returns the same list. Each input takes its group
     * list, camera type and gallery flag from the server input with the same id; for example a
     * stored id 5 is updated from server id 5 only. Group inputs also match their children by id
     * against the available group list of every server entry.
     */
    private fun updateAdditionalInputMode(
        inputModel: MutableList<JJUAdditionalInputModel>,
        listInputModel: List<JJUAdditionalInputModel>,
    ): MutableList<JJUAdditionalInputModel> {
        for (i in 0 until inputModel.size) {
            for (j in listInputModel.indices) {
                if (listInputModel[j].id == inputModel[i].id) {
                    inputModel[i].availableAdditionalInputGroupList = listInputModel[j].availableAdditionalInputGroupList
                    inputModel[i].cameraType = listInputModel[j].cameraType
                    inputModel[i].isCanAccesGalery = listInputModel[j].isCanAccesGalery
                }
                if (inputModel[i].keyboardType.equals("group", ignoreCase = true)) {
                    val availableAdditionalInputModels = listInputModel[j].availableAdditionalInputGroupList
                    for (additionalInputGroupModel in inputModel[i].additionalInputGroupList) {
                        for (additionalGroupInput in additionalInputGroupModel.additionalInputModelList) {
                            for (groupAdditionalInput in availableAdditionalInputModels) {
                                if (additionalGroupInput.id == groupAdditionalInput.id) {
                                    additionalGroupInput.availableAdditionalInputGroupList = groupAdditionalInput.availableAdditionalInputGroupList
                                    additionalGroupInput.cameraType = groupAdditionalInput.cameraType
                                    additionalGroupInput.isCanAccesGalery = groupAdditionalInput.isCanAccesGalery
                                }
                            }
                        }
                    }


                }
            }
        }
        return inputModel
    }

    /**
     * Stops and releases the camera and clears the reference; a second call finds null and does
     * nothing.
     */
    private fun stopPreviewFreeCamera() {
        if (camera != null) camera!!.stopPreview()
        if (camera != null) camera!!.release()
        camera = null
    }

    companion object {
        /**
         * Request code given to the success check-in dialog and checked in warningOnChooseOkay.
         */
        private val REQUEST_CODE_SUCCESS_CHECK_IN = 101
    }
}
