/*
 * Adds device, app and auth headers to each request that passes through OkHttp, reading the values
 * from JJUJojoSharePreference on every call, so a changed stored value takes effect on the next
 * request. Empty stored values are swapped for placeholders before they are set. header() replaces
 * any existing value of the same name. The rebuilt request is then passed on down the chain.
 */
package com.synodex.jojoutilitieslib.manager.connection.interceptor

import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import java.util.TimeZone
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor @Inject constructor(): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // The token may be null and is sent only when it is non-null, so a stored empty string is
        // still sent as an empty Authorization value.
        val token = JJUJojoSharePreference.getDataString("token")
        // The !! on these five keys means that a null from getDataString throws here, and the
        // request is never sent.
        var uuId = JJUJojoSharePreference.getDataString("uuid")!!
        var deviceType = JJUJojoSharePreference.getDataString("device_type")!!
        var deviceVersion = JJUJojoSharePreference.getDataString("device_version")!!
        var apiKey = JJUJojoSharePreference.getDataString("header_api_key")!!
        var appVersion = JJUJojoSharePreference.getDataString("header_app_version")!!

        // Only an empty string triggers a fallback, since ignoreCase changes nothing when
        // comparing with "". For example, an empty device_type is sent as "Android".
        if(uuId.equals("", ignoreCase = true)) uuId = "Unknown"
        if(deviceType.equals("", ignoreCase = true)) deviceType = "Android"
        if(deviceVersion.equals("", ignoreCase = true)) deviceVersion = "Android"
        if(token != null) requestBuilder.header("Authorization", token)
        if(apiKey.equals("", ignoreCase = true)) apiKey = "Unknown"
        if(appVersion.equals("", ignoreCase = true)) appVersion = "Unknown"

        requestBuilder.header("DeviceId", uuId)
        requestBuilder.header("DeviceType", deviceType)
        requestBuilder.header("DeviceVersion", deviceVersion)
        requestBuilder.header("AppName", "ANDROID")
        // Milliseconds since the epoch, taken when this interceptor runs, written as decimal text.
        requestBuilder.header("RequestTime", System.currentTimeMillis().toString())

        val tz: TimeZone = TimeZone.getDefault()
        // The device's default zone ID, such as "Europe/London".
        requestBuilder.header("TimeZone", tz.id)
        requestBuilder.header("TokenType", "jwt")
        requestBuilder.header("Content-Type", "application/json")
        requestBuilder.header("ApiKey", apiKey)
        requestBuilder.header("AppVersion", appVersion)

        return chain.proceed(requestBuilder.build())
    }
}
