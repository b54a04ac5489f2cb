/*
 * Home-screen controller for the attendance app, built on the shared JJUHomeController. It maps
 * menu entries to content fragments, decides what the toolbar's right action button does, and
 * shows onboarding overlays when local broadcasts arrive. At construction it tags Sentry with the
 * current user, registers five LocalBroadcastManager receivers plus a OneSignal device
 * registration, adds an offline factory and requests the module config; onDestroy unregisters the
 * same five receivers. registerClickListener is not called from this class, and it needs the
 * JJAHomeActivity views to exist already. Onboarding moves from try-check-in to result-check-in to
 * try-leave, and every close button hides its overlay and stores is_on_boarding as false.
 */
package com.synodex.jojoattendance.screen.activity.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendance.R
import com.synodex.jojoattendance.screen.activity.JJAHomeActivity
import com.synodex.jojoattendance.screen.activity.JJAServiceMonitorActivity
import com.synodex.jojoattendance.utilities.JJAAppsConstant
import com.synodex.jojoattendance.utilities.JJAGenerator
import com.synodex.jojoattendancelib.Utilities.JJAConstantConnection
import com.synodex.jojoattendancelib.Utilities.JJAFeatureManager
import com.synodex.jojoattendancelib.manager.connection.JJAModuleConnectionManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAModuleConfigModel
import com.synodex.jojoattendancelib.screen.fragment.JJAApprovalFrgment
import com.synodex.jojoattendancelib.screen.fragment.JJANotificationFragment
import com.synodex.jojoattendancelib.screen.fragment.JJAReportFragment
import com.synodex.jojoattendancelib.screen.fragment.dashboard.JJADashboardFragment
import com.synodex.jojoattendancelib.service.JJAOfflineFactory
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener
import com.synodex.jojoutilitieslib.manager.database.JJUNotificationDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUMenuModel
import com.synodex.jojoutilitieslib.screen.activity.JJUHomeActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineManager
import com.synodex.jojoutilitieslib.utilities.JJUConstant
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader
import com.onesignal.OneSignal

import io.sentry.Sentry
import io.sentry.event.UserBuilder

import java.text.SimpleDateFormat

/**
 * The activity passed in must be a JJAHomeActivity at runtime, because the receivers, click
 * handlers and modelToUI cast it without a check; any other JJUHomeActivity would throw
 * ClassCastException the first time one of them runs.
 */
class JJAHomeController(activity: JJUHomeActivity) : JJUHomeController(activity) {

