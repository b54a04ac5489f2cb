/*
 * Runs sign-up for this app on top of the library's onboarding controller. registerUser shows a
 * loading indicator and sends the details through JJAUserConnectionManager. On success it sets
 * onboarding flags and the unique id, then startHomeScreen opens home as a fresh task. On failure
 * it shows the message from the reply. Going back to login only closes this screen.
 */
package com.synodex.jojoattendance.screen.activity.controller

import android.content.Intent

import com.synodex.jojoattendance.JJAUserConnectionManager
import com.synodex.jojoattendance.screen.activity.JJAHomeActivity
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.screen.activity.JJUSignUpOnBoardActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUSignUpOnBoardController
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator

class JJARegisterController(activity: JJUSignUpOnBoardActivity) : JJUSignUpOnBoardController(activity) {

    /**
     * Finishes sign-up so the screen beneath it on the back stack, if there is one, shows again;
     * no login activity is started here.
     */
    override fun startLoginActivity() {
        activity.finish()
    }

    override fun registerUser(usermail: String, name: String, password: String, companyName: String, companyPhone: String) {
        activity.showLoading()
        JJAUserConnectionManager.requestRegister(usermail, name, password, companyName, companyPhone, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                activity.dismissLoading()
                // Marks a first run for code that reads this flag later; startHomeScreen sets
                // is_on_boarding as well.
                JJUJojoSharePreference.putDataBoolean("is_first_time", true)
                val hashPassword = JJUGenerator.generateHash(email)
                JJUGlobalValue.uniqueId = hashPassword
                startHomeScreen()
            }

            // Loading is dismissed on both paths, so the indicator never stays up after a reply.
            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    fun startHomeScreen() {
        JJUJojoSharePreference.putDataBoolean("is_on_boarding", true)
        val intent = Intent(activity, JJAHomeActivity::class.java)
        // Clearing the task removes sign-up and every earlier screen from the back stack, so Back
        // from home leaves the app instead of returning here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
