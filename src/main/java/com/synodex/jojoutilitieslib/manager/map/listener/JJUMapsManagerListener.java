/*
 * Lets a screen hear of map readiness, camera moves, taps, a set position with its address, and a
 * failed maps permission.
 */
package com.synodex.jojoutilitieslib.manager.map.listener;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Callbacks of JJUMapsManager to the screen that holds the map.
 */
public interface JJUMapsManagerListener {
    void onMapReady(GoogleMap map);

    void onCameraMoved();

    void onMapClicked();

    void onSetLocation(LatLng latLng, String address);

    void onPermissionMapsFailed();
}
