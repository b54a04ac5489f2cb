/*
 * Controller for the settings screen. It routes clicks to the profile, contact, monitor, logout,
 * lock-screen, proxy and offline screens, and collects their results in onActivityResult. Creating
 * a lock takes two launches of JJULockActivity: the first entry is held in inputKeyLock and the
 * second must match it. Only then is the MD5 of the entry stored under keyLock. Subclasses can
 * extend it through onConfigureSettings, onLogout and getDataPushServiceClass.
 */
package com.synodex.jojoutilitieslib.screen.fragment.controller;

import android.app.Activity;
import android.content.Intent;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener;
import com.synodex.jojoutilitieslib.model.JJUUserModel;
import com.synodex.jojoutilitieslib.screen.activity.JJULockActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUOfflineModeMonitorActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUProfileContainerActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUProxyActivity;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment;
import com.synodex.jojoutilitieslib.service.JJURouterService;
import com.synodex.jojoutilitieslib.service.SessionRepository;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

public class JJUSettingController {
    private final JJURouterService jjuRouterService;
    private final SessionRepository sessionRepository;
    protected JJUSettingFragment fragment;
    protected JJUUserModel userModel;
    /**
     * keyLock is the preference key; inputKeyLock holds the stored value, or the first entry while
     * a lock is being created, and an empty string means no lock.
     */
    private String keyLock, inputKeyLock;

    public JJUSettingController(JJUSettingFragment fragment, JJURouterService jjuRouterService, SessionRepository sessionRepository) {
        this.fragment = fragment;
        this.jjuRouterService = jjuRouterService;
        this.sessionRepository = sessionRepository;
        // This hook runs before userModel, keyLock and inputKeyLock are assigned, so an override
        // sees them null.
        onConfigureSettings();
        userModel = JJUGlobalValue.getCurrentUser();
        keyLock = JJUGlobalValue.getExtraScreenKey(this.fragment.getContext());
        // Once a lock exists, the stored value read here is the MD5 hash, not the entry itself.
        inputKeyLock = JJUJojoSharePreference.getDataString(keyLock);
    }

    public void onClick(int id){
        if(id == R.id.setting_change_profile || id == R.id.setting_picture_image_view){
            onClickProfile();
        } else if(id == R.id.settings_contact_us_linear_layout){
            fragment.showContactUsDialog();
        } else if(id == R.id.settings_service_monitor_linear_layout){
            onClickServiceMonitor();
        } else if(id == R.id.settings_logout_linear_layout){
            // When this stored flag is true, logout shows the lock dialog instead of the plain
            // confirmation.
            if (JJUJojoSharePreference.getDataBoolean("features_times_27")) {
                fragment.showLogOutLockDialog();
            } else {
                fragment.showLogOutConfirmation();
            }
        } else if(id == R.id.setting_lock_screen_status_on){
            onClickLockScreen(true);
        } else if(id == R.id.setting_lock_screen_status_off){
            onClickLockScreen(false);
        } else if(id == R.id.settings_proxy_linear_layout || id == R.id.setting_proxy_text_view){
            onClickProxySettings();
        } else if(id == R.id.settings_offline_mode_linear_layout || id == R.id.setting_offline_mode_text_view){
            onClickOfflineService();
        }
    }

    public void logout(){
        // The subclass hook runs before the session is cleared.
        this.onLogout();
        sessionRepository.clearSession();
    }

