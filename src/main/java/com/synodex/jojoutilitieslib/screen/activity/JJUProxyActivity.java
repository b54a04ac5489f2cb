/*
 * Proxy settings screen with a username field, a password field and a use-proxy switch. User
 * actions go to a JJUProxyController that is created in initiateDefaultValue. Save reads the three
 * inputs and passes them to the controller, and setUpData writes given values back into the form.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUProxyController;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUProxyActivity extends JJUBaseAutoActivity {
    /**
     * Created in initiateDefaultValue and null before that.
     */
    JJUProxyController controller;

    @BindView(R.id.usernameEditText)
    JJUEditText usernameEditText;
    @BindView(R.id.passwordEditText)
    JJUEditText passwordEditText;
    @BindView(R.id.toolbar_title_text_view)
    JJUTextView titleTextView;
    @BindView(R.id.useProxySwitch)
    Switch useProxySwitch;

    @Override
    public int getContentViewId() {
        return R.layout.activity_proxy;
    }

    @Override
    public void initiateDefaultValue() {
        titleTextView.setText(R.string.proxy_settings);
        controller = new JJUProxyController(this);
    }

    @OnClick(R.id.toolbar_back_image_button)
    public void onClickBack() {
        controller.onClickBack();
    }

    @OnClick(R.id.saveButton)
    public void onClickSave() {
        // The save is skipped if the controller has not been created yet.
        if (controller != null) {
            controller.onClickSave(usernameEditText.getText().toString(), passwordEditText.getText()
                    .toString(), useProxySwitch.isChecked());
        }


    }

    /**
     * Overwrites all three inputs with the given values, including the switch state.
     */
    public void setUpData(String username, String password, boolean isUseProxy) {
        usernameEditText.setText(username);
        passwordEditText.setText(password);
        useProxySwitch.setChecked(isUseProxy);
    }
}
