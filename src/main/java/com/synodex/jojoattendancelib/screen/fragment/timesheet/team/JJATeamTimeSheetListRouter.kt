/*
 * Navigates from the team timesheet list to a detail screen: each method builds an explicit Intent
 * from the fragment's host activity, puts the model under the key "Data" and starts that activity.
 */
package com.synodex.jojoattendancelib.screen.fragment.timesheet.team

import android.content.Intent

import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel
import com.synodex.jojoattendancelib.screen.activity.timesheet.project.JJAProjectTimeSheetActivity
import com.synodex.jojoattendancelib.screen.activity.timesheet.user.JJAUserTimeSheetActivity

class JJATeamTimeSheetListRouter(private val fragment:JJATeamTimeSheetListFragment) {
    fun openUserTimeSheetScreen(model: JJATimeSheetUserModel){
        val intent = Intent(fragment.activity, JJAProjectTimeSheetActivity::class.java)
        // The started activity must read this extra under the same key "Data".
        intent.putExtra("Data", model)
        fragment.activity?.startActivity(intent)
    }

    fun openProjectTimeSheetScreen(model: JJATimeSheetProjectModel){
        val intent = Intent(fragment.activity, JJAUserTimeSheetActivity::class.java)
        intent.putExtra("Data", model)
        fragment.activity?.startActivity(intent)
    }
}
