/*
 * Non-cancelable progress dialog showing a title, a message and a progress bar scaled from 0 to
 * 100. updateTitle and updateMessage store their text, so values given before onCreate are applied
 * once the views are bound. updateProgress writes straight to the bar.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUDownloadLoadingAlertDialog extends AlertDialog {
    private JJUTextView titleTextView;
    private JJUTextView messageTextView;
    private ProgressBar progressBar;

    /**
     * Null means "not set", and initiateDefaultValue then leaves the layout's own text.
     */
    private String titleText, messageText;

    public JJUDownloadLoadingAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_loading);
        // Back press and outside touches cannot close it, so the caller must dismiss it when the
        // work ends.
        setCancelable(false);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The dialog has no input field, so the soft keyboard is kept hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));

        loadView();
        initiateDefaultValue();
    }

    private void loadView() {
        titleTextView = findViewById(R.id.dialog_download_title_text_view);
        messageTextView = findViewById(R.id.dialog_download_message_text_view);
        progressBar = findViewById(R.id.dialog_download_loading);
    }

    private void initiateDefaultValue(){
        if (titleText != null) titleTextView.setText(titleText);
        if (messageText != null) messageTextView.setText(messageText);

        // With a maximum of 100 the progress reads as a percentage: updateProgress(45) fills the
        // bar 45 percent.
        progressBar.setMax(100);
    }

    public void updateTitle(String title){
        this.titleText = title;
        if (titleTextView != null) titleTextView.setText(this.titleText);
    }

    public void updateProgress(int progress){
        // progressBar is assigned only in onCreate, so this must be called after the dialog has
        // been shown.
        progressBar.setProgress(progress);
    }

    public void updateMessage(String message){
        this.messageText = message;
        if (messageTextView != null) messageTextView.setText(this.messageText);
    }
}
