/*
 * Implements the connection hook by leaving the OkHttp builder unchanged, so no interceptor is
 * added.
 */
package com.synodex.jojoutilitieslib.manager.debug

import okhttp3.OkHttpClient

class JJUReleaseDebugTool : JJUDebuggingTool() {

    // DO NOTHING
    override fun interceptConnection(okHttpClientBuilder: OkHttpClient.Builder) {
        // DO NOTHING
    }
}
