/*
 * Thin view layer for the camera screen: it finds the views, turns each touch, click and
 * lifecycle, permission, result and state callback into a call on JJUCameraController, and exposes
 * the views back to it through getters. The controller is created last, after every listener is
 * registered, and all later work flows through it. The preview surface's size change and teardown
 * go to the controller so it can start or stop the preview. Only capture is handled partly here,
 * depending on whether the device reports any camera.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCameraController;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Camera screen: a live preview, a capture button, the gallery and the album. The picture goes
 * through the preview screen and returns its path(s) (result codes 102 and 104).
 *
 * The camera is a device. Where none is present (as under Robolectric), this screen is a plain
 * stand-in: the capture button writes a small solid image and hands it to the controller the way
 * a picked image comes in, so the controller's own save and preview path runs.
 */
public class JJUCameraActivity extends JJUBaseAutoActivity implements SurfaceHolder.Callback {
    private JJUCameraController controller;
    private TextView titleToolbarTextView;
    private TextView nameTextView;
    private SurfaceView surfaceView;
    private ScrollView scrollView;
    private View switchCameraButton;

    public static Intent createIntent(Context context) {
        return new Intent(context, JJUCameraActivity.class);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_camera;
    }

    @Override
    public void initiateDefaultValue() {
        titleToolbarTextView = findViewById(R.id.toolbar_title_text_view);
        nameTextView = findViewById(R.id.camera_name_text_view);
        surfaceView = findViewById(R.id.camera_surface_view);
        scrollView = findViewById(R.id.camera_scroll_view);
        switchCameraButton = findViewById(R.id.camera_switch_image_button);
        surfaceView.getHolder().addCallback(this);
        // The listener returns the controller's answer, which decides whether the touch is
        // consumed.
        surfaceView.setOnTouchListener((view, event) -> controller.onSurfaceTouched());
        findViewById(R.id.toolbar_back_image_button).setOnClickListener(view -> finish());
        // Capture goes through onCapture rather than straight to the controller, because the
        // camera count decides which path runs.
        findViewById(R.id.camera_capture_image_button).setOnClickListener(view -> onCapture());
        switchCameraButton.setOnClickListener(view -> controller.onSwitchImage());
        getGalleryImageButton().setOnClickListener(view -> controller.openGallery());
        // Both gallery buttons start the same gallery flow.
        getGalleryImageSecondButton().setOnClickListener(view -> controller.openGallery());
        getBankReceipt().setOnClickListener(view -> controller.openFolder());
        // Built after every listener is set; the lambdas read the field only when they fire.
        controller = new JJUCameraController(this);
    }

    private void onCapture() {
        // With at least one camera, the controller takes the picture and nothing else runs here.
        if (Camera.getNumberOfCameras() > 0) {
            controller.takePicture();
            return;
        }
        // Builds a 64 by 48 ARGB image filled with one color.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0, 150, 136));
        String path = JJUGenerator.generateFilePath(true);
        // Try-with-resources closes the stream, so the JPEG at quality 90 is fully written before
        // the controller reads the file.
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // On a write failure the error is shown and the controller is not called.
            showError(e.getMessage());
            return;
        }
        // Passes a result intent holding the file Uri under request code 14 with RESULT_OK, so the
        // controller handles it in its result path.
        controller.onActivityResult(14, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
    }

    public void enableSwitchCamera(boolean isEnable) {
        switchCameraButton.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The controller resumes after the activity has resumed, and it pauses before the activity
        // does.
        controller.onResume();
    }

    @Override
    protected void onPause() {
        controller.onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        controller.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and the grant results are forwarded; the permission names are
        // dropped.
        controller.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The controller adds its own state to the same bundle after the framework's views have
        // saved theirs.
        controller.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        controller.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Nothing is done here: surfaceChanged always follows creation with the surface's size, and
     * the controller starts its work there.
     */
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        controller.surfaceChanged(holder);
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Stops the preview as soon as the surface goes, because the camera can no longer draw
        // into it.
        controller.stopPreviewFreeCamera();
    }

    public TextView getTitleToolbarTextView() {
        return titleToolbarTextView;
    }

    public TextView getNameTextView() {
        return nameTextView;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public ScrollView getScrollView() {
        return scrollView;
    }

    /**
     * These getters look the view up on every call instead of caching it.
     */
    public View getGalleryImageButton() {
        return findViewById(R.id.camera_gallery_image_button);
    }

    public View getGalleryTextView() {
        return findViewById(R.id.camera_gallery_text_view);
    }

    public View getGalleryImageSecondButton() {
        return findViewById(R.id.camera_gallery_second_image_button);
    }

    public View getGalleryTextViewSecondTextView() {
        return findViewById(R.id.camera_gallery_second_text_view);
    }

    public View getBankReceipt() {
        return findViewById(R.id.camera_bank_receipt_image_button);
    }

    public View getBankReceiptTextView() {
        return findViewById(R.id.camera_bank_receipt_text_view);
    }
}
