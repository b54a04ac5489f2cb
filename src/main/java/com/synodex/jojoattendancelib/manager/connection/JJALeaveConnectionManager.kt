/*
 * Sends leave requests to the server and turns the JSON replies into models for callers. It covers
 * creating leaves, cancelling them or aborting an approval, and fetching leave lists, leave types,
 * approval logs, quotas, members and team leave. The create methods take their result straight
 * from the two-argument requestPOST and return a JJUResponseModel. The other methods pass an
 * anonymous ConnectionManagerListener: its success or failure handler parses the body into a
 * JJUConnectionResultModel and into fields kept on that listener object, and onUpdateUI then reads
 * those fields and forwards them to the caller's listener. Create, cancel and abort also write to
 * the local leave store through JJADatabaseLeaveManager, so local rows follow what the server
 * accepted. A JSONException is printed and swallowed, which leaves a result holding only what was
 * parsed before the failure.
 */
package com.synodex.jojoattendancelib.manager.connection

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.synodex.jojoattendancelib.Utilities.JJAConstantConnection
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListEmployAttendanceListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListLeaveDetailRequestListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListLeaveListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListLeaveTypeListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListPersonListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJALogApprovalListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAQuotaListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJALeaveTypeModel
import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.model.JJUResponseModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Declares no state of its own. Each call builds a new anonymous listener, so lists and values
 * parsed for one request are never shared with another call.
 */
object JJALeaveConnectionManager : JJABaseAttendanceConnectionManager() {

    /**
     * Picks the creation route from the employee list. With at least one entry in listEmployeModel
     * the leave goes to the HR endpoint, and the first entry's id is sent as user_company_id. With
     * an empty list it goes out as the user's own request. Both routes return the response model
     * built from the same request body.
     */
    @JvmStatic
    fun requestCreateLeaveSynchronous(leaveModel: JJALeaveModel, context: Context): JJUResponseModel {
        return if(leaveModel.listEmployeModel.size > 0){
            requestCreateLeaveByHRSynchronous(leaveModel, context)
        } else {
            requestCreateLeaveByEmployee(leaveModel, context)
        }
    }

