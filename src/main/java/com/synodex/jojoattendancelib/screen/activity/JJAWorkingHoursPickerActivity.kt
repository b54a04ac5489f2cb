/*
 * Sets up the shared picker screen for working-hours types, with the time_type_picker string as
 * its title and a JJAWorkingHoursPickerController for the picker's items.
 */
package com.synodex.jojoattendancelib.screen.activity

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.screen.activity.controller.JJAWorkingHoursPickerController
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJAWorkingHoursPickerActivity: JJUPickerActivity(){
    override fun getScreenTitle(): String {
        return resources.getString(R.string.time_type_picker)
    }

    /**
     * Each call builds a new controller bound to this activity.
     */
    override fun getController(): JJUBasePickerController<JJUPickerModel> {
        return JJAWorkingHoursPickerController(this)
    }

}
