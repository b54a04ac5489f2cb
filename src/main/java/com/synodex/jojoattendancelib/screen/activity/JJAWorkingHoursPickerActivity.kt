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

    override fun getController(): JJUBasePickerController<JJUPickerModel> {
        // The cast is unchecked because of type erasure. The controller must yield JJUPickerModel
        // items or reads will fail at runtime.
        return JJAWorkingHoursPickerController(this) as JJUBasePickerController<JJUPickerModel>
    }

}
