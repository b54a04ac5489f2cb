/*
 * Turns the generic challenge screen into its detail variant by supplying a detail controller
 * built around this activity and the detail title through its two overridden hooks.
 */
package com.synodex.jojoattendancelib.screen.activity

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.screen.activity.controller.JJAChallengeController
import com.synodex.jojoattendancelib.screen.activity.controller.JJAChallengeDetailController

class JJAChallengeDetailActivity: JJAChallengeActivity() {

    override fun getController(): JJAChallengeController {
        return  JJAChallengeDetailController(this)
    }

    override fun getTitleActivity(): String {
        return resources.getString(R.string.title_challenge_detail)
    }
}
