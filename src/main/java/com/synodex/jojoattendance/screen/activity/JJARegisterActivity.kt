/*
 * The app's sign-up screen: the library onboarding activity, driven by JJARegisterController.
 */
package com.synodex.jojoattendance.screen.activity

import com.synodex.jojoattendance.screen.activity.controller.JJARegisterController
import com.synodex.jojoutilitieslib.screen.activity.JJUSignUpOnBoardActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUSignUpOnBoardController

/**
 * The app's sign-up and forgot-password screen; JJARegisterController registers through the app's
 * own endpoint and opens JJAHomeActivity.
 */
class JJARegisterActivity : JJUSignUpOnBoardActivity() {

    /**
     * Builds a new controller bound to this activity each time the base class asks.
     */
    override fun createController(): JJUSignUpOnBoardController = JJARegisterController(this)
}
