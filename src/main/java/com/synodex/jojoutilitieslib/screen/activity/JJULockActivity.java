/*
 * Builds a four-digit PIN pad and hands every key press to JJULockController, which holds the
 * entered digits and the check. initiateDefaultValue puts the ten digit buttons and the four digit
 * slots into lists in a fixed order. Getters expose these lists along with the error, info, scan
 * and delete views. The fingerprint dialog reports success back through the controller's
 * onAuthorized. The back key closes the screen only when the controller allows it.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULockController;
import com.synodex.jojoutilitieslib.support.dialog.JJUFingerPrintAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Four-digit PIN pad. Creating a lock returns the typed PIN; otherwise the PIN must match the
 * stored MD5 before the screen closes with RESULT_OK.
 */
public class JJULockActivity extends JJUBaseAutoActivity implements View.OnClickListener {
    /**
     * The buttons are listed in numeric order, so a button's index in actionListButton equals its
     * digit; index 0 is the zero button.
     */
    private static final int[] NUMBER_BUTTON_IDS = {R.id.lock_zero_button, R.id.lock_one_button,
            R.id.lock_two_button, R.id.lock_three_button, R.id.lock_four_button, R.id.lock_five_button,
            R.id.lock_six_button, R.id.lock_seven_button, R.id.lock_eight_button, R.id.lock_nine_button};
    /**
     * There is one slot per PIN digit, left to right, so the four entries set how many digits the
     * screen can show.
     */
    private static final int[] INPUT_TEXT_VIEW_IDS = {R.id.lock_first_input_text_view,
            R.id.lock_second_input_text_view, R.id.lock_third_input_text_view, R.id.lock_fourth_input_text_view};

    private JJULockController controller;
    private final List<Button> actionListButton = new ArrayList<>();
    private final List<TextView> inputListTextView = new ArrayList<>();
    private ImageButton scanImageButton;
    private Button deleteButton;
    private TextView errorTextView;
    private TextView infoTextView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_lock;
    }

    @Override
    public void initiateDefaultValue() {
        // Every digit button gets this activity as its listener, so all clicks come through
        // onClick.
        for (int id : NUMBER_BUTTON_IDS) {
            Button button = findViewById(id);
            button.setOnClickListener(this);
            actionListButton.add(button);
        }
        for (int id : INPUT_TEXT_VIEW_IDS) {
            inputListTextView.add((TextView) findViewById(id));
        }
        scanImageButton = findViewById(R.id.lock_scan_image_button);
        deleteButton = findViewById(R.id.lock_delete_button);
        errorTextView = findViewById(R.id.lock_error_text_view);
        infoTextView = findViewById(R.id.lock_info_text_view);
        scanImageButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        // The controller is built after every list and view field is filled, so the getters
        // already return views while it is being constructed.
        controller = new JJULockController(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lock_delete_button) {
            controller.onDeleteInput();
        } else if (view.getId() == R.id.lock_scan_image_button) {
            controller.onScanFingerPrint();
        } else {
            // Only digit, scan and delete buttons have this listener, so any other click comes
            // from a digit Button and the cast holds.
            controller.onClick((Button) view);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed unless the controller returns true.
        if (controller.onBackPressed()) super.onBackPressed();
    }

    public void showFingerPrintScanDialog(FingerprintManager fingerprintManager) {
        JJUFingerPrintAlertDialog dialog = new JJUFingerPrintAlertDialog(this);
        dialog.setFingerprintManager(fingerprintManager);
        // The dialog's success callback goes to controller.onAuthorized, and the fingerprint
        // manager is set before show().
        dialog.setListener(() -> controller.onAuthorized());
        dialog.show();
    }

    public ImageButton getScanImageButton() {
        return scanImageButton;
    }

    public Button getDeleteButton() {
        return deleteButton;
    }

    public TextView getErrorTextView() {
        return errorTextView;
    }

    public TextView getInfoTextView() {
        return infoTextView;
    }

    public List<TextView> getInputListTextView() {
        return inputListTextView;
    }

    public List<Button> getActionListButton() {
        return actionListButton;
    }
}
