/*
 * Abstract application base that, when the process starts, sets up dependency injection, Firebase,
 * the image loader, OneSignal push, stored preferences and fonts, then registers local broadcast
 * receivers. Push notifications from OneSignal are turned into JJUNotificationModel objects, saved
 * through JJUNotificationDatabaseManager and passed to the overridable doActionForNotification
 * hook. Broadcasts start a version check against the server or a chain of requests that mark
 * notifications as read. The two busy flags stop these network flows from overlapping, because
 * each flow's callbacks clear or continue the state it set. Subclasses supply the server URL
 * setup, the push service start and the data pusher receiver.
 */
package com.synodex.jojoutilitieslib

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDexApplication

import com.google.firebase.FirebaseApp
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.inject.InjectorWrapper
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.database.JJUNotificationDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.QueueProcessingType
import com.onesignal.OSNotification
import com.onesignal.OneSignal

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Both lateinit fields must be injected before onCreate reaches Injector.instantiate, or Kotlin
 * throws UninitializedPropertyAccessException there.
 */
abstract class JJUBaseApplication : MultiDexApplication(), HasActivityInjector{

    /**
     * Set while a version request is in flight and cleared in both callbacks, so repeated
     * broadcasts during one request start no second request.
     */
    private var isOnCheckVersion : Boolean = false
    /**
     * True while a chain of read-update requests runs; the update receiver ignores new lists until
     * the chain ends or a request fails.
     */
    private var isOnUpdateNotification : Boolean = false

    /**
     * Every opened notification is handled, whatever its type.
     */
    private val notificationOpenedHandler = OneSignal.NotificationOpenedHandler { result ->
        handleNotification(result.notification)
    }

    /**
     * While the app is in focus, only payloads whose "type" is "M" (any case) are handled here.
     * Background arrivals are not handled by this handler.
     */
    private val receivedHandler = OneSignal.NotificationReceivedHandler { notification ->
        if (notification.isAppInFocus) {
            val data = notification.payload.additionalData
            data?.let {
                try {
                    if (data.has("type") && data.getString("type").equals("M", ignoreCase = true) ) {
                        handleNotification(notification)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private val checkVersionBroadCashReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            checkVersion()
        }
    }

    /**
     * Holds the last list the update receiver accepted; updateNotification reads it again from
     * each request callback, so replacing it mid-chain would change what the chain walks.
     */
    private var modelListNotification : List<JJUNotificationModel>? = null

    private val doActionNotificationBroadCashReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without a "Data" extra are ignored.
            if ( intent.hasExtra("Data")){
                val data = intent.getParcelableExtra<JJUNotificationModel>("Data")
                doActionForNotification(data)
            }
        }
    }

    private val updateNotificationBroadcastReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {

            // A list that arrives during a running chain is dropped, not queued.
            if (isOnUpdateNotification){
                return
            }

            if (intent.hasExtra("Data")){
                // getParcelableArrayListExtra gives null if the extra is not an ArrayList of
                // parcelables; updateNotification then returns at once.
                modelListNotification = intent.getParcelableArrayListExtra("Data")
                updateNotification()
            }
        }

    }

    @Inject
    lateinit var  injectorWrapper : InjectorWrapper

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    override fun activityInjector(): DispatchingAndroidInjector<Activity> = dispatchingAndroidInjector

    /**
     * The receivers are registered last, so local broadcasts sent earlier in startup are not seen.
     * Local broadcasts are not sticky.
     */
    override fun onCreate() {
        super.onCreate()

        Injector.instantiate(injectorWrapper)

        FirebaseApp.initializeApp(this)

        configureUrlServer()
        configureImageLoader()
        configureOneSignal()
        doDefaultAction()
        startPushService()
        configureCustomFont()
        registerBroadcastForStartDataPusher()
        registerBroadcastForCheckVersion()
        registerBroadcastForActionNotification()
        registerBroadcastForUpdateNotification()

    }


    // [OVERRIDE METHOD]
    protected abstract fun configureUrlServer()
    protected abstract fun registerBroadcastForStartDataPusher()
    protected abstract fun startPushService()

