/*
 * Fetches the team's attendance from JJAAttendanceConnectionManager and relays the result to the
 * controller. The listener is built once in init and forwards either the success list or the
 * failure message; when controller is null, both are dropped.
 */
package com.synodex.jojoattendancelib.screen.fragment.attendance.team

import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListEmployAttendanceListener
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel

import java.util.Date

class JJATeamAttendanceListInteractor(private val fragment: JJATeamAttendanceListFragment?, private val controller: JJATeamAttendanceListController?) {

    val listener: JJAListEmployAttendanceListener

    init {
        listener = object : JJAListEmployAttendanceListener {
            override fun onRequestSuccess(listEmployAttendance: List<JJAEmployAttendanceModel>, message: String) {
                controller?.onRequestEmployeeAttendanceSuccess(listEmployAttendance)
            }

            override fun onRequestFailed(message: String) {
                controller?.onRequestFailed(message)
            }
        }
    }

    fun loadDataEmployeeAttendanceFromServer() {
        // A new Date() is taken on each call, so the request follows the device clock at the time
        // of the call.
        JJAAttendanceConnectionManager.requestGetListEmploy(Date(), listener)
    }
}
