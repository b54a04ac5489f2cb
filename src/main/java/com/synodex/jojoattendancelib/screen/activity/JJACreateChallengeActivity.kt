/*
 * Sets up the challenge screen for creating a new challenge by supplying a creation controller
 * that receives this activity, along with the create title. It also implements
 * JJAChallengeInterface, so the activity itself can be passed wherever that interface is expected.
 */
package com.synodex.jojoattendancelib.screen.activity

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.screen.activity.controller.JJAChallengeController
import com.synodex.jojoattendancelib.screen.activity.controller.JJACreateChallengeController
import com.synodex.jojoattendancelib.screen.activity.listener.JJAChallengeInterface

class JJACreateChallengeActivity : JJAChallengeActivity(), JJAChallengeInterface {

    override fun getController(): JJAChallengeController {
        return JJACreateChallengeController(this)
    }

    override fun getTitleActivity(): String {
        return resources.getString(R.string.title_create_challenge)
    }
}
