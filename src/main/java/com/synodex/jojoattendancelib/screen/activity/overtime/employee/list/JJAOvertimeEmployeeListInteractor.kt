/*
 * Runs the employee overtime request for the controller. It shows the activity's loading indicator
 * and asks JJAOvertimeConnectionManager for the employee's overtime between two yyyy-MM-dd dates.
 * On either answer it hides the indicator before passing the rows or the error message to the
 * controller.
 */
package com.synodex.jojoattendancelib.screen.activity.overtime.employee.list

import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAEmployeeOvertimeListener
import com.synodex.jojoattendancelib.model.JJAOvertimeModel

class JJAOvertimeEmployeeListInteractor(activity: JJAOvertimeEmployeeListActivity, controller: JJAOvertimeEmployeeListController?) {
    private val controller : JJAOvertimeEmployeeListController?
    private val activity   : JJAOvertimeEmployeeListActivity

    init {
        this.activity   = activity
        this.controller = controller
    }

    fun loadOvertimeData(employeeId : Long, startDate : String, endDate : String) {
        activity.showLoading()
        JJAOvertimeConnectionManager.requestGetEmployeeOvertimeList(employeeId, startDate, endDate, object: JJAEmployeeOvertimeListener{
            override fun onRequestSuccess(overtimeModels: List<JJAOvertimeModel>) {
                // Dismissed on both paths, success and failure. With a null controller, the answer
                // only hides the indicator.
                activity.dismissLoading()
                controller?.onRequestOvertimeDataSuccess(overtimeModels)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                controller?.onRequestFailed(message)
            }
        })
    }
}
