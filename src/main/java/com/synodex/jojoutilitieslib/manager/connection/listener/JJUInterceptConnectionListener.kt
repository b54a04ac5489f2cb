/*
 * Hook that receives an OkHttpClient.Builder so callers can configure it before the client is
 * built.
 */
package com.synodex.jojoutilitieslib.manager.connection.listener

import okhttp3.OkHttpClient

interface JJUInterceptConnectionListener {
    fun onCreateBuilder(okHttpClientBuilder: OkHttpClient.Builder)
}
