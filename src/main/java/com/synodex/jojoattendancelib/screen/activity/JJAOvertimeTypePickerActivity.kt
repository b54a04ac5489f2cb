/*
 * Sets up the shared picker screen for choosing an overtime type: it gives the title from
 * overtime_type_title and a JJAOvertimePickerController for the picker's items.
 */
package com.synodex.jojoattendancelib.screen.activity

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.screen.activity.controller.JJAOvertimePickerController
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJAOvertimeTypePickerActivity : JJUPickerActivity(){
    override fun getScreenTitle(): String {
        return resources.getString(R.string.overtime_type_title)
    }

    /**
     * Each call builds a new controller bound to this activity.
     */
    override fun getController(): JJUBasePickerController<JJUPickerModel> {
        return JJAOvertimePickerController(this)
    }
}
