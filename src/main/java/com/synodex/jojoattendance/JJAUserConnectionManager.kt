/*
 * Holds the attendance app's registration request, built on the shared user connection manager.
 * requestRegister builds a JSON body and posts it to the register URL. On success it parses the
 * user, stores the token and user record, and validates the session. Both response handlers return
 * a result model holding isError and a message. onUpdateUI turns that result into the listener's
 * success or failure call. It does nothing if the listener is null.
 */
package com.synodex.jojoattendance

import com.synodex.jojoattendance.utilities.JJAAppsConstantConnection
import com.synodex.jojoutilitieslib.manager.connection.JJUUserConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JJAUserConnectionManager: JJUUserConnectionManager() {

    @Deprecated(message = "Call the method directly")
    @JvmStatic
    fun getSingleton() = JJAUserConnectionManager

    @JvmStatic
    fun requestRegister(email         : String,
                        name          : String,
                        password      : String,
                        companyName   : String,
                        companyPhone  : String,
                        listener      : RequestListener?) {
        try {
            val requestBody = JSONObject()
            requestBody.put("email", email)
            requestBody.put("name", name)
            requestBody.put("password", password)
            requestBody.put("phone", companyPhone)
            requestBody.put("company_name", companyName)

            val arrayPackage = JSONArray()
            // The packages array always holds exactly one entry, the fixed value 5.
            arrayPackage.put(5)
            requestBody.put("packages", arrayPackage)

            requestPOST(JJAAppsConstantConnection.URL_REGISTER_ATTENDANCE, requestBody.toString(), object : ConnectionManagerListener{
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()

                    try {
                        // If parsing throws a JSONException, the token and user are never saved
                        // and validateSignSession is skipped.
                        val model = parseUserFromJson(response)
                        JJUJojoSharePreference.putDataString("token", model.userProfile.userToken)
                        // The user database manager is fetched with a null context.
                        val databaseManager = JJUUserDatabaseManager.getSingleton(null)
                        databaseManager.saveUser(model)

                        validateSignSession()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        result.setIsError(true)
                        result.message = "Register Failed, Try again later"
                    }

                    // On success no message is set, so the listener gets whatever message a new
                    // result model holds by default.
                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    // This default message stays when the body is not JSON or has no "message"
                    // field. A body of {"message":"Email exists"} becomes the failure text "Email
                    // exists".
                    val result = JJUConnectionResultModel("Register Failed, Try again later", true)

                    try {
                        val responseObject = JSONObject(response)
                        result.message = responseObject.getString("message")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return result
                }

                override fun onUpdateUI(result: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (result.isError) {
                            listener.onRequestFailed(result.message)
                        } else {
                            listener.onRequestSuccess(result.message)
                        }
                    }
                }
            })

        } catch (e: JSONException) {
            // This path is taken only if building the body fails. In that case nothing is sent,
            // and the listener, if present, gets "Invalid request".
            e.printStackTrace()
            if (listener != null) {
                listener.onRequestFailed("Invalid request")
            }
        }
    }

}
