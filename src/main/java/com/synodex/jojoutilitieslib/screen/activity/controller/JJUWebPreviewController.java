/*
 * Shows a URL from the intent and picks how by file extension. PDF and Word links are wrapped in
 * an online document viewer and loaded in the web view. Spreadsheet links are downloaded after the
 * user confirms, then handed to an external app. Any other URL loads directly. While a download
 * runs, a flag makes onBackPressed refuse to leave; leaving deletes the temporary spreadsheet.
 * Download callbacks are posted to the UI thread before they touch views or the flag.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.connection.JJUDownloadConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUDownloadConnectionManagerListener;
import com.synodex.jojoutilitieslib.screen.activity.JJUWebPreviewActivity;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

import java.io.File;

public class JJUWebPreviewController {
    protected JJUWebPreviewActivity activity;
    private boolean isBlocked;

    public JJUWebPreviewController(JJUWebPreviewActivity activity){
        this.activity = activity;
        // The web view settings are applied before showData, so the first load already uses them.
        this.activity.getWebView().getSettings().setLoadWithOverviewMode(true);
        this.activity.getWebView().getSettings().setUseWideViewPort(true);
        this.activity.getWebView().getSettings().setJavaScriptEnabled(true);
        this.isBlocked = false;

        showData();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){

    }

    public void onClick(int id){
        if(id == R.id.toolbar_back_image_button){
            activity.onBackPressed();
        }
    }

    /**
     * Returns false while a download runs. Otherwise it deletes any downloaded spreadsheet and
     * returns true.
     */
    public boolean onBackPressed(){
        if(isBlocked){
            return false;
        }else {
            deleteExcelFile();
            return true;
        }
    }

    private void showData(){
        String url = activity.getIntent().getStringExtra("Url");
        String title = activity.getIntent().getStringExtra("Title");

        // Matching uses substrings and is checked in this order, so a URL containing both .doc and
        // .xls goes to the viewer.
        if(url.contains(".pdf") || url.contains(".doc")){
            url = "https://docs.google.com/viewer?url="+url;

            activity.getWebView().loadUrl(url);
            activity.getTitleTextView().setText(title);
        }else if(url.contains(".xls") || url.contains(".xlsx")){
            handleExcelFile();
        }else {
            activity.getWebView().loadUrl(url);
            activity.getTitleTextView().setText(title);
        }
    }

    // --------------------------- Handle Excel File -------------------------------------
    private String tempFile;

    //region Handle Excel file
    private void handleExcelFile(){
        String title = activity.getResources().getString(R.string.confirmation);
        String message = activity.getResources().getString(R.string.download_excel_confirmation_message);

        // Nothing is downloaded until the user picks the confirm choice.
        activity.dialogConfirmationSimple(title,message, downloadConfirmation);
    }

    private JJUConfirmationAlertDialogListener downloadConfirmation = new JJUConfirmationAlertDialogListener() {
        @Override
        public void onChoose() {
            downloadExcelFile();
        }
    };

    private void downloadExcelFile(){
        String url = activity.getIntent().getStringExtra("Url");

        // Only a URL containing .xlsx gets xlsx, so report.xlsx gives xlsx and report.xls keeps
        // xls.
        String extention = "xls";

        if(url.contains(".xlsx")){
            extention = "xlsx";
        }

        // Back navigation stays blocked from here until the done or failed callback clears the
        // flag.
        isBlocked = true;
        activity.showDownloadDialog();
        activity.updateMessageDownloadDialog(activity.getResources().getString(R.string.initializing));

        // Kept in a field so the done callback can open the file and deleteExcelFile can remove it
        // later.
        tempFile = JJUGenerator.generateFilePath(extention, false);

        JJUDownloadConnectionManager.getSingleton().downloadFileOnBackground(url, tempFile, new JJUDownloadConnectionManagerListener() {
            @Override
            public void onDownloadStart(String script) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.updateMessageDownloadDialog(activity.getResources().getString(R.string.downloading));
                    }
                });
            }

            @Override
            public void onDownloadProgress(String script, final long currentProgress, final long totalProgress) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An unknown total of zero or less is skipped. Multiplying before dividing
                        // keeps the integer result from dropping to 0: 512 of 2048 bytes gives
                        // (512*100)/2048 = 25.
                        if(totalProgress > 0) {
                            int percentage = (int) ((currentProgress*100)/totalProgress);
                            activity.updateProgressDownload(percentage);
                        }
                    }
                });
            }

            @Override
            public void onDownloadDone(String script) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.dismissDownloadDialog();
                        // The flag is cleared before the file is opened, so back works again once
                        // the viewer returns.
                        isBlocked = false;
                        openExcelFile(tempFile);
                    }
                });
            }

            @Override
            public void onDownloadFailed(String script) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.dismissDownloadDialog();
                        isBlocked = false;
                        activity.showError(activity.getResources().getString(R.string.error_download));
                    }
                });
            }
        });
    }

    private void openExcelFile(String url){
        File file = new File(url);

        if(file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The read grant lets the receiving app open the content URI. The authority must match
            // a FileProvider declared as the package name plus .fileprovider.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(uri, "application/vnd.ms-excel");
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                activity.showError(activity.getString(R.string.error_no_excel_preview));
            }
        }else{
            activity.showError(activity.getString(R.string.no_data_available));
        }
    }

    private void deleteExcelFile(){
        // tempFile is null until a download has started, so before that there is nothing to
        // delete.
        if(tempFile != null)
            JJUGenerator.deleteFile(tempFile);
    }
    //endregion
}
