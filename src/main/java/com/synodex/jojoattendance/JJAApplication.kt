/*
 * Sets up the attendance app at process start: it runs dependency injection, creates the database
 * and notification singletons, registers notification and offline handlers, starts crash
 * reporting, and stores API header values in shared preferences. The base application drives it
 * through the overridden hooks. A local broadcast with the action "action_start_service" leads to
 * startPushService, which launches the transaction service. Notification models open the dialog
 * helper activity, which gets the model as an intent extra.
 */
package com.synodex.jojoattendance

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager

import androidx.core.content.pm.PackageInfoCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendance.di.DaggerApplicationComponent
import com.synodex.jojoattendance.screen.activity.JJADialogHelperActivity
import com.synodex.jojoattendance.service.JJATransactionService
import com.synodex.jojoattendancelib.Utilities.JJANotificatoinHandler
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoattendancelib.service.JJAOfflineFactory
import com.synodex.jojoutilitieslib.JJUBaseApplication
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.database.JJUNotificationDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUNotificationActionHolder
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineManager
import com.synodex.jojoutilitieslib.utilities.JJUConfig
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.onesignal.OSNotification

import io.sentry.Sentry
import io.sentry.android.AndroidSentryClientFactory

open class JJAApplication : JJUBaseApplication() {
    private val startPushServiceBroadcastReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            startPushService()
        }
    }

    /**
     * Injection runs before super.onCreate, so injected members are already set when the base
     * class's onCreate code runs.
     */
    override fun onCreate() {
        DaggerApplicationComponent.builder()
            .application(this)
            .build()
            .inject(this)

        super.onCreate()
    }

    override fun doDefaultAction() {
        super.doDefaultAction()
        // The debugger is set first, before any of the managers below are created.
        Injector.withDebugger(JJADebuggingTool())
        JJADatabaseManager.getSingleton(this)
        JJADatabaseLeaveManager.getSingleton(this)
        JJADatabaseAttendanceManager.getSingleton(this)
        JJUNotificationDatabaseManager.getSingleton(applicationContext)

        JJUNotificationActionHolder.registerHandlers(JJANotificatoinHandler())
        JJUOfflineManager.addFactory(JJAOfflineFactory())
        // This overwrites the flag with true every time the app starts, so any earlier stored
        // value does not survive a restart.
        JJUJojoSharePreference.putDataBoolean("upload_photo_server", true)

        // Sentry must be initialised before the lifecycle callbacks are registered, because every
        // breadcrumb they record goes through Sentry's context.
        Sentry.init(AndroidSentryClientFactory(this))
        registerActivityLifecycleCallbacks(JJASentryActivityLifeCycle())
        saveApiKeyAndVersion()
    }

    override fun configureUrlServer() {
        // Only this numeric type is set here; which server it selects is decided by the config
        // code.
        JJUConfig.typeUrl = 1
    }

    override fun startPushService() {
        val serviceIntent = Intent(this, JJATransactionService::class.java)

        // From Android O on, a background app must use startForegroundService, and the service
        // then has to call startForeground quickly or the system stops it. Older versions accept a
        // plain startService.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }

    override fun registerBroadcastForStartDataPusher() {
        val filter = IntentFilter("action_start_service")
        // LocalBroadcastManager only delivers broadcasts sent within this process, so only in-app
        // senders of "action_start_service" can trigger startPushService.
        LocalBroadcastManager.getInstance(this).registerReceiver(startPushServiceBroadcastReceiver, filter)
    }

    private fun handleNotification(notification: OSNotification) {
        val dialogIntent = Intent(this, JJADialogHelperActivity::class.java)
        // This flag is needed because the activity is started from the application context, not
        // from an activity.
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        dialogIntent.putExtra("data_notif", notification.payload.additionalData.toString())
        dialogIntent.putExtra("message_notif", notification.payload.body)
        startActivity(dialogIntent)
    }

    override fun doActionForNotification(model: JJUNotificationModel) {
        super.doActionForNotification(model)

        val intent = Intent(this, JJADialogHelperActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // putExtra with a model only compiles if JJUNotificationModel is Parcelable or
        // Serializable, so the receiving activity reads it back under the "Data" key.
        intent.putExtra("Data", model)
        startActivity(intent)
    }

    private fun saveApiKeyAndVersion(){
        JJUJojoSharePreference.putDataString("header_api_key",
            "YOUR_API_KEY")
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val version = pInfo.versionName
            // PackageInfoCompat gives a long version code on every API level, so "version_code" is
            // stored as a long rather than an int.
            val buildNumber = PackageInfoCompat.getLongVersionCode(pInfo)
            JJUJojoSharePreference.putDataString("header_app_version", version)
            JJUJojoSharePreference.putDataLong("version_code", buildNumber)

        } catch (e: PackageManager.NameNotFoundException) {
        }
    }

}
