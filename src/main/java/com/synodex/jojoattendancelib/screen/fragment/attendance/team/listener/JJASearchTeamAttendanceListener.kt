/*
 * Callback contract through which a team attendance search returns its list of employee attendance
 * models.
 */
package com.synodex.jojoattendancelib.screen.fragment.attendance.team.listener

import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel

interface JJASearchTeamAttendanceListener {
    fun onReturnResult(models:List<JJAEmployAttendanceModel>)
}
