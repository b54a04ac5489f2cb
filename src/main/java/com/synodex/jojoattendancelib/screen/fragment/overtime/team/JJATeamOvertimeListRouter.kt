/*
 * Opens the employee overtime list screen for the clicked team entry, passing the whole model
 * under the "Data" extra.
 */
package com.synodex.jojoattendancelib.screen.fragment.overtime.team

import android.content.Intent

import com.synodex.jojoattendancelib.model.JJAOvertimeEmployeeModel
import com.synodex.jojoattendancelib.screen.activity.overtime.employee.list.JJAOvertimeEmployeeListActivity

class JJATeamOvertimeListRouter constructor(private val fragment: JJATeamOvertimeListFragment) {

    fun showOvertimeDetail(model: JJAOvertimeEmployeeModel) {
        val intent = Intent(fragment.activity, JJAOvertimeEmployeeListActivity::class.java)
        intent.putExtra("Data", model)
        // The intent is built first, but it starts only while the fragment is attached to an
        // activity.
        if (fragment.activity != null) {
            fragment.activity?.startActivity(intent)
        }
    }
}
