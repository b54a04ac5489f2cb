/*
 * Loads the users of one project's time sheet through the connection manager and reports the
 * outcome to the controller. showLoading runs before the request. dismissLoading runs on both the
 * success path and the failure path before the models or the error string are forwarded, so the
 * indicator is cleared whichever way the request ends. Both references are nullable, and each call
 * is skipped when its reference is null.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.user

import com.synodex.jojoattendancelib.manager.connection.JJATimeSheetConnectionManager
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener

class JJAUserTimeSheetInteractor (
        private val activity: JJAUserTimeSheetActivity?,
        private val controller: JJAUserTimeSheetController?) {

    fun requestGetTimeSheetUserBaseOnProject(projectId : Long) {
        activity?.showLoading()
        JJATimeSheetConnectionManager.requestGetTimeSheetDetailEmployeeWithProjectView(
                projectId,
                object : MultipleRequestListener<JJATimeSheetUserModel> {
                    override fun onRequestSuccess(
                            message: String,
                            models: MutableList<JJATimeSheetUserModel>
                    ) {
                        activity?.dismissLoading()
                        controller?.onRequestGetTimeSheetUserBaseOnProjectSuccess(models)
                    }

                    override fun onRequestFailed(errorString: String) {
                        activity?.dismissLoading()
                        controller?.onRequestFailed(errorString)
                    }
                }
        )
    }
}