    /**
     * Installs the "jojo_local_data" preferences, then resets the last version-check time to 0 and
     * the paused class to an empty string on every launch. An override that skips super also skips
     * these steps.
     */
    protected open fun doDefaultAction() {
        JJUCurrencyHelper.getCurrency(this, "IDR")
        val sharedPreferences = getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE)
        JJUJojoSharePreference.setSharedPreferences(sharedPreferences)
        JJUJojoSharePreference.putDataLong("last_time_check_version",0)
        JJUJojoSharePreference.putDataString("current_pause_class","")
    }

    private fun registerBroadcastForCheckVersion(){
        // The filter has no category, so it matches only intents with this action and no
        // categories.
        val intentFilter = IntentFilter("request_check_version")
        LocalBroadcastManager.getInstance(this).registerReceiver(checkVersionBroadCashReceiver, intentFilter)
    }

    private fun registerBroadcastForActionNotification(){
        val intentFilter = IntentFilter("action_on_action_notification")
        // An intent must carry no categories or only this one; an intent with any other category
        // is not delivered.
        intentFilter.addCategory("category_on_action_notification")
        LocalBroadcastManager.getInstance(this).registerReceiver(doActionNotificationBroadCashReceiver, intentFilter)
    }

    private fun registerBroadcastForUpdateNotification(){
        val intentFilter = IntentFilter("action_on_update_notification")
        intentFilter.addCategory("category_on_update_notification")
        LocalBroadcastManager.getInstance(this).registerReceiver(updateNotificationBroadcastReceiver,intentFilter)
    }


    /**
     * Any difference between the server string and the installed versionName (ignoring case) sends
     * "show_update_version_alert". Example: server "1.3.0" against installed "1.3.0" sends
     * nothing, but server "1.2.9" against "1.3.0" still sends the alert.
     */
    private fun checkVersion(){

        if (isOnCheckVersion){
            return
        }

        isOnCheckVersion = true

        JJUUtilitiesConnectionManager.getSingleton().requestGetCurrentVersion(this.packageName, object : RequestListener{
            override fun onRequestSuccess(message: String) {
                isOnCheckVersion = false
                try {
                    // Fetching package info for the app's own package name can in theory throw
                    // NameNotFoundException; it is only printed.
                    if (!message.equals(packageManager.getPackageInfo(this@JJUBaseApplication.packageName, 0).versionName, true)){
                        val intent = Intent("show_update_version_alert")
                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

            }

            // A failed request shows no alert; it only frees the flag for the next broadcast.
            override fun onRequestFailed(message: String) {
                isOnCheckVersion = false
            }

        })

    }

    /**
     * Marks unread items one per request: it finds the first unread model, sets it read locally,
     * sends the request and returns. The success callback calls back in and finds the next one.
     * Example: [read, A unread, B unread] sends A, then B, and the third pass finds none and
     * clears the flag. On failure the flag is cleared, the failed item stays read locally and
     * later items stay unread.
     */
    private fun updateNotification(){
        if (modelListNotification == null){
            return
        }
        modelListNotification?.let {
            for (model in modelListNotification!!){
                if (!model.isRead){
                    isOnUpdateNotification = true
                    model.isRead =true
                    requestUpdateNotification(model)
                    return
                }
            }
        }

        // Reached only when no unread model is left, which ends the chain.
        isOnUpdateNotification = false
    }

    /**
     * Failure stops the chain; success continues it through updateNotification.
     */
    private fun requestUpdateNotification(notificationModel : JJUNotificationModel){
        JJUUtilitiesConnectionManager.getSingleton().requestUpdateReadNotification(notificationModel, object : RequestListener{
            override fun onRequestSuccess(s: String) {
                updateNotification()
            }

            override fun onRequestFailed(s: String) {
                isOnUpdateNotification = false
            }

        })
    }

    /**
     * One FIFO loader thread with a 2 MB LRU memory cache and a disk cache of 50 MB or 100 files.
     * Images are decoded up to 480x800 in RGB_565, which uses 2 bytes per pixel. Example:
     * 480*800*2 = 768,000 bytes, so two full-size bitmaps (1,536,000) fit in 2,097,152 bytes but a
     * third does not.
     */
    private fun configureImageLoader(){
        val defaultOption = DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build()

        val config = ImageLoaderConfiguration.Builder(this)
                // This method allows to configure image size of final bitmap
                .memoryCacheExtraOptions(480, 800)
                .diskCacheExtraOptions(480, 800, null)
                .threadPoolSize(1)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(100)
                .writeDebugLogs()
                .defaultDisplayImageOptions(defaultOption)
                .build()
        // ImageLoader is a process-wide singleton; it is initialized here once per onCreate.
        val imageLoader = ImageLoader.getInstance()
        imageLoader.init(config)
    }


    /**
     * Reads sixteen font names from string resources and passes each to JJUGlobalValue.addTypeface
     * in the same order.
     */
    protected fun configureCustomFont() {
        var stringValue = applicationContext.getString(R.string.gotham_black)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_black_italic)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_bold)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_bold_italic)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_book)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_book_italic)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_light)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_light_italic)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_medium)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_medium_italic)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_thin)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_thin_italic)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_ultra)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_ultra_italic)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_extra_light)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
        stringValue = applicationContext.getString(R.string.gotham_extra_light_italic)
        JJUGlobalValue.addTypeface(applicationContext, stringValue)
    }


    /**
     * OneSignal is started only if the manifest meta-data holds a non-empty "onesignal_app_id". If
     * the bundle is missing, the key is absent or the value is empty, no push handlers are
     * registered.
     */
    protected fun configureOneSignal(){

        try {
            val ai = packageManager.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA)
            val bundle = ai.metaData ?: return
            if (!bundle.containsKey("onesignal_app_id")){
                return
            }
            if (bundle.getString("onesignal_app_id","").equals("",true)){
                return
            }
            val builder = OneSignal.startInit(this)
            builder.setNotificationOpenedHandler(notificationOpenedHandler)
            builder.setNotificationReceivedHandler(receivedHandler)
            // With no in-focus display, nothing is shown to the user while the app is open;
            // receivedHandler handles type "M" payloads instead.
            builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None)
            builder.init()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing unless a current user exists. A missing additionalData is parsed as "{}", which
     * gives a model with only the message and the read flag set.
     */
    private fun handleNotification(notification :OSNotification){
        JJUGlobalValue.getCurrentUser()?.let {
            val jsonNotification = parseJsonNotification(
                    notification.payload.body,
                    notification.payload.additionalData?.toString() ?: "{}")

            // The model is saved first, then handed to the special-case and action hooks in that
            // order.
            JJUNotificationDatabaseManager.getSingleton(this).saveNotification(jsonNotification)

            handleSpecialCaseForNotification(jsonNotification)

            doActionForNotification(jsonNotification)


        }

    }

    /**
     * Empty hook for subclasses; the action broadcast receiver calls it too.
     */
    protected open fun doActionForNotification(model : JJUNotificationModel){

    }

    /**
     * Not open, so subclasses cannot override it, and its body is empty.
     */
    protected fun handleSpecialCaseForNotification(model: JJUNotificationModel){

    }


    /**
     * Every key is optional. An exception leaves the fields set so far and skips the rest,
     * including the message and the read flag. Example: a "date_time" of "01/02/2020" throws
     * ParseException, so the id, type and message are never set.
     */
    protected fun parseJsonNotification(message : String, additionalData : String): JJUNotificationModel{
        val model = JJUNotificationModel()

        try {
            val jsonObject = JSONObject(additionalData)

            if (jsonObject.has("date_time")) {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en_US"))
                val dateTime: Date? = simpleDateFormat.parse(jsonObject.getString("date_time"))
                model.date = dateTime!!.time
            }

            if (jsonObject.has("id")) {
                // The same "id" value fills both id and recordId.
                model.id = jsonObject.getLong("id")
                model.recordId = jsonObject.getLong("id")
            }

            if (jsonObject.has("data_id")) {
                model.dataId = jsonObject.getLong("data_id")
            }

            if (jsonObject.has("type")) {
                model.type = jsonObject.getString("type")
                model.typeName = generateTypeNameBaseOnType(model.type)
            }

            if (jsonObject.has("reference_id")) {
                // "reference_id" must be a JSON array; its JSON text is stored, e.g. [4,7] becomes
                // "[4,7]".
                model.referenceId = jsonObject.getJSONArray("reference_id").toString()
            }

            model.message = message

            // Parsed notifications are saved as already read.
            model.isRead = true


        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        return model
    }

    /**
     * "M" or "m" gives the message label; null or any other type gives the unknown label.
     */
    protected fun generateTypeNameBaseOnType(type: String?): String {
        return if (type != null && type.equals("M", ignoreCase = true)) {
            getString(R.string.message)
        } else {
            getString(R.string.unknown)
        }

    }





}
