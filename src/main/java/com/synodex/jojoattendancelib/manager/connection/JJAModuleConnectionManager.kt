/*
 * Fetches the module settings with a GET request and delivers them to a SingleRequestListener. A
 * successful body is parsed twice. Once it goes into JJARemoteModelModuleConfig, which is stored
 * in the anonymous listener's responseData. Once it goes into JJUConnectionResultModel, which
 * carries the error flag and the message. onUpdateUI reads the responseData that
 * onHandleSuccessData stored, so the two callbacks share state through the anonymous object.
 */
package com.synodex.jojoattendancelib.manager.connection

import com.google.gson.Gson
import com.synodex.jojoattendancelib.Utilities.JJAConstantConnection
import com.synodex.jojoattendancelib.model.JJAModuleConfigModel
import com.synodex.jojoattendancelib.model.JJARemoteModelModuleConfig
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import java.util.Date

object JJAModuleConnectionManager : JJABaseAttendanceConnectionManager() {
    private val gson: Gson = Injector.gson

    fun getModuleConfig(listener: SingleRequestListener<JJAModuleConfigModel>) {
        requestGET(JJAConstantConnection.URL_REQUEST_GET_MODULE_SETTING, object : ConnectionManagerListener {
            // Each call creates a new listener object, so this field holds one request's data
            // only.
            var responseData: JJARemoteModelModuleConfig? = null

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return gson.fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                responseData = gson.fromJson(response, JJARemoteModelModuleConfig::class.java)
                // The timestamp is the local time in epoch milliseconds at parse time, not a value
                // taken from the server.
                responseData?.moduleModel?.lastUpdate = Date().time
                return gson.fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    // If responseData is null, for example because only the failure handler ran,
                    // the listener receives neither a success nor a failure callback.
                    responseData?.let {
                        listener.onRequestSuccess(model.message, it.moduleModel)
                    }
                }
            }
        })
    }
}
