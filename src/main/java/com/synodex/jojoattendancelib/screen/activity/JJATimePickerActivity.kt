/*
 * Sets up the shared picker screen for choosing a time, with the time_picker string as its title
 * and a JJATimePickerController for the picker's items.
 */
package com.synodex.jojoattendancelib.screen.activity

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.screen.activity.controller.JJATimePickerController
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJATimePickerActivity: JJUPickerActivity(){
    override fun getScreenTitle(): String {
        return getString(R.string.time_picker)
    }

    /**
     * A new controller is returned on each call, bound to this activity.
     */
    override fun getController(): JJUBasePickerController<JJUPickerModel> {
        return JJATimePickerController(this)
    }

}
