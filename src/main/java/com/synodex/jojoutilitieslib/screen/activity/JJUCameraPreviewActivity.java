/*
 * Preview screen that sends every button click to JJUCameraPreviewController by view id. The OCR
 * image view reports to the same controller, which is its OCR listener. The controller shapes the
 * screen through the getters and showViewAsAddReceipts. It can also raise a dialog whose choice
 * comes back to it through onChoose with the given request code.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;
import android.widget.TextView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCameraPreviewController;
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUOcrImageView;

/**
 * Shows a captured or picked image ("FilePath") to keep, add another, retake or, with OCR, tap an
 * amount on it; the choice returns through result codes 101 to 104.
 */
public class JJUCameraPreviewActivity extends JJUBaseAutoActivity implements View.OnClickListener {
    /**
     * Each action's icon and its label are listed separately. Both share one handler, so the
     * controller sees the two ids and must treat them alike.
     */
    private static final int[] CLICKABLE_IDS = {R.id.toolbar_back_image_button, R.id.toolbar_submit_image_button,
            R.id.preview_retake_image_button, R.id.preview_retake_text_view, R.id.preview_continue_ocr_image_button,
            R.id.preview_continue_ocr_text_view, R.id.preview_ok_image_button, R.id.preview_ok_text_view};

    private JJUCameraPreviewController controller;
    private JJUOcrImageView previewImageView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_camera_preview;
    }

    @Override
    public void initiateDefaultValue() {
        previewImageView = findViewById(R.id.preview_image_view);
        for (int id : CLICKABLE_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        // Created after the click listeners are set, then registered as the image view's OCR
        // listener.
        controller = new JJUCameraPreviewController(this);
        previewImageView.setOcrListener(controller);
    }

    @Override
    public void onClick(View view) {
        // Only the view id is passed, and the controller picks the action from it.
        controller.onClick(view.getId());
    }

    /**
     * In add-receipt-only mode the left button creates the expense and the right one saves the
     * receipt.
     */
    public void showViewAsAddReceipts() {
        // Both the icon and its label are shown, so the pair stays in step.
        getContinueWithoutOCR().setVisibility(View.VISIBLE);
        getContinueWithoutOcrText().setVisibility(View.VISIBLE);
    }

    /**
     * The request code goes to the dialog with its listener, and the action it reports is handed
     * to controller.onChoose, so one handler can serve several warnings.
     */
    public void showWarningWithAction(String title, String message, int requestCode) {
        JJUWarningAlertDialog dialog = new JJUWarningAlertDialog(this);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setListener(action -> controller.onChoose(action), requestCode);
        dialog.show();
    }

    public TextView getTitleTextView() {
        return findViewById(R.id.toolbar_title_text_view);
    }

    public JJUOcrImageView getPreviewImageView() {
        return previewImageView;
    }

    public View getAddMoreImageButton() {
        return findViewById(R.id.toolbar_submit_image_button);
    }

    public View getContinueWithoutOCR() {
        return findViewById(R.id.preview_continue_ocr_image_button);
    }

    public View getContinueWithoutOcrText() {
        return findViewById(R.id.preview_continue_ocr_text_view);
    }

    public View getOcrResultLinearLayout() {
        return findViewById(R.id.preview_ocr_result_linear_layout);
    }

    public View getPreviewTutorialOcr() {
        return findViewById(R.id.preview_tutorial_ocr);
    }

    public TextView getOcrStatusTextView() {
        return findViewById(R.id.preview_ocr_status_text_view);
    }
}
