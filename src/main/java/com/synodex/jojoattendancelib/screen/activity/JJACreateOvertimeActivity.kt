/*
 * Sets up the shared overtime screen for creating overtime by supplying a creation controller
 * built around this activity and the create-overtime title through its two overridden hooks.
 */
package com.synodex.jojoattendancelib.screen.activity

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.screen.activity.controller.JJACreateOverTimeController
import com.synodex.jojoattendancelib.screen.activity.controller.JJAOvertimeController

class JJACreateOvertimeActivity : JJAOvertimeActivity() {

    override fun getController(): JJAOvertimeController {
        return JJACreateOverTimeController(this)
    }

    override fun getTitleActivity(): String {
        return resources.getString(R.string.title_create_overtime)
    }
}
