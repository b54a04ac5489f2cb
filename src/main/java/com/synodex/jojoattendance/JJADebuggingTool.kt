/*
 * Hooks into the debugging setup but leaves the OkHttp client builder unchanged.
 */
package com.synodex.jojoattendance

import com.synodex.jojoutilitieslib.manager.debug.JJUDebuggingTool

import okhttp3.OkHttpClient

class JJADebuggingTool : JJUDebuggingTool() {
    override fun interceptConnection(okHttpClientBuilder: OkHttpClient.Builder) {
//        Nothing to do
    }
}
