/*
 * Connects a MapFragment and a fused-location GoogleApiClient around one shared latitude/longitude
 * pair, moving the camera, drawing a single marker and reverse-geocoding an address that is passed
 * to a JJUMapsManagerListener. The constructor starts the asynchronous map load and builds the
 * client; the host activity must call onStart and onStop to connect and disconnect, and forward
 * permission results. When the map is ready, configureCurrentLocation wires the map listeners;
 * when the client connects, location updates start and the first fix removes them again. A
 * coordinate of exactly zero is used throughout as "no location yet".
 */
package com.synodex.jojoutilitieslib.manager.map;

import android.Manifest;
import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.map.listener.JJUMapsManagerListener;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class JJUMapsManager {
    private Activity activity;

    private GoogleMap googleMap;
    /**
     * Both start at 0, and the rest of the class treats zero as unset: onConnected only fetches a
     * fix while both are 0, and onMovingCamera ignores (0,0).
     */
    private double longitude = 0;
    private double latitude = 0;
    /**
     * Kept as a flag so it can be set before the map exists; configureCurrentLocation and the
     * enable/disable methods copy it onto the map's scroll gestures.
     */
    private boolean isAllowToMove = true;
    private boolean isShowMyLocation = true;
    /**
     * Holds the last reverse-geocoding result; getLocationName resets it to null before each
     * lookup, so a failed lookup leaves null.
     */
    private String address;

    /**
     * Marks the next camera change as programmatic: onCameraChange then draws the current-location
     * icon once and sets it to true, so later changes use baseImageID.
     */
    private boolean isAutoSetLocation = false;
    private boolean isOnDrag = true;
    private boolean isEnableToRequestLocation = true;
    private LocationRequest locationRequest;
    private JJUMapsManagerListener listener;
    private GoogleApiClient googleApiClient;

    private int baseImageID = R.drawable.ic_set_my_location;

    public JJUMapsManager(Activity activity, int fragmentID) {
        this.activity = activity;

        // The cast fails if fragmentID does not name a MapFragment in this activity's fragment
        // manager.
        MapFragment mapFragment = (MapFragment) this.activity.getFragmentManager().findFragmentById(fragmentID);
        mapFragment.getMapAsync(onMapReadyCallback);
        buildGoogleApiClient();
    }

    private GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            // Replaces googleApiClient with a fresh, unconnected client; connect is only called
            // from onStart.
            buildGoogleApiClient();
        }
    };

    /**
     * Builds the client and a high-accuracy request with a 100 ms interval; the same
     * locationRequest is reused by the settings check and every requestLocationUpdates call.
     */
    private synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(onConnectionFailedListener)
                .addApi(LocationServices.API)
                .build();
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(100);
    }

    private GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(@Nullable Bundle bundle) {
            if (!checkLocationPermission()) {
                return;
            }

            // Runs only while no location is stored, so a position set earlier through
            // updatePosition or a camera change is not overwritten on reconnect.
            if (longitude == 0 && latitude == 0) {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, locationListener);

                // The last known fix is used right away while the updates requested above deliver
                // a fresh one to locationListener.
                Location currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                if (currentLocation != null) {

                    boolean isMocked = false;
                    if (currentLocation.getExtras() != null) {
                        isMocked = currentLocation.getExtras().getBoolean("mockLocation", false);
                    }

                    // A fix whose extras flag it as mocked is stored as (0,0), which
                    // onMovingCamera then skips.
                    if (isMocked) {
                        latitude = 0;
                        longitude = 0;
                    } else {
                        latitude = currentLocation.getLatitude();
                        longitude = currentLocation.getLongitude();
                    }
                }

                // Makes the camera change caused by this move draw the current-location icon.
                isOnDrag = false;
                onMovingCamera(new LatLng(latitude, longitude), true);
            }
        }

        @Override
        public void onConnectionSuspended(int i) {

        }
    };

    /**
     * Checks that device location settings satisfy locationRequest; the outcome is handled in
     * resultLocationSettingsCallback.
     */
    private void onClickButtonLocation() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(resultLocationSettingsCallback);
    }

    /**
     * Stops at the first permission for which JJUUIHelper.requestPermission returns false, so
     * coarse location is only checked after fine passes; both use the same request code, which
     * onRequestPermissionsResult checks for.
     */
    private boolean checkLocationPermission() {

        if (!JJUUIHelper.requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, JJUConstant.REQUEST_CODE_PERMISSION_LOCATION)) {
            return false;
        }

        if (!JJUUIHelper.requestPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION, JJUConstant.REQUEST_CODE_PERMISSION_LOCATION)) {
            return false;
        }

        return true;
    }

    /**
     * Notifies the listener before animating, then zooms to level 15; when isFindAddress is true
     * the address is looked up synchronously on the calling thread.
     */
    private void onMovingCamera(LatLng latLng, boolean isFindAddress) {
        if (latLng.latitude == 0 && latLng.longitude == 0) {
            return;
        }

        if (listener != null) {
            listener.onCameraMoved();
        }

        if (googleMap != null) {
            CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(latLng, 15);
            googleMap.animateCamera(camera);
        }

        if (isFindAddress) {
            getLocationName(latLng);
        }
    }

    private void getLocationName(LatLng latLng) {
        address = null;

        // Asks for at most one result and keeps only its first address line; an IOException or
        // empty list leaves address null.
        Geocoder geocoder = new Geocoder(activity.getApplicationContext(), Locale.getDefault());
        try {
            List<Address> listAddresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (listAddresses != null && listAddresses.size() > 0) {
                address = listAddresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void configureCurrentLocation() {
        if (!checkLocationPermission()) {
            return;
        }

        // Zoom controls and gestures are turned off, so zoom stays at the level 15 set by
        // onMovingCamera; scroll follows isAllowToMove.
        googleMap.setMyLocationEnabled(false);

        googleMap.setOnCameraChangeListener(onCameraChangeListener);

        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(false);
        googleMap.getUiSettings().setScrollGesturesEnabled(isAllowToMove);
        googleMap.setOnMarkerClickListener(onMarkerClickListener);

        googleMap.setMyLocationEnabled(isShowMyLocation);
        googleMap.setOnMyLocationButtonClickListener(onMyLocationButtonClickListener);

        googleMap.setOnMapClickListener(onMapClickListener);

        //get first latitude and longitude
        isOnDrag = false;

        // Both coordinates must be non-zero; for example latitude 0.0 with longitude 10.0 falls to
        // the else branch and is treated as unknown.
        if (latitude != 0 && longitude != 0) {
            onMovingCamera(new LatLng(latitude, longitude), true);
        } else {
            //set to default LatLng
            onMovingCamera(googleMap.getCameraPosition().target, true);
            if(isEnableToRequestLocation) {
                requestCurrentLocation();
            }
        }
    }

    /**
     * SUCCESS starts location updates, RESOLUTION_REQUIRED opens the system dialog,
     * SETTINGS_CHANGE_UNAVAILABLE reports failure to the listener; other codes do nothing.
     */
    private ResultCallback<LocationSettingsResult> resultLocationSettingsCallback = new ResultCallback<LocationSettingsResult>() {
        @Override
        public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
            Status status = locationSettingsResult.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    requestCurrentLocation();
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    showChangeSettingsDetail(status);
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    if (listener != null) {
                        listener.onPermissionMapsFailed();
                    }
                    break;
            }
        }
    };

    private void showChangeSettingsDetail(Status status) {
        try {
            // The user's answer to this dialog is delivered to the activity's onActivityResult
            // under this request code.
            status.startResolutionForResult(activity, JJUConstant.REQUEST_CODE_LOCATION_PERMISSION);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the map first keeps exactly one marker, drawn at the stored coordinates rather than
     * the camera target.
     */
    private void updateMarker(int imageId) {
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(imageId));

        googleMap.clear();
        googleMap.addMarker(markerOptions).showInfoWindow();
    }

    public void onStart() {
        googleApiClient.connect();
    }

    public void onStop() {
        googleApiClient.disconnect();
    }

    /**
     * Only the first entry of permissions and grantResults is inspected. When fine location was
     * granted, checkLocationPermission runs again so coarse location can still be requested; a
     * granted coarse result proceeds directly.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == JJUConstant.REQUEST_CODE_PERMISSION_LOCATION
                && permissions.length > 0) {
            boolean permissionGranted = false;
            if (permissions[0].equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (checkLocationPermission()) {
                    permissionGranted = true;
                }
            } else if (permissions[0].equalsIgnoreCase(Manifest.permission.ACCESS_COARSE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
            }

            if (permissionGranted) {
                configureCurrentLocation();
            }
        }
    }

    private GoogleMap.OnMarkerClickListener onMarkerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Uses the stored coordinates, not the clicked marker's, which match because
            // updateMarker draws at that position.
            LatLng latLng = new LatLng(latitude, longitude);
            getLocationName(latLng);

            isOnDrag = false;
            updateMarker(R.drawable.ic_current_location);

            if (listener != null) {
                listener.onSetLocation(latLng, address);
            }
            // Returning true consumes the click, so the map skips its default centering and
            // info-window behaviour.
            return true;
        }
    };

    private GoogleMap.OnCameraChangeListener onCameraChangeListener = new GoogleMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Each change overwrites the stored coordinates with the camera target, so dragging
            // the map redefines the selected position.
            final LatLng target = cameraPosition.target;
            int markerID = baseImageID;

            if (!isOnDrag) {
                markerID = R.drawable.ic_current_location;
                isOnDrag = true;
            }

            longitude = target.longitude;
            latitude = target.latitude;

            if (isAutoSetLocation) {
                markerID = R.drawable.ic_current_location;

                // Once a real position is set, the movement flag is cleared; the map's scroll
                // gestures only pick this up the next time configureCurrentLocation or a
                // change-location method applies it.
                if (latitude != 0 && longitude != 0) {
                    isAllowToMove = false;
                }

                // Geocoding happens only when a listener exists, so address is not refreshed here
                // without one.
                if (listener != null) {
                    getLocationName(target);
                    listener.onSetLocation(target, address);
                }
            }

            // Same zero rule as elsewhere: a target with either coordinate at 0 draws no marker.
            if (longitude != 0 && latitude != 0) {
                updateMarker(markerID);
            }
        }
    };

    /**
     * Does nothing until permissions are granted and the client is connected; updates then flow to
     * locationListener.
     */
    public void requestCurrentLocation() {
        if (!checkLocationPermission()) {
            return;
        }
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, locationListener);
            }
        }
    }

    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Each delivered fix removes the listener, so a request yields one position rather
            // than a stream.
            if (!checkLocationPermission()) {
                return;
            }

            boolean isMocked = false;
            if (location.getExtras() != null) {
                isMocked = location.getExtras().getBoolean("mockLocation", false);
            }

            if (googleApiClient != null) {
                if (googleApiClient.isConnected()) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationListener);
                }
            }

            if (isMocked) {
                latitude = 0;
                longitude = 0;
            } else {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }

            // The listener receives the stored value, which is (0,0) for a mocked fix.
            getLocationName(new LatLng(latitude, longitude));
            if (listener != null) {
                listener.onSetLocation(new LatLng(latitude, longitude), address);
            }

            // The camera move uses the fix's own coordinates, not the stored fields set above.
            onMovingCamera(new LatLng(location.getLatitude(), location.getLongitude()), true);
        }
    };

    private GoogleMap.OnMyLocationButtonClickListener onMyLocationButtonClickListener = new GoogleMap.OnMyLocationButtonClickListener() {
        @Override
        public boolean onMyLocationButtonClick() {
            onClickButtonLocation();
            // Returning true suppresses the map's built-in jump to the device location; the
            // settings check runs instead.
            return true;
        }
    };

    private OnMapReadyCallback onMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap map) {
            // Stored before the listener is called so getGoogleMap already returns the map inside
            // onMapReady.
            googleMap = map;
            if (listener != null) {
                listener.onMapReady(map);
            }

            // With requests disabled, no map listeners or UI settings are configured, so marker,
            // camera and click callbacks stay unwired.
            if(isEnableToRequestLocation) {
                configureCurrentLocation();
            }
        }
    };

    private GoogleMap.OnMapClickListener onMapClickListener = new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            if (listener != null) {
                listener.onMapClicked();
            }
        }
    };

    /**
     * Moves the camera without geocoding and re-enables location requests; passing (0,0) still
     * stores the values but onMovingCamera returns without moving.
     */
    public void updatePosition(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        this.latitude = latitude;
        this.longitude = longitude;
        this.isEnableToRequestLocation = true;

        isOnDrag = false;
        onMovingCamera(latLng, false);
    }

    //region setter, getter
    public void setListener(JJUMapsManagerListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is stored even when the map is not ready yet, and configureCurrentLocation applies
     * it later.
     */
    public void disableChangeMapLocation() {
        isAllowToMove = false;
        if (googleMap != null) {
            googleMap.getUiSettings().setScrollGesturesEnabled(isAllowToMove);
        }
    }

    public void enableChangeMapLocation() {
        isAllowToMove = true;
        if (googleMap != null) {
            googleMap.getUiSettings().setScrollGesturesEnabled(isAllowToMove);
        }
    }

    /**
     * setMyLocationEnabled needs the location permission, so the call is skipped while permission
     * is missing; the flag is kept for configureCurrentLocation.
     */
    public void showActionForMyLocation() {
        isShowMyLocation = true;
        if (googleMap != null) {
            if (!checkLocationPermission()) {
                return;
            }
            googleMap.setMyLocationEnabled(isShowMyLocation);
        }
    }

    public void hideActionForMyLocation() {
        isShowMyLocation = false;
        if (googleMap != null) {
            if (!checkLocationPermission()) {
                return;
            }
            googleMap.setMyLocationEnabled(isShowMyLocation);
        }
    }

    /**
     * Makes every camera change report its target and address to the listener and lock movement
     * once a non-zero position is reached.
     */
    public void enableAutoSetLocation() {
        this.isAutoSetLocation = true;
    }

    public void disableAutoSetLocation() {
        this.isAutoSetLocation = false;
    }

    /**
     * Checked only in onMapReady and configureCurrentLocation; updatePosition sets it back to
     * true.
     */
    public void disableRequestLocation() {
        this.isEnableToRequestLocation = false;
    }

    /**
     * Used as the marker icon for camera changes after the first one following a programmatic
     * move.
     */
    public void setBaseImageID(int baseImageID) {
        this.baseImageID = baseImageID;
    }

    public int getBaseImageID() {
        return baseImageID;
    }

    public GoogleMap getGoogleMap() {
        return googleMap;
    }
    //endregion
}
