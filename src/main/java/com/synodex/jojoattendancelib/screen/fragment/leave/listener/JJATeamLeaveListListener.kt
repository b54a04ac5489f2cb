/*
 * Callback that a team leave list uses to report which attendance record was tapped.
 */
package com.synodex.jojoattendancelib.screen.fragment.leave.listener

import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel

interface JJATeamLeaveListListener {
    fun onClick(leaveModel: JJAEmployAttendanceModel)
}
