/*
 * Loads the project list with a GET request and hands it to a JJATagProjectListener as JJUTagModel
 * items. The anonymous ConnectionManagerListener parses the success body with org.json and
 * collects the tags into its own listTagModel. onUpdateUI then passes that list on together with
 * the message. Failure bodies yield only the error flag and the message.
 */
package com.synodex.jojoattendancelib.manager.connection

import com.synodex.jojoattendancelib.Utilities.JJAConstantConnection
import com.synodex.jojoattendancelib.manager.connection.listener.JJATagProjectListener
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJUTagModel
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.JvmStatic

object JJAUtilitiesConnectionManager : JJABaseAttendanceConnectionManager() {

    @JvmStatic
    fun requestGetProjectList(listener: JJATagProjectListener?) {
        requestGET(JJAConstantConnection.URL_GET_PROJECTS, object: ConnectionManagerListener {
            // The success handler fills this list and onUpdateUI reads it. Each request gets a
            // fresh list because each call builds a new listener object.
            val listTagModel = ArrayList<JJUTagModel>()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                // Success is the default, so a body without an "error" key counts as success.
                model.setIsError(false)
                try {
                    val json = JSONObject(response)
                    if(json.has("error")) {
                        model.setIsError(json.getBoolean("error"))
                    }
                    if(json.has("message")) {
                        model.message = json.getString("message")
                    }
                    // If "projects" is missing, an exception is thrown and caught below. For
                    // example, {"error":false} reaches onRequestSuccess with an empty list.
                    val jsonArray = json.getJSONArray("projects")
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        listTagModel.add(parseJsonToTagModel(jsonObject))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()

                try {
                    val json = JSONObject(response)
                    if (json.has("error")) {
                        model.setIsError(json.getBoolean("error"))
                    }
                    if (json.has("message")) {
                        model.message = json.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Unlike the success path, isError is not preset here; only a parse failure
                    // forces it to true.
                    model.isError = true
                }

                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                // With a null listener the request still runs, and its result is discarded.
                listener?.let {
                    if (!model.isError) {
                        it.onRequestSuccess(model.message, listTagModel)
                    } else {
                        it.onRequestFailed(model.message)
                    }
                }
            }
        })
    }

    /**
     * If "id" or "name" is missing or has the wrong type, the entry is still returned with default
     * fields. When "id" fails, "name" is never read.
     */
    private fun parseJsonToTagModel(jsonObject: JSONObject): JJUTagModel {
        val model = JJUTagModel()
        try {
            model.tagId = jsonObject.getLong("id")
            model.tagName = jsonObject.getString("name")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return model
    }
}
