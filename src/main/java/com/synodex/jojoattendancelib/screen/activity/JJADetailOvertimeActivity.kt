package com.synodex.jojoattendancelib.screen.activity

import android.view.View
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.screen.activity.controller.JJADetailOvertimeController
import com.synodex.jojoattendancelib.screen.activity.controller.JJAOvertimeController

/**
 * Overtime screen for viewing an existing entry.
 */
class JJADetailOvertimeActivity: JJAOvertimeActivity() {

    override fun getController(): JJAOvertimeController {
        // Shown here because only the detail screen exposes the log button; this runs during
        // controller lookup, so the toolbar must already exist. It is posted so it applies
        // once the base setup has finished configuring the toolbar.
        toolbarLogButton.post { toolbarLogButton.visibility = View.VISIBLE }

        return JJADetailOvertimeController(this)
    }

    override fun getTitleActivity(): String {
        return resources.getString(R.string.title_detail_overtime)
    }
}
