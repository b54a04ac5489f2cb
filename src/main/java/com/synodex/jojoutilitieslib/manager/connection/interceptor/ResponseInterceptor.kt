/*
 * Watches every response that comes back through the chain. On 401 or 406 it clears the stored
 * session, sends the user to the login screen and hands callers a copy of the response whose code
 * is 406. Any other response passes through unchanged.
 */
package com.synodex.jojoutilitieslib.manager.connection.interceptor

import android.app.Application
import com.synodex.jojoutilitieslib.service.JJURouterService
import com.synodex.jojoutilitieslib.service.SessionRepository
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor @Inject constructor(
    private val application: Application,
    private val sessionRepository: SessionRepository,
    private val routerService: JJURouterService
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Runs the rest of the chain first, so the status code checked below is the server's.
        val response = chain.proceed(chain.request())

        val responseCode: Int = response.code
        when(responseCode){
            // Session rejected: clear it, go back to login and report it as 406
            401, 406 -> {
                sessionRepository.clearSession()
                routerService.toLoginScreen(application, true)
                // newBuilder keeps the body and headers and changes only the code, so a 401
                // becomes 406 and callers see a single code for both cases.
                return response.newBuilder().code(406).build()
            }
        }

        return response
    }
}
