/*
 * Callback with one method that receives the selected overtime model.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJAOvertimeModel

interface JJAOvertimeSelectedListener {
    fun onOvertimeSelected(overtimeModel: JJAOvertimeModel)
}
