package com.synodex.jojoattendancelib.Utilities

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Parcelable

import androidx.annotation.RequiresApi

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity

/**
 * Wraps a Context so it can build attendance notifications that open the attendance detail screen.
 */
class JJANotificationUtils(base: Context) : ContextWrapper(base) {

    val manager: NotificationManager

    /**
     * Sets the shared companion channel id and name on every construction, so they stay empty
     * until the first instance exists.
     */
    init {
        ANDROID_CHANNEL_ID = resources.getString(R.string.notif_id_attendance)
        ANDROID_CHANNEL_NAME = resources.getString(R.string.notif_chanel_attendance)

        // The manager must exist before channels are created
        manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26 on; older releases post notifications with
        // no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannels()

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun createChannels() {

        val androidChannel = NotificationChannel(ANDROID_CHANNEL_ID,
                ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)

        // Sets whether notifications posted to this channel should display notification lights
        androidChannel.enableLights(true)
        // Sets whether notification posted to this channel should vibrate.
        androidChannel.enableVibration(true)
        // Sets the notification light color for notifications posted to this channel
        androidChannel.lightColor = Color.GREEN
        // Sets whether notifications posted to this channel appear on the lockscreen or not
        androidChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        manager.createNotificationChannel(androidChannel)
    }

    fun getAndroidChannelNotification(title: String, body: String, model: JJAAttendanceModel): Notification.Builder {
        // From API 26 on, the builder must be given the channel id, or the notification is not
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Notification.Builder(applicationContext, ANDROID_CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentIntent(getIntentToAttendanceDetail(model))
                    .setAutoCancel(true)

        } else {
            return Notification.Builder(applicationContext)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setContentIntent(getIntentToAttendanceDetail(model))
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setAutoCancel(true)
        }
    }

    fun getIntentToAttendanceDetail(modelAttendance: JJAAttendanceModel): PendingIntent {
        val intent = Intent(this, JJAAttendanceDetailActivity::class.java)
        intent.putExtra("retake_photo", true)
        intent.putExtra("Data", modelAttendance as Parcelable)
        intent.putExtra("is_editable", false)
        // Request code 0 and FLAG_UPDATE_CURRENT mean every notification shares a single
        // PendingIntent whose extras are replaced; the service posts each under the same id, so
        // the one shown opens the attendance given most recently. Android 12 and later refuse a
        // PendingIntent without a mutability flag.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {

        var ANDROID_CHANNEL_ID = ""
        var ANDROID_CHANNEL_NAME = ""
    }
}
