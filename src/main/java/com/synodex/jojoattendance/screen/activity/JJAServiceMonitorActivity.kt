/*
 * Plugs this app's service monitor controller into the shared monitor screen. The controller is
 * built on the first getController call, and that same instance is returned from then on.
 */
package com.synodex.jojoattendance.screen.activity

import com.synodex.jojoattendance.screen.activity.controller.JJAServiceMonitorController
import com.synodex.jojoutilitieslib.screen.activity.JJUServiceMonitorActivity

class JJAServiceMonitorActivity : JJUServiceMonitorActivity() {

    private val controllerServices: JJAServiceMonitorController by lazy {
        JJAServiceMonitorController(this)
    }

    override fun getController(): JJAServiceMonitorController {
        return controllerServices
    }
}
