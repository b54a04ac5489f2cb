/*
 * Fetches one leave's detail by id and forwards the outcome to the listener given at construction.
 * On success, only the model reaches onSuccessGetDetail, and the message and user name are
 * dropped. On failure, only the message reaches onFailedGetDetail.
 */
package com.synodex.jojoattendancelib.screen.activity.interactor

import com.synodex.jojoattendancelib.manager.connection.JJALeaveConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListLeaveDetailRequestListener
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.screen.activity.listener.JJAApprovalLeaveListener

class JJAApprovalLeaveInteractor(val listener: JJAApprovalLeaveListener) {

    fun getDetailLeave(id: Long) {

        JJALeaveConnectionManager.requestGetLeaveDetail(id, object : JJAListLeaveDetailRequestListener {
            override fun onRequestSuccess(message: String, model: JJALeaveModel, userName : String) {
                listener.onSuccessGetDetail(model)
            }

            override fun onRequestFailed(message: String) {
                listener.onFailedGetDetail(message)
            }
        })
    }
}
