/*
 * Connection callback that parses both success and failure bodies into JJUConnectionResultModel
 * with the injected Gson. It then passes only the message on to a JJAManipulatedDataListener.
 */
package com.synodex.jojoattendancelib.manager.connection

import com.google.gson.Gson
import com.synodex.jojoattendancelib.manager.connection.listener.JJAManipulatedDataListener
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

class JJAManipulatedGpsConnectionListener(private val gson: Gson,
                                          private val listener: JJAManipulatedDataListener) : ConnectionManagerListener {

    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
        return gson.fromJson<JJUConnectionResultModel>(response, JJUConnectionResultModel::class.java)
    }

    /**
     * Failure bodies are parsed with the same shape as success bodies, so Gson throws on a body
     * that is not valid JSON.
     */
    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
        return gson.fromJson<JJUConnectionResultModel>(response, JJUConnectionResultModel::class.java)
    }

    /**
     * Routing depends only on isError, not on which handler parsed the body: a success body
     * carrying error true still reaches onRequestFailed.
     */
    override fun onUpdateUI(model: JJUConnectionResultModel) {
        if (!model.isError) {
            listener.onRequestSuccess(model.message)
        } else {
            listener.onRequestFailed(model.message)
        }
    }
}
