/*
 * Builds on the GET and POST helpers of JJUConnectionManager and turns JSON response bodies into
 * typed results for a JJUConnectionListener. Each request passes an anonymous
 * ConnectionManagerListener. Its onHandleSuccessData or onHandleFailedData parses the body into a
 * JJUConnectionResultModel that carries a message and an error flag. Its onUpdateUI then picks
 * between onRequestFailed and onRequestSuccess. Parsed data is kept in a field of that anonymous
 * listener, so onUpdateUI can only deliver data that the success handler stored earlier on the
 * same object.
 */
package com.synodex.jojoutilitieslib.manager.connection

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUConnectionListener
import com.synodex.jojoutilitieslib.manager.connection.request.JJULogFlowRequest
import com.synodex.jojoutilitieslib.manager.connection.response.JJUConnectionResponse
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJULogFlowModel
import com.synodex.jojoutilitieslib.model.JJUSourceValueModel
import com.synodex.jojoutilitieslib.model.JJUSourceValueRequestModel

import javax.inject.Inject

class JJUDynamicConnectionManager @Inject constructor(
    private val gson: Gson
) : JJUConnectionManager() {

    /**
     * Read once, when the object is built, so Injector.application must already be set; used as
     * the message whenever a body is not valid JSON.
     */
    private val messageErrorJson = Injector.application
        .resources.getString(R.string.all_errorparsing)

    /**
     * Parses the body only to read the message and error flag, with data typed as Any?, but hands
     * the caller the raw string on success.
     */
    fun requestGetRaw(url: String, listener: JJUConnectionListener<String>) {
        requestGET(url, object : ConnectionManagerListener {
            lateinit var response: String

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val collectionType = object : TypeToken<JJUConnectionResponse<Any?>>() {}.type
                return try {
                    val parsedResponse: JJUConnectionResponse<Any?> = gson.fromJson(response, collectionType)
                    // Set only after a successful parse, so a malformed body leaves the lateinit
                    // unset.
                    this.response = response

                    JJUConnectionResultModel(parsedResponse.message, parsedResponse.isError)
                } catch (exception: JsonSyntaxException) {
                    JJUConnectionResultModel(messageErrorJson, true)
                }
            }

            // Gson returns null for an empty body, so a default JJUConnectionResultModel is used
            // instead.
            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return gson.fromJson(response, JJUConnectionResultModel::class.java) ?:
                        JJUConnectionResultModel()
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                // Reports failure when the envelope sets the error flag or no body was stored, for
                // example after the failure handler or a JSON syntax error. The isInitialized
                // check keeps the lateinit from being read while unset.
                if (model.isError || !::response.isInitialized) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(response)
                }
            }
        })
    }

    fun requestLogFlow(
        url: String,
        id: Long,
        listener: JJUConnectionListener<List<JJULogFlowModel>>
    ) {

        val request = JJULogFlowRequest(id, id)
        // The request is serialized to JSON with the same Gson instance and sent as the POST body.
        requestPOST(url, gson.toJson(request), object : ConnectionManagerListener {
            lateinit var logFlowModel: List<JJULogFlowModel>

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val collectionType = object : TypeToken<JJUConnectionResponse<List<JJULogFlowModel>>>() {}.type

                return try {
                    val parsedResponse: JJUConnectionResponse<List<JJULogFlowModel>> =
                        gson.fromJson(response, collectionType)

                    // Stored even when isError is true; onUpdateUI checks the flag before using
                    // the list.
                    logFlowModel = parsedResponse.data

                    JJUConnectionResultModel(parsedResponse.message, parsedResponse.isError)
                } catch (exception: JsonSyntaxException) {
                    JJUConnectionResultModel(messageErrorJson, true)
                }
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return gson.fromJson(response, JJUConnectionResultModel::class.java) ?:
                        JJUConnectionResultModel()
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError || !::logFlowModel.isInitialized) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(logFlowModel)
                }
            }
        })
    }

    fun getSourceValue(
        url: String,
        requestModel: JJUSourceValueRequestModel,
        listener: JJUConnectionListener<List<JJUSourceValueModel>>
    ) {
        requestPOST(url,gson.toJson(requestModel), object : ConnectionManagerListener{
            // Starts empty and is filled by the success handler, so onUpdateUI can always read it.
            // Unlike the other two methods, JSON parse errors are not caught in this listener.
            private val resultModel = mutableListOf<JJUSourceValueModel>()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val collectionType = object : TypeToken<JJUConnectionResponse<List<JJUSourceValueModel>>>(){}.type
                val parsedResponse: JJUConnectionResponse<List<JJUSourceValueModel>> =
                    gson.fromJson(response, collectionType)

                resultModel.addAll(parsedResponse.data)

                // A second parse of the same body supplies the message and error flag for
                // onUpdateUI.
                return gson.fromJson(response,JJUConnectionResultModel::class.java)
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return gson.fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if(model.isError){
                    listener.onRequestFailed(model.message)
                }else{
                    // Delivers the accumulated list, which is empty if the response had no items.
                    listener.onRequestSuccess(resultModel)
                }
            }
        })
    }
}
