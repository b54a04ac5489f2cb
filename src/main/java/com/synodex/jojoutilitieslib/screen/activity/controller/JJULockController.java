/*
 * Drives a four-digit PIN lock screen. Digits come from button labels and collect in inputBuilder;
 * at four digits, create mode returns them to the caller, while verify mode compares their MD5
 * hash with the value stored under lockKey and either finishes with RESULT_OK or shakes an error
 * and clears the input. Fingerprint scanning is offered only in verify mode, on API level 23 or
 * later, with permission granted, hardware present and at least one fingerprint enrolled.
 * updateInputUI keeps the four slots, the number buttons and the delete button in step with the
 * input length after every change.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJULockActivity;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

public class JJULockController {
    private JJULockActivity activity;
    private FingerprintManager fingerprintManager;
    private StringBuilder inputBuilder;
    private boolean isCreateLock;
    private String errorMessage;
    private String infoMessage;
    private boolean isAllowToBack;
    /**
     * Preference key of the stored hash: taken from the "saving_key" extra when present, otherwise
     * from JJUGlobalValue.getExtraScreenKey.
     */
    private String lockKey;

    public JJULockController(JJULockActivity activity){
        this.activity = activity;
        inputBuilder = new StringBuilder();
        isCreateLock = activity.getIntent().getBooleanExtra("is_create_lock", false);
        errorMessage = activity.getIntent().getStringExtra("error_message");
        infoMessage = activity.getIntent().getStringExtra("info_message");
        isAllowToBack = activity.getIntent().getBooleanExtra("is_allow_to_back", false);
        if (activity.getIntent().hasExtra("saving_key")) {
            lockKey = activity.getIntent().getStringExtra("saving_key");
        } else {
            lockKey = JJUGlobalValue.getExtraScreenKey(activity);
        }

        // The scan button stays hidden until checkFingerPrintAvailability shows it.
        this.activity.getScanImageButton().setVisibility(View.INVISIBLE);
        this.activity.getDeleteButton().setEnabled(false);
        this.activity.getErrorTextView().setText(errorMessage);
        this.activity.getInfoTextView().setText(infoMessage);

        if (isCreateLock) {
            this.activity.getScanImageButton().setVisibility(View.INVISIBLE);
        } else {
            checkFingerPrintAvailability();
        }
    }

    /**
     * Every id falls through to default, so the digit entered is simply the button's label text.
     */
    public void onClick(Button button){
        CharSequence number;
        switch (button.getId()){
            default:
                number = button.getText();
                break;
        }
        onAddInput(number);
    }

    public void onAuthorized(){
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * The return value tells the activity whether back may proceed. Create mode always allows it
     * after setting RESULT_CANCELED; verify mode follows the "is_allow_to_back" extra, which
     * defaults to false.
     */
    public boolean onBackPressed(){
        if (isCreateLock) {
            activity.setResult(Activity.RESULT_CANCELED);
            return true;
        }
        return isAllowToBack;
    }

    public void onDeleteInput(){
        activity.getErrorTextView().setText("");
        // Deleting with no input only refreshes the display.
        if (inputBuilder.length() > 0) {
            inputBuilder.deleteCharAt(inputBuilder.length() - 1);
        }
        if (inputBuilder.length() == 0) {
            activity.getDeleteButton().setEnabled(false);
        }
        updateInputUI();
    }

    public void onScanFingerPrint(){
        // Without the permission it only asks for it and returns; the user has to tap scan again
        // once it is granted.
        if (ActivityCompat.checkSelfPermission((JJULockActivity)activity, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((JJULockActivity)activity, new String[]{Manifest.permission.USE_FINGERPRINT}, JJUConstant.REQUEST_CODE_PERMISSION_FINGER_PRINT);
            return;
        }
        activity.showFingerPrintScanDialog(fingerprintManager);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkFingerPrintAvailability() {
        // FingerprintManager exists only from API level 23 (M); on older versions
        // fingerprintManager stays null and the scan button stays hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // All three conditions must hold; when they do, the button is shown and the scan dialog
        // opens at once.
        if(fingerprintManager == null
                || !fingerprintManager.isHardwareDetected()
                || !fingerprintManager.hasEnrolledFingerprints()
                ){
            return;
        }

        activity.getScanImageButton().setVisibility(View.VISIBLE);
        activity.showFingerPrintScanDialog(fingerprintManager);
    }

    private void onAddInput(CharSequence number){
        activity.getDeleteButton().setEnabled(true);

        activity.getErrorTextView().setText("");
        inputBuilder.append(number);

        updateInputUI();
        // Taps on "1", "2", "3", "4" give length 4 and trigger validate with "1234"; updateInputUI
        // has already disabled the number buttons at that length, so a fifth digit cannot be
        // added.
        if(inputBuilder.length() >= 4){
            validate();
        }
    }

    private void validate(){
        if (isCreateLock) {
            Intent intent = new Intent();
            // In create mode the plain digits are returned under "input_key"; this class does not
            // hash or store them in that mode.
            intent.putExtra("input_key", inputBuilder.toString());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // The comparison ignores case, so stored hex in either upper or lower case matches the
            // hash of the same input.
            if (JJUJojoSharePreference.getDataString(lockKey).equalsIgnoreCase(JJUGenerator.md5(inputBuilder.toString()))) {
                onAuthorized();
            } else {
                // Delete stays disabled while the error plays; the input is cleared only when the
                // shake animation ends.
                activity.getDeleteButton().setEnabled(false);
                showError("Please input correct password");
            }
        }

    }

    private void showError(String message){
        errorMessage = message;
        activity.getErrorTextView().setText(message);

        // The input is cleared at the end of the animation rather than at once, so the asterisks
        // stay visible while the error text shakes.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.animation_shake);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                inputBuilder.delete(0, inputBuilder.length());
                updateInputUI();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        activity.getErrorTextView().startAnimation(animation);
    }

    private void updateInputUI() {
        // Each slot shows "*" for an entered digit and "-" otherwise, so two digits with four
        // slots show "*", "*", "-", "-".
        for (int i = 0; i < activity.getInputListTextView().size(); i++) {
            TextView textView = activity.getInputListTextView().get(i);
            if (inputBuilder.length() > i) {
                textView.setText("*");
            } else {
                textView.setText("-");
            }
        }

        for (int i = 0; i < activity.getActionListButton().size(); i++) {
            Button button = activity.getActionListButton().get(i);
            // Number buttons are enabled only below four digits, and delete only when some input
            // exists.
            button.setEnabled(inputBuilder.length() < 4);
        }

        activity.getDeleteButton().setEnabled(inputBuilder.length() > 0);
    }
}
