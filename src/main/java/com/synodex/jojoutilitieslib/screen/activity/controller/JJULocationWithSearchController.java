/*
 * Runs a map-based location picker: it fills a search-result list through the connection manager,
 * moves the map camera to a chosen or detected point, looks up that point's address, province and
 * country with the platform Geocoder, and hands the camera centre back to the caller as the screen
 * result. The starting point comes from the launching intent; when none is given, the fused
 * location provider supplies one fix through the shared locationListener, which unregisters itself
 * after the first update. The host activity must forward onStart, onResume, onPause, onDestroy,
 * onMapReady, camera changes and permission results, or the client never connects and the map is
 * never configured.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener;
import com.synodex.jojoutilitieslib.model.JJULocationModel;
import com.synodex.jojoutilitieslib.screen.activity.JJULocationWithSearchActivity;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class JJULocationWithSearchController {
    private JJULocationWithSearchActivity activity;
    /**
     * Replaced by a new instance whenever a connection attempt fails, so every method reads this
     * field afresh instead of keeping its own copy.
     */
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private Location mLastLocation;
    /**
     * Shared by reference with the activity's adapter: it is cleared and refilled in place and
     * never reassigned, so notifyDataSetChanged shows the new rows.
     */
    private List<JJULocationModel> dataList;
    /**
     * A pair of zeros here means no position is known yet; onResume and onConnected ask for a
     * location fix only in that case.
     */
    private double longitude = 0;
    private double latitude = 0;
    /**
     * Set by getLocationName or getLocationDetail; onClickSubmit swaps a null address for the
     * unknown-location string and a null country or province for an empty string.
     */
    private String address;
    private String country;
    private String province;
    private Boolean isDisableDetectLocation;

    public JJULocationWithSearchController(JJULocationWithSearchActivity activity) {
        this.activity = activity;
        // Attaches the @OnClick handlers below to views of the activity, so its layout must
        // already hold those ids; a missing one makes the binding throw.
        ButterKnife.bind(this, activity);
        dataList = new ArrayList<>();
        activity.configureRecylerView(dataList);

        Intent intent = activity.getIntent();
        // Missing extras default to 0, which the rest of the class reads as no starting point.
        longitude = intent.getDoubleExtra("Longitude", 0);
        latitude = intent.getDoubleExtra("Latitude", 0);
        isDisableDetectLocation = intent.getBooleanExtra("disable_detect_location", false);

        activity.setupUi(isDisableDetectLocation);

        // The client is only built here; it connects when the activity calls onStart.
        buildGoogleApiClient();
    }

    @OnClick(R.id.search_button)
    public void onClickSearch(final View view){
        // An empty query clears the results instead of sending a request; the text is not trimmed,
        // so a query of spaces is still sent.
        if(activity.getSearchKeyEditText().getText().toString().equalsIgnoreCase("")){
            dataList.clear();
            activity.getAdapter().notifyDataSetChanged();
            return;
        }
        JJUUtilitiesConnectionManager.getSingleton().requestSearchLocation(activity.getSearchKeyEditText().getText().toString(), new MultipleRequestListener<JJULocationModel>() {
            @Override
            public void onRequestSuccess(@NotNull String message, @NotNull List<JJULocationModel> data) {
                dataList.clear();
                dataList.addAll(data);
                activity.getRecyclerView().setVisibility(View.VISIBLE);
                activity.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onRequestFailed(String message) {
                activity.showError(message);
            }
        });
    }

    @OnClick(R.id.toolbar_submit_image_button)
    public void onClickSubmit(final View view){
        // Returns the current camera centre, not the last search or detected point, so whatever
        // the user panned to is what is submitted.
        LatLng result = activity.getGoogleMap().getCameraPosition().target;
        Intent intent = new Intent();
        intent.putExtra("Latitude", result.latitude);
        intent.putExtra("Longitude", result.longitude);
        if (address != null){
            intent.putExtra("address", address);
        } else {
            intent.putExtra("address", activity.getString(R.string.unknown_location_address));
        }
        if (country != null) {
            intent.putExtra("country_name", country);
        } else {
            intent.putExtra("country_name", "");
        }

        if (province != null) {
            intent.putExtra("province", province);
        } else {
            intent.putExtra("province", "");
        }

        // A result of exactly (0, 0) counts as no location: the error is shown and the screen
        // stays open instead of returning.
        if (result.latitude == 0 && result.longitude == 0) {
            activity.showError(activity.getResources().getString(R.string.cannot_detect_your_input_location));
        } else {
            // Uses the library's own result code rather than RESULT_OK, so callers must check for
            // that constant.
            activity.setResult(JJUConstant.RESULT_CODE_SELECT_LOCATION, intent);
            activity.finish();
        }
    }

    @OnClick(R.id.toolbar_back_image_button)
    public void onClickBack(final View view){
        activity.onBackPressed();
    }

    @OnClick(R.id.detect_location_button)
    public void onClickMyLocation(final View view){
        requestCurrentLocation();
    }

    public void onStart(){
        mGoogleApiClient.connect();
    }

    public void onDestroy(){
        mGoogleApiClient.disconnect();
    }

    public void selectLocationFromList(JJULocationModel locationModel){
        getLocationDetail(locationModel);
    }

    public void onMapReady(){
        configureCurrentLocation();
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Results for other request codes belong to other code and are ignored.
        if (requestCode != JJUConstant.REQUEST_CODE_PERMISSION_LOCATION) {
            return;
        }

        if (permissions.length <= 0){
            return;
        }

        boolean isPermissionGranted = false;
        // Only the first entry is checked. A granted fine permission is checked again together
        // with coarse through checkLocationPermission, while a granted coarse permission is
        // accepted on its own.
        if(permissions[0].equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            isPermissionGranted = checkLocationPermission();
        }else if (permissions[0].equalsIgnoreCase(Manifest.permission.ACCESS_COARSE_LOCATION)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            isPermissionGranted = true;
        }

        if(isPermissionGranted){
            configureCurrentLocation();
        }
    }

    public void requestCurrentLocation(){
        if( ! checkLocationPermission()){
            return;
        }

        // Updates can only be requested on a connected client, so a tap on the detect button
        // before onStart has connected it does nothing.
        if (mGoogleApiClient == null || ! mGoogleApiClient.isConnected()){
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);
    }

    /**
     * Stores the new centre, redraws a single marker there and looks up its address, so address,
     * province and country always describe the point that onClickSubmit will return.
     */
    public void onCameraChange(LatLng latLong){
        longitude = latLong.longitude;
        latitude = latLong.latitude;

        MarkerOptions marker = new MarkerOptions();
        marker.position(latLong);
        activity.getGoogleMap().clear(); //clear old markers
        activity.getGoogleMap().addMarker(marker);

        // Geocoder.getFromLocation blocks until the lookup returns, so this call waits for it.
        getLocationName(new LatLng(latitude, longitude));
    }

    public void onResume(){
        if( ! checkLocationPermission()){
            return;
        }
        if (mGoogleApiClient == null || ! mGoogleApiClient.isConnected()){
            return;
        }
        // Only restarts updates when no position is known, so coming back to the screen does not
        // move the camera away from a point that is already set.
        if(longitude == 0 && latitude == 0) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);
        }
    }


    public void onPause(){
        if( ! checkLocationPermission()){
            return;
        }
        if (mGoogleApiClient == null || ! mGoogleApiClient.isConnected()){
            return;
        }
        // Stops updates while paused; onResume starts them again only when no position is known.
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
    }

    private void onMovingCamera(LatLng latLng, boolean isUpdatedAddress){

        // A point of exactly (0, 0) is treated as absent and leaves the camera where it is, for
        // example when onConnected found no cached location.
        if(latLng.latitude == 0 && latLng.longitude == 0){
            return;
        }

        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(latLng,
                15);

        activity.getGoogleMap().animateCamera(center);
        // Callers pass false when they already hold an address, as getLocationDetail does, so the
        // geocoder result does not replace it here.
        if(isUpdatedAddress) {
            getLocationName(latLng);
        }
    }

    /**
     * Acts once: the first fix unregisters this same instance, then centres the camera on the fix
     * and looks up its address.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if( ! checkLocationPermission()){
                return;
            }
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()){
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
            }
            onMovingCamera(new LatLng(location.getLatitude(), location.getLongitude()), true);

        }
    };

    private void getLocationName(LatLng latLng){
        // Cleared first so a failed lookup leaves address null, which becomes the unknown-location
        // text on submit; province and country keep their previous values when nothing is found.
        address = null;
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(activity.getApplicationContext(), Locale.getDefault());
        try {
            // Asks for at most one result; on IOException the stack trace is printed and the
            // fields keep the values described above.
            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if(addresses != null && addresses.size() > 0) {
                address = addresses.get(0).getAddressLine(0);
                province = addresses.get(0).getAdminArea();
                country = addresses.get(0).getCountryName();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Returns true only when the helper reports success for both fine and coarse location; it
     * stops at the first false, so coarse is not checked when fine fails.
     */
    private boolean checkLocationPermission(){
        if( ! JJUUIHelper.requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, JJUConstant.REQUEST_CODE_PERMISSION_LOCATION)){
            return false;
        }
        if( ! JJUUIHelper.requestPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION, JJUConstant.REQUEST_CODE_PERMISSION_LOCATION)){
            return false;
        }
        return true;
    }


    /**
     * Sets up the map, then picks the starting point: the intent's coordinates when a Longitude
     * extra exists, otherwise the current camera target is geocoded and a live fix is requested.
     */
    private void configureCurrentLocation(){
        if( ! checkLocationPermission()){
            return;
        }
        activity.getGoogleMap().setMyLocationEnabled(false);
        activity.getGoogleMap().setOnCameraChangeListener(activity);
        activity.getGoogleMap().getUiSettings().setZoomControlsEnabled(false);
        activity.getGoogleMap().getUiSettings().setZoomGesturesEnabled(false);
        // Tests for the extra rather than for zero values, so a caller that passes 0, 0 skips
        // detection and onMovingCamera then leaves the camera still.
        if (activity.getIntent().hasExtra("Longitude")) {
            onMovingCamera(new LatLng(latitude, longitude), true);
        } else {
            onMovingCamera(activity.getGoogleMap().getCameraPosition().target, true);
            requestCurrentLocation();
        }
    }

    private ConnectionCallbacks connectionCallbacks = new ConnectionCallbacks() {
        @Override
        public void onConnected(@Nullable Bundle bundle) {
            if (!checkLocationPermission()) {
                return;
            }

            // Skips detection when a position already exists, whether from the intent or from an
            // earlier fix.
            if (longitude != 0 || latitude != 0) {
                return;
            }

            // Starts live updates and reads the cached last location at once: the cached value
            // centres the camera now, and the listener moves it again when a fresh fix arrives.
            // With no cached value both coordinates stay 0 and the camera is not moved.
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mLastLocation != null) {
                latitude = mLastLocation.getLatitude();
                longitude = mLastLocation.getLongitude();
            }

            onMovingCamera(new LatLng(latitude, longitude), true);
        }

        @Override
        public void onConnectionSuspended(int i) {

        }
    };

    private OnConnectionFailedListener connectionFailedListener = new OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            // The new instance is not connected here; it only connects on the next onStart call.
            buildGoogleApiClient();
        }
    };

    private synchronized void buildGoogleApiClient(){
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(connectionFailedListener)
                .addApi(LocationServices.API)
                .build();

        // Rebuilt together with the client; the request asks for updates every 100 ms.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(100);
        mLocationRequest.setInterval(100);
    }

    /**
     * Looks up coordinates for a tapped search row by its description. On success the list is
     * hidden, the coordinates and a "name,address" string are stored, and the camera moves without
     * a geocoder lookup so that string is kept; null data shows a not-found error.
     */
    private void getLocationDetail(JJULocationModel model){
        activity.showLoading();
        JJUUtilitiesConnectionManager.getSingleton().requestGetLocationDetail(model.getLocationDescription(), new SingleRequestListener<JJULocationModel>() {
            @Override
            public void onRequestSuccess(String message, JJULocationModel data) {
                activity.dismissLoading();
                activity.getRecyclerView().setVisibility(View.GONE);
                if (data != null) {
                    latitude = data.getLocationLatitude();
                    longitude = data.getLocationLongitude();
                    address = data.getLocationName() + "," + data.getLocationAddress();

                    Toast.makeText(activity, "Select location "+data.getLocationAddress(), Toast.LENGTH_SHORT).show();
                    onMovingCamera(new LatLng(latitude, longitude), false);
                } else {
                    activity.showError(activity.getString(R.string.error_location_not_found));
                }
            }

            @Override
            public void onRequestFailed(String message) {
                activity.dismissLoading();
                activity.showError(message);
            }
        });
    }
}
