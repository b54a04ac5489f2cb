/*
 * Drives a map screen for picking a location and returns the chosen coordinates and address to the
 * caller. The constructor reads the starting coordinates and display flags from the launch intent
 * and builds a fused-location client, which onStart connects and onDestroy disconnects. Once the
 * map is ready and checkLocationPermission passes, configureCurrentLocation sets up the map UI and
 * moves the camera to the passed coordinates or to a fresh location fix. Every camera change
 * redraws one marker and reverse-geocodes the address. Submit then returns the camera target and
 * that address. Latitude and longitude are shared with the location callbacks, and 0,0 means no
 * position is known yet.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJULocationActivity;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class JJULocationController {
    private JJULocationActivity activity;
    /**
     * A value of 0,0 here counts as no position. onResume and onConnected only request updates
     * while both are zero, and onMovingCamera ignores that point.
     */
    private double longitude = 0D;
    private double latitude = 0D;
    /**
     * Holds the last reverse-geocoded address line, or null when the lookup failed or found
     * nothing. onSelectLocation then sends a string resource instead.
     */
    private String address;
    private boolean disableGesture = false;
    /**
     * Passed to setZoomControlsEnabled as it stands, so true shows the zoom controls. It is read
     * from the "disable_zoom_control_map" extra.
     */
    private boolean visibleZoomControl = false;
    /**
     * Passed to setMyLocationEnabled, so the my-location layer is on unless the extra sets false.
     */
    private boolean visibleCurrentLocation = true;

    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private Location mLastLocation;

    public JJULocationController(JJULocationActivity activity) {
        this.activity = activity;
        final Intent intent = activity.getIntent();
        longitude = intent.getDoubleExtra("Longitude", 0D);
        latitude = intent.getDoubleExtra("Latitude", 0D);

        boolean disableSubmit = false;

        if (intent.hasExtra("disable_gesture_map")) {
            disableGesture = intent.getBooleanExtra("disable_gesture_map", false);
        }

        if (intent.hasExtra("disable_submit_map")) {
            disableSubmit = intent.getBooleanExtra("disable_submit_map", false);
        }

        if (intent.hasExtra("disable_zoom_control_map")) {
            visibleZoomControl = intent.getBooleanExtra("disable_zoom_control_map", false);
        }

        if (intent.hasExtra("disable_current_location_map")) {
            visibleCurrentLocation = intent.getBooleanExtra("disable_current_location_map", true);
        }

        if (disableSubmit) {
            activity.getSubmitButton().setVisibility(View.GONE);
        }

        // Only builds the client. The connection starts in onStart, and location work waits for
        // onConnected.
        buildGoogleApiClient();
    }

    public void onStart() {
        mGoogleApiClient.connect();
    }

    public void onDestroy() {
        mGoogleApiClient.disconnect();
    }

    public void onClick(int id) {
        if(id == R.id.toolbar_back_image_button) {
            activity.onBackPressed();
        } else if (id == R.id.toolbar_submit_image_button) {
            onSelectLocation();
        }
    }

    public void onMapReady() {
        configureCurrentLocation();
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean needRefresh = false;
        // Only the first entry of permissions and grantResults is examined.
        if (requestCode == JJUConstant.REQUEST_CODE_PERMISSION_LOCATION && permissions.length > 0) {
            if (permissions[0].equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // asks for the remaining coarse location permission, or configures the map when it
                // is already held
                needRefresh = checkLocationPermission();
            } else if (permissions[0].equalsIgnoreCase(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                needRefresh = true;
            }

            if (needRefresh) {
                configureCurrentLocation();
            }
        }
    }

    public void requestCurrentLocation() {
        if (!checkLocationPermission()) {
            return;
        }

        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);
        }
    }

    /**
     * clear() removes every overlay before the marker is added, so at most one marker is shown.
     * The geocoder lookup runs on the calling thread for every camera change.
     */
    public void onCameraChange(LatLng latLng) {
        longitude = latLng.longitude;
        latitude = latLng.latitude;
        MarkerOptions marker = new MarkerOptions().position(latLng);
        activity.getGoogleMap().clear();
        activity.getGoogleMap().addMarker(marker);
        updateAddress(latLng);
    }

    public void onResume() {
        if (!checkLocationPermission()) {
            return;
        }
        // Updates are only requested while no position is known, so coordinates passed in or
        // already found are not replaced on resume.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected() && longitude == 0 && latitude == 0) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);
        }
    }

    public void onPause() {
        if (!checkLocationPermission()) {
            return;
        }
        // Stops updates so no fix arrives while the screen is paused.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
        }
    }

    private void onMovingCamera(LatLng latLng) {
        // Skips the 0,0 value, so an unknown position never moves the camera.
        if (latLng.latitude == 0 && latLng.longitude == 0) {
            return;
        }
        // Zoom level 15 is used for every move, whether from passed coordinates or a location fix.
        CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(latLng, 15f);
        activity.getGoogleMap().animateCamera(cameraPosition);
        updateAddress(latLng);
    }

    private void updateAddress(LatLng latLng) {
        // Cleared first, so a failed or empty lookup leaves null rather than the address of an
        // earlier point.
        address = null;
        Geocoder geocode = new Geocoder(activity.getApplicationContext(), Locale.getDefault());
        try {
            // At most one result is asked for. On IOException the trace is printed and address
            // stays null.
            List<Address> addressList = geocode.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addressList != null && addressList.size() > 0) {
                address = addressList.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void onSelectLocation() {
        // The camera target is returned, not the latitude and longitude fields, so the result is
        // whatever the map centre is at submit time.
        LatLng latLng = activity.getGoogleMap().getCameraPosition().target;
        Intent intent = new Intent();
        intent.putExtra("Latitude", latLng.latitude);
        intent.putExtra("Longitude", latLng.longitude);
        if (address != null) {
            intent.putExtra("address", address);
        } else {
            intent.putExtra("address",
                    activity.getString(R.string.unknown_location_address));
        }
        activity.setResult(JJUConstant.RESULT_CODE_SELECT_LOCATION, intent);
        activity.finish();
    }

    private boolean checkLocationPermission() {
        // Returns true only when JJUUIHelper.requestPermission returns true for fine and then
        // coarse location. Coarse is not tried when fine returns false.
        if (JJUUIHelper.requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, JJUConstant.REQUEST_CODE_PERMISSION_LOCATION)) {
            if (JJUUIHelper.requestPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION, JJUConstant.REQUEST_CODE_PERMISSION_LOCATION)){
                return true;
            }
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    private void configureCurrentLocation() {

        if (!checkLocationPermission()) {
            return;
        }

        // Zoom gestures are always turned off, and scrolling follows disableGesture.
        activity.getGoogleMap().setMyLocationEnabled(visibleCurrentLocation);
        activity.getGoogleMap().setOnMyLocationButtonClickListener(activity);
        activity.getGoogleMap().setOnCameraChangeListener(activity);
        activity.getGoogleMap().getUiSettings().setZoomControlsEnabled(visibleZoomControl);
        activity.getGoogleMap().getUiSettings().setScrollGesturesEnabled(!disableGesture);
        activity.getGoogleMap().getUiSettings().setZoomGesturesEnabled(false);

        // The check is on the extra's presence, not its value. For example, Latitude 1.5 and
        // Longitude 2.5 animate to that point. Without the extra, the current camera target is
        // used, which is skipped if it is 0,0, and location updates are then requested.
        if (activity.getIntent().hasExtra("Longitude")) {
            onMovingCamera(new LatLng(latitude, longitude));
        } else {
            onMovingCamera(activity.getGoogleMap().getCameraPosition().target);
            requestCurrentLocation();
        }
    }

    /**
     * Also called from onConnectionFailed, which replaces mGoogleApiClient and mLocationRequest
     * with new objects that this code does not connect.
     */
    private synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(connectionFailedListener)
                .addApi(LocationServices.API)
                .build();

        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // High accuracy with a 100 ms interval, though the listener below removes itself after the
        // first fix.
        mLocationRequest.setInterval(100L);
    }

    /**
     * Acts as a one-shot: the first fix unregisters the listener and then moves the camera, so
     * later fixes do not pull the map away from where the user dragged it.
     */
    private LocationListener locationListener = new LocationListener() {
        @SuppressLint("MissingPermission")
        @Override
        public void onLocationChanged(Location location) {
            if (!checkLocationPermission()) {
                return;
            }
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
            }

            onMovingCamera(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    };

    private GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            buildGoogleApiClient();
        }
    };

    /**
     * On connect, a position is only looked for when none came from the intent. The last known
     * location, if any, fills latitude and longitude right away, while the requested update moves
     * the camera again when it arrives. If there is no last location, the fields stay 0 and
     * onMovingCamera does nothing.
     */
    private GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnected(@Nullable Bundle bundle) {
            if (!checkLocationPermission()) {
                return;
            }
            if(longitude == 0 && latitude == 0) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                if (mLastLocation != null) {
                    latitude = mLastLocation.getLatitude();
                    longitude = mLastLocation.getLongitude();
                }

                onMovingCamera(new LatLng(latitude, longitude));
            }
        }

        @Override
        public void onConnectionSuspended(int i) {

        }
    };
}
