/*
 * Checks camera and external-storage permissions for one activity and tells a registered listener
 * when the request comes back granted. The activity must pass its permission result to
 * onRequestPermissionsResult, which calls the listener only when every result is granted. Set the
 * listener first, since it is called without a null check.
 */
package com.synodex.jojoutilitieslib.manager.camera;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.synodex.jojoutilitieslib.manager.camera.listener.JJUCameraListener;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

public class JJUCameraManager {

    private Activity activity;

    private JJUCameraListener listener;

    public JJUCameraManager(Activity activity) {
        this.activity = activity;
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // 21 is the request code shared by the camera and storage permission requests
        if (requestCode == JJUConstant.REQUEST_CODE_PERMISSION_CAMERA) {
            // An empty result array counts as not permitted; otherwise one denied entry is enough
            // to withhold the callback.
            boolean permitted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    permitted = false;
                    break;
                }
            }

            if (permitted) {
                listener.onPermissionCameraGranted();
            }
        }
    }

    /**
     * True only when both helper calls return true; a false from the first skips the second.
     */
    public boolean validatePermission() {
        // storage permission is only requested once the camera permission is granted
        return JJUUIHelper.requestPermission(activity, Manifest.permission.CAMERA, JJUConstant.REQUEST_CODE_PERMISSION_CAMERA)
                && JJUUIHelper.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, JJUConstant.REQUEST_CODE_PERMISSION_CAMERA);
    }

    public void setOnCameraListener(JJUCameraListener listener) {
        this.listener = listener;
    }
}
