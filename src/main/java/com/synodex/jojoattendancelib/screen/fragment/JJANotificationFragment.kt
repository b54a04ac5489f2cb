/*
 * Gives the shared notification screen this library's own notification controller.
 */
package com.synodex.jojoattendancelib.screen.fragment

import com.synodex.jojoattendancelib.screen.fragment.controller.JJANotificationController
import com.synodex.jojoutilitieslib.screen.fragment.JJUNotificationFragment
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUNotificationController

class JJANotificationFragment: JJUNotificationFragment() {
    /**
     * Each call builds a new controller bound to this fragment; nothing is cached.
     */
    override fun getController(): JJUNotificationController {
        return JJANotificationController(this)
    }
}
