/*
 * Configures the shared picker screen for choosing a challenge category by returning the category
 * title and a challenge-type picker controller built around this activity. The controller is typed
 * with a wildcard, so its item model is left unspecified.
 */
package com.synodex.jojoattendancelib.screen.activity

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.screen.activity.controller.JJAChallengeTypePickerController
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJAChallengeTypePickerActivity: JJUPickerActivity() {

    override fun getScreenTitle(): String {
        return resources.getString(R.string.challenge_category_title)
    }

    override fun getController(): JJUBasePickerController<*> {
        return JJAChallengeTypePickerController(this)
    }
}
