/*
 * Tells the shared dialog helper screen which activity is this app's home, which the base
 * controller gets through getHomeActivityClass. The activity is cast up to the library's base
 * dialog activity type before it is handed to the base constructor.
 */
package com.synodex.jojoattendance.screen.activity.controller

import com.synodex.jojoattendance.screen.activity.JJADialogHelperActivity
import com.synodex.jojoattendance.screen.activity.JJAHomeActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBaseDialogHelperController

class JJADialogHelperController(activity: JJADialogHelperActivity) : JJUBaseDialogHelperController(activity as JJUBaseDialogHelperActivity) {
    private var message: String? = null
    private var data: String? = null

    override fun getHomeActivityClass(): Class<*> {
        return JJAHomeActivity::class.java
    }
}
