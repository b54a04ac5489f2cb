/*
 * Application-scoped fan-out over an injected map of session caches. initSession and clearSession
 * call the same method on each map value and ignore the keys. saveToken stores the token in shared
 * preferences under "token".
 */
package com.synodex.jojoutilitieslib.service

import android.app.Application
import com.synodex.jojoutilitieslib.inject.scope.PerApplication
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import javax.inject.Inject

@PerApplication
class SessionRepository
@Inject constructor(
    private val application: Application,
    private val viewModelsMap: Map<Class<out JJUBaseSessionCache>,
            @JvmSuppressWildcards JJUBaseSessionCache>
) {
    fun initSession(){
        // Caches are called in the injected map's iteration order.
        for ((key, value) in viewModelsMap) {
            value.initSession()
        }
    }

    fun saveToken(token : String){
        JJUJojoSharePreference.putDataString("token", token)
    }
    fun update(){

    }
    fun clearSession(){
        for ((key, value) in viewModelsMap) {
            value.clearSession()
        }
    }
}
