/*
 * Adapts the shared log screen by overriding only its controller hook, which returns a leave log
 * controller built around this activity.
 */
package com.synodex.jojoattendancelib.screen.activity

import com.synodex.jojoattendancelib.screen.activity.controller.JJALogLeaveController
import com.synodex.jojoutilitieslib.screen.log.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class JJALogLeaveActivity: JJULogActivity() {

    override fun getController(): JJULogController {
        return  JJALogLeaveController(this)
    }
}
