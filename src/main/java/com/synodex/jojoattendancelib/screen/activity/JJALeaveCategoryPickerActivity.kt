/*
 * Configures the shared picker screen for choosing a leave category. The title comes from string
 * resources, and the controller, typed over JJUPickerModel items, receives this activity as its
 * only argument.
 */
package com.synodex.jojoattendancelib.screen.activity

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.screen.activity.controller.JJALeaveCategoryPickerController
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJALeaveCategoryPickerActivity : JJUPickerActivity() {

    override fun getScreenTitle(): String {
        return resources.getString(R.string.leave_category_title)
    }

    override fun getController(): JJUBasePickerController<JJUPickerModel> {
        return JJALeaveCategoryPickerController(this)
    }
}
