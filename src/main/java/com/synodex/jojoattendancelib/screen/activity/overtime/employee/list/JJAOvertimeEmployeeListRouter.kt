package com.synodex.jojoattendancelib.screen.activity.overtime.employee.list

import android.content.Intent

import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.screen.activity.JJADetailOvertimeActivity

class JJAOvertimeEmployeeListRouter(private val activity : JJAOvertimeEmployeeListActivity) {
    fun openOvertimeDetail(model : JJAOvertimeModel){
        val intent : Intent = Intent(activity, JJADetailOvertimeActivity::class.java)
        // JJADetailOvertimeActivity reads the model back under the same "Data" key.
        intent.putExtra("Data", model)
        activity.startActivity(intent)
    }
}
