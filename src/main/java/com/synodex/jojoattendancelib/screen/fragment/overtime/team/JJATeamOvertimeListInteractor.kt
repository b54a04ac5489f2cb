/*
 * Fetches the team's overtime for a date range from the server and reports the outcome to the
 * controller. The fragment's loading indicator stays up for the duration of the request.
 */
package com.synodex.jojoattendancelib.screen.fragment.overtime.team

import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJATeamOvertimeListener
import com.synodex.jojoattendancelib.model.JJAOvertimeEmployeeModel

class JJATeamOvertimeListInteractor constructor(private val fragment: JJATeamOvertimeListFragment,
                                                private val controller: JJATeamOvertimeListController?) {

    fun loadDataEmployeeOvertimeFromServer(startDate: String, endDate: String) {
        fragment.showLoading()
        JJAOvertimeConnectionManager.requestGetTeamOvertimeList(startDate, endDate, object : JJATeamOvertimeListener {
            override fun onRequestSuccess(models: List<JJAOvertimeEmployeeModel>) {
                // The indicator is dismissed in both callbacks before forwarding. It therefore
                // closes whether the request succeeds or fails, even when the controller is null.
                fragment.dismissLoading()
                controller?.onRequestEmployeeOvertimeSuccess(models)
            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                controller?.onRequestFailed(message)
            }
        })
    }
}
