/*
 * Hosts a map picker whose logic lives in JJULocationController; the activity only relays map
 * callbacks, lifecycle steps, button clicks and permission results. The map arrives later through
 * onMapReady, which stores it for getGoogleMap before telling the controller. The lifecycle calls
 * keep the platform order: the controller runs after super on start and resume, and before super
 * on pause and destroy.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULocationController;

/**
 * Map location picker: the map centres on the given or current location, and the camera target
 * returns as "Latitude", "Longitude" and "address" with result code 105. The map is drawn by
 * Google's map fragment; until it is ready, submitting does nothing.
 */
public class JJULocationActivity extends JJUBaseAutoActivity implements OnMapReadyCallback,
        GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnCameraChangeListener {
    private JJULocationController controller;
    private GoogleMap googleMap;

    @Override
    public int getContentViewId() {
        return R.layout.activity_location;
    }

    @Override
    public void initiateDefaultValue() {
        // Back goes through the controller instead of finish(), so the controller decides how the
        // screen closes.
        findViewById(R.id.toolbar_back_image_button).setOnClickListener(view -> controller.onClick(view.getId()));
        getSubmitButton().setOnClickListener(view -> {
            // Submit is ignored while googleMap is null, because there is no camera target until
            // onMapReady has run.
            if (googleMap != null) controller.onClick(view.getId());
        });
        // The controller is built before the map is requested, so onMapReady always finds it set.
        controller = new JJULocationController(this);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.location_map_fragment)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        controller.onMapReady();
    }

    @Override
    public boolean onMyLocationButtonClick() {
        controller.requestCurrentLocation();
        // Returning false keeps the map's default behaviour, which moves the camera to the user's
        // location, after the controller has been asked for it.
        return false;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Only the target LatLng is passed on, so the controller sees the centre point but not the
        // zoom or bearing.
        controller.onCameraChange(cameraPosition.target);
    }

    @Override
    protected void onStart() {
        super.onStart();
        controller.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.onResume();
    }

    @Override
    protected void onPause() {
        controller.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        controller.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is passed on unfiltered, and the controller matches its own
        // request codes.
        controller.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public View getSubmitButton() {
        return findViewById(R.id.toolbar_submit_image_button);
    }

    public GoogleMap getGoogleMap() {
        return googleMap;
    }
}
