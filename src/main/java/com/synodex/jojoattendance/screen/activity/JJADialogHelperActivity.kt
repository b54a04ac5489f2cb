/*
 * The app's notification dialog screen. It supplies the library base activity with the app's own
 * controller, which does the showing and routing.
 */
package com.synodex.jojoattendance.screen.activity

import com.synodex.jojoattendance.screen.activity.controller.JJADialogHelperController
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBaseDialogHelperController

/**
 * Opened by the application for a notification; the controller shows it or routes it, and falls
 * back to JJAHomeActivity.
 */
class JJADialogHelperActivity : JJUBaseDialogHelperActivity() {

    /**
     * Builds a new JJADialogHelperController bound to this activity each time the base class asks.
     */
    override fun getController(): JJUBaseDialogHelperController = JJADialogHelperController(this)
}
