/*
 * Configures the shared picker screen for choosing a project by overriding its title and
 * controller hooks and passing itself to the project picker controller.
 */
package com.synodex.jojoattendancelib.screen.activity

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.screen.activity.controller.JJAAttendanceProjectPickerControler
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJAAttendanceProjectPickerActivity: JJUPickerActivity() {

    override fun getScreenTitle(): String {
        return resources.getString(R.string.select_project)
    }

    override fun getController(): JJUBasePickerController<JJUPickerModel> {
        // Without this extra, isShowDescription keeps whatever value it inherited instead of being
        // forced to false.
        if (intent.hasExtra("is_show_description")) {
            isShowDescription = intent.getBooleanExtra("is_show_description", false)
        }
        return JJAAttendanceProjectPickerControler(this)
    }
}
