/*
 * Fetches team leave records through JJALeaveConnectionManager.getTeamLeave and hands the outcome
 * to the controller. Success passes only the list on and drops the server message. Failure passes
 * the message to onRequestFailed.
 */
package com.synodex.jojoattendancelib.screen.fragment.leave.team

import com.synodex.jojoattendancelib.manager.connection.JJALeaveConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListEmployAttendanceListener
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel

class JJATeamLeaveListInteractor(private val controller: JJATeamLeaveListController) {

    /**
     * One listener object serves every request made by this interactor.
     */
    val listener: JJAListEmployAttendanceListener = object : JJAListEmployAttendanceListener {
        override fun onRequestSuccess(listEmployAttendance: List<JJAEmployAttendanceModel>, message: String) {
            controller.onRequestEmployeeLeaveSuccess(listEmployAttendance)
        }
        override fun onRequestFailed(message: String)  = controller.onRequestFailed(message)
    }

    fun loadDataEmployeeLeaveFromServer() {
        JJALeaveConnectionManager.getTeamLeave(listener)
    }
}
