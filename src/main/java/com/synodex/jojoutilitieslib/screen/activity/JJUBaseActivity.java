package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.JJULoadingAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import java.util.UUID;

/**
 * Base of every screen: one loading dialog per activity, the warning, error and confirmation
 * dialogs, and the device preferences that HeaderInterceptor sends with each request.
 */
public class JJUBaseActivity extends AppCompatActivity {

    private JJULoadingAlertDialog loadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveDeviceInfo();
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }

    /**
     * The device id is kept once written; type and version are refreshed on every screen.
     */
    private void saveDeviceInfo() {
        if ("".equals(JJUJojoSharePreference.getDataString(JJUJojoSharePreference.KEY_DEVICE_ID))) {
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            if (deviceId == null || deviceId.isEmpty()) deviceId = UUID.randomUUID().toString();
            JJUJojoSharePreference.putDataString(JJUJojoSharePreference.KEY_DEVICE_ID, deviceId);
        }
        JJUJojoSharePreference.putDataString(JJUJojoSharePreference.KEY_DEVICE_TYPE, "Android");
        JJUJojoSharePreference.putDataString(JJUJojoSharePreference.KEY_DEVICE_VERSION, Build.VERSION.RELEASE);
    }

    public void showLoading() {
        if (loadingAlertDialog == null) {
            loadingAlertDialog = new JJULoadingAlertDialog(this);
        }
        if (!loadingAlertDialog.isShowing()) loadingAlertDialog.show();
    }

    public void dismissLoading() {
        if (loadingAlertDialog != null && loadingAlertDialog.isShowing()) {
            loadingAlertDialog.dismiss();
        }
    }

    public void showError(String message) {
        showWarning(getString(R.string.Oops), message);
    }

    public void showWarning(String title, String message) {
        JJUWarningAlertDialog alert = new JJUWarningAlertDialog(this);
        alert.setTitle(title == null ? "" : title);
        alert.setMessage(message == null ? "" : message);
        alert.show();
    }

    public void dialogConfirmationSimple(String title, String message, JJUConfirmationAlertDialogListener listener) {
        JJUConfirmationAlertDialog alert = new JJUConfirmationAlertDialog(this);
        alert.setTitle(title);
        alert.setMessage(message);
        alert.setListener(listener);
        alert.show();
    }
}
