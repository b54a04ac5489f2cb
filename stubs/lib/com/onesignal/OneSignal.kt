// Stand-in for the OneSignal 3.x SDK (a support-library build that fails at run time), with only
// the members the app calls. There is no push service here: nothing is delivered by itself. Once
// the app has started it (init), the device counts as subscribed under a player id and push token
// made on this device; before that it is unsubscribed and the ids are unknown.
// notificationReceived and notificationOpened stand where the push service would hand a
// notification to the app's handlers.
package com.onesignal

import android.content.Context
import java.util.UUID
import org.json.JSONObject

class OSNotificationPayload(@JvmField val body: String, @JvmField val additionalData: JSONObject?)

class OSNotification(@JvmField val isAppInFocus: Boolean, @JvmField val payload: OSNotificationPayload)

class OSNotificationOpenResult(@JvmField val notification: OSNotification)

class OSSubscriptionState(val subscribed: Boolean)

class OSPermissionSubscriptionState(val subscriptionStatus: OSSubscriptionState)

object OneSignal {
    enum class OSInFocusDisplayOption { None }

    fun interface NotificationOpenedHandler {
        fun notificationOpened(result: OSNotificationOpenResult)
    }

    fun interface NotificationReceivedHandler {
        fun notificationReceived(notification: OSNotification)
    }

    fun interface IdsAvailableHandler {
        fun idsAvailable(userId: String?, registrationId: String?)
    }

    class Builder internal constructor() {
        private var openedHandler: NotificationOpenedHandler? = null
        private var receivedHandler: NotificationReceivedHandler? = null

        fun setNotificationOpenedHandler(handler: NotificationOpenedHandler) = apply { openedHandler = handler }

        fun setNotificationReceivedHandler(handler: NotificationReceivedHandler) = apply { receivedHandler = handler }

        /**
         * The option is ignored, whereas OneSignal uses it to choose how notifications show while
         * the app is in focus.
         */
        fun inFocusDisplaying(option: OSInFocusDisplayOption) = this

        fun init() {
            OneSignal.openedHandler = openedHandler
            OneSignal.receivedHandler = receivedHandler
            if (playerId == null) playerId = UUID.randomUUID().toString()
        }
    }

    private var openedHandler: NotificationOpenedHandler? = null
    private var receivedHandler: NotificationReceivedHandler? = null
    private var playerId: String? = null

    @JvmStatic
    fun startInit(context: Context) = Builder()

    @JvmStatic
    fun getPermissionSubscriptionState() = OSPermissionSubscriptionState(OSSubscriptionState(playerId != null))

    /**
     * Answers at once on the calling thread, with null ids before init, whereas OneSignal calls
     * the handler once the ids are available.
     */
    @JvmStatic
    fun idsAvailable(handler: IdsAvailableHandler) = handler.idsAvailable(playerId, playerId?.let { "token-$it" })

    @JvmStatic
    fun notificationReceived(notification: OSNotification) {
        receivedHandler?.notificationReceived(notification)
    }

    @JvmStatic
    fun notificationOpened(notification: OSNotification) {
        openedHandler?.notificationOpened(OSNotificationOpenResult(notification))
    }
}
