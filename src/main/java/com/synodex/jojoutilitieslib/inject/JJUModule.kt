/*
 * Dagger module that supplies the application, database, Gson, a preconfigured OkHttp builder and
 * the InjectorWrapper, and pulls in the activity-binding and session-cache modules. Only the
 * Application and database are scoped @PerApplication; the other providers build a fresh object
 * per injection. provideInjectorWrapper gathers these for Injector.
 */
package com.synodex.jojoutilitieslib.inject

import android.app.Application

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.synodex.jojoutilitieslib.JJUBaseApplication
import com.synodex.jojoutilitieslib.inject.module.JJUActivityBindingModule
import com.synodex.jojoutilitieslib.inject.module.JJUSessionCacheFactoryModule
import com.synodex.jojoutilitieslib.inject.scope.PerApplication
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor
import com.synodex.jojoutilitieslib.manager.connection.interceptor.HeaderInterceptor
import com.synodex.jojoutilitieslib.manager.connection.interceptor.ResponseInterceptor
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase
import com.synodex.jojoutilitieslib.service.SessionRepository
import com.synodex.jojoutilitieslib.thirdparty.gson.JJUDateSerializer

import dagger.Module
import dagger.Provides

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.OkHttpClient

@Module(includes = [JJUActivityBindingModule::class, JJUSessionCacheFactoryModule::class])
class JJUModule {
    @PerApplication
    @Provides
    fun provideApplication(application: JJUBaseApplication): Application = application

    /**
     * Scoped so the whole component shares one database instance.
     */
    @PerApplication
    @Provides
    fun provideJJUUtilitiesDatabase(application: JJUBaseApplication) = JJUUtilitiesDatabase.create(application)

    /**
     * Unscoped: each injection gets a new Gson, and each one uses JJUDateSerializer for
     * java.util.Date fields.
     */
    @Provides
    fun provideGson(): Gson = GsonBuilder().registerTypeAdapter(Date::class.java, JJUDateSerializer).create()

    @Provides
    fun prodiveOkHttpClientBuilder(
        headerInterceptor: HeaderInterceptor,
        responseInterceptor: ResponseInterceptor
    ): OkHttpClient.Builder {
        // A new builder per injection, so changes made through Injector.withDebugger apply only to
        // the builder Injector holds.
        return OkHttpClient.Builder().apply {
            connectTimeout(100, TimeUnit.SECONDS)
            writeTimeout(100, TimeUnit.SECONDS)
            readTimeout(100, TimeUnit.SECONDS)
            // Network interceptors run in the order added on the request, so the header
            // interceptor sees requests first and the response interceptor sees responses first.
            addNetworkInterceptor(headerInterceptor)
            addNetworkInterceptor(responseInterceptor)
        }
    }

    @Provides
    fun provideInjectorWrapper(
            application: Application,
            jjuUtilitiesDatabase: JJUUtilitiesDatabase,
            okHttpClientBuilder: OkHttpClient.Builder,
            sessionRepository: SessionRepository,
            gson: Gson,
            @Named(NAMED_APP_NAME) appName: String,
            gzipInterceptor: GzipInterceptor
    ): InjectorWrapper {
        // The application fills both the Application and Context slots.
        return InjectorWrapper(
                application,
                application,
                jjuUtilitiesDatabase,
                okHttpClientBuilder,
                sessionRepository,
                gson,
                appName,
                gzipInterceptor
        )
    }
}
