/*
 * Callback with one method that receives a clicked overtime employee model.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJAOvertimeEmployeeModel

interface JJATeamOvertimeClickListener {
    fun onItemClicked(model: JJAOvertimeEmployeeModel)
}
