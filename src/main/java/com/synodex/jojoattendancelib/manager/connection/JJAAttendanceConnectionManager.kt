/*
 * Client for the attendance server. Each public method builds a JSON body or a query string, calls
 * the inherited requestGET or requestPOST, and turns the JSON reply into attendance,
 * additional-data, fraud, project, picker or report models. Methods that pass an anonymous
 * ConnectionManagerListener parse the reply in its handler methods into lists held by that
 * listener. That listener's onUpdateUI then hands those lists, or the server message, to the
 * caller's listener. Methods that call the overloads without a listener read the returned status
 * code and body, update the local database managers and shared preferences, and return a
 * JJUResponseModel or a list. getAdditionalModel chains such calls for inputs and source values
 * and throws on a non-2xx reply.
 */
package com.synodex.jojoattendancelib.manager.connection

import android.accounts.NetworkErrorException
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.reflect.TypeToken
import com.synodex.jojoattendancelib.Utilities.JJAConstantConnection
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputRequestListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAttendanceFraudListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAttendanceListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAttendanceProjectPickerListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAIsOnVenueListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListEmployAttendanceListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJALoadAdditionalData
import com.synodex.jojoattendancelib.manager.connection.listener.JJAManipulatedDataListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJATimelineAttendanceListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseCheckOutManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseProjectManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAAttendanceFraudModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJACheckOutModel
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.model.JJAProjectModel
import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel
import com.synodex.jojoattendancelib.model.request.JJAManipulatedRequestModel
import com.synodex.jojoattendancelib.service.JJUAdditionalModel
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.connection.response.JJUConnectionResponse
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.model.JJUResponseModel
import com.synodex.jojoutilitieslib.model.JJUSourceValueModel
import com.synodex.jojoutilitieslib.model.JJUSourceValueRequestModel
import com.synodex.jojoutilitieslib.model.Pagination
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The only state held across calls is the shared Gson. Every request keeps its parsed data in its
 * own anonymous listener or in local variables, so separate calls never share a list. The lists
 * filled in onHandleSuccessData are read in onUpdateUI, so these methods need the base class to
 * run a handler before onUpdateUI for each request.
 */
object JJAAttendanceConnectionManager : JJABaseAttendanceConnectionManager() {

    /**
     * Built once by JJAGenerator and used by getListSourceById both to write request bodies and to
     * read replies. sendDataUserManipulatedGPS builds its own local instance instead of using this
     * one.
     */
    private val gson = JJAGenerator.generateGson()

