/*
 * Checks the login form of JJULoginActivity and sends the request through the
 * JJUUserConnectionManager singleton. The loading indicator is shown before the request and
 * dismissed first in both callbacks, so it does not outlive the request. On success, the
 * activity's isForResult flag chooses between finishing with RESULT_OK and routing home. On
 * failure, the message from the request is shown.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.app.Activity;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.connection.JJUUserConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener;
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity;
import com.synodex.jojoutilitieslib.service.JJURouterService;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

/**
 * Logs in with the typed email and password (the connection manager also loads the profile), then
 * opens home, or hands the result back when login was started for a result. Sign-up and forgot
 * password go through the router.
 */
public class JJULoginController {

    private final JJULoginActivity activity;
    private final JJURouterService router;

    public JJULoginController(JJULoginActivity activity, JJURouterService router) {
        this.activity = activity;
        this.router = router;
    }

    public void onLoginClicked() {
        // The email is trimmed but the password is not, so spaces typed in a password are kept as
        // part of it.
        String email = activity.getEmailEditText().getText().toString().trim();
        String password = activity.getPasswordEditText().getText().toString();

        // Checks stop at the first bad field, so only one error shows at a time. An empty password
        // is the only password rule here.
        if (!JJUUIHelper.isEmail(email)) {
            activity.getEmailEditText().setError(activity.getString(R.string.error_email));
            return;
        }
        if (password.isEmpty()) {
            activity.getPasswordEditText().setError(activity.getString(R.string.error_password));
            return;
        }

        activity.showLoading();
        JJUUserConnectionManager.getSingleton().requestLogin(email, password, new RequestListener() {
            @Override
            public void onRequestSuccess(String message) {
                activity.dismissLoading();
                // Finishing with RESULT_OK returns no data, so the caller learns only that login
                // succeeded.
                if (activity.isForResult()) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    router.toHomeScreen(activity);
                }
            }

            @Override
            public void onRequestFailed(String message) {
                activity.dismissLoading();
                activity.showError(message);
            }
        });
    }

    public void onSignUpClicked() {
        router.toRegisterScreen(activity);
    }

    public void onForgotPasswordClicked() {
        router.toForgetScreen(activity);
    }
}