    public void submitContactUs(String title, String message){
        fragment.showLoading();
        JJUUtilitiesConnectionManager.getSingleton().requestSubmitFeedback(title, message, new RequestListener() {
            @Override
            public void onRequestSuccess(String message) {
                fragment.dismissLoading();
                fragment.showWarning(fragment.getResources().getString(R.string.success),
                        message);
            }

            @Override
            public void onRequestFailed(String message) {
                fragment.dismissLoading();
                fragment.showError(message);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // The lock check that a screen opens on return (same code) answers RESULT_OK without a PIN.
        if(requestCode == JJUConstant.REQUEST_CODE_LOCK_SCREEN && (resultCode != Activity.RESULT_OK || data != null)){
            if(resultCode == Activity.RESULT_OK){
                // Trace: enabling with no lock leaves inputKeyLock "", so entry "1234" is kept and
                // the screen relaunches; entering "1234" again reaches the else branch and stores
                // md5("1234").
                if (inputKeyLock.equalsIgnoreCase("")) {
                    inputKeyLock = data.getStringExtra("input_key");
                    showLockScreen("Please Re-Input Your Lock Screen Password");
                } else {
                    // The comparison ignores case; any mismatch discards the first entry and turns
                    // the status off.
                    if (inputKeyLock.equalsIgnoreCase(data.getStringExtra("input_key"))) {
                        // Only the hash is persisted; in memory inputKeyLock keeps the plain entry
                        // until the controller is rebuilt from the preference.
                        JJUJojoSharePreference.putDataString(keyLock, JJUGenerator.md5(inputKeyLock));
                    } else {
                        inputKeyLock = "";
                        fragment.configureLockStatus(false);
                    }
                }
            } else {
                // Cancelling or any other non-OK result drops the in-memory value and shows the
                // lock as off; the stored preference is left untouched.
                inputKeyLock = "";
                fragment.configureLockStatus(false);
            }
            // Between the first and second entry inputKeyLock is non-empty, so the status already
            // shows on while the re-entry screen is open.
            updateLockScreenStatus();
        } else if (requestCode == JJUConstant.REQUEST_CODE_PROXY) {
            // The base getDataPushServiceClass returns null, so this restart only happens in
            // subclasses that supply a service and only on RESULT_CODE_RELOAD.
            if (resultCode == JJUConstant.RESULT_CODE_RELOAD && getDataPushServiceClass() != null) {
                Intent intent = new Intent(fragment.getActivity(), getDataPushServiceClass());
                fragment.getActivity().startService(intent);
            }
        }
    }

    private void onClickServiceMonitor() {
        onServiceMonitor();
    }

    private void onClickOfflineService() {
        Intent intent = JJUOfflineModeMonitorActivity.Companion.createIntent(fragment.getContext());
        fragment.getActivity().startActivity(intent);

    }

    private void onClickProfile(){
        Intent intent = new Intent(this.fragment.getContext(), JJUProfileContainerActivity.class);
        fragment.getActivity().startActivityForResult(intent, JJUConstant.REQUEST_CODE_PROFILE);
    }

    private void onClickLockScreen(boolean status){
        if(status){
            // With no lock yet, inputKeyLock is still "", so updateLockScreenStatus shows off
            // until the first entry comes back.
            showLockScreen("Please Input Your Lock Password");
        } else {
            inputKeyLock = "";
            // Turning the lock off clears both the in-memory value and the stored preference at
            // once.
            JJUJojoSharePreference.removeData(keyLock);
        }
        updateLockScreenStatus();
    }

    private void onClickProxySettings() {
        Intent intent = new Intent(fragment.getContext(), JJUProxyActivity.class);
        fragment.getActivity().startActivityForResult(intent, JJUConstant.REQUEST_CODE_PROXY);
    }

    private void showLockScreen(String message){
        Intent intent = new Intent(this.fragment.getContext(), JJULockActivity.class);
        intent.putExtra("is_create_lock", true);
        intent.putExtra("info_message", message);
        // The key passed here comes from the same getExtraScreenKey call that set keyLock in the
        // constructor.
        intent.putExtra("saving_key", JJUGlobalValue.getExtraScreenKey(this.fragment.getContext()));
        fragment.getActivity().startActivityForResult(intent, JJUConstant.REQUEST_CODE_LOCK_SCREEN);
    }

    public void updateLockScreenStatus(){
        // Any non-empty value, whether a plain first entry or a stored hash, counts as on.
        fragment.configureLockStatus(!inputKeyLock.equalsIgnoreCase(""));
    }

    private void onServiceMonitor(){
        jjuRouterService.toMonitorScreen(fragment.getContext());
    }

    /**
     * Empty hook that subclasses override; it is called from the constructor.
     */
    public void onConfigureSettings(){

    }

    /**
     * Empty hook that runs at the start of logout.
     */
    public void onLogout(){

    }

    public JJUUserModel getUserModel() {
        return userModel;
    }

    public String getInputKeyLock() {
        return inputKeyLock;
    }

    /**
     * Subclasses return the service to restart after the proxy screen asks for a reload.
     */
    protected Class getDataPushServiceClass() {
        return null;
    }

}
