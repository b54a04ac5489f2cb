/*
 * A two-button alert dialog that holds its title, message and button labels as strings and copies
 * them into its views in refreshUI. onCreate inflates the layout, binds the annotated views with
 * ButterKnife, sets the window flags and then calls initiateDefaultValue. Setters called before
 * the dialog is shown therefore take effect on first display, while later setters only change the
 * stored strings until refreshUI runs again. Each button press notifies the optional listener and
 * then dismisses the dialog.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.R2;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUActionAlertDialogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUActionAlertDialog extends AlertDialog {
    protected @BindView(R2.id.action_first_button) JJUButton firstButton;
    protected @BindView(R2.id.action_second_button) JJUButton secondButton;
    protected @BindView(R2.id.action_title_textView) JJUTextView titleTextView;
    protected @BindView(R2.id.action_message_textView) JJUTextView messageTextView;

    /**
     * An empty label hides its button in refreshUI, so a dialog with no button titles set shows
     * neither button.
     */
    private String firstButtonTitle = "";
    private String secondButtonTitle = "";
    private String title = "";
    private String message = "";

    private JJUActionAlertDialogListener listener;

    public JJUActionAlertDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Hook that subclasses override to add their own setup; it runs once from onCreate, after the
     * views are bound.
     */
    protected void initiateDefaultValue(){
        refreshUI();
    }

    /**
     * Reads the bound views, so it may only be called after onCreate has run.
     */
    public void refreshUI(){
        if(firstButtonTitle.isEmpty()){
            firstButton.setVisibility(View.GONE);
        }
        else {
            firstButton.setVisibility(View.VISIBLE);
            firstButton.setText(firstButtonTitle);
        }

        if(secondButtonTitle.isEmpty()){
            secondButton.setVisibility(View.GONE);
        }
        else {
            secondButton.setVisibility(View.VISIBLE);
            secondButton.setText(secondButtonTitle);
        }

        titleTextView.setText(title);
        messageTextView.setText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.action_layout_alert_dialog);
        ButterKnife.bind(this);

        // Clearing these two flags lets the dialog window take focus and the soft keyboard, and
        // the input mode asks for the keyboard to be shown when the window gains focus.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Alpha 0 makes the window background fully transparent, so only the inflated layout is
        // drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));

        initiateDefaultValue();
    }

    /**
     * The listener is called before dismiss, so it runs while the dialog is still showing.
     */
    @OnClick(R2.id.action_first_button)
    void onFirstButtonClicked(){
        if(listener != null){
            listener.onClickFirstButton();
        }

        dismiss();
    }

    @OnClick(R2.id.action_second_button)
    void onSecondButtonClicked(){
        if(listener != null){
            listener.onClickSecondButton();
        }

        dismiss();
    }

    public void setListener(JJUActionAlertDialogListener listener) {
        this.listener = listener;
    }

    public void setFirstButtonTitle(String firstButtonTitle) {
        this.firstButtonTitle = firstButtonTitle;
    }

    public void setSecondButtonTitle(String secondButtonTitle) {
        this.secondButtonTitle = secondButtonTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
