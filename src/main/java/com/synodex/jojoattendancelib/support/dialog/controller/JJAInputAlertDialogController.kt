/*
 * Holds the location state for the check-out dialog. onStart asks the fused location provider for
 * the last known location. On success it stores the coordinates, resolves the address on a
 * background thread and updates the marker. onMapReady may come before or after the location;
 * updateMarker runs from both and draws only once both have arrived. onClick routes the two
 * buttons, and confirming validates the inputs before building the check-out data.
 */
package com.synodex.jojoattendancelib.support.dialog.controller

import android.location.Geocoder
import android.location.Location
import android.view.View

import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.support.dialog.JJAInputAlertDialogFragment
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import java.io.IOException
import java.util.Locale

/**
 * Check-out dialog of the attendance detail: finds the current location and its address, and on
 * "check out now" hands the description, the location and the check-out inputs to the dialog's
 * listener once the company's rules (description required, mandatory inputs) are met.
 */
class JJAInputAlertDialogController(private val fragment: JJAInputAlertDialogFragment) {

    /**
     * The pair 0.0/0.0 means no location yet; updateMarker treats it as not found, and onClickOk
     * receives whatever values are held.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Stays empty until geocoding yields an address, and is passed to onClickOk as it is.
     */
    private var currentAddress: String = ""
    /**
     * Set once by onMapReady; until then updateMarker never touches googleMap.
     */
    private var isMapReady = false

    fun onStart() {
        requestCurrentLocation()
    }

    fun onDestroy() {
    }

    fun onMapReady() {
        isMapReady = true
        // With scrolling off, the camera stays where updateMarker puts it.
        fragment.googleMap.uiSettings.isScrollGesturesEnabled = false
        fragment.googleMap.setOnMyLocationButtonClickListener(fragment)
        updateMarker()
    }

    fun requestCurrentLocation() {
        // Without an activity nothing is requested and the marker is not updated.
        val context = fragment.getActivity() ?: return
        LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
                // The fix is also kept in shared preferences under "Latitude" and "Longitude".
                JJUJojoSharePreference.putDataDouble("Latitude", latitude)
                JJUJojoSharePreference.putDataDouble("Longitude", longitude)
                loadAddress()
            }
            updateMarker()
        }.addOnFailureListener {
            // On failure only the error shows; the coordinates and marker stay as they were.
            showError(fragment.getString(R.string.createattendance_dialogerror_failedconnecttolocationservice))
        }
    }

    fun onClick(id: Int) {
        when (id) {
            R.id.confirmation_ok_button -> onClickCheckOutNow()
            R.id.confirmation_cancel_button -> {
                fragment.listener.onClickCancel()
                fragment.dismiss()
            }
        }
    }

    private fun onClickCheckOutNow() {
        val description = fragment.inputDescription.text.toString()
        // A description is required only when this preference flag is set; whitespace counts as
        // text.
        if (JJUJojoSharePreference.getDataBoolean("is_need_checkout_description") && description.isEmpty()) {
            showError(fragment.getString(R.string.error_message_checkout_description))
            return
        }
        // Returns without dismissing, so the user can correct the inputs.
        if (!fragment.additionalInputContainerLinearLayout.validateInput()) return

        val listAdditionalData = mutableListOf<JJAAdditionalDataModel>()
        for (inputModel in fragment.listAdditionalInputCheckOutModel) {
            val additionalData = JJAAdditionalDataModel()
            additionalData.updateData(inputModel)
            // Every check-out input gets the same type and sendStatus, whatever the model's
            // updateData set.
            additionalData.type = "type_checkout"
            additionalData.sendStatus = 1
            listAdditionalData.add(additionalData)
        }
        // The coordinates may still be 0.0 and the address empty when no fix or address has
        // arrived.
        fragment.listener.onClickOk(description, latitude, longitude, currentAddress, listAdditionalData)
        fragment.dismiss()
    }

    private fun loadAddress() {
        val context = fragment.getActivity() ?: return
        // Copied before the thread starts, so the lookup uses the fix that triggered it even if
        // the fields change meanwhile.
        val lat = latitude
        val lng = longitude
        Thread {
            var address: String? = null
            try {
                // Geocoder.getFromLocation blocks, which is why it runs off the main thread; only
                // the best single match is asked for.
                val addresses = Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    address = addresses[0].getAddressLine(0) ?: ""
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            context.runOnUiThread {
                // A null address, from no result or an IOException, keeps the previous
                // currentAddress, but the label is refreshed either way.
                address?.let { currentAddress = it }
                fragment.addressTextView.text = currentAddress
            }
        }.start()
    }

    private fun updateMarker() {
        // Exactly (0.0, 0.0) counts as unknown; (0.0, 12.5) would be drawn.
        if (latitude == 0.0 && longitude == 0.0) {
            fragment.locationNotFound.visibility = View.VISIBLE
            return
        }
        fragment.locationNotFound.visibility = View.GONE
        // The not-found label is handled even before the map exists; onMapReady draws the marker
        // later.
        if (!isMapReady) return
        val latLng = LatLng(latitude, longitude)
        // Clearing first leaves a single marker; the camera zooms to level 15 on it.
        fragment.googleMap.clear()
        fragment.googleMap.addMarker(MarkerOptions().position(latLng))
        fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    private fun showError(message: String) {
        (fragment.getActivity() as? JJUBaseActivity)?.showError(message)
    }
}
