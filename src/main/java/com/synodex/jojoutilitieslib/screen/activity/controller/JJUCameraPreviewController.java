/*
 * Drives a photo preview screen. It shows a captured image, can let the user tap text on it with
 * OCR, and returns the image path (and any amount read) to the caller as an activity result. The
 * constructor reads intent extras into flags, sets which buttons show, then loads the bitmap off
 * the main thread. That order matters because showPreviewType and showImage both read the flags
 * that loadIntent sets. Button taps arrive through onClick and either delete the file and close,
 * or set a result code with the file path and finish. OCR text taps update detectedAmount, which
 * onBackToExpense sends back as "Amount".
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.google.android.gms.vision.text.TextRecognizer;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraPreviewActivity;
import com.synodex.jojoutilitieslib.support.extentions.view.OnOcrListener;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

import java.text.DecimalFormat;
import java.text.ParseException;

import org.jetbrains.annotations.NotNull;

public class JJUCameraPreviewController implements OnOcrListener {

    /**
     * Request code passed to the success dialog; onChoose matches it to finish the screen with the
     * save result.
     */
    private static int REQUEST_CODE_ADD_TO_BANK = 100;

    private JJUCameraPreviewActivity activity;

    private boolean isAddReciptOnly;
    private boolean isDisableMultipleImage;
    private boolean isDisableOcr;

    private String title;

    private String filePath;
    /**
     * Amount parsed from the last tapped OCR text; stays 0 when nothing was tapped or parsing
     * failed.
     */
    private double detectedAmount;

    public JJUCameraPreviewController(JJUCameraPreviewActivity activity) {
        this.activity = activity;
        detectedAmount = 0;
        title = "";

        loadIntent();
        showPreviewType();
        showImage();
    }

    private void loadIntent() {
        filePath = activity.getIntent().getStringExtra("FilePath");

        if (activity.getIntent().hasExtra("Title")){
            title = activity.getIntent().getStringExtra("Title");
        } else {
            title = activity.getResources().getString(R.string.app_name_synodex);
        }

        activity.getTitleTextView().setText(title);

        // A true "is_multiple_image" extra sets isDisableMultipleImage, which hides the add-more
        // button in showPreviewType; a missing extra leaves the button visible.
        if (activity.getIntent().hasExtra("is_multiple_image")) {
            isDisableMultipleImage = activity.getIntent().getBooleanExtra("is_multiple_image", false) ? true : false;
        } else {
            isDisableMultipleImage = false;
        }

        if (activity.getIntent().hasExtra("is_disable_ocr")) {
            isDisableOcr = activity.getIntent().getBooleanExtra("is_disable_ocr", false) ? true : false;
        } else {
            isDisableOcr = false;
        }

        if (activity.getIntent().hasExtra("is_add_receipt_only")){
            isAddReciptOnly = activity.getIntent().getBooleanExtra("is_add_receipt_only", false) ? true : false;
        } else {
            isAddReciptOnly = false;
        }
    }

    /**
     * Several view ids map to one action, so the retake icon, the retake label and the toolbar
     * back button all discard the image.
     */
    public void onClick(int id){
        if(id == R.id.toolbar_submit_image_button){
            onAddModeImage();
        } else if(id == R.id.preview_retake_image_button || id == R.id.preview_retake_text_view || id == R.id.toolbar_back_image_button) {
            onCancel();
        } else if(id == R.id.preview_continue_ocr_image_button || id == R.id.preview_continue_ocr_text_view) {
            onClickLeftButtomMenu();
        } else if(id == R.id.preview_ok_text_view || id == R.id.preview_ok_image_button){
            onClickRightButtomMenu();
        }
    }

    /**
     * Called with the code given to showWarningWithAction; only REQUEST_CODE_ADD_TO_BANK is
     * handled and other values are ignored.
     */
    public void onChoose(int component){
        if(component == REQUEST_CODE_ADD_TO_BANK){
            activity.setResult(JJUConstant.RESULT_CODE_SAVE);
            activity.finish();
        }
    }

    private void showPreviewType(){
        if (!isDisableOcr) {
            configureOCR();
        }

        // In add-receipt-only mode the activity lays out its own receipt buttons. Otherwise the
        // continue-without-OCR controls are hidden, overriding the VISIBLE that configureOCR may
        // have just set.
        if (isAddReciptOnly) {
            activity.showViewAsAddReceipts();
        } else {
            activity.getContinueWithoutOCR().setVisibility(View.GONE);
            activity.getContinueWithoutOcrText().setVisibility(View.GONE);
        }

        if(!isDisableMultipleImage){
            activity.getAddMoreImageButton().setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            activity.getAddMoreImageButton().setVisibility(View.INVISIBLE);
        }
    }

    private void showImage(){
        // Decoding runs on a background thread; the result is applied only if the activity has not
        // started finishing while the image loaded.
        new AsyncTask<String, Void, Bitmap>(){
            @Override
            protected Bitmap doInBackground(String... strings) {
                return JJUGenerator.loadBitmapFromUrl(strings[0]);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                if(!activity.isFinishing()){
                    if(isDisableOcr){
                        activity.getPreviewImageView().setImageBitmap(bitmap);
                    } else {
                        // With OCR enabled the bitmap goes through setOcrBitmap, the OCR-aware
                        // path, instead of plain setImageBitmap.
                        activity.getPreviewImageView().setOcrBitmap(bitmap);
                    }
                }
            }
        }.execute(filePath);
    }

    private void configureOCR() {
        TextRecognizer textRecognizer = new TextRecognizer.Builder(activity).build();

        // When the on-device recognizer is not operational, only a warning is shown and the OCR
        // panels keep their layout visibility.
        if (textRecognizer.isOperational()) {
            activity.getOcrResultLinearLayout().setVisibility(View.VISIBLE);
            activity.getPreviewTutorialOcr().setVisibility(View.VISIBLE);
            activity.getContinueWithoutOCR().setVisibility(View.VISIBLE);
            activity.getContinueWithoutOcrText().setVisibility(View.VISIBLE);
        }
        else {
            activity.showWarning(activity.getResources().getString(R.string.warning),
                    activity.getResources().getString(R.string.ocr_ocrunavailabledialog));
        }

    }

    /**
     * Returns the path with RESULT_CODE_ADD_MORE and keeps the file, unlike onCancel.
     */
    private void onAddModeImage(){
        Intent intent = new Intent();
        intent.putExtra("FilePath", filePath);
        activity.setResult(JJUConstant.RESULT_CODE_ADD_MORE, intent);
        activity.finish();
    }

    private void onSaveImage(){
        activity.showWarningWithAction(activity.getString(R.string.success),
                activity.getString(R.string.added_receipt),
                REQUEST_CODE_ADD_TO_BANK);
    }

    private void onChooseImage(){
        onBackToExpense();
    }

    private void onCreateExpense(){
        Intent intent = new Intent();
        intent.putExtra("FilePath", filePath);
        activity.setResult(JJUConstant.RESULT_CODE_CREATE_EXPENSE, intent);
        activity.finish();
    }

    /**
     * Resets detectedAmount so the caller receives 0 even if text was tapped earlier.
     */
    private void onContinueWithoutScan(){
        detectedAmount = 0;
        onBackToExpense();
    }

    /**
     * Deletes the captured file before closing so a retake leaves no stray image; no result is
     * set.
     */
    private void onCancel() {
        JJUGenerator.deleteFile(filePath);
        activity.finish();
    }

    private void onBackToExpense() {
        Intent intent = new Intent();
        Log.d("onBackToExpense", "filepath:"+filePath);
        Log.d("onBackToExpense", "detectedAmount:"+detectedAmount);
        intent.putExtra("FilePath", filePath);
        intent.putExtra("Amount", detectedAmount);
        activity.setResult(JJUConstant.RESULT_CODE_BACK_TO_EXPENSE, intent);
        activity.finish();
    }

    /**
     * The left button means "create expense" in add-receipt-only mode and "continue without scan"
     * otherwise; the right button likewise switches between save and choose.
     */
    private void onClickLeftButtomMenu(){
        if(isAddReciptOnly){
            onCreateExpense();
        } else {
            onContinueWithoutScan();
        }
    }

    private void onClickRightButtomMenu() {
        if(isAddReciptOnly){
            onSaveImage();
        } else {
            onChooseImage();
        }
    }

    @Override
    public void onTextClick(@NotNull String text) {

        // Uses DecimalFormat with the default locale, so in a US locale "1,234.50" parses to
        // 1234.5. Text with no leading number, such as "Total", throws ParseException and resets
        // the amount to 0. The tapped text is shown whether or not it parses.
        DecimalFormat formatter = new DecimalFormat();

        try {
            activity.getOcrStatusTextView().setText(text);
            Number result = formatter.parse(text);
            detectedAmount = result.doubleValue();
        } catch (ParseException e) {
            detectedAmount = 0;
            e.printStackTrace();
        }
    }

    @Override
    public void emptyResultOcr() {
        activity.getOcrStatusTextView().setText(activity.getResources().getString(R.string.ocr_emptyocrlabel));
    }
}
