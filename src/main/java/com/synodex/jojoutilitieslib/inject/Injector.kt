/*
 * Process-wide holder of shared dependencies for code that cannot use injection directly.
 * instantiate copies them from an InjectorWrapper and must run before any property is read or
 * withDebugger is called.
 */
package com.synodex.jojoutilitieslib.inject

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase
import com.synodex.jojoutilitieslib.manager.debug.JJUDebuggingTool
import com.synodex.jojoutilitieslib.service.SessionRepository

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

object Injector {

    /**
     * Each lateinit property throws UninitializedPropertyAccessException if it is read before
     * instantiate.
     */
    lateinit var application: Application
    lateinit var context: Context
    lateinit var database: JJUUtilitiesDatabase
    lateinit var okHttpClientBuilder: OkHttpClient.Builder
    lateinit var gzipInterceptor: GzipInterceptor
    lateinit var sessionRepository: SessionRepository
    lateinit var gson: Gson
    lateinit var appName: String

    @JvmStatic
    fun instantiate(injectorWrapper: InjectorWrapper) {
        application = injectorWrapper.application
        context = injectorWrapper.context
        database = injectorWrapper.database
        okHttpClientBuilder = injectorWrapper.okHttpClientBuilder
        sessionRepository = injectorWrapper.sessionRepository
        gson = injectorWrapper.gson
        appName = injectorWrapper.appName
        gzipInterceptor = injectorWrapper.gzipInterceptor
    }

    @JvmStatic
    fun withDebugger(jjuDebuggingTool: JJUDebuggingTool) {
        // The debugger receives the shared builder; clients already built from it do not see later
        // changes to it.
        jjuDebuggingTool.interceptConnection(okHttpClientBuilder)
    }
}
