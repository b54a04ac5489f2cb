/*
 * Declares no methods, only two mutable lists of employee attendance models, one for timeline
 * attendance and one for leave, which implementers supply.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel

interface JJAMyEmployeeAttendanceListener {
    val listMyTimeLineAttendance: MutableList<JJAEmployAttendanceModel>
    val listMyLeave: MutableList<JJAEmployAttendanceModel>
}
