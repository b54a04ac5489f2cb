/*
 * Every subclass inherits these lifecycle duties. onCreate writes device details to
 * JJUJojoSharePreference, and onDestroy closes any loading dialog. onResume and onPause pair the
 * update receiver's registration and exchange the paused-screen marker through the same
 * preferences. Warning and confirmation dialogs are built anew on every call, while the loading
 * dialog is reused.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity;
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.JJULoadingAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import java.util.UUID;

/**
 * Base of every screen: one loading dialog per activity, the warning, error and confirmation
 * dialogs, the device preferences that HeaderInterceptor sends with each request, the version check
 * and its update alert, and the lock PIN asked for when the app comes back.
 */
public class JJUBaseActivity extends AppCompatActivity {

    /**
     * Made on the first showLoading and reused, so repeated calls show one dialog; dismissLoading
     * before any show does nothing.
     */
    private JJULoadingAlertDialog loadingAlertDialog;

    /** JJUBaseApplication's answer when the store shows another version; OK opens the store page it read. */
    private final BroadcastReceiver updateVersionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // LocalBroadcastManager delivers on the main thread, so the dialog is shown here
            // directly. The page opened is the store base URL followed by this app's package name.
            dialogConfirmationSimple(getString(R.string.update_version), getString(R.string.update_version_message), () -> startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(JJUConstantConnection.getURL_BASE_PLAYSTORE() + getPackageName()))));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs whenever a screen is created, so the device keys are set however the app was
        // entered.
        saveDeviceInfo();
    }

    /**
     * Asks for the version check once per interval. The PIN is asked for when this same screen
     * paused last (the app went to the background) or nothing paused since the start; the lock
     * screen and the splash never ask, and a PIN is only stored while a session is (logout clears
     * it), so the screens before login don't either.
     */
    @Override
    protected void onResume() {
        super.onResume();
        long now = System.currentTimeMillis();
        // The time is stored before broadcasting, so screens resuming within the interval do not
        // ask again. With a last check at t, a resume at t plus the interval plus 1 ms sends a new
        // request.
        if (now - JJUJojoSharePreference.getDataLong(JJUJojoSharePreference.KEY_LAST_TIME_CHECK_VERSION) > JJUConstant.INTERVAL_CHECK_VERSION) {
            JJUJojoSharePreference.putDataLong(JJUJojoSharePreference.KEY_LAST_TIME_CHECK_VERSION, now);
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(JJUConstant.ACTION_REQUEST_CHECK_VERSION));
        }
        // Registered only between onResume and onPause, so only the screen in front shows the
        // update alert.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateVersionReceiver, new IntentFilter(JJUConstant.ACTION_SHOW_UPDATE_VERSION_ALERT));
        String pausedScreen = JJUJojoSharePreference.getDataString(JJUJojoSharePreference.KEY_CURRENT_PAUSE_CLASS);
        // For example, screen A pauses and records itself; when the app returns, A resumes and
        // finds its own marker, so the lock opens. If A had opened screen B instead, A's onPause
        // ran before B's onResume, so B finds A's marker and asks nothing.
        if ((pausedScreen.isEmpty() || pausedScreen.equals(toString())) && !(this instanceof JJULockActivity || this instanceof JJUSplashActivity)
                && !JJUJojoSharePreference.getDataString(JJUGlobalValue.getExtraScreenKey(this)).isEmpty()) {
            // Opening the lock pauses this screen. The lock, itself a JJUBaseActivity, records
            // itself when it closes, so this screen's next onResume finds the lock's marker and
            // does not ask again.
            startActivityForResult(new Intent(this, JJULockActivity.class).putExtra(JJUConstant.EXTRA_KEY_IS_ALLOW_TO_BACK, false),
                    JJUConstant.REQUEST_CODE_LOCK_SCREEN);
        }
    }

    /**
     * Records the screen's class with its instance (toString), so that a screen opening another of
     * its class, or recreated, asks nothing. The splash records none: the app is opened again, and
     * the screen it opens asks as on a new start.
     */
    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateVersionReceiver);
        JJUJojoSharePreference.putDataString(JJUJojoSharePreference.KEY_CURRENT_PAUSE_CLASS, this instanceof JJUSplashActivity ? "" : toString());
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so no dialog window stays attached to a destroyed
        // activity.
        dismissLoading();
        super.onDestroy();
    }

    /**
     * The device id is kept once written; type and version are refreshed on every screen.
     */
    private void saveDeviceInfo() {
        if ("".equals(JJUJojoSharePreference.getDataString(JJUJojoSharePreference.KEY_DEVICE_ID))) {
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // A random UUID stands in when ANDROID_ID is null or empty, and once stored it is kept
            // like the real one.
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
        // Nulls become empty text here, while dialogConfirmationSimple passes its values as they
        // are.
        alert.setTitle(title == null ? "" : title);
        alert.setMessage(message == null ? "" : message);
        alert.show();
    }

    public void dialogConfirmationSimple(String title, String message, JJUConfirmationAlertDialogListener listener) {
        // A new dialog per call, so two quick calls stack two dialogs.
        JJUConfirmationAlertDialog alert = new JJUConfirmationAlertDialog(this);
        alert.setTitle(title);
        alert.setMessage(message);
        alert.setListener(listener);
        alert.show();
    }
}