    /**
     * Posts the leave and, on success, replaces the local row with the copy returned by the
     * server. On failure it sets isHaveFailedData and a message; on success it sets isSuccess. The
     * local database is touched only on the success branch.
     */
    @JvmStatic
    fun requestCreateLeaveByEmployee(leaveModel: JJALeaveModel, context: Context): JJUResponseModel {
        val responseModel = JJUResponseModel()
        val jsonLeave = generateJsonLeave(leaveModel)
        // The two-argument requestPOST hands back its result directly, so all parsing below
        // finishes before this method returns.
        val resultModel = requestPOST(JJAConstantConnection.URL_REQUEST_CREATE_LEAVE, jsonLeave.toString())

        // Only 200 and 201 count as success; any other status takes the failure branch. Example: a
        // 422 with body {"message":"Quota exceeded"} yields the message "Quota exceeded".
        if ((resultModel.statusCode != 201) && (resultModel.statusCode != 200)) {
            var errorMessage = resultModel.response
            try {
                // If the body is not JSON or has no "message" key, the exception is printed and
                // errorMessage keeps the raw response text.
                val jsonError = JSONObject(resultModel.response)
                errorMessage = jsonError.getString("message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            responseModel.isHaveFailedData = true
            responseModel.message = errorMessage
        } else {
            try {
                val resultJson = JSONObject(resultModel.response)

                // Runs before the reply's "leave" object is read. If that read then throws, the
                // local row stays deleted, nothing is inserted and isSuccess is not set.
                JJADatabaseLeaveManager.getSingleton(context).deleteLeave(leaveModel.id,leaveModel.localId)

                val jsonLeave = resultJson.getJSONObject("leave")
                // Shadows the parameter. From here on, leaveModel is the server's copy, so the
                // status check below uses the status the server assigned.
                val leaveModel = parseJsonToLeaveModel(jsonLeave)
                // sendStatus 0 on the server copy marks it as synced; requestGetLeave relies on it
                // to let server rows through. The copy keeps the server's local_id: the leave list
                // stores the same leave under that key, replacing this row rather than adding one.
                leaveModel.sendStatus = 0
                JJADatabaseLeaveManager.getSingleton(context).insertLeave(leaveModel)
                // The match ignores case, so "Rejected" also triggers it. The broadcast intent
                // carries only the "Message" extra and has no action set.
                if(leaveModel.status.equals("rejected",true)){
                    // Reading "message" is required on this path. If it is missing, the
                    // JSONException skips isSuccess even though the server copy is already stored.
                    val message = resultJson.getString("message")
                    val intent = Intent()
                    intent.putExtra("Message",message)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
                // Set last, so it is true only when the delete, the insert and any rejection
                // broadcast all completed without an exception.
                responseModel.isSuccess = true
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return responseModel
    }

    /**
     * Creates a leave on behalf of an employee. On success it removes the local leave and its
     * person rows but stores nothing from the reply, unlike the employee route.
     */
    @JvmStatic
    fun requestCreateLeaveByHRSynchronous(leaveModel: JJALeaveModel, context: Context): JJUResponseModel {
            val responseModel = JJUResponseModel()
            val jsonLeave = generateJsonLeave(leaveModel)
            val resultModel = requestPOST(JJAConstantConnection.URL_REQUEST_CREATE_LEAVE_BY_HR, jsonLeave.toString())

            // Uses the same status rule as the employee route: 200 or 201 succeed, anything else
            // is failure and takes its message from the JSON "message" when present.
            if(resultModel.statusCode != 201 && resultModel.statusCode != 200){
                var errorMessage = resultModel.response
                try {
                    val jsonError = JSONObject(resultModel.response)
                    errorMessage = jsonError.getString("message")
                } catch (e: JSONException){
                    e.printStackTrace()
                }

                responseModel.isHaveFailedData = true
                responseModel.message = errorMessage
            } else {
                try {
                    // only validates that the response is JSON
                    JSONObject(resultModel.response)

                    // Both deletions run only after the reply parses as JSON. The person rows are
                    // removed by localId alone, while the leave itself is matched on both id and
                    // localId.
                    JJADatabaseLeaveManager.getSingleton(context).deleteLeave(leaveModel.id, leaveModel.localId)
                    JJADatabaseLeaveManager.getSingleton(context).deletePersonModel(leaveModel.localId)

                    responseModel.isSuccess = true
                } catch (e: JSONException){
                    e.printStackTrace()
                }
            }
            return responseModel
    }

    /**
     * Fetches the attendance timeline and keeps only its "Leave" entries, skipping any whose local
     * copy still has unsent changes. The result reaches the listener through onUpdateUI.
     */
    @JvmStatic
    @Throws(NumberFormatException::class)
    fun requestGetLeave(topId: Long, bottomId: Long, topDbid: Long, bottomDbId: Long, listener: JJAListLeaveListener?) {
        requestGET(JJAConstantConnection.URL_GET_LIST_ATTENDANCE_TIMELINE, object : ConnectionManagerListener {

            // Filled by onHandleSuccessData and read later by onUpdateUI on the same listener
            // object; one list per call.
            val listLeaveModel: MutableList<JJALeaveModel> = mutableListOf()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val resultJson = JSONObject(response)
                    // When "error" is absent, isError keeps the model's default value.
                    if(resultJson.has("error")){
                        resultModel.isError = resultJson.getBoolean("error")
                    }
                    if(resultJson.has("message")){
                        resultModel.message = resultJson.getString("message")
                    }
                    // getJSONArray throws when "attendances" is missing. "error" and "message" are
                    // already set at that point, so the listener still receives them with an empty
                    // list.
                    val jsonArray = resultJson.getJSONArray("attendances")
                    for (i in 0 until jsonArray.length()) {
                        val typeAttendance = jsonArray.getJSONObject(i).getString("type")
                        val timelineModel = JJATimelineAttendanceModel()
                        timelineModel.type = typeAttendance
                        val jsonData = jsonArray.getJSONObject(i).getJSONObject("data")
                        // The comparison ignores case. Entries of any other type are read for
                        // their "type" and "data" but never added to the list.
                        if (typeAttendance.equals("Leave", true)) {
                            val id = jsonData.getLong("id")
                            // Stays 0 when the server omits "local_id"; the lookup below then uses
                            // the server id together with 0.
                            var localId = 0L
                            if (jsonData.has("local_id")) {
                                localId = jsonData.getLong("local_id")
                            }
                            // skip leaves that still have unsent local changes
                            val localLeaveModel = getLeaveModel(id, localId)
                            // Example: a local row with sendStatus 1 means the server entry is
                            // dropped and the local version stays authoritative. No local row, or
                            // a local row with sendStatus 0, means the server entry is parsed and
                            // added.
                            if (localLeaveModel == null || localLeaveModel.sendStatus == 0) {
                                listLeaveModel.add(parseJsonToLeaveModel(jsonData))
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            // Reads only "error" and "message"; the leave list stays empty on this path.
            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val resultJson = JSONObject(response)
                    if(resultJson.has("error")){
                        resultModel.isError = resultJson.getBoolean("error")
                    }
                    if(resultJson.has("message")){
                        resultModel.message = resultJson.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            // Success is reported whenever isError is false, including when parsing stopped
            // partway. In that case the list holds only the entries added before the exception.
            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!model.isError) {
                        listener.onRequestSuccess(model.message, listLeaveModel)
                    } else {
                        listener.onRequestFailed(model.message)
                    }
                }
            }
        })
    }

    /**
     * Cancels the given leaves on the server, sending only their ids. The local rows are updated
     * only after a reply that parses without error.
     */
    @JvmStatic
    fun requestCancelLeave(context: Context, modelList: List<JJALeaveModel>, listener: RequestListener?) {
        val jsonObject = JSONObject()
        try {
            val jsonArray = JSONArray()
            // Builds one {"id":…} object per leave, in list order. Example: ids 5 and 9 give
            // {"leaves":[{"id":5},{"id":9}]}. An empty list sends {"leaves":[]}.
            var i = 0
            val size = modelList.size
            while (i < size) {
                val dataObject = JSONObject()
                dataObject.put("id",modelList[i].id)
                jsonArray.put(dataObject)
                i++
            }
            jsonObject.put("leaves",jsonArray)
        } catch (e : JSONException){
            e.printStackTrace()
        }

        // Uses the listener form of requestPOST, so this method returns at once and the outcome
        // reaches the caller only through the listener.
        requestPOST(JJAConstantConnection.URL_REQUEST_CANCEL_LEAVE, jsonObject.toString(), object : ConnectionManagerListener {
            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val resultJson = JSONObject(s)
                    if(resultJson.has("error")){
                        resultModel.isError = resultJson.getBoolean("error")
                    }
                    if(resultJson.has("message")){
                        resultModel.message = resultJson.getString("message")
                    }
                    // On a successful reply every leave in the list is stored locally as
                    // "canceled", unless the body reports error true; parsing failures before
                    // this loop skip the local update.
                    if(!resultModel.isError) for(leaveModel : JJALeaveModel in modelList){
                        // Changes the caller's own model objects, so any list still holding them
                        // also sees the "canceled" status. insertLeave then writes each one in
                        // turn.
                        leaveModel.status = "canceled"
                        JJADatabaseLeaveManager.getSingleton(context).insertLeave(leaveModel)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val resultJson = JSONObject(s)
                    if(resultJson.has("error")){
                        resultModel.isError = resultJson.getBoolean("error")
                    }
                    if(resultJson.has("message")){
                        resultModel.message = resultJson.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            // An error is reported as a failure; any other outcome, including a reply that had no
            // "error" key, goes to onRequestSuccess with whatever message was parsed.
            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                if(listener != null){
                    if(jjuConnectionResultModel.isError){
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    } else {
                        listener.onRequestSuccess(jjuConnectionResultModel.message)
                    }
                }
            }
        })
    }

    /**
     * Builds the request body shared by both create routes. The start and end instants are each
     * split into a date string and a time string; for example, a start at 08:30 gives start_time
     * "08:30:00".
     */
    private fun generateJsonLeave(leaveModel: JJALeaveModel): JSONObject {
        // Locale.US keeps the formatted digits ASCII whatever language the device uses.
        val dateString = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", leaveModel.starDate, Locale.US)
        val timeStartString = JJUFormatData.convertDateTimeToString("HH:mm:ss", leaveModel.starDate, Locale.US)
        val dateEndString = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", leaveModel.endDate, Locale.US)
        val timeEndString = JJUFormatData.convertDateTimeToString("HH:mm:ss", leaveModel.endDate, Locale.US)

        val leaveObject = JSONObject()
        try {
            // An id of 0 marks a leave the server has not assigned yet, so "id" is left out.
            // "local_id" is always sent.
            if (leaveModel.id != 0L) {
                leaveObject.put("id", leaveModel.id)
            }
            leaveObject.put("local_id", leaveModel.localId)
            leaveObject.put("type", leaveModel.type)
            leaveObject.put("type_name", leaveModel.typeName)
            leaveObject.put("reason", leaveModel.reason)
            leaveObject.put("start_date", dateString)
            leaveObject.put("end_date", dateEndString)
            leaveObject.put("start_time", timeStartString)
            leaveObject.put("end_time", timeEndString)
            leaveObject.put("timezone",leaveModel.timeZone)
            leaveObject.put("offline_created_date",leaveModel.offlineCreatedDate)
            leaveObject.put("note",leaveModel.note)
            leaveObject.put("status",leaveModel.status)
            // The value is converted to an integer before it is sent.
            leaveObject.put("division_of_time",leaveModel.divisionOfTime.toInt())

            // Each attached document becomes one object with its id, local id, creation time,
            // zone, image URL and coordinates. With no documents, "docs" is still sent as an empty
            // array.
            val leaveDocObject = JSONArray()
            var i = 0
            val size = leaveModel.listLeaveDoc.size
            while (i < size) {
                val jsonObject = JSONObject()
                jsonObject.put("id",leaveModel.listLeaveDoc[i].leaveDocId)
                jsonObject.put("local_id",leaveModel.listLeaveDoc[i].leaveDocLocalId)
                jsonObject.put("create_date_time",leaveModel.listLeaveDoc[i].leaveDocCreatedDateLong)
                jsonObject.put("timezone",leaveModel.listLeaveDoc[i].leaveDocTimeZone)
                jsonObject.put("image_url",leaveModel.listLeaveDoc[i].leaveDocUrl)
                jsonObject.put("latitude",leaveModel.listLeaveDoc[i].leaveDocLatitude)
                jsonObject.put("longitude",leaveModel.listLeaveDoc[i].leaveDocLongitude)
                leaveDocObject.put(jsonObject)
                i++
            }

            // Only the first employee is sent. With three employees listed, user_company_id is the
            // first one's id and the other two are not included.
            if(leaveModel.listEmployeModel.size > 0){
                leaveObject.put("user_company_id",leaveModel.listEmployeModel[0].id)
            }

            leaveObject.put("docs", leaveDocObject)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return leaveObject
    }

    /**
     * Lists leave types with a GET request and maps each entry with the injected Gson instance
     * rather than with jsonToLeaveTypeModel.
     */
    @JvmStatic
    fun requestGetListType(listener: JJAListLeaveTypeListener?) {
        requestGET(JJAConstantConnection.URL_REQUEST_LIST_TYPES, object : ConnectionManagerListener {

            var typeModelList: MutableList<JJALeaveTypeModel> = mutableListOf()
            val gson: Gson = Injector.gson

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                try {
                    val jsonObject = JSONObject(response)
                    val arrayLeave = jsonObject.getJSONArray("types")
                    for (i in 0 until arrayLeave.length()) {
                        // Each array element is turned back into a string and mapped by Gson onto
                        // JJALeaveTypeModel.
                        typeModelList.add(gson.fromJson(arrayLeave[i].toString(), JJALeaveTypeModel::class.java))
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The result model comes from a second Gson pass over the whole body, not from the
                // org.json object above, so its error and message follow Gson's mapping of
                // JJUConnectionResultModel.
                return gson.fromJson<JJUConnectionResultModel>(response, JJUConnectionResultModel::class.java)
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return gson.fromJson<JJUConnectionResultModel>(response, JJUConnectionResultModel::class.java)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!model.isError) {
                        listener.onRequestSuccess(typeModelList,model.message)
                    } else {
                        listener.onRequestFailed(model.message)
                    }
                }
            }
        })
    }

    /**
     * Posts user_company_id to the same URL used by requestGetListType and parses the types with
     * jsonToLeaveTypeModel instead of Gson.
     */
    @JvmStatic
    fun getLeaveTypeByUserCompanyId(userCompanyId: Long, listener: JJAListLeaveTypeListener ?) {
        val jsonData = JSONObject()
        try {
            jsonData.put("user_company_id", userCompanyId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_REQUEST_LIST_TYPES, jsonData.toString(), object : ConnectionManagerListener {

            // Held on the listener and returned by the success handler. The failure handler builds
            // a fresh model instead of using this one.
            var resultModel = JJUConnectionResultModel()
            var typeModelList: MutableList<JJALeaveTypeModel> = ArrayList()

            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {

                try {
                    val jsonResult = JSONObject(s)
                    if (jsonResult.has("error")) {
                        resultModel.isError = jsonResult.getBoolean("error")
                    }
                    if (jsonResult.has("message")) {
                        resultModel.message = jsonResult.getString("message")
                    }
                    val jsonArray = jsonResult.getJSONArray("types")
                    val jsonLength = jsonArray.length()

                    // jsonToLeaveTypeModel catches its own exceptions, so an entry missing a
                    // required key is still added, only partly filled. A non-object element throws
                    // here and ends the loop.
                    for (i in 0 until jsonLength) {
                        val typeModel = jsonToLeaveTypeModel(jsonArray.getJSONObject(i))
                        typeModelList.add(typeModel)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                val newResultModel = JJUConnectionResultModel()

                try {
                    val jsonResult = JSONObject(s)
                    if (jsonResult.has("error")) {
                        newResultModel.isError = jsonResult.getBoolean("error")
                    }
                    if (jsonResult.has("message")) {
                        newResultModel.message = jsonResult.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return newResultModel
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!jjuConnectionResultModel.isError) {
                        listener.onRequestSuccess(typeModelList,jjuConnectionResultModel.message)
                    } else {
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    }
                }
            }
        })
    }

    /**
     * Fetches one leave by id. The listener receives the parsed leave together with the "username"
     * from the reply.
     */
    @JvmStatic
    fun requestGetLeaveDetail(id: Long, listener: JJAListLeaveDetailRequestListener?) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("leave_id",id)
        } catch (e: JSONException){
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_REQUEST_LEAVE_DETAIL, jsonObject.toString(), object : ConnectionManagerListener {

            // Starts as an empty model, so onUpdateUI always passes a non-null leave. If "leave"
            // is missing from the reply, the caller gets this empty model together with a success
            // result.
            var model: JJALeaveModel = JJALeaveModel()
            // Stays empty when the reply has no "username" key.
            var userName = ""

            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val resultJson = JSONObject(s)
                    if(resultJson.has("error")){
                        resultModel.isError = resultJson.getBoolean("error")
                    }
                    if(resultJson.has("message")){
                        resultModel.message = resultJson.getString("message")
                    }
                    if(resultJson.has("username")){
                        userName = resultJson.getString("username")
                    }
                    val jsonModel = resultJson.getJSONObject("leave")
                    model = parseJsonToLeaveModel(jsonModel)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val resultJson = JSONObject(s)
                    if(resultJson.has("error")){
                        resultModel.isError = resultJson.getBoolean("error")
                    }
                    if(resultJson.has("message")){
                        resultModel.message = resultJson.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                if(listener != null){
                    if(jjuConnectionResultModel.isError){
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    } else {
                        listener.onRequestSuccess(jjuConnectionResultModel.message, model, userName)
                    }
                }
            }
        })
    }

    /**
     * Aborts approval of the given leaves with a note. The note is sent both on each leave and
     * once at the top level.
     */
    @JvmStatic
    fun requestAbortApproval(message: String, context: Context, modelList: List<JJALeaveModel>, listener: RequestListener?) {
        val jsonObject = JSONObject()
        try {
            val jsonArray = JSONArray()
            var i = 0
            val size = modelList.size
            while (i < size) {
                val dataObject = JSONObject()
                // Example: note "Wrong dates" with ids 3 and 4 gives
                // {"leaves":[{"id":3,"note":"Wrong dates"},{"id":4,"note":"Wrong
                // dates"}],"note":"Wrong dates"}.
                dataObject.put("id",modelList[i].id)
                dataObject.put("note",message)
                jsonArray.put(dataObject)
                i++
            }
            jsonObject.put("leaves",jsonArray)
            jsonObject.put("note",message)
        } catch (e : JSONException){
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_REQUEST_ABORT_LEAVE, jsonObject.toString(), object : ConnectionManagerListener {
            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val resultJson = JSONObject(s)
                    if(resultJson.has("error")){
                        resultModel.isError = resultJson.getBoolean("error")
                    }
                    if(resultJson.has("message")){
                        resultModel.message = resultJson.getString("message")
                    }
                    // Aborting an approval also marks the local leaves "canceled", the same state
                    // as a cancel by the requester, unless the body reports error true.
                    if(!resultModel.isError) for(leaveModel : JJALeaveModel in modelList){
                        leaveModel.status = "canceled"
                        JJADatabaseLeaveManager.getSingleton(context).insertLeave(leaveModel)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val resultJson = JSONObject(s)
                    if(resultJson.has("error")){
                        resultModel.isError = resultJson.getBoolean("error")
                    }
                    if(resultJson.has("message")){
                        resultModel.message = resultJson.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                if(listener != null){
                    if(jjuConnectionResultModel.isError){
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    } else {
                        listener.onRequestSuccess(jjuConnectionResultModel.message)
                    }
                }
            }
        })
    }

    /**
     * Fetches the approval log for one leave. Each log is flagged as first or last so the caller
     * can tell where the list begins and ends.
     */
    @JvmStatic
    fun requestGetLogApprovalLeave(id: Long, listener: JJALogApprovalListener?) {
        val jsonModel = JSONObject()
        try {
            jsonModel.put("leave_id",id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_REQUEST_GET_APPROVAL_LOG, jsonModel.toString(), object : ConnectionManagerListener {

            // Filled in reply order and read by onUpdateUI; stays empty when "logs" is missing or
            // empty.
            var listLog: MutableList<JJULogModel> = mutableListOf()

            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val jsonResult = JSONObject(s)
                    if (jsonResult.has("error")) {
                        resultModel.isError = jsonResult.getBoolean("error")
                    }
                    if(jsonResult.has("message")){
                        resultModel.message = jsonResult.getString("message")
                    }
                    val jsonLogArray = jsonResult.getJSONArray("logs")
                    for (i in 0 until jsonLogArray.length()) {
                        val jsonLog = jsonLogArray.getJSONObject(i)
                        val logModel : JJULogModel = jsonToLogModel(jsonLog)
                        // With a single log, that entry is both first and last. With three logs,
                        // only index 0 is first and only index 2 is last.
                        logModel.isFirstItem = (i == 0)
                        logModel.isLastItem = (i == jsonLogArray.length()-1)
                        listLog.add(logModel)
                    }
                } catch (e: JSONException) {
                    // Either exception ends the loop. Logs already added are kept and still
                    // delivered as a success unless "error" was true.
                    e.printStackTrace()
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val resultJson = JSONObject(s)
                    if(resultJson.has("error")){
                        resultModel.isError = resultJson.getBoolean("error")
                    }
                    if(resultJson.has("message")){
                        resultModel.message = resultJson.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                if(listener != null){
                    if(jjuConnectionResultModel.isError){
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    } else {
                        listener.onRequestSuccess(listLog, jjuConnectionResultModel.message)
                    }
                }
            }
        })
    }

    /**
     * Asks the server to calculate quota, usage and an estimate for a leave type over a date
     * range. The figures are handed to the listener on success.
     */
    @JvmStatic
    fun requestGetQuotaByDate(userCompanyId:Long, leaveTypeId: Long, stardate: Date, endDate: Date, divisionOfTime: String, listener: JJAQuotaListener?) {
        val jsonObject = JSONObject()
        try {
            val jsonLeaveType = JSONObject()
            // A fixed locale keeps the digits ASCII, and the date is formatted in the device's
            // default time zone, which is also the zone sent as "timezone".
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            jsonLeaveType.put("id", leaveTypeId)
            jsonLeaveType.put("start_date", dateFormat.format(stardate))
            jsonLeaveType.put("end_date", dateFormat.format(endDate))
            // divisionOfTime must hold an integer string such as "1". Other text throws
            // NumberFormatException, which this catch does not handle.
            jsonLeaveType.put("division_of_time", divisionOfTime.toInt())
            jsonLeaveType.put("timezone", TimeZone.getDefault().id)
            // A value of 0 leaves "user_company_id" out of the request entirely.
            if (userCompanyId != 0L) {
                jsonLeaveType.put("user_company_id", userCompanyId)
            }
            jsonObject.put("leave_type", jsonLeaveType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_REQUEST_CALCULATE_LEAVE, jsonObject.toString(), object : ConnectionManagerListener {

            // These values stay at 0.0 and "" when the reply lacks "leave" or any single key, and
            // the listener receives them as they are.
            var quota: Double = 0.0
            var usage: Double = 0.0
            var estimation: Double = 0.0
            var carryForward: Double = 0.0
            var expiredDate = ""

            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val jsonResult = JSONObject(s)
                    // Both "message" and "error" are required here. A missing "message" throws
                    // before "error" is read, so isError keeps its default and no quota figures
                    // are parsed.
                    val message = jsonResult.getString("message")
                    resultModel.message = message

                    val errorResult = jsonResult.getBoolean("error")
                    resultModel.isError = errorResult

                    if (jsonResult.has("leave")) {
                        val jsonLeave = jsonResult.getJSONObject("leave")
                        if (jsonLeave.has("quota")) {
                            quota = jsonLeave.getDouble("quota")
                        }
                        if (jsonLeave.has("usage")) {
                            usage = jsonLeave.getDouble("usage")
                        }
                        if (jsonLeave.has("estimate")) {
                            estimation = jsonLeave.getDouble("estimate")
                        }
                        if (jsonLeave.has("carry_forward")) {
                            carryForward = jsonLeave.getDouble("carry_forward")
                        }
                        if (jsonLeave.has("expired_date")) {
                            expiredDate = jsonLeave.getString("expired_date")
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()

                }

                return resultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val jsonResult = JSONObject(s)

                    // The order is reversed on this path: a missing "error" throws before
                    // "message" is read, leaving both fields at their defaults.
                    val errorResult = jsonResult.getBoolean("error")
                    resultModel.isError = errorResult

                    val message = jsonResult.getString("message")
                    resultModel.message = message
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!jjuConnectionResultModel.isError) {
                        listener.onRequestSuccess(jjuConnectionResultModel.message, quota, usage, estimation, carryForward, expiredDate)
                    } else {
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    }
                }
            }
        })
    }

    /**
     * Fetches the member list, which is read from the "monitor" array inside "user_restriction".
     */
    @JvmStatic
    fun getListMember(listener: JJAListPersonListener?) {
        requestGET(JJAConstantConnection.URL_GET_LIST_USER_MEMBER, object : ConnectionManagerListener {

            var listPerson: MutableList<JJUPersonModel> = mutableListOf()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                try {
                    val jsonResult = JSONObject(response)
                    // "error" is required here. If it is missing, the exception skips reading
                    // "message" and every member entry.
                    val error = jsonResult.getBoolean("error")
                    resultModel.isError = error

                    val message = jsonResult.getString("message")
                    resultModel.message = message

                    // When "user_restriction" or its "monitor" array is absent, the call still
                    // succeeds and returns an empty list.
                    if (jsonResult.has("user_restriction")) {
                        val monitorJsonObject = jsonResult.getJSONObject("user_restriction")
                        if (monitorJsonObject.has("monitor")) {
                            val monitorArray = monitorJsonObject.getJSONArray("monitor")
                            for (i in 0 until monitorArray.length()) {
                                listPerson.add(parseMemberFromJson(monitorArray.getJSONObject(i)))
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                try {
                    val jsonResult = JSONObject(response)
                    val error = jsonResult.getBoolean("error")
                    resultModel.isError = error

                    val message = jsonResult.getString("message")
                    resultModel.message = message
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!model.isError) {
                        listener.onRequestSuccess(model.message, listPerson)
                    } else {
                        listener.onRequestFailed(model.message)
                    }
                }
            }
        })
    }

    /**
     * Maps one leave-type object. "id", "name" and "is_need_reason" are required and read in that
     * order; a missing key stops reading the keys after it. Optional keys that are absent leave
     * the model's default values.
     */
    fun jsonToLeaveTypeModel(jsonObject: JSONObject): JJALeaveTypeModel {
        val model = JJALeaveTypeModel()
        try {
            model.id = jsonObject.getLong("id")
            model.name = jsonObject.getString("name")
            model.isNeedReason = jsonObject.getBoolean("is_need_reason")
            if (jsonObject.has("quota")) {
                model.quota = jsonObject.getDouble("quota")
            }
            if (jsonObject.has("usage")) {
                model.usage = jsonObject.getDouble("usage")
            }
            if (jsonObject.has("is_back_date")) {
                model.isBackDate = jsonObject.getBoolean("is_back_date")
            }
            if (jsonObject.has("is_have_half_day")) {
                model.isHalfDay = jsonObject.getBoolean("is_have_half_day")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return model
    }

    /**
     * Lists the user's own leaves. The parameters are appended straight after URL_V2_GET_MY_LEAVE,
     * so that constant must end where a query parameter can start. Example: 10, 2, 0, 0, 20, 0
     * appends "top_id=10&bottom_id=2&top_db_id=0&bottom_db_id=0&count=20&last_update=0".
     */
    @JvmStatic
    fun getMyLeave(topId: Long, bottomId: Long, topDbId: Long, bottomDbId: Long, count: Int, lastupdate: Long, listener: JJAListLeaveListener?) {
        val url = JJAConstantConnection.URL_V2_GET_MY_LEAVE + "top_id=" + topId + "&bottom_id=" + bottomId + "&top_db_id=" + topDbId + "&bottom_db_id=" + bottomDbId + "&count=" + count + "&last_update=" + lastupdate
        requestGET(url,object : ConnectionManagerListener {
            var listLeaveModel : MutableList<JJALeaveModel> = mutableListOf()
            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val resultJson = JSONObject(s)
                    if(resultJson.has("error")){
                        resultModel.isError = resultJson.getBoolean("error")
                    }
                    if(resultJson.has("message")){
                        resultModel.message = resultJson.getString("message")
                    }
                    if(resultJson.has("leaves")){
                        val jsonArray = resultJson.getJSONArray("leaves")
                        for(i in 0 until jsonArray.length()){
                            // Unlike requestGetLeave, this does no check against unsent local
                            // copies; every leave in the reply is added.
                            listLeaveModel.add(parseJsonToLeaveModel(jsonArray.getJSONObject(i)))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val resultJson = JSONObject(s)
                    if(resultJson.has("error")){
                        resultModel.isError = resultJson.getBoolean("error")
                    }
                    if(resultJson.has("message")){
                        resultModel.message = resultJson.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                if(listener != null){
                    if(!jjuConnectionResultModel.isError){
                        listener.onRequestSuccess(jjuConnectionResultModel.message,listLeaveModel)
                    } else {
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    }
                }
            }
        })
    }

    /**
     * Fetches team leave, always with all four paging values set to 0.
     */
    @JvmStatic
    fun getTeamLeave(listener: JJAListEmployAttendanceListener?) {
        requestGET(generateUrlWithTopBottomId(JJAConstantConnection.URL_V2_GET_TEAM_LEAVE,0,0,0,0),object : ConnectionManagerListener {
            val listEmployAttendance: MutableList<JJAEmployAttendanceModel> = mutableListOf()
            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val resultJson = JSONObject(s)
                    if(resultJson.has("error")){
                        resultModel.isError = resultJson.getBoolean("error")
                    }
                    if(resultJson.has("message")){
                        resultModel.message = resultJson.getString("message")
                    }
                    if(resultJson.has("employees")){
                        val jsonArray = resultJson.getJSONArray("employees")
                        for(i in 0 until jsonArray.length()){
                            // Each employee object is parsed by parseJsonToEmployAttendanceModel.
                            // A non-object element throws and ends the loop, keeping the earlier
                            // entries.
                            listEmployAttendance.add(parseJsonToEmployAttendanceModel(jsonArray.getJSONObject(i)))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val resultJson = JSONObject(s)
                    if(resultJson.has("error")){
                        resultModel.isError = resultJson.getBoolean("error")
                    }
                    if(resultJson.has("message")){
                        resultModel.message = resultJson.getString("message")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return resultModel
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                if(listener != null){
                    if(!jjuConnectionResultModel.isError){
                        // The argument order here is list then message, the reverse of
                        // getMyLeave's listener call.
                        listener.onRequestSuccess(listEmployAttendance,jjuConnectionResultModel.message)
                    } else {
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    }
                }
            }

        })
    }
}
