/*
 * Passes the result of an additional-input request to an optional load listener, after dismissing
 * the loading indicator. On failure, if offline additional info is enabled, it reads the stored
 * info list on a background thread and reports it as a success on the UI thread, so the listener
 * receives cached data just as it would server data. Otherwise the failure message is passed on
 * unchanged.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputLoadListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputRequestListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAdditionalInfoManager
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class LoadAdditionalInputRequestListener(private val controller: JJAAttendanceController, private val listener: JJAAdditionalInputLoadListener?) : JJAAdditionalInputRequestListener {

    override fun onRequestSuccess(message: String, additionalInputModelList: List<JJUAdditionalInputModel>) {
        controller.activity.dismissLoading()

        listener?.onLoadSuccess(additionalInputModelList)
    }

    override fun onRequestFailed(message: String) {
        controller.activity.dismissLoading()
        if(controller.isOfflineAdditionalInfo){
            controller.activity.showLoading()
            doAsync {
                val listInfo = JJADatabaseAdditionalInfoManager.getSingleton(controller.activity).getListInfo(controller.tagModel.helperId.toLong(), 0L, 1)
                uiThread {
                    controller.activity.dismissLoading()
                    listener?.onLoadSuccess(listInfo)
                }
            }
        }else {
            listener?.onLoadFailed(message)
        }
    }

}
