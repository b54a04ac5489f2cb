/*
 * Maps the router service's navigation calls to explicit intents for this app's activities. The
 * forget-password and sign-up routes open the same register activity and differ only in the
 * key_screen_type extra, which is what tells them apart.
 */
package com.synodex.jojoattendance.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.synodex.jojoattendance.screen.activity.JJAHomeActivity
import com.synodex.jojoattendance.screen.activity.JJARegisterActivity
import com.synodex.jojoattendance.screen.activity.JJAServiceMonitorActivity
import com.synodex.jojoutilitieslib.service.JJURouterService

class JJARouterServiceImpl: JJURouterService() {
    override fun toForgetScreen(activity: Activity) {
        val intent = Intent(activity, JJARegisterActivity::class.java)
        // Same extra key as toRegisterScreen; only the value differs.
        intent.putExtra("key_screen_type", "forget_pass")
        activity.startActivity(intent)
    }

    override fun toHomeScreen(activity: Activity) {
        val intent = Intent(activity, JJAHomeActivity::class.java)
        activity.startActivity(intent)
        // Finishing the caller removes it from the back stack, so Back from home does not return
        // to it.
        activity.finish()
    }

    override fun toRegisterScreen(activity: Activity) {
        val intent = Intent(activity, JJARegisterActivity::class.java)
        intent.putExtra("key_screen_type", "sign_up")
        activity.startActivity(intent)
    }

    override fun toMonitorScreen(context: Context) {
        val intent = Intent(context, JJAServiceMonitorActivity::class.java)
        context.startActivity(intent)
    }
}
