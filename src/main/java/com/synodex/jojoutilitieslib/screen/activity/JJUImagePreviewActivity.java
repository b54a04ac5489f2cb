/*
 * Shows one image full screen and lets the user save it, while JJUImagePreviewController does the
 * work. The activity only wires the views and forwards events to the controller, which it builds
 * last in initiateDefaultValue and which can reach the ImageView through getImageView. Both the
 * download button and a granted permission result lead to the controller. onDestroy passes the
 * teardown to the controller before the activity's own.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUImagePreviewController;

/**
 * Full-screen view of one image, a local path or a remote URL given as "FilePath"; a remote image
 * can be saved to the device.
 */
public class JJUImagePreviewActivity extends JJUBaseAutoActivity {
    private JJUImagePreviewController controller;
    private ImageView imageView;

    /**
     * Callers should build the launch intent here so the path is stored under the same "FilePath"
     * key every time.
     */
    public static Intent createIntent(Context context, String filePath) {
        Intent intent = new Intent(context, JJUImagePreviewActivity.class);
        intent.putExtra("FilePath", filePath);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_image_preview;
    }

    @Override
    public void initiateDefaultValue() {
        imageView = findViewById(R.id.preview_image_view);
        findViewById(R.id.toolbar_back_image_button).setOnClickListener(view -> finish());
        // The lambda reads controller only when clicked, so it is already set even though the
        // controller is assigned on the next line.
        findViewById(R.id.image_peview_download_button).setOnClickListener(view -> controller.onClick(view.getId()));
        controller = new JJUImagePreviewController(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Download resumes only when request 24 is answered and its first entry is a grant. An
        // empty result array, which a cancelled request gives, or a denial does nothing, so the
        // user must tap again.
        if (requestCode == 24 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            controller.downloadImage();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that arrives before initiateDefaultValue has set
        // controller.
        if (controller != null) controller.onDestroy();
        super.onDestroy();
    }

    public ImageView getImageView() {
        return imageView;
    }
}
