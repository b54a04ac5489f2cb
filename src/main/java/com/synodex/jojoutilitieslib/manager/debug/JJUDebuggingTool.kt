/*
 * Base type for hooks that receive an OkHttp client builder to configure.
 */
package com.synodex.jojoutilitieslib.manager.debug

import okhttp3.OkHttpClient

abstract class JJUDebuggingTool {

    abstract fun interceptConnection(okHttpClientBuilder: OkHttpClient.Builder)
}
