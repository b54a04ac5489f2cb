/*
 * Shows a web page in a WebView under a toolbar with a title and back button. Clicks, back presses
 * and activity results are delegated to a JJUWebPreviewController. onCreate sets the content view,
 * binds views in loadView, and then creates the controller in initiateDefaultValue. The dialog
 * methods let callers show, update and dismiss a single download-progress dialog.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUWebPreviewController;
import com.synodex.jojoutilitieslib.support.dialog.JJUDownloadLoadingAlertDialog;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUWebPreviewActivity extends JJUBaseActivity implements View.OnClickListener{

    protected WebView webView;
    protected JJUTextView titleTextView;
    protected ImageButton backImageButton;

    protected JJUWebPreviewController controller;
    protected JJUDownloadLoadingAlertDialog downloadLoadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayout());

        loadView();
        initiateDefaultValue();
    }

    /**
     * Subclasses may return another layout, but it must still contain the ids looked up in
     * loadView; otherwise findViewById returns null and initiateDefaultValue fails when it sets
     * the back button listener.
     */
    protected int getLayout(){
        return R.layout.activity_web_preview;
    }

    @Override
    public void onClick(View v) {
        if(controller != null){
            controller.onClick(v.getId());
        }
    }

    @Override
    public void onBackPressed() {
        // The controller decides whether the press is consumed; the default back navigation runs
        // only when it returns true.
        if(controller.onBackPressed()){
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(controller != null){
            controller.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void loadView(){
        webView= findViewById(R.id.web_preview_web_view);
        titleTextView= findViewById(R.id.toolbar_title_text_view);
        backImageButton= findViewById(R.id.toolbar_back_image_button);
    }

    protected void initiateDefaultValue(){
        // The controller is created after loadView, so the views exposed by getWebView and
        // getTitleTextView are already bound when it receives the activity.
        controller = new JJUWebPreviewController(this);
        backImageButton.setOnClickListener(this);
    }

    public WebView getWebView() {
        return webView;
    }

    public JJUTextView getTitleTextView() {
        return titleTextView;
    }

    /** dialog region **/
    public void showDownloadDialog(){
        // Any existing dialog is dismissed before a new one is created, so at most one download
        // dialog is on screen.
        if(downloadLoadingAlertDialog != null){
            downloadLoadingAlertDialog.dismiss();
        }

        downloadLoadingAlertDialog = new JJUDownloadLoadingAlertDialog(JJUWebPreviewActivity.this);
        downloadLoadingAlertDialog.show();
    }

    public void updateMessageDownloadDialog(String message){
        // Updates are ignored if no dialog has been shown yet.
        if(downloadLoadingAlertDialog != null) {
            downloadLoadingAlertDialog.updateMessage(message);
        }
    }

    public void updateProgressDownload(int progress){
        if(downloadLoadingAlertDialog != null) {
            // The message is the downloading string, a space, the progress and a percent sign; for
            // example, progress 42 ends in " 42%".
            downloadLoadingAlertDialog.updateMessage(getResources().getString(R.string.downloading)+" "+progress+ "%");
            downloadLoadingAlertDialog.updateProgress(progress);
        }
    }

    public void dismissDownloadDialog(){
        if(downloadLoadingAlertDialog != null) {
            downloadLoadingAlertDialog.dismiss();
        }
    }
    /** end of dialog region **/
}
