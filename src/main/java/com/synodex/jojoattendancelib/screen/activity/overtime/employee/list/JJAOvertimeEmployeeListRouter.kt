package com.synodex.jojoattendancelib.screen.activity.overtime.employee.list

import android.content.Intent

import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.screen.activity.JJADetailOvertimeActivity

class JJAOvertimeEmployeeListRouter(private val activity : JJAOvertimeEmployeeListActivity) {
    fun openOvertimeDetail(model : JJAOvertimeModel){
        val intent : Intent = Intent(activity, JJADetailOvertimeActivity::class.java)
        // JJADetailOvertimeController loads the overtime by its id, and the manager sees it as its approver.
        intent.putExtra("id", model.id)
        intent.putExtra("is_approver", true)
        activity.startActivity(intent)
    }
}
