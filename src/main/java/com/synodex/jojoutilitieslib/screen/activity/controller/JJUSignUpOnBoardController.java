/*
 * Drives a screen that works in two modes. In sign-up mode, a first page checks name, email and
 * password. It then switches the same activity to a second page for company name and phone, and
 * passes all five values to the subclass's registerUser. In forgotten-password mode, it hides the
 * sign-up fields and sends the entered email to the user connection manager. The mode comes from
 * an intent extra that the constructor reads, and the constructor applies the matching layout at
 * once, so the activity's views must already exist when the controller is built.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.connection.JJUUserConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener;
import com.synodex.jojoutilitieslib.screen.activity.JJUSignUpOnBoardActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUWebPreviewActivity;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

public abstract class JJUSignUpOnBoardController {
    protected JJUSignUpOnBoardActivity activity;
    /**
     * Account values are copied from the edit texts only when page 2 opens, and company values
     * only on final submit. Until then these stay empty strings.
     */
    protected String name = "", email = "", password = "", companyName = "", companyPhone = "";
    /**
     * Defaults to sign_up. Any value from the intent other than sign_up (ignoring case) gets the
     * forgotten-password layout.
     */
    protected String type = "sign_up";
    /**
     * Holds 1 for the account fields and 2 for the company fields. Only doAction advances it, and
     * nothing here moves it back.
     */
    protected int page = 1;

    public JJUSignUpOnBoardController(JJUSignUpOnBoardActivity activity){
        this.activity = activity;
        // The intent must be read before setUpData, because the layout choice depends on type.
        getIntentData();
        setUpData();
    }

    protected void getIntentData(){
        // Without this extra, the default sign-up mode stays.
        if(activity.getIntent().hasExtra("key_screen_type")){
            type = activity.getIntent().getStringExtra("key_screen_type");
        }
    }

    private void setUpData(){
        // Compared ignoring case, so SIGN_UP also picks sign-up, while forget_pass or any other
        // string picks the forgotten-password layout.
        if(type.equalsIgnoreCase("sign_up"))
            setUpDataSignUp();
        else
            setUpForgetPassword();
    }

    protected void setUpDataSignUp(){
        activity.getSignUpBottomButton().setText(activity.getResources().getString(R.string.already_have_account));

        activity.getDescriptionLineOneTextView().setText(activity.getResources().getString(R.string.signup_description_line_one));
        activity.getSignUpButton().setVisibility(View.VISIBLE);
        activity.getTermsOfServiceTextView().setVisibility(View.VISIBLE);
        activity.getDescriptionLineTwoTextView().setVisibility(View.GONE);
    }

    /**
     * Turns the bottom button into a submit action with fixed colours and hides the name, password
     * and sign-up controls, so email is the only input left.
     */
    protected void setUpForgetPassword(){
        activity.getSignUpBottomButton().setText(activity.getResources().getString(R.string.submit));
        activity.getSignUpBottomButton().setBackgroundColor(Color.parseColor("#66B3CD"));
        activity.getSignUpBottomButton().setTextColor(Color.parseColor("#FFFFFF"));
        activity.getDescriptionLineOneTextView().setText(activity.getResources().getString(R.string.description_forget_line_one));
        activity.getDescriptionLineTwoTextView().setText(activity.getResources().getString(R.string.description_forget_line_two));
        activity.getSignUpButton().setVisibility(View.GONE);
        activity.getTermsOfServiceTextView().setVisibility(View.GONE);
        activity.getPasswordLayout().setVisibility(View.GONE);
        activity.getNameLayout().setVisibility(View.GONE);
        activity.getTextWrapperLinearLayout().setVisibility(View.GONE);
    }

    /**
     * Only the mode forget_pass (ignoring case) submits an email here. Every other mode, including
     * sign_up, calls startLoginActivity.
     */
    public void onBottomButtonClicked(){
        if(type.equalsIgnoreCase("forget_pass")){
            // An invalid email puts an inline error on the field, unlike the error dialog that
            // doAction uses, and nothing is sent.
            if(!JJUUIHelper.isEmail(activity.getEmailEditText().getText().toString())){
                activity.getEmailEditText().setError(activity.getResources().getString(R.string.error_email));
            }else {
                onInputEmailForForgetPassword(activity.getEmailEditText().getText().toString());
            }
        }else{
            startLoginActivity();
        }
    }

    private void onInputEmailForForgetPassword(String email){
        // Loading is shown before the request and dismissed in both callbacks, so either outcome
        // closes it.
        activity.showLoading();
        JJUUserConnectionManager.getSingleton().requestForgotPassword(email, new RequestListener() {
            @Override
            public void onRequestSuccess(String message) {
                activity.dismissLoading();
                activity.alertDialog();
            }

            @Override
            public void onRequestFailed(String message) {
                activity.dismissLoading();
                activity.showError(message);
            }
        });
    }

    /**
     * Checks the current page's fields in order and returns at the first failure, so only one
     * error shows at a time. For example, an empty name with a bad email reports only the name.
     */
    public void doAction(){
        if(page == 1){
            if(activity.getNameEditText().getText().toString().isEmpty()){
                activity.showError(activity.getString(R.string.error_name));
                return;
            }

            if(!JJUUIHelper.isEmail(activity.getEmailEditText().getText().toString())){
                activity.showError(activity.getString(R.string.error_email));
                return;
            }

            if(activity.getPasswordEditText().getText().toString().isEmpty()){
                activity.showError(activity.getString(R.string.error_password));
                return;
            }

            // The page must be advanced before the call below, because updateUIForInputCompany
            // acts only when page is 2.
            page++;

            updateUIForInputCompany();
        }else{
            if(activity.getCompanyNameEditText().getText().toString().isEmpty()){
                activity.showError(activity.getString(R.string.error_company_name));
                return;
            }

            if(activity.getCompanyPhoneEditText().getText().toString().isEmpty()){
                activity.showError(activity.getString(R.string.error_company_phone));
                return;
            }

            // Company values are read here. The account values come from the fields saved when
            // page 2 opened, because those inputs are now hidden.
            companyName = activity.getCompanyNameEditText().getText().toString();
            companyPhone = activity.getCompanyPhoneEditText().getText().toString();
            registerUser(email, name, password, companyName, companyPhone);
        }
    }

    /**
     * Saving the account values at this switch is what gives registerUser non-empty email, name
     * and password later.
     */
    protected void updateUIForInputCompany(){
        if(page == 2){
            email = activity.getEmailEditText().getText().toString();
            name = activity.getNameEditText().getText().toString();
            password = activity.getPasswordEditText().getText().toString();

            activity.getIconImageView().setVisibility(View.GONE);
            activity.getEmailLayout().setVisibility(View.GONE);
            activity.getNameLayout().setVisibility(View.GONE);
            activity.getPasswordLayout().setVisibility(View.GONE);

            activity.getDescriptionLineOneTextView().setVisibility(View.GONE);
            activity.getDescriptionLineTwoTextView().setVisibility(View.GONE);
            activity.getTextWrapperLinearLayout().setVisibility(View.GONE);

            activity.getOneMoreStepLinearLayout().setVisibility(View.VISIBLE);
            activity.getCompanyNameLayout().setVisibility(View.VISIBLE);
            activity.getCompanyPhoneLayout().setVisibility(View.VISIBLE);

            activity.getSignUpButton().setText(R.string.next);
        }
    }

    /**
     * Opens the web preview activity; the Url and Title extras are the keys that
     * JJUWebPreviewController reads in showData.
     */
    public void termServicePreview(){
        Intent intent = new Intent(activity.getApplicationContext(), JJUWebPreviewActivity.class);
        intent.putExtra("Url", "https://vendor.example/terms.php");
        intent.putExtra("Title", activity.getResources().getString(R.string.term_of_service));
        activity.startActivity(intent);
    }

    public void privacyPolicyPreview(){
        Intent intent = new Intent(activity.getApplicationContext(), JJUWebPreviewActivity.class);
        intent.putExtra("Url", "https://vendor.example/privacy.php");
        intent.putExtra("Title", activity.getResources().getString(R.string.privacy_policy));
        activity.startActivity(intent);
    }

    /**
     * Subclasses decide where login goes and how the five collected values are registered.
     */
    public abstract void startLoginActivity();
    public abstract void registerUser(String email, String name, String password, String companyName, String phoneNumber);
}
