/*
 * Dagger-constructed bundle of the dependencies Injector needs, so the graph can hand them over as
 * one object to Injector.instantiate.
 */
package com.synodex.jojoutilitieslib.inject

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase
import com.synodex.jojoutilitieslib.service.SessionRepository

import javax.inject.Inject
import javax.inject.Named

import okhttp3.OkHttpClient

/**
 * appName is resolved through the NAMED_APP_NAME qualifier, so the graph needs a String bound
 * under that name.
 */
class InjectorWrapper @Inject constructor(
        val application: Application,
        val context: Context,
        val database: JJUUtilitiesDatabase,
        val okHttpClientBuilder: OkHttpClient.Builder,
        val sessionRepository: SessionRepository,
        val gson: Gson,
        @Named(NAMED_APP_NAME) val appName: String,
        val gzipInterceptor: GzipInterceptor
)
