/*
 * Loads the stored proxy username, password and on/off switch into JJUProxyActivity as soon as the
 * controller is constructed, and writes them back when the user saves. Back only finishes without
 * a result code, so nothing reloads unless save was pressed.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import com.synodex.jojoutilitieslib.screen.activity.JJUProxyActivity;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

/**
 * Proxy settings: shows the stored credentials and switch, saves them and returns 100 so the
 * settings screen restarts the data push service with them.
 */
public class JJUProxyController {
    private JJUProxyActivity activity;

    public JJUProxyController(JJUProxyActivity activity) {
        this.activity = activity;
        String username = JJUJojoSharePreference.getDataString(JJUJojoSharePreference.KEY_PROXY_USERNAME);
        String password = JJUJojoSharePreference.getDataString(JJUJojoSharePreference.KEY_PROXY_PASSWORD);
        // Missing strings are shown as empty text, never null.
        activity.setUpData(username == null ? "" : username, password == null ? "" : password,
                JJUJojoSharePreference.getDataBoolean(JJUJojoSharePreference.KEY_IS_USE_PROXY));
    }

    public void onClickBack() {
        activity.finish();
    }

    /**
     * All three values are written before the result is set. There is no validation, so empty
     * credentials are saved as given.
     */
    public void onClickSave(String username, String password, boolean isUseProxy) {
        JJUJojoSharePreference.putDataString(JJUJojoSharePreference.KEY_PROXY_USERNAME, username);
        JJUJojoSharePreference.putDataString(JJUJojoSharePreference.KEY_PROXY_PASSWORD, password);
        JJUJojoSharePreference.putDataBoolean(JJUJojoSharePreference.KEY_IS_USE_PROXY, isUseProxy);
        activity.setResult(JJUConstant.RESULT_CODE_RELOAD);
        activity.finish();
    }
}
