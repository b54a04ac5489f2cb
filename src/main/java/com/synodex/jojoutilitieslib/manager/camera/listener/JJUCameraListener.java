/*
 * Callback through which the camera manager reports that its permission request was granted.
 */
package com.synodex.jojoutilitieslib.manager.camera.listener;

public interface JJUCameraListener {
    void onPermissionCameraGranted();
}
