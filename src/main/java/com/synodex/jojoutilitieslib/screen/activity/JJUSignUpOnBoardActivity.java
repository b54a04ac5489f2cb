/*
 * Base screen for both sign-up and forgot password, sharing one layout; a subclass supplies the
 * controller through createController. initiateDefaultValue looks up every view first, then calls
 * createController, then attaches the click listeners. Each of the four clickable parts forwards
 * to exactly one controller method, and the activity itself never branches on the mode.
 * alertDialog shows a success message and closes the screen once it is dismissed.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUSignUpOnBoardController;
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog;

/**
 * The sign-up and forgot-password screen ("key_screen_type" sign_up or forget_pass). The views
 * are found before the app's controller is built, since the controller sets them up at once.
 */
public abstract class JJUSignUpOnBoardActivity extends JJUBaseAutoActivity {

    /**
     * This is protected so subclasses can reach the controller they created. It stays null until
     * initiateDefaultValue reaches createController.
     */
    protected JJUSignUpOnBoardController controller;

    private Button signUpButton, signUpBottomButton;
    private TextView descriptionLineOneTextView, descriptionLineTwoTextView;
    private View termsOfServiceTextView;
    private View emailLayout, nameLayout, passwordLayout, companyNameLayout, companyPhoneLayout;
    private LinearLayout textWrapperLinearLayout, oneMoreStepLinearLayout;
    private EditText emailEditText, nameEditText, passwordEditText, companyNameEditText, companyPhoneEditText;
    private ImageView iconImageView;

    /**
     * Called once per initiateDefaultValue, after all view fields are assigned. The result must
     * not be null, since every click listener calls into it.
     */
    public abstract JJUSignUpOnBoardController createController();

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_up_on_board;
    }

    @Override
    public void initiateDefaultValue() {
        signUpButton = findViewById(R.id.sign_up_button);
        signUpBottomButton = findViewById(R.id.sign_up_bottom_button);
        descriptionLineOneTextView = findViewById(R.id.sign_up_description_line_one_text_view);
        descriptionLineTwoTextView = findViewById(R.id.sign_up_description_line_two_text_view);
        termsOfServiceTextView = findViewById(R.id.sign_up_terms_of_service_text_view);
        emailLayout = findViewById(R.id.sign_up_email_layout);
        nameLayout = findViewById(R.id.sign_up_name_layout);
        passwordLayout = findViewById(R.id.sign_up_password_layout);
        companyNameLayout = findViewById(R.id.sign_up_company_name_layout);
        companyPhoneLayout = findViewById(R.id.sign_up_company_phone_layout);
        textWrapperLinearLayout = findViewById(R.id.sign_up_text_wrapper_linear_layout);
        oneMoreStepLinearLayout = findViewById(R.id.sign_up_one_more_step_linear_layout);
        emailEditText = findViewById(R.id.sign_up_email_edit_text);
        nameEditText = findViewById(R.id.sign_up_name_edit_text);
        passwordEditText = findViewById(R.id.sign_up_password_edit_text);
        companyNameEditText = findViewById(R.id.sign_up_company_name_edit_text);
        companyPhoneEditText = findViewById(R.id.sign_up_company_phone_edit_text);
        iconImageView = findViewById(R.id.sign_up_icon_image_view);

        // The listeners are attached only after this assignment, so no click can reach a null
        // controller.
        controller = createController();

        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main button has a single listener for both modes, and doAction decides what
                // it means.
                controller.doAction();
            }
        });
        signUpBottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onBottomButtonClicked();
            }
        });
        findViewById(R.id.sign_up_terms_link_text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The terms and privacy links are looked up only here and are not kept in fields,
                // so no getter exposes them.
                controller.termServicePreview();
            }
        });
        findViewById(R.id.sign_up_privacy_link_text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.privacyPolicyPreview();
            }
        });
    }

    /**
     * The forgot-password request was accepted: says so, and closing the message returns to login.
     */
    public void alertDialog() {
        JJUWarningAlertDialog alert = new JJUWarningAlertDialog(this);
        alert.setTitle(getString(R.string.success));
        alert.setMessage(getString(R.string.forgot_password_sent));
        // Finishing on dismiss rather than on a button means any way the dialog closes also ends
        // this screen.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        alert.show();
    }

    /**
     * Plain getters for the views found in initiateDefaultValue; each returns null before that
     * method runs.
     */
    public Button getSignUpButton() { return signUpButton; }
    public Button getSignUpBottomButton() { return signUpBottomButton; }
    public TextView getDescriptionLineOneTextView() { return descriptionLineOneTextView; }
    public TextView getDescriptionLineTwoTextView() { return descriptionLineTwoTextView; }
    public View getTermsOfServiceTextView() { return termsOfServiceTextView; }
    public View getEmailLayout() { return emailLayout; }
    public View getNameLayout() { return nameLayout; }
    public View getPasswordLayout() { return passwordLayout; }
    public View getCompanyNameLayout() { return companyNameLayout; }
    public View getCompanyPhoneLayout() { return companyPhoneLayout; }
    public LinearLayout getTextWrapperLinearLayout() { return textWrapperLinearLayout; }
    public LinearLayout getOneMoreStepLinearLayout() { return oneMoreStepLinearLayout; }
    public EditText getEmailEditText() { return emailEditText; }
    public EditText getNameEditText() { return nameEditText; }
    public EditText getPasswordEditText() { return passwordEditText; }
    public EditText getCompanyNameEditText() { return companyNameEditText; }
    public EditText getCompanyPhoneEditText() { return companyPhoneEditText; }
    public ImageView getIconImageView() { return iconImageView; }
}
