/*
 * Builds the login form and forwards its three clicks to a JJULoginController that Dagger injects
 * before onCreate goes on. createIntent carries two flags as extras. One makes the screen warn
 * that the session ended; the other tells the controller, through isForResult, to return a result
 * instead of opening home. The email and password fields are only exposed through getters, and
 * reading and validating them is left to the controller.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULoginController;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Login screen: email, password, log in, and links to sign-up and forgot password. Opened from the
 * router, from ResponseInterceptor when the session is rejected (force logout), and for a result
 * from JJUBaseDeepLinkActivity.
 */
public class JJULoginActivity extends JJUBaseAutoActivity {

    /**
     * The extra keys are private, so only intents from createIntent set them.
     */
    private static final String KEY_IS_FORCE_LOGOUT = "key_is_force_logout";
    private static final String KEY_FOR_RESULT = "key_for_result";

    @Inject
    JJULoginController controller;

    private EditText emailEditText;
    private EditText passwordEditText;

    public static Intent createIntent(Context context, boolean isForceLogout) {
        return createIntent(context, isForceLogout, false);
    }

    /**
     * Unless it is started for a result, login becomes the only screen of a new task, so back
     * cannot return to a signed-out screen; the application context can start it too.
     */
    public static Intent createIntent(Context context, boolean isForceLogout, boolean forResult) {
        Intent intent = new Intent(context, JJULoginActivity.class);
        intent.putExtra(KEY_IS_FORCE_LOGOUT, isForceLogout);
        intent.putExtra(KEY_FOR_RESULT, forResult);
        if (!forResult) {
            // CLEAR_TASK has an effect only together with NEW_TASK. The flags stay off when
            // forResult is true, because a result cannot come back to a caller in a cleared task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so controller is already set whatever the base
        // class runs during creation.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initiateDefaultValue() {
        emailEditText = findViewById(R.id.login_email_edit_text);
        passwordEditText = findViewById(R.id.login_password_edit_text);
        findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onLoginClicked();
            }
        });
        findViewById(R.id.login_sign_up_text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onSignUpClicked();
            }
        });
        findViewById(R.id.login_forgot_password_text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onForgotPasswordClicked();
            }
        });

        // A missing extra counts as false. The warning is shown on each creation of the screen
        // while the extra is true.
        if (getIntent().getBooleanExtra(KEY_IS_FORCE_LOGOUT, false)) {
            showWarning(getString(R.string.Oops), getString(R.string.login_session_ended));
        }
    }

    /**
     * This is read from the intent on every call and is false when the extra is absent, as in an
     * intent not built by createIntent.
     */
    public boolean isForResult() {
        return getIntent().getBooleanExtra(KEY_FOR_RESULT, false);
    }

    public EditText getEmailEditText() {
        return emailEditText;
    }

    public EditText getPasswordEditText() {
        return passwordEditText;
    }
}
