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
     * This is an unchecked cast. It only holds if JJAOvertimePickerController supplies items that
     * can be used as JJUPickerModel, because generics are erased at runtime.
     */
    override fun getController(): JJUBasePickerController<JJUPickerModel> {
        return JJAOvertimePickerController(this) as JJUBasePickerController<JJUPickerModel>
    }
}