    /**
     * Pages through the caller's own attendance and hands the parsed list to the listener. The
     * page is set by a window of server ids (top and bottom), local database ids (top and bottom
     * db), a count and a last-update stamp. Nothing is written to the database here.
     */
    @JvmStatic
    @Throws(NumberFormatException::class)
    fun getAttendance(
        topid: Long,
        bottomId: Long,
        topDbId: Long,
        bottomDbId: Long,
        count: Long,
        lastUpdate: Long,
        listener: JJAAttendanceListener?
    ) {
        // The parameters follow the constant directly, with no separator of their own, so the
        // constant must end where a query parameter can begin. Take topid 10, bottomId 4, topDbId
        // 3, bottomDbId 1, count 20 and lastUpdate 0: the tail reads
        // top_id=10&bottom_id=4&top_db_id=3&bottom_db_id=1&count=20&last_update=0.
        val url = JJAConstantConnection.URL_V2_GET_MY_ATTENDANCE +
            "top_id=$topid&bottom_id=$bottomId&top_db_id=$topDbId&bottom_db_id=$bottomDbId&count=$count&last_update=$lastUpdate"
        requestGET(url, object : ConnectionManagerListener {
            // The anonymous listener owns this list, so each call gets a fresh one. It is filled
            // in onHandleSuccessData and read later in onUpdateUI.
            val listAttendance = mutableListOf<JJAAttendanceModel>()

            // Reads the optional error flag and message, then every element of attendances. When a
            // key is absent, the result keeps what a newly built JJUConnectionResultModel holds. A
            // JSONException part way through is printed and swallowed. Attendances parsed before
            // it stay in the list, and the result keeps the fields already set.
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if(jsonObject.has("error")){
                        result.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        result.message = jsonObject.getString("message")
                    }
                    // A reply without attendances is not treated as an error. The listener then
                    // receives an empty list.
                    if(jsonObject.has("attendances")){
                        val listJsonAttendance = jsonObject.getJSONArray("attendances")
                        val size = listJsonAttendance.length()
                        for (i in 0 until size){
                            listAttendance.add(parseJsonToAttendanceModel(listJsonAttendance.getJSONObject(i)))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            // Only error and message are read from a failed reply. A body that is not JSON leaves
            // the model exactly as constructed, so the branch taken in onUpdateUI then depends on
            // that model's default isError.
            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if(jsonObject.has("error")){
                        result.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        result.message = jsonObject.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            // With a null listener the parsed data is dropped. The branch is chosen by isError
            // alone, not by which handler produced the result.
            override fun onUpdateUI(result: JJUConnectionResultModel) {
                listener?.let {
                    if(!result.isError){
                        listener.onRequestSuccess(result.message,listAttendance)
                    }else{
                        listener.onRequestFailed(result.message)
                    }
                }
            }

        })
    }

    /**
     * Fetches the team's attendance for one calendar day and delivers a list of employee
     * attendance models.
     */
    @JvmStatic
    fun requestGetListEmploy(
        date: Date,
        listener: JJAListEmployAttendanceListener?
    ) {
        // The day is taken in the device's default time zone. The same Date can therefore format
        // to different days on devices set to different zones.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // This object only holds the formatted date until optString reads it back for the query
        // string. It is never sent as a body.
        val jsonBody = JSONObject()
        try {
            jsonBody.put("date_time", format.format(date))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The listener below captures this list. Each call builds its own.
        val listEmployAttendance = mutableListOf<JJAEmployAttendanceModel>()
        // This is a GET, so the body's date goes in the query.
        requestGET(JJAConstantConnection.URL_V2_GET_TEAM_ATTENDANCE + "?date_time=" + jsonBody.optString("date_time"), object: ConnectionManagerListener{
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if(jsonObject.has("error")){
                        result.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        result.message = jsonObject.getString("message")
                    }
                    // Unlike getAttendance, this method reads employees unconditionally. If the
                    // key is missing, the JSONException is swallowed. Because error and message
                    // were read first, the call still reports success, with an empty list.
                    val jsonEmployAttendanceList = jsonObject.getJSONArray("employees")
                    val size = jsonEmployAttendanceList.length()
                    for (i in 0 until size){
                        listEmployAttendance.add(parseJsonToEmployAttendanceModel(jsonEmployAttendanceList.getJSONObject(i)))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if(jsonObject.has("error")){
                        result.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        result.message = jsonObject.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {
                listener?.let {
                    if(!result.isError){
                        // On success the listener gets the list and an empty string instead of the
                        // server message. On failure it gets the server message.
                        listener.onRequestSuccess(listEmployAttendance,"")
                    }else{
                        listener.onRequestFailed(result.message)
                    }
                }
            }

        })
    }

    /**
     * Uploads one offline-created attendance, with its checkout if it has one, and waits for
     * requestPOST to return. On success it replaces the local rows with the server's copy and
     * broadcasts the change of ids. Otherwise it returns the server's message with the failed-data
     * flag set.
     */
    @JvmStatic
    fun requestCreateDataAttendanceSynchronous(context: Context, attendanceModel: JJAAttendanceModel): JJUResponseModel {
        val responseModel = JJUResponseModel()

        val jsonBody = generateJsonAttendance(attendanceModel)
        val response = requestPOST(JJAConstantConnection.URL_ATTENDANCE_REQUEST, jsonBody.toString())

        // A reply counts as accepted on 201 with any body, or on 200 with a non-empty body. A 200
        // with an empty body goes to the else branch. There, parsing the empty string as JSON
        // fails, so the message stays empty.
        if(response.statusCode == 201 || (response.statusCode == 200 && !response.response.isEmpty())){
            try {
                val jsonResponse = JSONObject(response.response)
                // Here attendances is a single object, not an array as in the list requests. An
                // attendanceId of 0 in it is treated as a failed upload. The method then returns
                // before touching any local data, so the offline record is kept for a later
                // attempt.
                val attendance = parseJsonToAttendanceModel(jsonResponse.getJSONObject("attendances"))
                if(attendance.attendanceId == 0L){
                    responseModel.setIsHaveFailedData(true)
                    responseModel.setMessage("Error retrieving data from server")
                    return responseModel
                }
                //delete data on database and shared preference
                val databaseManager = JJADatabaseAttendanceManager.getSingleton(context)
                // Deletion uses the ids the record had before upload. The server copy inserted
                // below carries the ids from the reply, and the broadcast reports those as the new
                // ones.
                databaseManager.deleteSpecificData(attendanceModel.attendanceId, attendanceModel.attendanceLocalId)

                val checkoutModel = attendanceModel.attendanceCheckOutModel
                // Local checkout rows are removed only when the uploaded attendance carried a
                // checkout. They are matched by the checkout's own id and local id.
                if(checkoutModel != null){
                    JJADatabaseCheckOutManager.getSingleton(context).deleteSepesificData(checkoutModel.id, checkoutModel.localId)
                }

                // Shared preferences keep the additional input under the attendance local id as a
                // string; local id 17 gives the key "17". The key is removed only when it holds a
                // non-empty value.
                val objAdditionalInput = JJUJojoSharePreference.getDataString(attendanceModel.attendanceLocalId.toString() + "")
                if (("" != objAdditionalInput)) {
                    JJUJojoSharePreference.removeData(attendanceModel.attendanceLocalId.toString() + "")
                }

                // Insertion comes after the deletions, so the record ends up stored once, under
                // the server's ids.
                JJADatabaseAttendanceManager.getSingleton(context).insertAttendance(attendance)
                // Sends the old and new ids, so receivers still showing the offline record can
                // switch to the stored one.
                reloadAttendance(context, attendanceModel.attendanceId, attendanceModel.attendanceLocalId, attendance.attendanceId, attendance.attendanceLocalId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Set once the status check has passed, whether or not the body above could be parsed
            // and stored.
            responseModel.setIsSuccess(true)

        } else {
            // Falls back to the raw body when it is not JSON or has no message key. A plain-text
            // body such as Bad Gateway becomes the message itself.
            var message = response.response
            try {
                val jsonObject = JSONObject(response.response)
                message = jsonObject.getString("message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            responseModel.setIsHaveFailedData(true)
            responseModel.setMessage(message)
        }

        return responseModel
    }

    /**
     * Uploads a checkout on its own and stores the attendance the server returns. It uses the same
     * 201-or-non-empty-200 rule as the create call. Unlike the create call, it deletes no local
     * rows and sends no broadcast.
     */
    @JvmStatic
    fun requestCheckOutAttendanceSynchronous(context: Context, checkOutModel: JJACheckOutModel) : JJUResponseModel {
        val responseModel = JJUResponseModel()
        val jsonBody = generateJsonCheckout(checkOutModel)
        val response = requestPOST(JJAConstantConnection.URL_ATTENDANCE_CHECKOUT, jsonBody.toString())

        if(response.statusCode == 201 || (response.statusCode == 200 && !response.response.isEmpty())){
            try {
                val jsonResponse = JSONObject(response.response)
                val attendance = parseJsonToAttendanceModel(jsonResponse.getJSONObject("attendances"))
                // insertAttendance receives the whole attendance from the reply. The stored record
                // therefore reflects the server's state after the checkout.
                JJADatabaseAttendanceManager.getSingleton(context).insertAttendance(attendance)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            responseModel.setIsSuccess(true)

        } else {
            var message = response.response
            try {
                val jsonObject = JSONObject(response.response)
                message = jsonObject.getString("message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            responseModel.setIsHaveFailedData(true)
            responseModel.setMessage(message)
        }

        return responseModel
    }

    /**
     * Uploads a list of additional data items as one group. It then replaces the local copies of
     * those items with the versions the server returns.
     */
    @JvmStatic
    fun requestSendAdditionalData(context: Context, listAdditionalData: List<JJAAdditionalDataModel>): JJUResponseModel {
        val responseModel = JJUResponseModel()

        val jsonBody = JSONObject()
        val jsonArrayItem = JSONArray()
        val jsonArrayValue = JSONArray()
        try {
            for (additionalModel in listAdditionalData) {
                // Every item is built with the same second argument 0 and placed in one inner
                // array, so the body is {"additional_data":[[item1,item2,...]]}. An empty input
                // list still sends [[]].
                jsonArrayValue.put(generateJsonAdditionalData(additionalModel, 0))
            }
            jsonArrayItem.put(jsonArrayValue)
            jsonBody.put("additional_data", jsonArrayItem)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val response = requestPOST(JJAConstantConnection.URL_REQUEST_ADDITIONAL_DATA, jsonBody.toString())

        // Any 200 or 201 counts here, even with an empty body. An empty or non-JSON body throws
        // before the deletions, so local data stays as it was while success is still reported.
        if(response.statusCode == 201 || response.statusCode == 200){
            try {
                val listAdditionalDataModel = mutableListOf<JJAAdditionalDataModel>()
                val jsonFromServer = JSONObject(response.response)
                //parsing
                if(jsonFromServer.has("additional_data")){
                    // The reply mirrors the request as an array of arrays. All inner arrays are
                    // flattened into one list, and group boundaries are not kept.
                    val objAdditionalDataGroup = jsonFromServer.getJSONArray("additional_data")
                    for (i in 0 until objAdditionalDataGroup.length()) {
                        val objAdditionalDataModelList = objAdditionalDataGroup.getJSONArray(i)
                        for (j in 0 until objAdditionalDataModelList.length()) {
                            val objAdditionalData = objAdditionalDataModelList.getJSONObject(j)
                            val additionalModel = parseAdditionalDataFromJson(objAdditionalData, false)
                            listAdditionalDataModel.add(additionalModel)
                        }
                    }
                }

                //delete the sent additional data from database
                for (additionalDataModel in listAdditionalData) {
                    // Each sent item is deleted by its own local attendance id, group order id,
                    // type and block order id, with 0 and false as fixed middle arguments. All
                    // deletions finish before any returned item is inserted.
                    JJADatabaseAttendanceManager.getSingleton(context).deleteAdditionalDataCompletly(additionalDataModel.attendanceLocalId, 0, additionalDataModel.groupOrderId, false, additionalDataModel.type, additionalDataModel.blockOrderId)
                }

                //insert to database
                for (additionalDataModel in listAdditionalDataModel) {
                    // Returned items are inserted under the ids they carry, not the ids of the
                    // sent items, so the server's values decide where they are stored.
                    JJADatabaseAttendanceManager.getSingleton(context).insertAttendanceAdditionalData(additionalDataModel, additionalDataModel.attendanceLocalId, 0, additionalDataModel.groupOrderId, false, additionalDataModel.blockOrderId)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            responseModel.setIsSuccess(true)

        } else {
            var message = response.response
            try {
                val jsonObject = JSONObject(response.response)
                message = jsonObject.getString("message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            responseModel.setIsHaveFailedData(true)
            responseModel.setMessage(message)
        }

        return responseModel
    }

    /**
     * Uploads one within-check-in group. If its items are flagged for deletion, it removes the
     * group locally; otherwise it replaces the stored group with the server's items.
     */
    @JvmStatic
    fun requestSendAdditionalGroupModel(context: Context, groupModel: JJAAdditionalDataGroupModel): JJUResponseModel {
        val responseModel = JJUResponseModel()
        //prepare json
        val jsonBody = JSONObject()
        val jsonArrayItem = JSONArray()
        val jsonArrayValue = JSONArray()
        try {
            for (additionalModel in groupModel.additionalDataModels) {
                // The body has the same shape as in requestSendAdditionalData, built here from the
                // group's own items.
                jsonArrayValue.put(generateJsonAdditionalData(additionalModel, 0))
            }
            jsonArrayItem.put(jsonArrayValue)
            jsonBody.put("additional_data", jsonArrayItem)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val response = requestPOST(JJAConstantConnection.URL_REQUEST_ADDITIONAL_DATA, jsonBody.toString())

        if(response.statusCode == 201 || response.statusCode == 200){
            try {
                //parsing response
                val listAdditionalDataModelWithin = mutableListOf<JJAAdditionalDataModel>()
                val jsonFromServer = JSONObject(response.response)
                //parsing
                if (jsonFromServer.has("additional_data")) {
                    val objAdditionalDataGroup = jsonFromServer.getJSONArray("additional_data")
                    for (i in 0 until objAdditionalDataGroup.length()) {
                        val objAdditionalDataModelList = objAdditionalDataGroup.getJSONArray(i)
                        for (j in 0 until objAdditionalDataModelList.length()) {
                            val objAdditionalData = objAdditionalDataModelList.getJSONObject(j)
                            val additionalModel = parseAdditionalDataFromJson(objAdditionalData, false)
                            listAdditionalDataModelWithin.add(additionalModel)
                        }
                    }
                }

                //check the delete group model status
                if (groupModel.additionalDataModels.isNotEmpty()) {
                    // Only the first item's isDelete flag is checked, and it stands for the whole
                    // group. A group with no items skips both branches, so nothing local changes.
                    if (groupModel.additionalDataModels[0].isDelete) {
                        //delete group for within type
                        val databaseAttendanceManager = JJADatabaseAttendanceManager.getSingleton(context)
                        // The group is removed by its id, order id and block order id under the
                        // type_within_checkin type. Nothing from the reply is stored in this
                        // branch.
                        databaseAttendanceManager.deleteGroupWithin(groupModel.id, "type_within_checkin", groupModel.orderId, groupModel.blockOrderId)
                    } else {
                        //delete within model and save to database
                        val databaseAttendanceManager = JJADatabaseAttendanceManager.getSingleton(context)
                        // Removes all stored items of this type in the group's block order id
                        // before writing the reply's items. If the server returned no items, the
                        // loop below does not run, so the group stays removed with nothing
                        // inserted.
                        databaseAttendanceManager.deleteAdditionalDataGroup("type_within_checkin", groupModel.blockOrderId)
                        //save to database, using the first returned item for the local and block ids
                        for(additionalModelWithin:JJAAdditionalDataModel in listAdditionalDataModelWithin){
                            // The whole reply list is inserted in a single call. The loop only
                            // picks the first element, whose local attendance id and block order
                            // id are applied to every item.
                            databaseAttendanceManager.insertMultipleAdditionalData(listAdditionalDataModelWithin, additionalModelWithin.attendanceLocalId, groupModel.id, groupModel.orderId, false, additionalModelWithin.blockOrderId)
                            // Runs once, because of the break that follows. It updates the group's
                            // status with 1 and 0 under the group_within_check_in key, for the
                            // first item's local attendance id.
                            databaseAttendanceManager.updateAdditionalDataGroupModelStatus(groupModel, 1, 0, "group_within_check_in", additionalModelWithin.attendanceLocalId)
                            break
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            responseModel.setIsSuccess(true)

        } else {
            var message = response.response
            try {
                val jsonObject = JSONObject(response.response)
                message = jsonObject.getString("message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            responseModel.setIsHaveFailedData(true)
            responseModel.setMessage(message)
        }

        return responseModel
    }

    /**
     * Downloads the check-in, within and check-out additional data the server holds for one local
     * attendance id. It passes them to the listener as three lists.
     */
    @JvmStatic
    fun requestGetAdditionalDataEmployee(localId: Long, saveToDataBase: Boolean, listener: JJALoadAdditionalData?) {
        val jsonBody = JSONObject()
        try {
            val jsonItem = JSONObject()
            // For localId 42 the body is {"additional_data":{"local_id":42}}.
            jsonItem.put("local_id", localId)
            jsonBody.put("additional_data", jsonItem)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val listCheckIn = mutableListOf<JJAAdditionalDataModel>()
        val listCheckOut = mutableListOf<JJAAdditionalDataModel>()
        val listWithin = mutableListOf<JJAAdditionalDataGroupModel>()
        requestPOST(JJAConstantConnection.URL_GET_ADDITIONAL_DATA, jsonBody.toString(), object: ConnectionManagerListener{
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if(jsonObject.has("error")){
                        result.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        result.message = jsonObject.getString("message")
                    }
                    // additional_data and all three arrays are fetched before any parsing starts.
                    // If any one key is missing, the exception is swallowed and all three lists
                    // stay empty. The listener still sees success unless error was true.
                    val jsonAdditionalDataObject = jsonObject.getJSONObject("additional_data")
                    val jArrayCheckIn = jsonAdditionalDataObject.getJSONArray("check_in")
                    val jArrayWithin = jsonAdditionalDataObject.getJSONArray("with_in")
                    val jArrayCheckOut = jsonAdditionalDataObject.getJSONArray("check_out")
                    // check_in and check_out are each an array of arrays, flattened into one list.
                    // Item order is kept, with the inner arrays taken in sequence.
                    for (i in 0 until jArrayCheckIn.length()) {
                        val jsonArrayListModel = jArrayCheckIn.getJSONArray(i)
                        for (j in 0 until jsonArrayListModel.length()) {
                            val jsonAdditionalModel = jsonArrayListModel.getJSONObject(j)
                            val additionalModel = parseAdditionalDataFromJson(jsonAdditionalModel, false)
                            listCheckIn.add(additionalModel)
                        }
                    }
                    for (i in 0 until jArrayCheckOut.length()) {
                        val jsonArrayListModel = jArrayCheckOut.getJSONArray(i)
                        for (j in 0 until jsonArrayListModel.length()) {
                            val jsonAdditionalModel = jsonArrayListModel.getJSONObject(j)
                            val additionalModel = parseAdditionalDataFromJson(jsonAdditionalModel, false)
                            listCheckOut.add(additionalModel)
                        }
                    }
                    // Unlike the flattened check-in and check-out lists, each inner with_in array
                    // becomes its own group model.
                    for (i in 0 until jArrayWithin.length()) {
                        val jsonArrayListModel = jArrayWithin.getJSONArray(i)
                        val listAdditionalData = mutableListOf<JJAAdditionalDataModel>()
                        for (j in 0 until jsonArrayListModel.length()) {
                            val jsonAdditionalModel = jsonArrayListModel.getJSONObject(j)
                            val additionalModel = parseAdditionalDataFromJson(jsonAdditionalModel, false)
                            listAdditionalData.add(additionalModel)
                        }

                        // The group's id and orderId are both the first item's groupOrderId, and
                        // blockOrderId also comes from that first item. Items with groupOrderId 3
                        // give a group with id 3 and orderId 3. sendStatus is set to 0.
                        val groupModel = JJAAdditionalDataGroupModel()
                        groupModel.sendStatus = 0
                        groupModel.id = listAdditionalData[0].groupOrderId
                        groupModel.orderId = listAdditionalData[0].groupOrderId
                        groupModel.additionalDataModels.addAll(listAdditionalData)
                        groupModel.blockOrderId = listAdditionalData[0].blockOrderId

                        listWithin.add(groupModel)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if(jsonObject.has("error")){
                        result.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        result.message = jsonObject.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            // The lists are passed in check-in, within, check-out order, which differs from the
            // order in which they were parsed.
            override fun onUpdateUI(result: JJUConnectionResultModel) {
                listener?.let {
                    if(!result.isError){
                        listener.onRequestSuccess(result.message,listCheckIn,listWithin,listCheckOut)
                    }else{
                        listener.onRequestFailed(result.message)
                    }
                }
            }

        })
    }

    /**
     * Asks the server for fraud details on several attendances. It returns check-in and check-out
     * fraud entries together in one list.
     */
    @JvmStatic
    fun requestGetAttendanceFraudDetail(listId: LongArray, listener: JJAAttendanceFraudListener?) {
        val jsonBody = JSONObject()
        val jArrayAttendance = JSONArray()
        try {
            for (i in listId.indices) {
                val jsonAttendance = JSONObject()
                // Each id becomes its own object: ids 5 and 8 give
                // {"attendance":[{"id":5},{"id":8}]}. An empty array gives an empty attendance
                // array.
                jsonAttendance.put("id", listId[i])
                jArrayAttendance.put(jsonAttendance)
            }
            jsonBody.put("attendance", jArrayAttendance)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_REQUEST_ATTENDANCE_FRAUD_DETAIL, jsonBody.toString(), object: ConnectionManagerListener{
            // Assigned a whole new list by the success handler rather than appended to. It holds
            // the entries from the latest success reply only.
            var listFraudModel: List<JJAAttendanceFraudModel> = mutableListOf()
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                var result = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    result = JJUConnectionResultModel()
                    if(jsonObject.has("error")){
                        result.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        result.message = jsonObject.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The fraud list is built by a second, independent pass over the raw reply. That
                // pass runs even when the first one threw, so a reply missing error or message can
                // still yield entries.
                listFraudModel = parseFraudToJsonModel(response)
                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if(jsonObject.has("error")){
                        result.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        result.message = jsonObject.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {
                listener?.let {
                    if(!result.isError){
                        // On success the server message is not forwarded; an empty string is
                        // passed instead.
                        listener.onRequestSuccess("",listFraudModel)
                    }else{
                        listener.onRequestFailed(result.message)
                    }
                }
            }

        })
    }

    /**
     * Asks whether a coordinate lies at a venue. It returns the answer together with an address.
     */
    @JvmStatic
    fun requestIsOnVenue(latitude: Double, longitude: Double, listener: JJAIsOnVenueListener?) {
        val jsonBody = JSONObject()
        val jsonLocation = JSONObject()
        try {
            jsonLocation.put("latitude", latitude)
            jsonLocation.put("longitude", longitude)
            // For latitude 1.5 and longitude 2.5 the body is
            // {"location":{"latitude":1.5,"longitude":2.5}}.
            jsonBody.put("location", jsonLocation)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_GET_REQUEST_IS_ON_VENUE, jsonBody.toString(), object: ConnectionManagerListener{
            // These default to false and an empty address when the reply omits is_on_venue or
            // address. Such a reply still reports success.
            var isOnvenue = false
            var address = ""
            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(s)
                    if(jsonObject.has("error")){
                        result.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        result.message = jsonObject.getString("message")
                    }
                    if(jsonObject.has("is_on_venue")){
                        isOnvenue = jsonObject.getBoolean("is_on_venue")
                    }
                    if(jsonObject.has("address")){
                        address = jsonObject.getString("address")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(s)
                    if(jsonObject.has("error")){
                        result.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        result.message = jsonObject.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                listener?.let {
                    if(!jjuConnectionResultModel.isError){
                        listener.onRequestSuccess(jjuConnectionResultModel.message,isOnvenue,address)
                    }else{
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    }
                }
            }

        })
    }

    fun sendDataUserManipulatedGPS(listManipulatedGPS: List<String>, listener: JJAManipulatedDataListener) {
        val gson = JJAGenerator.generateGson()
        // Gson serialises the request model, so the body's field names come from
        // JJAManipulatedRequestModel rather than hand-written keys.
        val jsonGPSList = gson.toJson(JJAManipulatedRequestModel(listManipulatedGPS))
        requestPOST(JJAConstantConnection.URL_REQUEST_POST_MANIPULATED_GPS,
            jsonGPSList,
            object : ConnectionManagerListener {
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    // Gson maps the whole reply onto JJUConnectionResultModel. For an empty body
                    // fromJson returns null, and a fresh model is used instead.
                    return gson.fromJson(response, JJUConnectionResultModel::class.java) ?: JJUConnectionResultModel()
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return gson.fromJson(response, JJUConnectionResultModel::class.java) ?: JJUConnectionResultModel()
                }

                override fun onUpdateUI(result: JJUConnectionResultModel) {
                    if(!result.isError){
                        listener.onRequestSuccess(result.message)
                    }else{
                        listener.onRequestFailed(result.message)
                    }
                }
            }
        )
    }

    /**
     * Builds the create-attendance body with the server's snake_case keys. A checkout, when
     * present, is nested under checkout in the same shape the standalone checkout request sends.
     */
    private fun generateJsonAttendance(attendanceModel: JJAAttendanceModel):JSONObject{
        val jsonBody = JSONObject()
        try {
            // With org.json, putting a null value removes the key. Any field that is null is
            // therefore left out of the body rather than sent as JSON null.
            jsonBody.put("id", attendanceModel.attendanceId)
            jsonBody.put("local_id", attendanceModel.attendanceLocalId)
            jsonBody.put("project_id", attendanceModel.attendanceProjectId)
            jsonBody.put("project_name", attendanceModel.attendanceProjectName)
            jsonBody.put("image_url", attendanceModel.attendanceImageUrl)
            jsonBody.put("longitude", attendanceModel.attendanceLongitude)
            jsonBody.put("latitude", attendanceModel.attendanceLatitude)
            jsonBody.put("description", attendanceModel.attendanceDescription)
            jsonBody.put("address", attendanceModel.attendanceAddress)
            jsonBody.put("status", attendanceModel.attendanceStatus)
            jsonBody.put("offline_created_date", attendanceModel.attendanceDateLong)
            jsonBody.put("timezone", attendanceModel.attendanceTimeZone)
            // toInt() makes the body hold an integer whatever numeric type divisionOfTime has; a
            // value of 2 is sent as 2, never 2.0.
            jsonBody.put("division_of_time", attendanceModel.divisionOfTime.toInt())


            val objCheckout = attendanceModel.attendanceCheckOutModel
            if (objCheckout != null) {
                jsonBody.put("checkout", generateJsonCheckout(objCheckout))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonBody
    }

    /**
     * Used both for the nested checkout in the create body and for the standalone checkout
     * request. Unlike the attendance body, it has no project or status keys.
     */
    private fun generateJsonCheckout(checkOutModel: JJACheckOutModel): JSONObject{
        val jObject = JSONObject()
        try {
            jObject.put("id", checkOutModel.id)
            jObject.put("local_id", checkOutModel.localId)
            jObject.put("image_url", checkOutModel.imageUrl)
            jObject.put("longitude", checkOutModel.longitude)
            jObject.put("latitude", checkOutModel.latitude)
            jObject.put("address", checkOutModel.address)
            jObject.put("offline_created_date", checkOutModel.offlineCreatedDate)
            jObject.put("timezone", checkOutModel.timezone)
            jObject.put("description", checkOutModel.description)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jObject
    }

    /**
     * Parses the raw reply again and joins check-in frauds followed by check-out frauds into one
     * list.
     */
    private fun parseFraudToJsonModel(json: String): List<JJAAttendanceFraudModel> {
        val attendanceFraudModelList = mutableListOf<JJAAttendanceFraudModel>()

        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject(json)
            // Both arrays are required. If checkout_frauds is missing, or an item lacks a key, the
            // exception is swallowed. The entries already added are still returned.
            val jsonArrayCheckIn = jsonObject.getJSONArray("checkin_frauds")
            for (i in 0 until jsonArrayCheckIn.length()) {
                val objFraud = jsonArrayCheckIn.getJSONObject(i)
                val attendanceFraudModel = parseFraudToModel(objFraud)
                attendanceFraudModelList.add(attendanceFraudModel)
            }

            val jsonArrayCheckOut = jsonObject.getJSONArray("checkout_frauds")
            for (i in 0 until jsonArrayCheckOut.length()) {
                val objFraud = jsonArrayCheckOut.getJSONObject(i)
                val attendanceFraudModel = parseFraudToModel(objFraud)
                attendanceFraudModelList.add(attendanceFraudModel)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return attendanceFraudModelList
    }

    /**
     * Every key is read with a throwing getter, so a missing or mistyped key raises JSONException
     * here. parseFraudToJsonModel catches it and stops at that item.
     */
    private fun parseFraudToModel(fraudObject: JSONObject): JJAAttendanceFraudModel {

        val attendanceFraudModel = JJAAttendanceFraudModel()
        attendanceFraudModel.profileUrl = fraudObject.getString("profile_url")
        attendanceFraudModel.attendanceUrl = fraudObject.getString("attendance_url")
        attendanceFraudModel.similarity = fraudObject.getDouble("similarity")
        attendanceFraudModel.isDeviceChange = fraudObject.getBoolean("is_device_changed")
        attendanceFraudModel.isTimeFraud = fraudObject.getBoolean("is_time_fraud")
        attendanceFraudModel.dateTime = fraudObject.getLong("date_time")
        attendanceFraudModel.serverTime = fraudObject.getLong("server_time")
        attendanceFraudModel.id = fraudObject.getLong("id")
        attendanceFraudModel.timeZone = fraudObject.getString("timezone")
        attendanceFraudModel.isLocationFraud = fraudObject.getBoolean("is_location_fraud")
        attendanceFraudModel.isLocation = fraudObject.getBoolean("is_location_fraud")
        attendanceFraudModel.vanue = fraudObject.getString("location")
        attendanceFraudModel.isphotoFraud = fraudObject.getBoolean("is_photo_fraud")

        return attendanceFraudModel
    }

    /**
     * Notifies receivers inside the app after an offline attendance has been replaced by its
     * server copy.
     */
    private fun reloadAttendance(context: Context, prevId: Long, prevLocalId: Long, currentId: Long, currentLocalId: Long) {
        // Delivery goes through LocalBroadcastManager, so only receivers registered with it in
        // this process get the intent. Their filters must match the action
        // action_attendance_detail and include the category attendance_detail.
        val intent = Intent("action_attendance_detail")
        intent.addCategory("attendance_detail")
        intent.putExtra("id", currentId)
        intent.putExtra("local_id", currentLocalId)
        intent.putExtra("old_id", prevId)
        intent.putExtra("old_local_id", prevLocalId)
        // The Type key starts with a capital T, so receivers must read it with that exact
        // spelling.
        intent.putExtra("Type", "after_create")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }


    /**
     * Fetches the leave timeline for a date range. Entries whose type is Leave carry a parsed
     * leave model; other entries carry only their type.
     */
    @JvmStatic
    fun requestGetReportLeaveByDate(startDate: Date,endDate:Date,listener: JJATimelineAttendanceListener?){
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val requestBody = JSONObject()
        try {
            requestBody.put("start_date", format.format(startDate))
            requestBody.put("end_date", format.format(endDate))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestPOST(JJAConstantConnection.URL_REQUEST_REPORT_LEAVE, requestBody.toString(), object: ConnectionManagerListener{
            val listAttendance = mutableListOf<JJATimelineAttendanceModel>()
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                // Set to false up front, so a reply without an error key counts as success.
                result.isError = false
                try {
                    val json = JSONObject(response)
                    if(json.has("error")){
                        result.isError = json.getBoolean("error")
                    }
                    if(json.has("message")){
                        result.message = json.getString("message")
                    }
                    // leaves is required, and a missing array ends parsing with an empty list.
                    // message is then read again with a throwing getter. A reply with leaves but
                    // no message therefore also leaves the list empty, while the result, with
                    // isError false, still reports success.
                    val jsonArray = json.getJSONArray("leaves")
                    result.message = json.getString("message")
                    val size = jsonArray.length()
                    (0 until size).forEach {
                        val type = jsonArray.getJSONObject(it).getString("type")
                        val model = JJATimelineAttendanceModel()
                        model.type = type
                        val data = jsonArray.getJSONObject(it).getJSONObject("data")
                        // The comparison ignores case, so Leave, leave and LEAVE all get a parsed
                        // model. The data object is fetched for every entry, so an entry without
                        // data stops the loop even when its type is not Leave. Entries added
                        // before it remain.
                        if(type.equals("Leave",true)){
                            val leaveModel =  parseJsonToLeaveModel(data)
                            model.objects = leaveModel
                        }
                        listAttendance.add(model)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val json = JSONObject(s)
                    if(json.has("error")){
                        result.isError = json.getBoolean("error")
                    }
                    if(json.has("message")){
                        result.message = json.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                listener?.let {
                    if(!jjuConnectionResultModel.isError){
                        listener.onRequestSuccess(jjuConnectionResultModel.message,listAttendance)
                    }else{
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    }
                }
            }

        })
    }

    /**
     * Same flow as requestGetReportLeaveByDate, against the attendance report endpoint. Entries
     * come from attendances, and only entries of type Attendance, in any case, are parsed into
     * attendance models.
     */
    @JvmStatic
    fun requestGetReportAttendanceByDate(startDate: Date,endDate:Date,listener: JJATimelineAttendanceListener?){
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val requestBody = JSONObject()
        try {
            requestBody.put("start_date", format.format(startDate))
            requestBody.put("end_date", format.format(endDate))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestPOST(JJAConstantConnection.URL_REQUEST_REPORT_ATTENDANCE, requestBody.toString(), object: ConnectionManagerListener{
            val listAttendance = mutableListOf<JJATimelineAttendanceModel>()
            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                result.isError = false
                try {
                    val json = JSONObject(s)
                    if(json.has("error")){
                        result.isError = json.getBoolean("error")
                    }
                    if(json.has("message")){
                        result.message = json.getString("message")
                    }
                    // As with leaves, both the array and then message are required. Missing either
                    // leaves the list empty or partly filled, while success is still reported.
                    val jsonArray = json.getJSONArray("attendances")
                    result.message = json.getString("message")
                    val size = jsonArray.length()
                    (0 until size).forEach {
                        val type = jsonArray.getJSONObject(it).getString("type")
                        val model = JJATimelineAttendanceModel()
                        model.type = type
                        val data = jsonArray.getJSONObject(it).getJSONObject("data")
                        if(type.equals("Attendance",true)){
                            val attendanceModel =  parseJsonToAttendanceModel(data)
                            model.objects = attendanceModel
                        }
                        listAttendance.add(model)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val json = JSONObject(s)
                    if(json.has("error")){
                        result.isError = json.getBoolean("error")
                    }
                    if(json.has("message")){
                        result.message = json.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                listener?.let {
                    if(!jjuConnectionResultModel.isError){
                        listener.onRequestSuccess(jjuConnectionResultModel.message,listAttendance)
                    }else{
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    }
                }
            }

        })
    }

    /**
     * Asks the server to send an attendance export for the date range to the given email address.
     * The listener receives only a success or failure message.
     */
    @JvmStatic
    fun requestExportAttendance(email:String,startDate:Date,endDate:Date,listener:RequestListener?){
        val requestBody = JSONObject()
        // This formatter uses a fixed locale, so its digits are always ASCII, e.g. "2024-03-02".
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        try {
            requestBody.put("email",email)
            requestBody.put("start_date",format.format(startDate))
            requestBody.put("end_date",format.format(endDate))
        } catch (e: JSONException) {
            e.printStackTrace()
            listener?.onRequestFailed("Invalid request")
        }

        requestPOST(JJAConstantConnection.URL_REQUEST_EXPORT_ATTENDANCE,requestBody.toString(),object: ConnectionManagerListener {
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                try {
                    val jsonObject = JSONObject(response)

                    if(jsonObject.has("error")){
                        resultModel.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        resultModel.message = jsonObject.getString("message")
                    }
                } catch (e: JSONException) {
                    // A success reply that is not JSON is turned into an error with a fixed
                    // message. The listener then sees a failure even though the request got a
                    // success status.
                    e.printStackTrace()
                    resultModel.isError = true
                    resultModel.message = "Login Failed, Try again later"
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                try {
                    val jsonObject = JSONObject(response)

                    if(jsonObject.has("error")){
                        resultModel.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        resultModel.message = jsonObject.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {

                listener?.let {
                    // The branches are written in the reverse order of the earlier listeners, but
                    // the rule is the same: isError alone picks the callback.
                    if(result.isError){
                        listener.onRequestFailed(result.message)
                    }else{
                        listener.onRequestSuccess(result.message)
                    }
                }
            }

        })
    }

    /**
     * Same as requestExportAttendance, with an extra type field passed through unchanged, sent to
     * the leave export endpoint.
     */
    @JvmStatic
    fun requestExportLeave(email:String,startDate:Date,endDate:Date,type:String,listener:RequestListener?){
        val requestBody = JSONObject()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        try {
            requestBody.put("email",email)
            requestBody.put("start_date",format.format(startDate))
            requestBody.put("end_date",format.format(endDate))
            requestBody.put("type",type)
        } catch (e: JSONException) {
            e.printStackTrace()
            listener?.onRequestFailed("Invalid request")
        }

        requestPOST(JJAConstantConnection.URL_REQUEST_EXPORT_LEAVE,requestBody.toString(),object: ConnectionManagerListener {
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                try {
                    val jsonObject = JSONObject(response)

                    if(jsonObject.has("error")){
                        resultModel.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        resultModel.message = jsonObject.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    resultModel.isError = true
                    resultModel.message = "Login Failed, Try again later"
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                try {
                    val jsonObject = JSONObject(response)

                    if(jsonObject.has("error")){
                        resultModel.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        resultModel.message = jsonObject.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {

                listener?.let {
                    if(result.isError){
                        listener.onRequestFailed(result.message)
                    }else{
                        listener.onRequestSuccess(result.message)
                    }
                }
            }

        })
    }

    /**
     * Reads attendance details with a plain GET and no parameters. The overload further down sends
     * a POST to the same URL with a list of attendance ids.
     */
    @JvmStatic
    @Throws(NumberFormatException::class)
    fun requestGetAttendanceDetail(listener: JJAAttendanceListener?){
        requestGET(JJAConstantConnection.URL_GET_ATTENDANCE_DETAIL,object:ConnectionManagerListener {
            val listAttendance = mutableListOf<JJAAttendanceModel>()
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                try {
                    val jsonObject = JSONObject(response)

                    if(jsonObject.has("error")){
                        resultModel.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        resultModel.message = jsonObject.getString("message")
                    }
                    // attendances is required. Missing it gives success with an empty list, as
                    // long as error was not true.
                    val jsonAttendanceList = jsonObject.getJSONArray("attendances")
                    for(i in 0 until jsonAttendanceList.length()){
                        val jsonAttendanceItem = jsonAttendanceList.getJSONObject(i)
                        val attendanceModel = parseJsonToAttendanceModel(jsonAttendanceItem)
                        listAttendance.add(attendanceModel)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                try {
                    val jsonObject = JSONObject(response)

                    if(jsonObject.has("error")){
                        resultModel.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        resultModel.message = jsonObject.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {

                listener?.let {
                    if(result.isError){
                        listener.onRequestFailed(result.message)
                    }else{
                        listener.onRequestSuccess(result.message,listAttendance)
                    }
                }
            }

        })
    }

    /**
     * Same parsing and delivery as requestGetListEmploy. The difference is that it sends a POST
     * body with both the day and one employee id.
     */
    @JvmStatic
    fun requestGetEmployeeLog(date: Date, id: Long, listener: JJAListEmployAttendanceListener?) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val jsonBody = JSONObject()
        try {
            jsonBody.put("date_time", format.format(date))
            // For 2 March 2024 and employee 31 the body is
            // {"date_time":"2024-03-02","employee_id":31}.
            jsonBody.put("employee_id", id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val listEmployAttendance = mutableListOf<JJAEmployAttendanceModel>()
        requestPOST(JJAConstantConnection.URL_REQUEST_GET_EMPLOYEE_LOG, jsonBody.toString(), object: ConnectionManagerListener{

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if(jsonObject.has("error")){
                        result.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        result.message = jsonObject.getString("message")
                    }
                    val jsonEmployAttendanceList = jsonObject.getJSONArray("employees")
                    val size = jsonEmployAttendanceList.length()
                    for (i in 0 until size){
                        listEmployAttendance.add(parseJsonToEmployAttendanceModel(jsonEmployAttendanceList.getJSONObject(i)))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if(jsonObject.has("error")){
                        result.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        result.message = jsonObject.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {
                listener?.let {
                    if(!result.isError){
                        listener.onRequestSuccess(listEmployAttendance,"")
                    }else{
                        listener.onRequestFailed(result.message)
                    }
                }
            }

        })
    }

    /**
     * Fetches details for the given attendance ids with a POST, to the same URL the parameterless
     * overload calls with GET.
     */
    @JvmStatic
    fun requestGetAttendanceDetail(listId:List<Long>,listener:JJAAttendanceListener?){
        val requestBody = JSONObject()
        val jsonArray = JSONArray()
        try {
            listId.forEach {
                // Ids are written as bare numbers: [3, 7] gives {"attendance_id":[3,7]}. An empty
                // list gives an empty array.
                jsonArray.put(it)
            }
            requestBody.put("attendance_id",jsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestPOST(JJAConstantConnection.URL_GET_ATTENDANCE_DETAIL,requestBody.toString(),object:ConnectionManagerListener {
            var listAttendanceModel: MutableList<JJAAttendanceModel> = mutableListOf()
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                var resultModel = JJUConnectionResultModel()

                try {
                    val jsonObject = JSONObject(response)

                    resultModel = JJUConnectionResultModel()
                    if(jsonObject.has("error")){
                        resultModel.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        resultModel.message = jsonObject.getString("message")
                    }
                    val jsonArray = jsonObject.getJSONArray("attendances")

                    for(i in 0 until jsonArray.length()){
                        val jsonAttendance = jsonArray.getJSONObject(i)
                        val attendanceModel = parseJsonToAttendanceModel(jsonAttendance)
                        listAttendanceModel.add(attendanceModel)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                try {
                    val jsonObject = JSONObject(response)

                    if(jsonObject.has("error")){
                        resultModel.isError = jsonObject.getBoolean("error")
                    }
                    if(jsonObject.has("message")){
                        resultModel.message = jsonObject.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {

                listener?.let {
                    if(result.isError){
                        listener.onRequestFailed(result.message)
                    }else{
                        listener.onRequestSuccess(result.message,listAttendanceModel)
                    }
                }
            }

        })
    }

    /**
     * Loads the additional inputs configured for a project at one position. It hands them to the
     * listener together with the server message.
     */
    @JvmStatic
    fun requestGetAdditionalInput(id: Long, position: Int, listener: JJAAdditionalInputRequestListener?) {
        val jsonBody = JSONObject()
        try {
            val jsonItem = JSONObject()
            jsonItem.put("id", id)
            jsonItem.put("position", position)
            // For id 12 and position 2 the body is {"project":{"id":12,"position":2}}.
            // getAdditionalInputByProject sends the same shape.
            jsonBody.put("project", jsonItem)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_GET_ADDITIONAL_INFO, jsonBody.toString(), object: ConnectionManagerListener{

            var additionalInputModelList: MutableList<JJUAdditionalInputModel> = mutableListOf()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()

                try {
                    val jsonObject = JSONObject(response)
                    // Here error and message are mandatory. If either is missing, or any item
                    // fails to parse, the catch marks the result as an error with a fixed message.
                    // The items parsed so far are then not delivered, because onUpdateUI takes the
                    // failure branch.
                    result.isError = jsonObject.getBoolean("error")
                    result.message = jsonObject.getString("message")
                    val jArrAdditionalInfo = jsonObject.getJSONArray("additional_info")
                    for (i in 0 until jArrAdditionalInfo.length()) {
                        val objAdditionalInfo = jArrAdditionalInfo.getJSONObject(i)
                        val additionalInputModel = parseAdditionalInputFromJson(objAdditionalInfo, 0L, false)
                        additionalInputModelList.add(additionalInputModel)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    result.isError = true
                    result.message = "Failed, Try again later"
                }

                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                // Only message is taken from a failed reply. A fixed fallback is used when the
                // body is not JSON or lacks that key.
                var message: String
                try {
                    val jsonObject = JSONObject(response)
                    message = jsonObject.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    message = "Failed, Try again later"
                }

                // Built from the message and true, instead of reading error from the body as the
                // other failed handlers do.
                return JJUConnectionResultModel(message, true)
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {
                listener?.let {
                    if(result.isError){
                        listener.onRequestFailed(result.message)
                    }else{
                        listener.onRequestSuccess(result.message,additionalInputModelList)
                    }
                }
            }

        })
    }

    /**
     * Downloads the projects changed since lastUpdate and stores them locally, waiting for the
     * request to return.
     */
    @JvmStatic
    fun requestGetOfflineProject(context: Context, lastUpdate: Long): JJUResponseModel {
        val responseModel = JJUResponseModel()
        val response = requestGET(JJAConstantConnection.URL_REQUEST_GET_OFFLINE_PROJECT+"?last_update=$lastUpdate")

        if(response.statusCode == 201 || response.statusCode == 200){
            try {
                val jsonObject = JSONObject(response.response)
                if(jsonObject.has("data")){
                    val listProject = mutableListOf<JJAProjectModel>()
                    val jsonArray = jsonObject.getJSONArray("data")
                    for(i in 0 until jsonArray.length()){
                        val jObject = jsonArray.getJSONObject(i)
                        // Every project is parsed before any is stored. One malformed entry stops
                        // the loop, and then nothing from this reply reaches the database.
                        listProject.add(parseJsonToProjectOfflineModelModel(jObject))
                    }
                    JJADatabaseProjectManager.insertListProject(context, listProject)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            responseModel.setIsSuccess(true)

        } else {
            var errorMessage = response.response
            try {
                val jsonObject = JSONObject(response.response)
                errorMessage = jsonObject.getString("message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            responseModel.setIsHaveFailedData(true)
            responseModel.setMessage(errorMessage)
        }

        return responseModel
    }

    /**
     * Downloads the projects changed since lastUpdate and returns those the current user belongs
     * to, deleting the others from the local database. Only the list is returned. After a reply
     * other than 200 or 201 it is empty, just as it is for a reply with no projects.
     */
    @JvmStatic
    fun requestGetListOfflineProject(context: Context, lastUpdate: Long): MutableList<JJAProjectModel> {
        val responseModel = JJUResponseModel()
        val listProject = mutableListOf<JJAProjectModel>()
        // One list is reused for every project and cleared before each is filled.
        val listUser = mutableListOf<Int>()
        val response = requestGET(JJAConstantConnection.URL_REQUEST_GET_OFFLINE_PROJECT+"?last_update=$lastUpdate")

        if(response.statusCode == 201 || response.statusCode == 200){
            try {
                val jsonObject = JSONObject(response.response)
                if(jsonObject.has("data")){
                    val jsonArray = jsonObject.getJSONArray("data")
                    for(i in 0 until jsonArray.length()){
                        val jObject = jsonArray.getJSONObject(i)
                        val project = parseJsonToProjectOfflineModelModel(jObject)

                        // company_users is read before is_delete, so it must be present even on
                        // deleted projects. Otherwise parsing stops, keeping the projects gathered
                        // so far.
                        val listJsonUser = jObject.getJSONArray("company_users")
                        if(!jObject.getBoolean("is_delete")) {
                            listUser.clear()
                            (0 until listJsonUser.length()).forEach {
                                val userCompanyId = listJsonUser.getJSONObject(it).getInt("user_company_id")
                                listUser.add(userCompanyId)
                            }
                            // A project is kept only if the current user's company user id is
                            // among its user_company_id values. With users [4, 9], a current id of
                            // 9 keeps the project and a current id of 5 removes it locally.
                            if(listUser.contains(JJUGlobalValue.getCurrentUser().company.companyUserCompanyId)){
                                listProject.add(project)
                            }else{
                                listProject.remove(project)
                                // Besides being left out of the returned list, the project is
                                // deleted from the database by its id.
                                JJADatabaseProjectManager.deleteData(context,project.id)
                            }
                        } else {
                            listProject.remove(project)
                            JJADatabaseProjectManager.deleteData(context,project.id)
                        }

                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            responseModel.setIsSuccess(true)

        } else {
            var errorMessage = response.response
            try {
                val jsonObject = JSONObject(response.response)
                errorMessage = jsonObject.getString("message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            responseModel.setIsHaveFailedData(true)
            responseModel.setMessage(errorMessage)
        }

        return listProject
    }

    /**
     * For each project, gathers the additional inputs for positions 1, 2 and 3 (named check-in,
     * within and check-out here) and attaches their source values. Every step is a request that
     * returns its response, so two projects with three distinct source ids each take 2 × (3 + 3) =
     * 12 requests. A reply other than 200 or 201 throws and stops the whole batch.
     */
    fun getAdditionalModel(listProject:List<JJAProjectModel>):Pair<List<JJAProjectModel>,List<JJUAdditionalModel>>{
        val listProjectModel = mutableListOf<JJAProjectModel>()
        val listAdditionalModel = mutableListOf<JJUAdditionalModel>()
        repeat(listProject.size){
            val listAdditionalInput = mutableListOf<JJUAdditionalModel>()
            val listAdditionalInputCheckIn = getAdditionalInputByProject(1L,listProject[it].id)
            listAdditionalInput.addAll(mapperAdditionalInputToAdditionalModel(listAdditionalInputCheckIn,1L,listProject[it].id))
            val listAdditionalInputWithIn = getAdditionalInputByProject(2L,listProject[it].id)
            listAdditionalInput.addAll(mapperAdditionalInputToAdditionalModel(listAdditionalInputWithIn,2L,listProject[it].id))
            val listAdditionalInputCheckOut = getAdditionalInputByProject(3L,listProject[it].id)
            listAdditionalInput.addAll(mapperAdditionalInputToAdditionalModel(listAdditionalInputCheckOut,3L,listProject[it].id))

            // Source values are fetched once per project, after all three positions are merged. A
            // source id shared by positions is therefore requested only once for that project.
            val newListAdditionalModel = addListSourceToAdditionalModel(listAdditionalInput)
            listAdditionalModel.addAll(newListAdditionalModel)

            // lastUpdate is set on the caller's own project objects, and these same objects are
            // returned in the pair.
            listProject[it].lastUpdate = Date().time
            listProjectModel.add(listProject[it])
        }
        return Pair(listProjectModel,listAdditionalModel)
    }

    /**
     * Attaches to each model the values of its source id. Models with source id 0, or with an id
     * the map lacks, get an empty list. copy leaves the input models unchanged.
     */
    private fun addListSourceToAdditionalModel(listAdditionalModel:List<JJUAdditionalModel>):MutableList<JJUAdditionalModel>{
        val resultList = mutableListOf<JJUAdditionalModel>()
        val listAdditionalInput = listAdditionalModel.map{
            it.additionalInfoModel
        }
        // Makes one request per distinct nonzero source id.
        val listSourceValue = getListSourceById(getListIdSourceFromAdditionalInput(listAdditionalInput))
        listAdditionalModel.forEach {
            val listSource = listSourceValue[it.additionalInfoModel.sourceId]?.toMutableList() ?: mutableListOf()
            resultList.add(it.copy(sourceModel = listSource))
        }
        return resultList
    }

    /**
     * Counterpart of requestGetAdditionalInput that returns its result: same body, but it throws
     * instead of reporting failure. A JSON error becomes an IllegalArgumentException wrapping it.
     * Any status other than 200 or 201 becomes a NetworkErrorException carrying the raw body.
     */
    private fun getAdditionalInputByProject(position: Long, id: Long): MutableList<JJUAdditionalInputModel> {
        val additionalInputList  = mutableListOf<JJUAdditionalInputModel>()
        val jsonBody = JSONObject()
        try {
            val jsonItem = JSONObject()
            jsonItem.put("id", id)
            jsonItem.put("position", position)
            jsonBody.put("project", jsonItem)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        
        val responseModel = requestPOST(JJAConstantConnection.URL_GET_ADDITIONAL_INFO, jsonBody.toString())
        if(responseModel.statusCode == 201 || responseModel.statusCode == 200){
            try {
                // Only additional_info is read; error and message in a 2xx reply are ignored.
                val jArrAdditionalInfo = JSONObject(responseModel.response).getJSONArray("additional_info")
                for (i in 0 until jArrAdditionalInfo.length()) {
                    val objAdditionalInfo = jArrAdditionalInfo.getJSONObject(i)
                    additionalInputList.add(parseAdditionalInputFromJson(objAdditionalInfo, 0L, false))
                }
            } catch (e: JSONException) {
                throw IllegalArgumentException(e)
            }
        }else{
            throw NetworkErrorException(responseModel.response)
        }

        return additionalInputList
    }

    /**
     * Collects nonzero source ids from each input and from its group list, without duplicates.
     * Take one input with source id 5 and a second whose group children have 5 and 0 and whose own
     * id is 8. That gives [5, 5, 8], which distinct turns into [5, 8], keeping first-seen order.
     */
    private fun getListIdSourceFromAdditionalInput(additionalInputList: List<JJUAdditionalInputModel>): List<Int> {
        val listIdSource = mutableListOf<Int>()

        additionalInputList.forEach {
            if (it.availableAdditionalInputGroupList.isNotEmpty()) {
                listIdSource.addAll(it.availableAdditionalInputGroupList.map { it.sourceId.takeIf { it != 0 } }.filterNotNull())
            }
            if (it.sourceId != 0) {
                listIdSource.add(it.sourceId)
            }
        }

        return listIdSource.distinct()
    }

    /**
     * Flattens inputs into JJUAdditionalModel entries tagged with the project id and position. For
     * each input, its group children come first, each with parentId set to the input's id, then
     * the input itself with parentId 0. An input with id 12 and two children gives [child, child,
     * input]. Source lists start empty and are filled by addListSourceToAdditionalModel.
     */
    private fun mapperAdditionalInputToAdditionalModel(additionalInputList: List<JJUAdditionalInputModel>,position:Long,id:Long): MutableList<JJUAdditionalModel> {
        val listAdditionalModel = mutableListOf<JJUAdditionalModel>()
        additionalInputList.forEach { additionalInput ->
            if (additionalInput.availableAdditionalInputGroupList.isNotEmpty()) {
                additionalInput.availableAdditionalInputGroupList.forEach {
                    //convert to additional Model
                    val listSourceValue = mutableListOf<JJUSourceValueModel>()
                    val action = JJUAdditionalModel(
                        additionalInfoModel = it,
                        sourceModel = listSourceValue,
                        projectId = id,
                        position = position,
                        parentId = additionalInput.id
                    )
                    listAdditionalModel.add(action)
                }
            }
            //convert to additional Model
            val listSourceValue = mutableListOf<JJUSourceValueModel>()
            val parentId = 0L
            val action = JJUAdditionalModel(
                additionalInfoModel = additionalInput,
                sourceModel = listSourceValue,
                projectId = id,
                position = position,
                parentId = parentId
            )
            listAdditionalModel.add(action)

        }
        return listAdditionalModel
    }

    /**
     * Fetches the values of each source id with one POST and maps the id to the returned list. A
     * reply other than 200 or 201 throws NetworkErrorException with the raw body, discarding the
     * values already fetched for earlier ids.
     */
    private fun getListSourceById(listSourceId: List<Int>): MutableMap<Int, MutableList<JJUSourceValueModel>>{
        val sourceIdWithItsValue = mutableMapOf<Int, MutableList<JJUSourceValueModel>>()
        listSourceId.forEach {
            // Every id is requested with a default-constructed Pagination, so all ids are queried
            // with the same paging values, one request each.
            val sourceBodyRequestJson = gson.toJson(JJUSourceValueRequestModel(Pagination(), it))
            val responseModel = requestPOST(JJUConstantConnection.URL_GET_SOURCE_VALUE, sourceBodyRequestJson)
            if (responseModel.statusCode == 201 || responseModel.statusCode == 200) {
                try {
                    // The TypeToken subclass keeps the generic type
                    // JJUConnectionResponse<MutableList<JJUSourceValueModel>> available at
                    // runtime. Gson needs it to build the list elements as JJUSourceValueModel.
                    val collectionType = object : TypeToken<JJUConnectionResponse<MutableList<JJUSourceValueModel>>>() {}.type
                    val parsedResponseBody: JJUConnectionResponse<MutableList<JJUSourceValueModel>> = gson.fromJson(responseModel.response, collectionType)
                    // A repeated id would overwrite the earlier entry.
                    // getListIdSourceFromAdditionalInput already removes duplicates before this
                    // point.
                    sourceIdWithItsValue.put(it,parsedResponseBody.data)
                } catch (e: JSONException) {
                    throw NetworkErrorException(e)
                }
            } else {
                throw NetworkErrorException(responseModel.response)
            }
        }
        return sourceIdWithItsValue
    }

    /**
     * Loads the project list for a picker, turning each project into a JJUPickerModel.
     */
    @JvmStatic
    fun requestGetProjectList(listener: JJAAttendanceProjectPickerListener?) {
        requestGET(JJAConstantConnection.URL_GET_PROJECTS, object: ConnectionManagerListener{

            val listPickerModel = arrayListOf<JJUPickerModel>()
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                // Starts as not an error, so a reply without an error key counts as success.
                resultModel.setIsError(false)

                try {
                    val jsonObject = JSONObject(response)
                    if(jsonObject.has("error")){
                        resultModel.setIsError(jsonObject.getBoolean("error"))
                    }
                    if(jsonObject.has("message")){
                        resultModel.message = jsonObject.getString("message")
                    }
                    // projects is required. Missing it gives success with an empty picker list.
                    val jsonProjectList = jsonObject.getJSONArray("projects")
                    for(i in 0 until jsonProjectList.length()){
                        listPickerModel.add(parseJsonToPickerModel(jsonProjectList.getJSONObject(i)))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                try {
                    val jsonObject = JSONObject(response)

                    if(jsonObject.has("error")){
                        resultModel.setIsError(jsonObject.getBoolean("error"))
                    }
                    if(jsonObject.has("message")){
                        resultModel.message = jsonObject.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A failed reply that is not JSON is marked as an error explicitly. The
                    // failure branch then runs with the model's default message.
                    resultModel.isError = true
                }
                return resultModel
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {
                listener?.let {
                    if(!result.isError){
                        listener.onRequestSuccess(result.message,listPickerModel)
                    }else{
                        listener.onRequestFailed(result.message)
                    }
                }
            }

        })
    }

    /**
     * Maps id to helperId, plus name and description; all three keys are required. At the first
     * missing key the exception is swallowed, and the model is returned with only the fields set
     * before it.
     */
    private fun parseJsonToPickerModel(jsonObject:JSONObject):JJUPickerModel{
        val jsonPickerModel = JJUPickerModel()
        try {
            jsonPickerModel.helperId = jsonObject.getLong("id")
            jsonPickerModel.name = jsonObject.getString("name")
            jsonPickerModel.description = jsonObject.getString("description")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonPickerModel
    }
}