    /**
     * Fires on "onboarding_checkin" and shows the try-check-in overlay. It only changes
     * visibility; the overlay's content and listeners come from the layout and
     * registerClickListener.
     */
    private val onboardingTryCheckIn = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            (activity as JJAHomeActivity).onboardingTryCheckinLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Fires on "onboarding_request_leave" and shows the try-leave overlay, the last step of the
     * onboarding sequence.
     */
    private val onboardingTryLeave = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            (activity as JJAHomeActivity).onboardingTryLeaveLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Fires on "onboarding_result_checkin": it swaps the try-check-in overlay for the result
     * overlay, restores the saved toolbar position and fills the result card from the attendance
     * database.
     */
    private val onboardingResultCheckin = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            (activity as JJAHomeActivity).onboardingTryCheckinLayout.visibility = View.GONE
            (activity as JJAHomeActivity).onboardingResultCheckInLayout.visibility = View.VISIBLE
            // A stored position of 0 counts as unset, so the layout keeps its current y; a stored
            // 240 moves it to y = 240f. The value is read twice, once for the check and once for
            // the assignment.
            if (JJUJojoSharePreference.getDataLong("toolbar_position") != 0L) {
                (activity as JJAHomeActivity).layout.y = JJUJojoSharePreference.getDataLong("toolbar_position").toFloat()
            }
            // Runs after the overlay is visible, so the card shows the latest stored attendance
            // record when the user first sees it.
            modelToUI()
        }
    }

    /**
     * Fires on "approval_fragment" and switches to the first menu entry named "approval", ignoring
     * case. The menuList property guards against an empty menu, but the loop walks a fresh list
     * built by getMenuList. If no entry matches, the current screen stays.
     */
    private val aprovalFragmentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (menuList.isNotEmpty()) {
                for (model in getMenuList()) {
                    if (model.menuName.equals("approval", true)) {
                        handleChangeMenu(model)
                        // Returning here means a second "approval" entry can never trigger another
                        // menu change.
                        return
                    }
                }
            }
        }
    }

    /**
     * Fires on "action_monitor" and opens the service monitor screen on top of the home screen.
     */
    private val receiverMonitorActivity = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            startMonitorActivity()
        }
    }

    // Runs after the receivers above are created, since registration needs them
    init {
        // Sentry is tagged first so that events raised during the later setup steps already carry
        // the user.
        setSentry()
        registerBroadcastReceiver()
        JJUOfflineManager.addFactory(JJAOfflineFactory())
        // The request is asynchronous; construction does not wait for it, and the result is only
        // cached through JJAFeatureManager.
        getModuleConfig()
    }

    /**
     * On success the returned model is passed to JJAFeatureManager.saveModuleConfig. A failure is
     * ignored: nothing is saved and the user sees no error.
     */
    private fun getModuleConfig() {
        JJAModuleConnectionManager
                .getModuleConfig(object : SingleRequestListener<JJAModuleConfigModel> {

                    override fun onRequestSuccess(message: String, model: JJAModuleConfigModel) {
                        JJAFeatureManager.saveModuleConfig(model)
                    }

                    override fun onRequestFailed(message: String) {
                    }

                })
    }

    /**
     * Puts the current user's first name and email into the Sentry context. getCurrentUser and
     * userProfile are dereferenced directly, so a current user with a profile must already exist
     * when the controller is built.
     */
    private fun setSentry() {
        val user = JJUGlobalValue.getCurrentUser()
        Sentry.getContext()
                .user = UserBuilder().setUsername(user.userProfile.userFirstName)
                .setEmail(user.userProfile.userEmail)
                .build()
    }

    /**
     * With no current user or no company, the menu is empty. Otherwise JJAGenerator builds it from
     * the company's approval id, so the entries shown can depend on that id.
     */
    override fun getMenuList(): List<JJUMenuModel> {
        return if (JJUGlobalValue.getCurrentUser()?.company != null) {
            JJAGenerator.generateMainMenu(JJUGlobalValue.getCurrentUser().company.companyApprovalId)
        } else {
            ArrayList()
        }
    }

    // Menu types: 200 dashboard, 201 report, 202 setting, 204 approval, 102 notification
    override fun generateContentFragment(jjuMenuModel: JJUMenuModel): Fragment {
        // Besides choosing the fragment, each branch sets the toolbar action button. Report and
        // settings make it INVISIBLE, which keeps its space in the layout. Approval shows it but
        // sets no icon, so it keeps whichever icon was set last.
        return when (jjuMenuModel.menuType) {
            JJAAppsConstant.MENU_TYPE_HOME -> {
                activity.actionImageButton.visibility = View.VISIBLE
                activity.actionImageButton.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_refresh))
                return JJADashboardFragment()
            }
            JJAAppsConstant.MENU_TYPE_REPORT -> {
                activity.actionImageButton.visibility = View.INVISIBLE
                return JJAReportFragment()
            }
            JJAAppsConstant.MENU_TYPE_SETTINGS -> {
                activity.actionImageButton.visibility = View.INVISIBLE
                return JJUSettingFragment()
            }
            JJAAppsConstant.MENU_TYPE_APPROVAL -> {
                activity.actionImageButton.visibility = View.VISIBLE
                return JJAApprovalFrgment()
            }
            JJUConstant.MENU_TYPE_NOTIFICATION -> {
                activity.actionImageButton.visibility = View.VISIBLE
                activity.actionImageButton.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_trash))
                return JJANotificationFragment()
            }
            else -> {
                // An unknown menu type falls back to the dashboard, but the action button keeps
                // its previous visibility and icon.
                return JJADashboardFragment()
            }
        }
    }

    /**
     * Gives the base controller this module's notification endpoint instead of a shared one.
     */
    override fun getUrlNotificationList(): String {
        return JJAConstantConnection.URL_GET_NOTIFICATION
    }

    /**
     * Routes a tap on the action button by the current menu: notification deletes, approval
     * refreshes the approval list, and every other type, including the dashboard's refresh icon,
     * refreshes attendance.
     */
    override fun onClickRightActionMenu() {
        if (currentMenuType == JJUConstant.MENU_TYPE_NOTIFICATION) {
            deleteNotification()
        } else if (currentMenuType == JJAAppsConstant.MENU_TYPE_APPROVAL) {
            refreshViewPager()
        } else {
            refreshAttendance()
        }
    }

    private fun refreshViewPager() {
        // Both refresh methods send the same action and differ only in category. Android matches a
        // filter only if it declares every category the intent carries, so only receivers that
        // list "category_approval_list" react to this one.
        val refreshIntent = Intent("action_click_toolbar")
        refreshIntent.addCategory("category_approval_list")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(refreshIntent)
    }

    /**
     * Same action as refreshViewPager, but tagged "category_attendance", so attendance screens
     * refresh and the approval list does not.
     */
    private fun refreshAttendance() {
        val refreshIntent = Intent("action_click_toolbar")
        refreshIntent.addCategory("category_attendance")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(refreshIntent)
    }

    /**
     * Every receiver registered here must also be unregistered in unRegisterBroadcast; otherwise
     * it keeps a reference to this controller after onDestroy.
     */
    private fun registerBroadcastReceiver() {
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(receiverMonitorActivity, IntentFilter("action_monitor"))
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(onboardingTryCheckIn, IntentFilter("onboarding_checkin"))
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(onboardingTryLeave, IntentFilter("onboarding_request_leave"))
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(onboardingResultCheckin, IntentFilter("onboarding_result_checkin"))
        LocalBroadcastManager.getInstance(activity).registerReceiver(aprovalFragmentReceiver, IntentFilter("approval_fragment"))
        registerDevice()
    }

    /**
     * Registers this device for notifications only when OneSignal reports an active subscription.
     * The server is called later, from the idsAvailable callback, and only once a registration id
     * exists; the OneSignal user id is sent with the app name "JojoAttendance".
     */
    private fun registerDevice() {
        val deviceState = OneSignal.getPermissionSubscriptionState()
        val status = deviceState.subscriptionStatus

        if (status.subscribed) {
            OneSignal.idsAvailable { userId, registrationId -> if (registrationId != null) { JJUUtilitiesConnectionManager.getSingleton().requestRegisterUserNotification(userId, "JojoAttendance", null) } }
        }
    }

    /**
     * Cleanup here consists only of removing the local broadcast receivers added in the init
     * block.
     */
    override fun onDestroy() {
        unRegisterBroadcast()
    }

    private fun unRegisterBroadcast() {
        LocalBroadcastManager.getInstance(activity)
                .unregisterReceiver(receiverMonitorActivity)
        LocalBroadcastManager.getInstance(activity)
                .unregisterReceiver(onboardingTryCheckIn)
        LocalBroadcastManager.getInstance(activity)
                .unregisterReceiver(onboardingTryLeave)
        LocalBroadcastManager.getInstance(activity)
                .unregisterReceiver(onboardingResultCheckin)
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(aprovalFragmentReceiver)
    }

    /**
     * Any unread notification shows the flag; a count of 0 hides it with GONE, so it takes no
     * space.
     */
    override fun updateNotificationCounter() {
        if (notificationsCount > 0) {
            activity.notifFlagImageView.visibility = View.VISIBLE
        } else {
            activity.notifFlagImageView.visibility = View.GONE
        }
    }

    /**
     * Counted again from the local notification database on each call, not cached in the
     * controller.
     */
    override fun getNotificationsCount() = JJUNotificationDatabaseManager.getSingleton(activity).getUnReadNotifications().size

    /**
     * The only part that matters is the type, which generateContentFragment routes to
     * JJANotificationFragment.
     */
    override fun generateNotificationMenuModel() = JJUMenuModel("", 0, JJUConstant.MENU_TYPE_NOTIFICATION)

    /**
     * Left empty, so nothing is registered or unregistered for notifications here.
     */
    override fun registerNotification() {
    }

    override fun unregisterNotification() {
    }

    /**
     * Sends every stored notification, read or unread, in one delete request. Loading stays
     * visible until a response arrives. This method does not change the local database; on failure
     * the server message is shown.
     */
    private fun deleteNotification() {
        activity.showLoading()
        JJUUtilitiesConnectionManager.getSingleton().requestDeleteNotification(JJUNotificationDatabaseManager.getSingleton(activity).getNotifications(), object : RequestListener {
            override fun onRequestSuccess(response: String) {
                activity.dismissLoading()
            }

            override fun onRequestFailed(string: String) {
                activity.dismissLoading()
                activity.showError(string)
            }
        })
    }

    private fun startMonitorActivity() {
        val intent = Intent(activity, JJAServiceMonitorActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Wires the onboarding overlays and the two shortcut buttons. A tap on the result overlay
     * moves on to the try-leave overlay.
     */
    fun registerClickListener() {
        (activity as JJAHomeActivity).onboardingResultCheckInLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                (activity as JJAHomeActivity).onboardingResultCheckInLayout.visibility = View.GONE
                (activity as JJAHomeActivity).onboardingTryLeaveLayout.visibility = View.VISIBLE
            }
        })

        (activity as JJAHomeActivity).onboardingTryLeaveLayout.setOnClickListener(object : View.OnClickListener {
            // An empty listener still makes the view clickable, so the overlay consumes taps and
            // views underneath do not receive them.
            override fun onClick(view: View?) {
            }
        })

        (activity as JJAHomeActivity).onboardingTryCheckinLayout.setOnClickListener(object : View.OnClickListener {
            // Same as the try-leave overlay: taps are absorbed so the screen below does not react
            // while the overlay is up.
            override fun onClick(view: View?) {
            }
        })

        (activity as JJAHomeActivity).addAttendanceImageButton.setOnClickListener(object : View.OnClickListener {
            // The add-attendance button starts the check-in flow by broadcast, not through a
            // direct call.
            override fun onClick(view: View?) {
                toAddAttendance()
            }
        })

        (activity as JJAHomeActivity).requestLeaveImageButton.setOnClickListener(object : View.OnClickListener {
            // The request-leave button starts the leave flow by broadcast in the same way.
            override fun onClick(view: View?) {
                toRequestLeave()
            }
        })


        (activity as JJAHomeActivity).onboardingCloseResultheckIn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                (activity as JJAHomeActivity).onboardingResultCheckInLayout.visibility = View.GONE
                // Closing any onboarding step stores is_on_boarding as false, so one close ends
                // the whole sequence, not just this overlay.
                JJUJojoSharePreference.putDataBoolean("is_on_boarding", false)
            }
        })

        (activity as JJAHomeActivity).onboardingCloseTryCheckIn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                (activity as JJAHomeActivity).onboardingTryCheckinLayout.visibility = View.GONE
                // Same rule as the other close buttons: closing the try-check-in overlay also
                // clears the onboarding flag.
                JJUJojoSharePreference.putDataBoolean("is_on_boarding", false)
            }
        })

        (activity as JJAHomeActivity).onboardingCloseTryLeave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                (activity as JJAHomeActivity).onboardingTryLeaveLayout.visibility = View.GONE
                // Same rule as the other close buttons: closing the try-leave overlay also clears
                // the onboarding flag.
                JJUJojoSharePreference.putDataBoolean("is_on_boarding", false)
            }
        })
    }

    /**
     * Sends the broadcast before hiding the overlay; whichever receiver handles
     * "onboarding_on_click_add_attendance" opens the actual screen.
     */
    private fun toAddAttendance() {
        val intent = Intent("onboarding_on_click_add_attendance")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        (activity as JJAHomeActivity).onboardingTryCheckinLayout.visibility = View.GONE
    }

    /**
     * Same pattern as toAddAttendance, for the leave request, using
     * "onboarding_on_click_create_leave".
     */
    private fun toRequestLeave() {
        val intent = Intent("onboarding_on_click_create_leave")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        (activity as JJAHomeActivity).onboardingTryLeaveLayout.visibility = View.GONE
    }

    /**
     * Takes the first element of the stored attendance list as the record to display. With an
     * empty list, every view keeps its current content.
     */
    private fun modelToUI() {
        val list = JJADatabaseAttendanceManager.getSingleton(activity).getListAttendanceModel("")

        if (!list.isEmpty()) {
            val checkInModel = list[0]
            // These formats use the default locale; a record would read, for example, "Monday,
            // March 4 " (with a trailing space) and "09:05 AM".
            val dayFormat = SimpleDateFormat("EEEE, MMMM d ")
            val timeFormat = SimpleDateFormat("hh:mm a")

            (activity as JJAHomeActivity).dateTextView.text = dayFormat.format(checkInModel.attendanceDateLong)
            (activity as JJAHomeActivity).timeTextView.text = timeFormat.format(checkInModel.attendanceDateLong)

            // A record with no check-out model counts as still working. For a record that is
            // already checked out, the status and location texts are not changed here.
            if (checkInModel.attendanceCheckOutModel == null) {
                (activity as JJAHomeActivity).statusTextView.text = activity.getString(R.string.working).toUpperCase()
                (activity as JJAHomeActivity).statusTextView.setTextColor(activity.resources.getColor(R.color.dark_aqua))


                // A missing image URL and the literal "EMPTY" (in any case) both get the red
                // retake-photo prompt; any other URL gets the orange check-out prompt.
                if (checkInModel.attendanceImageUrl == null) {
                    (activity as JJAHomeActivity).locationTextView.text = activity.getString(R.string.click_here_to_retake_photo)
                    (activity as JJAHomeActivity).locationTextView.setTextColor(activity.resources.getColor(R.color.smooth_red))
                } else if (checkInModel.attendanceImageUrl.equals("EMPTY", true)) {
                    (activity as JJAHomeActivity).locationTextView.text = activity.getString(R.string.click_here_to_retake_photo)
                    (activity as JJAHomeActivity).locationTextView.setTextColor(activity.resources.getColor(R.color.smooth_red))
                } else {
                    (activity as JJAHomeActivity).locationTextView.text = activity.getString(R.string.click_here_to_check_out)
                    (activity as JJAHomeActivity).locationTextView.setTextColor(activity.resources.getColor(R.color.smooth_orange))
                }
            }

            // S3 URLs go through Universal Image Loader; other URLs go through
            // JJUImageLoaderHelper with a receipt placeholder. A null URL leaves the image view as
            // it was.
            if (checkInModel.attendanceImageUrl != null) {
                if (JJUUIHelper.isS3Url(checkInModel.attendanceImageUrl)) {
                    ImageLoader.getInstance().displayImage(checkInModel.attendanceImageUrl, (activity as JJAHomeActivity).profilImageView)
                } else {
                    JJUImageLoaderHelper((activity as JJAHomeActivity).profilImageView, checkInModel.attendanceImageUrl, R.drawable.ic_receipt_placeholder).execute()
                }
            }

            (activity as JJAHomeActivity).sendStatusTextView.visibility = View.GONE

        }
    }

}
