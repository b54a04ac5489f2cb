/*
 * Callback with one method that receives a chosen overtime attendance model.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJAOvertimeAttendanceModel

interface JJAOvertimeAttendancePickerListener {
    fun onClick(overtimeAttendanceModel: JJAOvertimeAttendanceModel)
}
