/*
 * Fetches one employee's project list through JJATimeSheetConnectionManager. The loading indicator
 * is shown first and dismissed in both callbacks before the result is handed to the controller.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.project

import com.synodex.jojoattendancelib.manager.connection.JJATimeSheetConnectionManager
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener

/**
 * Both references are nullable and used only through safe calls, so a null one just skips its side
 * of the result.
 */
class JJAProjectTimeSheetInteractor(private val activity: JJAProjectTimeSheetActivity?,
                                        private val controller: JJAProjectTimeSheetController?) {

    fun requestGetTimeSheetUserBaseOnEmployee(employeeId: Long){
        activity?.showLoading()

        JJATimeSheetConnectionManager.requestGetProjectViewForDetailUser(employeeId, object: MultipleRequestListener<JJATimeSheetProjectModel> {
            override fun onRequestSuccess(s: String, list: MutableList<JJATimeSheetProjectModel>) {
                activity?.dismissLoading()
                controller?.onRequestGetTimeSheetUserBaseOnProjectSuccess(list)
            }

            override fun onRequestFailed(s: String) {
                activity?.dismissLoading()
                controller?.onRequestFailed(s)
            }
        })
    }
}
