/*
 * Runs the settings screen's logout and reports progress through the logout LiveData: loading
 * first, then success once the session is cleared. When OneSignal reports the device as subscribed
 * and supplies a registration id, the session is cleared only inside the connection manager's
 * unregister callback. Otherwise it is cleared at once.
 */
package com.synodex.jojoutilitieslib.screen.fragment.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.service.SessionRepository
import com.onesignal.OneSignal
import javax.inject.Inject
import javax.inject.Named

class JJUSettingViewModel @Inject constructor(@param:Named("app-name") internal val appName: String, private val sessionRepository: SessionRepository) : ViewModel() {

    private val logoutLiveData = ActionLiveData<Resource<Unit>>()
    val logout: LiveData<Resource<Unit>>
        get() = logoutLiveData

    fun doLogout(){
        // postValue may be called from any thread, which suits the OneSignal and request callbacks
        // that later reach clearSession.
        logoutLiveData.postValue(Resource.loading())
        val oneSignalState = OneSignal.getPermissionSubscriptionState()
        val subscriptionStatus = oneSignalState.subscriptionStatus


        if ( subscriptionStatus.subscribed ){
            OneSignal.idsAvailable { notificationId, registrationId ->
                if ( registrationId != null ){
                    val request = JJUUtilitiesConnectionManager.getSingleton()
                    request.requestUnRegisterUserNotification(notificationId, appName, fun(){
                        clearSession()
                    })
                } else {
                    clearSession()
                }
            }
        } else {
            clearSession()
        }

    }

    internal fun clearSession(){
        sessionRepository.clearSession()
        // Success is posted only after the repository has cleared the session, so observers see it
        // once logout has finished.
        logoutLiveData.postValue(Resource.success())
    }
}
