/*
 * Sends two POST requests through the inherited connection manager: one uploads the error log
 * stored in shared preferences under log_url, log_data and log_error, the other registers a new
 * onboarding user. Each builds a JSON body, then hands requestPOST an anonymous listener whose
 * success and failure handlers parse the server reply into a JJUConnectionResultModel, and whose
 * onUpdateUI turns that model's error flag into a callback on the optional RequestListener. Reply
 * parsing is lenient on success and strict on failure, and every path that cannot read the reply
 * ends in a generic failure message.
 */
package com.synodex.jojoattendance.manager.connection

import com.synodex.jojoattendance.utilities.JJAAppsConstantConnection
import com.synodex.jojoattendancelib.Utilities.JJAConstantConnection
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import org.json.JSONException
import org.json.JSONObject

object JJAUtilitiesConnectionManager: JJUConnectionManager() {
    @JvmStatic
    fun requestSubmitErrorLogs(listener: RequestListener?) {
        try {
            val jsonObject = JSONObject()
            // The three log fields are read from preferences at call time, so whatever was saved
            // last is what gets sent; the type is fixed to error.
            jsonObject.put("url", JJUJojoSharePreference.getDataString("log_url"))
            jsonObject.put("data", JJUJojoSharePreference.getDataString("log_data"))
            jsonObject.put("error", JJUJojoSharePreference.getDataString("log_error"))
            jsonObject.put("type", "error")
            requestPOST(JJAAppsConstantConnection.URL_SUBMIT_LOG, jsonObject.toString(),
                object : ConnectionManagerListener{
                    // A reply that is valid JSON counts as success even without a message key,
                    // because optString does not throw; only unparseable text flips the model to
                    // an error.
                    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                        val model = JJUConnectionResultModel()

                        try {
                            val jsonObject = JSONObject(response)
                            val message = jsonObject.optString("message")
                            model.message = message
                        }catch (e: JSONException) {
                            model.setIsError(true)
                            model.message = "Failed, Try again later"

                            e.printStackTrace()
                        }

                        return model
                    }

                    // Here getString throws when message is absent, so a failure reply without it
                    // falls through to the generic message; the result is always flagged as an
                    // error.
                    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                        try {
                            val jsonObject = JSONObject(response)
                            val message = jsonObject.getString("message")
                            return JJUConnectionResultModel(message, true)
                        }catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        return JJUConnectionResultModel("Failed, Try again later", true)
                    }

                    // With a null listener the result is dropped silently.
                    override fun onUpdateUI(model: JJUConnectionResultModel) {
                        listener?.let { listener ->
                            if (model.isError) {
                                listener.onRequestFailed(model.message)
                            } else {
                                listener.onRequestSuccess(model.message)
                            }
                        }
                    }

                })
        } catch (e: JSONException) {
            // Reached when building the body or the requestPOST call throws JSONException; the
            // listener then gets a failure without any server reply.
            listener?.onRequestFailed("Failed, Try agian later")

            e.printStackTrace()
        }
    }

    /**
     * Same flow as requestSubmitErrorLogs, but the body carries the five registration fields and
     * goes to the onboarding URL.
     */
    @JvmStatic
    fun requestRegisterUserOnboarding(username: String, email: String, password: String,
                                      company: String, phone: String, listener: RequestListener?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("username", username)
            jsonObject.put("email", email)
            jsonObject.put("password",password)
            jsonObject.put("company", company)
            jsonObject.put("phone", phone)
            // This URL comes from the attendance library's JJAConstantConnection, whereas the log
            // upload uses the app's own JJAAppsConstantConnection.
            requestPOST(JJAConstantConnection.URL_GET_REGISTER_USER_ONBOARDING, jsonObject.toString(),
                object : ConnectionManagerListener{
                    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                        val model = JJUConnectionResultModel()

                        try {
                            val jsonObject = JSONObject(response)
                            val message = jsonObject.optString("message")
                            model.message = message
                        }catch (e: JSONException) {
                            model.setIsError(true)
                            model.message = "Failed, Try again later"

                            e.printStackTrace()
                        }

                        return model
                    }

                    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                        try {
                            val jsonObject = JSONObject(response)
                            val message = jsonObject.getString("message")
                            return JJUConnectionResultModel(message, true)
                        }catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        return JJUConnectionResultModel("Failed, Try again later", true)
                    }

                    // Success and failure messages reach the listener unchanged, including the
                    // generic text set by the parsers above.
                    override fun onUpdateUI(model: JJUConnectionResultModel) {
                        listener?.let { listener ->
                            if (model.isError) {
                                listener.onRequestFailed(model.message)
                            } else {
                                listener.onRequestSuccess(model.message)
                            }
                        }
                    }

                })
        } catch (e: JSONException) {
            listener?.onRequestFailed("Failed, Try agian later")

            e.printStackTrace()
        }
    }

}
