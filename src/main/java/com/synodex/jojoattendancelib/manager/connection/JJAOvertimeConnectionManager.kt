/*
 * Talks to the attendance server about overtime requests. It builds URLs and JSON bodies, sends
 * them through the inherited requestGET and requestPOST helpers, and turns the JSON replies into
 * overtime, policy, approval, log, attendance and timeline models. Asynchronous methods pass an
 * anonymous ConnectionManagerListener whose parse handlers fill a result model and a list held on
 * that same listener object, which onUpdateUI then hands to the caller's listener. The three
 * Synchronous methods read the status code themselves and, on 200 or 201, replace the local
 * overtime row and its additional data through the database managers.
 */
package com.synodex.jojoattendancelib.manager.connection

import android.content.Context

import com.synodex.jojoattendancelib.Utilities.JJAConstantConnection
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputRequestListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJADetailOvertimeListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAEmployeeOvertimeListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListOvertimeListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJALogApprovalListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAOvertimeApprovalListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAOvertimeApprovalUserListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAOvertimeAttendanceListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAOvertimeTypeListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJATeamOvertimeListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJATimelineAttendanceListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoattendancelib.model.JJAApprovalModel
import com.synodex.jojoattendancelib.model.JJAOvertimeAttendanceModel
import com.synodex.jojoattendancelib.model.JJAOvertimeEmployeeModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.model.JJAOvertimePolicyModel
import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.model.JJUResponseModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JJAOvertimeConnectionManager : JJABaseAttendanceConnectionManager() {
    /**
     * Fetches one page of the user's own overtime requests. The four ids bound the page, and
     * last_update carries the time of the previous fully parsed reply. On success the caller gets
     * the parsed models first and the server message second, the reverse order of most other
     * listeners here.
     */
    @JvmStatic
    fun requestGetOvertimeList(topId: Long, bottomId: Long, topDbId: Long, bottomDBId: Long,
                               listener: JJAListOvertimeListener?){
        // Device-clock milliseconds written by the success handler below, only after a whole reply
        // has parsed.
        val lastUpdate = JJUJojoSharePreference.getDataLong("Share_Pref_Overtime_Date_Update")
        // Parameters are appended directly after the constant, with no separator added here. With
        // topId 10, bottomId 1, both db ids 0 and a stored value of 0, the tail reads
        // top_id=10&bottom_id=1&top_db_id=0&bottom_db_id=0&count=20&last_update=0. The page size
        // is fixed at 20.
        val url = JJAConstantConnection.URL_V2_GET_MY_OVERTIME +
                "top_id=" + topId +
                "&bottom_id=" + bottomId +
                "&top_db_id=" + topDbId +
                "&bottom_db_id=" + bottomDBId +
                "&count=20&last_update=" + lastUpdate
        requestGET(url, object : ConnectionManagerListener {
            // Filled by onHandleSuccessData and read by onUpdateUI. Each call builds a new
            // listener object, so the results of separate requests never share this list.
            var overtimeModels : MutableList<JJAOvertimeModel> = mutableListOf()

            // Copies the error flag and message from the reply when those keys are present; a
            // missing key leaves the model's default value in place.
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)

                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }
                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }

                    // getJSONArray throws when the key is absent or is not an array. That lands in
                    // the catch below, which marks the result as an error and skips the timestamp
                    // update.
                    val overtimes = jsonObject.getJSONArray("overtimes")
                    var type : String
                    var data: JSONObject

                    // Each element must be an object with a type string and a data object. A
                    // missing key aborts the loop through the catch, and the listener then gets
                    // onRequestFailed instead of the partly filled list.
                    for (i in 0 until overtimes.length()){
                        type = overtimes.getJSONObject(i).getString("type")
                        data = overtimes.getJSONObject(i).getJSONObject("data")

                        // Only entries typed Overtime, compared ignoring case, become models.
                        // Other entries are skipped, so the returned list can be shorter than the
                        // array.
                        if (type.equals("Overtime", true)){
                            val overtimeModel = jsonToOvertimeModel(data)
                            overtimeModels.add(overtimeModel)
                        }
                    }
                    // Runs only after the whole array has parsed, so a failed parse makes the next
                    // call resend the earlier last_update value. The stored value is the device
                    // clock, not a server time.
                    JJUJojoSharePreference.putDataLong("Share_Pref_Overtime_Date_Update", System.currentTimeMillis())
                }catch (e : JSONException){
                    model.setIsError(true)
                    model.setMessage("Failed, try again later")
                    e.printStackTrace()
                }

                return model
            }

            // Parses the body of a failed request like the success path but builds no models. If
            // the body is not JSON, the exception is only printed and the model keeps its
            // defaults.
            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)

                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }

                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            // Chooses between the two callbacks using the error flag set by whichever handler ran.
            // With a null listener nothing is reported, although the request and the timestamp
            // update still happened.
            override fun onUpdateUI(model: JJUConnectionResultModel) {
                listener?.let {
                    if (!model.isError()) {
                        it.onRequestSuccess(overtimeModels, model.getMessage())
                    } else {
                        it.onRequestFailed(model.getMessage())
                    }
                }
            }
        })
    }

    /**
     * Posts a locally stored overtime to the create endpoint and returns only after the reply has
     * been read. On 200 or 201 the local row is swapped for the server's version and success is
     * set. Any other status sets the failed-data flag and a message, and the local data is left as
     * it was.
     */
    @JvmStatic
    fun requestCreateDataOvertimeSynchronous(context : Context, overtimeModel : JJAOvertimeModel) : JJUResponseModel{
        val responeModel = JJUResponseModel()
        val jsonObject = overtimeModelToJsonObject(overtimeModel)
        // This overload returns the response instead of taking a listener, which is what lets the
        // method inspect the status code in line.
        val response = requestPOST(JJAConstantConnection.URL_CREATE_OVERTIMES, jsonObject.toString())
        // Only 200 and 201 count as success; for example, 400 or 500 takes this branch.
        if (response.getStatusCode() != 201 && response.getStatusCode() != 200){
            // Falls back to the raw body, so a non-JSON error page or a JSON body without message
            // still gives the caller some text.
            var message = response.getResponse()
            try {
                val responseMessage = JSONObject(response.getResponse())
                message = responseMessage.getString("message")
            } catch (e :JSONException){
                e.printStackTrace()
            }
            responeModel.setIsHaveFailedData(true)
            responeModel.setMessage(message)
        }else {
            try {
                val createData = JSONObject(response.getResponse())
                // Removes the local copy, addressed by both server id and local id, before the
                // server's version is inserted, so the unsynced row is not kept beside the synced
                // one. Only this first database call passes the context; the later calls pass
                // null.
                JJADatabaseOvertimeManager.getSingleton(context).deleteSpecificData(overtimeModel.id, overtimeModel.localId)
                // Parsed from the reply's overtime object, so it carries the server-assigned id
                // and the server's field values.
                val overtimeResultModel = jsonToOvertimeModel(createData.getJSONObject("overtime"))
                JJADatabaseOvertimeManager.getSingleton(null).insertOvertimeModel(overtimeResultModel)
                // Additional data is rewritten only when the submitted model had some. The first
                // item supplies the attendanceLocalId and blockOrderId that address the stored
                // set.
                if (overtimeModel.listAdditionalDataModel.size > 0){
                    val additionalData = overtimeModel.listAdditionalDataModel.get(0)
                    // Clears the stored overtime additional data for that attendance and block in
                    // one call, so the server's items inserted next under the same keys replace
                    // the old ones instead of adding to them.
                    JJADatabaseAttendanceManager.getSingleton(null).deleteAdditionalDataCompletly(additionalData.attendanceLocalId,0, 0, false, "overtime", additionalData.blockOrderId)
                    // Tags the server's items as overtime to match the type used by the delete
                    // above, so a later delete of this set finds them again.
                    for (additional in overtimeResultModel.listAdditionalDataModel){
                        additional.type = "overtime"
                    }
                    JJADatabaseAttendanceManager.getSingleton(null).insertMultipleAdditionalData(overtimeResultModel.listAdditionalDataModel,additionalData.attendanceLocalId,0, 0, false, additionalData.blockOrderId)
                }
            }catch (e: JSONException){
                e.printStackTrace()
            }
            responeModel.setIsSuccess(true)
        }
        return responeModel
    }

    /**
     * Cancels an overtime on the server by its id. On 200 or 201 it replaces the local row with
     * the version returned in the reply. Error handling matches the create method, and additional
     * data is not touched here.
     */
    @JvmStatic
    fun requestCanceledOvertimeSynchronous(context : Context, overtimeModel : JJAOvertimeModel) : JJUResponseModel{
        val responeModel = JJUResponseModel()
        // Body shape for id 42: {"overtime":[{"id":42}]}, a one-element array.
        val jsonObject = cancelOvertimeToJsonObject(overtimeModel.id)
        val response = requestPOST(JJAConstantConnection.URL_OVERTIMES_CANCEL, jsonObject.toString())
        if (response.getStatusCode() != 201 && response.getStatusCode() != 200){
            var message = response.getResponse()
            try {
                val responseMessage = JSONObject(response.getResponse())
                message = responseMessage.getString("message")
            } catch (e :JSONException){
                e.printStackTrace()
            }
            responeModel.setIsHaveFailedData(true)
            responeModel.setMessage(message)
        }else {
            try {
                val createData = JSONObject(response.getResponse())
                // Same delete-then-insert as the create path, so the local row takes whatever
                // status the server returned for the cancelled overtime.
                JJADatabaseOvertimeManager.getSingleton(context).deleteSpecificData(overtimeModel.id, overtimeModel.localId)
                val overtimeResultModel = jsonToOvertimeModel(createData.getJSONObject("overtime"))
                JJADatabaseOvertimeManager.getSingleton(null).insertOvertimeModel(overtimeResultModel)
            }catch (e: JSONException){
                e.printStackTrace()
            }
            responeModel.setIsSuccess(true)
        }
        return responeModel
    }

    /**
     * Sends an edited overtime to the revision endpoint using the same body as create, which
     * includes the id whenever it is non-zero. On success it replaces the local row and, unlike
     * create, deletes the old additional data item by item before inserting the server's items.
     */
    @JvmStatic
    fun requestResubmitOvertimeSynchronous(context : Context, overtimeModel : JJAOvertimeModel) : JJUResponseModel{
        val responeModel = JJUResponseModel()
        val jsonObject = overtimeModelToJsonObject(overtimeModel)
        val response = requestPOST(JJAConstantConnection.URL_OVERTIMES_REVISION, jsonObject.toString())
        if (response.getStatusCode() != 201 && response.getStatusCode() != 200){
            var message = response.getResponse()
            try {
                val responseMessage = JSONObject(response.getResponse())
                message = responseMessage.getString("message")
            } catch (e :JSONException){
                e.printStackTrace()
            }
            responeModel.setIsHaveFailedData(true)
            responeModel.setMessage(message)
        }else {
            try {
                val createData = JSONObject(response.getResponse())
                JJADatabaseOvertimeManager.getSingleton(context).deleteSpecificData(overtimeModel.id, overtimeModel.localId)
                val overtimeResultModel = jsonToOvertimeModel(createData.getJSONObject("overtime"))
                JJADatabaseOvertimeManager.getSingleton(null).insertOvertimeModel(overtimeResultModel)
                if (overtimeModel.listAdditionalDataModel.size > 0){
                    // Removes the old items by their own ids, including group children and
                    // multiple-choice values, rather than by attendance and block as the create
                    // path does.
                    deleteCurrentAdditionalData(overtimeModel)
                    for (additional in overtimeResultModel.listAdditionalDataModel){
                        additional.type = "overtime"
                    }
                    // The first old item still supplies the attendance local id and block id under
                    // which the server's items are inserted.
                    val additionalData = overtimeModel.listAdditionalDataModel.get(0)
                    JJADatabaseAttendanceManager.getSingleton(null).insertMultipleAdditionalData(overtimeResultModel.listAdditionalDataModel, additionalData.attendanceLocalId, 0, 0, false, additionalData.blockOrderId)
                }
            }catch (e: JSONException){
                e.printStackTrace()
            }
            responeModel.setIsSuccess(true)
        }
        return responeModel
    }

    /**
     * Loads the overtime types available to the user. Each entry becomes a JJAOvertimePolicyModel
     * that holds both the type and its nested policy, and the listener gets the message first and
     * the list second.
     */
    @JvmStatic
    fun getOvertimeTypes(listener: JJAOvertimeTypeListener?){
        requestGET(JJAConstantConnection.URL_GET_OVERTIME_TYPES, object : ConnectionManagerListener {
            // Stays empty when the reply has no types key; the empty list is still delivered
            // through onRequestSuccess unless the reply sets error.
            var listOvertimePolicyModel : MutableList<JJAOvertimePolicyModel> = mutableListOf()
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }

                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }

                    // Optional key: a reply without types produces an empty list rather than an
                    // exception.
                    if (jsonObject.has("types")){
                        val policyArray = jsonObject.getJSONArray("types")
                        for(i in 0 until policyArray.length()){
                            // policyModel catches its own JSON errors, so a malformed entry yields
                            // a partly filled model instead of stopping the loop.
                            listOvertimePolicyModel.add(policyModel(policyArray.getJSONObject(i)))
                        }
                    }
                } catch (e: JSONException) {
                    // Only printed here, so the error flag keeps whatever the reply had already
                    // set and any types parsed so far are kept.
                    e.printStackTrace()
                }
                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)

                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }

                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                listener?.let {
                    if (!model.isError()) {
                        it.onRequestSuccess(model.getMessage(), listOvertimePolicyModel)
                    } else {
                        it.onRequestFailed(model.getMessage())
                    }
                }
            }
        })
    }

    /**
     * Asks the server which extra input fields the given overtime type requires, and delivers them
     * as JJUAdditionalInputModel items.
     */
    @JvmStatic
    fun getAdditionalData(id : Long, listener: JJAAdditionalInputRequestListener?){
        // Body for id 7: {"overtime_type":{"id":7}}.
        val requestJson = JSONObject()
        try {
            val overtimeJson = JSONObject()
            overtimeJson.put("id", id)
            requestJson.put("overtime_type", overtimeJson)
        }catch (e : JSONException){
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_OVERTIMES_ADDITIONAL_INFO,requestJson.toString(), object : ConnectionManagerListener{
            var additionalInputModelList : MutableList<JJUAdditionalInputModel> = mutableListOf()
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }

                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }

                    // Required key: without additional_info, getJSONArray throws. The catch only
                    // prints the exception, so the list stays empty or partial and the flag keeps
                    // the reply's value.
                    val additionalJson = jsonObject.getJSONArray("additional_info")
                    for (i in 0 until additionalJson.length()){
                        val json = additionalJson.getJSONObject(i)

                        // parseAdditionalInputFromJson comes from the base class, and the same
                        // fixed arguments 0 and true are passed for every field.
                        val additionalModel = parseAdditionalInputFromJson(json, 0, true)

                        additionalInputModelList.add(additionalModel)
                    }


                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }
                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                listener?.let {
                    if (!model.isError()) {
                        it.onRequestSuccess(model.getMessage(), additionalInputModelList)
                    } else {
                        it.onRequestFailed(model.getMessage())
                    }
                }
            }

        })
    }

    /**
     * Fetches a single overtime by id, sending the body {"overtime_id": id}, and delivers one
     * parsed model.
     */
    @JvmStatic
    fun getOVertimeDetail(id : Long, listener: JJADetailOvertimeListener?){
        val requestJson = JSONObject()
        try {
            requestJson.put("overtime_id", id)
        } catch (e: JSONException){
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_OVERTIMES_DETAIL, requestJson.toString(), object : ConnectionManagerListener{
            // Starts as an empty model, so a reply without overtime still reaches onRequestSuccess
            // with this blank object unless the reply sets error.
            var overtimeModel : JJAOvertimeModel = JJAOvertimeModel()
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }
                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }
                    // Replaces the blank model only when the key exists; a failure inside
                    // jsonToOvertimeModel leaves the blank model in place.
                    if (jsonObject.has("overtime")) {
                        overtimeModel = jsonToOvertimeModel(jsonObject.getJSONObject("overtime"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }
                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                listener?.let {
                    if (!model.isError()) {
                        it.onRequestSuccess(model.getMessage(), overtimeModel)
                    } else {
                        it.onRequestFailed(model.getMessage())
                    }
                }
            }

        })

    }

    /**
     * Lists the users who can approve overtime. The reply's overtime key holds an array of
     * approver objects, each converted by jsonToApprovalModel.
     */
    @JvmStatic
    fun getOvertimeApprovalUser(listener: JJAOvertimeApprovalUserListener?){
        requestGET(JJAConstantConnection.URL_OVERTIMES_APPROVAL_USER, object : ConnectionManagerListener{
            var listApprovalModel : MutableList<JJAApprovalModel> = mutableListOf()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)

                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }

                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }

                    // Optional key: a reply without it gives an empty approver list.
                    if (jsonObject.has("overtime")){
                        val approvalArray = jsonObject.getJSONArray("overtime")
                        for(i in 0 until approvalArray.length()){
                            listApprovalModel.add(jsonToApprovalModel(approvalArray.getJSONObject(i)))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)

                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }

                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                listener?.let {
                    if (!model.isError()) {
                        it.onRequestSuccess(model.getMessage(), listApprovalModel)
                    } else {
                        it.onRequestFailed(model.getMessage())
                    }
                }
            }
        })
    }

    /**
     * Fetches overtime requests awaiting approval, sending staffid as user_company_id.
     */
    @JvmStatic
    fun getOvertimeApprovalList(staffid : Long, listener : JJAOvertimeApprovalListener?){
        val json = JSONObject()
        try {
            json.put("user_company_id", staffid)
        }catch (e : JSONException){
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_OVERTIMES_APPROVAL_LIST, json.toString(), object : ConnectionManagerListener{
            var listOvertimeModel: MutableList<JJAOvertimeModel> = mutableListOf()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)

                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }

                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }

                    if (jsonObject.has("overtime")){
                        val overtimeArray = jsonObject.getJSONArray("overtime")
                        for(i in 0 until overtimeArray.length()){
                            // Elements without data are skipped. Unlike the own-list request there
                            // is no type filter, so every data object becomes an overtime model.
                            if (overtimeArray.getJSONObject(i).has("data")){
                                val data = overtimeArray.getJSONObject(i).getJSONObject("data")
                                listOvertimeModel.add(jsonToOvertimeModel(data))
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)

                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }

                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                listener?.let {
                    if (!model.isError()) {
                        it.onRequestSuccess(model.getMessage(), listOvertimeModel)
                    } else {
                        it.onRequestFailed(model.getMessage())
                    }
                }
            }
        })
    }

    /**
     * Loads the approval history of one overtime, sending {"overtime_id": id}, and returns log
     * models marked for drawing a timeline.
     */
    @JvmStatic
    fun requestGetLogApprovalOvertime(id : Long, listener: JJALogApprovalListener?){
        val requestGetLog = JSONObject()
        try {
            requestGetLog.put("overtime_id", id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestPOST(JJAConstantConnection.URL_OVERTIMES_LOG, requestGetLog.toString(), object : ConnectionManagerListener {
            var listLog: MutableList<JJULogModel> = mutableListOf()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }

                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }
                    // Required key: a missing logs array throws into the catch, which only prints,
                    // so the listener can still get success with an empty list.
                    val jsonArray = jsonObject.getJSONArray("logs")
                    for (i in 0 until jsonArray.length()) {
                        val logmodel = jsonToLogModel(jsonArray.getJSONObject(i))
                        // Marks the ends of the timeline: with three logs, index 0 is first and
                        // index 2 is last; a single log is both first and last.
                        logmodel.isFirstItem = i == 0
                        logmodel.isLastItem = i == jsonArray.length() - 1
                        listLog.add(logmodel)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)

                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }

                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                listener?.let {
                    if (!model.isError()) {
                        it.onRequestSuccess(listLog, model.getMessage())
                    } else {
                        it.onRequestFailed(model.getMessage())
                    }
                }
            }
        })
    }

    /**
     * Loads the attendance records for the given type id, sending {"id": typeId}, and delivers
     * them as JJAOvertimeAttendanceModel items.
     */
    @JvmStatic
    fun requestGetOvertimeAttendance(typeId : Long, listener : JJAOvertimeAttendanceListener?){
        val requestJson = JSONObject()
        try {
            requestJson.put("id", typeId)
        } catch (e : JSONException){
            e.printStackTrace()
        }
        requestPOST(JJAConstantConnection.URL_OVERTIMES_ATTENDANCE, requestJson.toString(), object : ConnectionManagerListener{
            var listOvertimeAttendanceModel : MutableList<JJAOvertimeAttendanceModel> = mutableListOf()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }
                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }
                    // Optional key: without attendances the list stays empty.
                    if (jsonObject.has("attendances")){
                        val attendanceArray = jsonObject.getJSONArray("attendances")
                        for (i in 0 until attendanceArray.length()){
                            listOvertimeAttendanceModel.add(jsonToOvertimeAttendanceModel(attendanceArray.getJSONObject(i)))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }
                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                listener?.let {
                    if (!model.isError()) {
                        it.onRequestSuccess(model.getMessage(), listOvertimeAttendanceModel)
                    } else {
                        it.onRequestFailed(model.getMessage())
                    }
                }
            }
        })
    }

    /**
     * Builds a timeline report of overtime between two dates, which are sent as yyyy-MM-dd
     * strings.
     */
    @JvmStatic
    fun requestGetReportOvertime(startDate : Date, endDate : Date, listener: JJATimelineAttendanceListener?){
        // The date pattern uses a fixed locale, so its digits are always ASCII.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val json = JSONObject()
        try {
            json.put("start_date", sdf.format(startDate))
            json.put("end_date", sdf.format(endDate))
        }catch (e : JSONException){
            e.printStackTrace()
        }
        requestPOST(JJAConstantConnection.URL_REQUEST_REPORT_OVERTIME, json.toString(), object : ConnectionManagerListener{
            val listAttendance : MutableList<JJATimelineAttendanceModel> = mutableListOf()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                // Success is the explicit starting value, so the result counts as an error only
                // when the reply's error key says so.
                model.setIsError(false)
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }

                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }

                    val timelineArray = jsonObject.getJSONArray("overtimes")
                    for (i in 0 until(timelineArray.length())){
                        val overtimeTimeline = timelineArray.getJSONObject(i)
                        // Every entry becomes a timeline model carrying its type. Only Overtime
                        // entries, compared ignoring case, also get a parsed model in objects;
                        // other entries reach the caller with objects left at its default.
                        val type = overtimeTimeline.getString("type")
                        val data = overtimeTimeline.getJSONObject("data")
                        val timelineModel = JJATimelineAttendanceModel()
                        timelineModel.type = type
                        if (type.equals("Overtime", true)){
                            val overtimeModel = jsonToOvertimeModel(data)
                            timelineModel.objects = overtimeModel
                        }
                        listAttendance.add(timelineModel)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)

                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }

                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                listener?.let { listener ->
                    if (!model.isError()) {
                        listener.onRequestSuccess(model.getMessage(), listAttendance)
                    } else {
                        listener.onRequestFailed(model.getMessage())
                    }
                }
            }
        })

    }

    /**
     * Asks the server to export overtime for the date range to the given email. The caller only
     * receives the server message, with no data.
     */
    @JvmStatic
    fun requestExportOvertime(email: String, startDate : Date, endDate: Date, listener: RequestListener?){
        val json = JSONObject()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        try {
            // Uses the same yyyy-MM-dd body format as the report request.
            json.put("email", email)
            json.put("start_date", sdf.format(startDate))
            json.put("end_date", sdf.format(endDate))
        } catch (e : JSONException){
            e.printStackTrace()
            listener?.onRequestFailed("Invalid request")
        }

        requestPOST(JJAConstantConnection.URL_REQUEST_EXPORT_OVERTIME, json.toString(), object : ConnectionManagerListener {
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }

                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }
                } catch (e: JSONException) {
                    // A success body that is not JSON is reported to the listener as a failure
                    // with a fixed message.
                    e.printStackTrace()
                    model.setIsError(true)
                    model.setMessage("Login Failed, Try again later")
                }
                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)

                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }
                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                // The branches are written in the opposite order to most methods here, but the
                // mapping is the same: an error goes to onRequestFailed.
                listener?.let { listener ->
                    if (model.isError()) {
                        listener.onRequestFailed(model.getMessage())
                    } else {
                        listener.onRequestSuccess(model.getMessage())
                    }
                }
            }
        })
    }

    /**
     * Fetches the overtime of one employee in a date range. The dates are passed on as strings
     * without change, so the caller decides their format.
     */
    @JvmStatic
    fun requestGetEmployeeOvertimeList(employeeId : Long, startDate : String, endDate : String, listener: JJAEmployeeOvertimeListener?){
        val requestJson = JSONObject()
        try {
            requestJson.put("employee_id", employeeId)
            requestJson.put("start_date", startDate)
            requestJson.put("end_date", endDate)
        } catch (e : JSONException){
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_REQUEST_OVERTIME_EMPLOYEE_LIST, requestJson.toString(), object : ConnectionManagerListener{
            var overtimeModels : MutableList<JJAOvertimeModel> = mutableListOf()
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)

                    if (jsonObject.has("error")) {
                        model.setIsError(jsonObject.getBoolean("error"))
                    }

                    if (jsonObject.has("message")) {
                        val msg = jsonObject.getString("message")
                        model.setMessage(msg)
                    }

                    // Each array element is itself an overtime object, without the type and data
                    // wrapper used in the own-list reply.
                    if (jsonObject.has("overtimes")){
                        val overtimesArray = jsonObject.getJSONArray("overtimes")
                        for (i in 0 until(overtimesArray.length())){
                            val json = overtimesArray.getJSONObject(i)
                            overtimeModels.add(jsonToOvertimeModel(json))
                        }
                    }
                } catch (e: JSONException) {
                    // A parse error marks the whole result as failed, so the partial list is never
                    // passed on.
                    model.setMessage("Failed, try again later")
                    model.setIsError(true)
                    e.printStackTrace()
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                // Error parsing is handed to the inherited parseErrorMessageFromJson.
                val model = parseErrorMessageFromJson(response)

                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                listener?.let { listener ->
                    if (model.isError()) {
                        listener.onRequestFailed(model.getMessage())
                    } else {
                        // Only the models are passed on; the server message is not delivered on
                        // success.
                        listener.onRequestSuccess(overtimeModels)
                    }
                }
            }

        })
    }

    /**
     * Fetches per-employee overtime totals for the user's team in a date range.
     */
    @JvmStatic
    fun requestGetTeamOvertimeList(startDate: String, endDate: String, listener: JJATeamOvertimeListener?){
        val requestJson = JSONObject()
        try {
            requestJson.put("start_date", startDate)
            requestJson.put("end_date", endDate)

            // All four page bounds are passed as zero on every call, so this method takes no
            // paging input.
            val url = generateUrlWithTopBottomId(JJAConstantConnection.URL_GET_TEAM_OVERTIME_LIST, 0, 0, 0,0)

            // The request is started inside the try block. If building the body threw, no request
            // is sent and the listener is never called.
            requestPOST(url, requestJson.toString(), object : ConnectionManagerListener{
                var overtimeEmployeeModels : MutableList<JJAOvertimeEmployeeModel> = mutableListOf()
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val model = JJUConnectionResultModel()
                    try {
                        val jsonObject = JSONObject(response)

                        if (jsonObject.has("error")) {
                            model.setIsError(jsonObject.getBoolean("error"))
                        }

                        if (jsonObject.has("message")) {
                            val msg = jsonObject.getString("message")
                            model.setMessage(msg)
                        }

                        if (jsonObject.has("employee")){
                            val jsonArray = jsonObject.getJSONArray("employee")
                            for (i in 0 until(jsonArray.length())){
                                val overtimeEmployeeModel = JJAOvertimeEmployeeModel()
                                val json = jsonArray.getJSONObject(i)
                                // id, name and total_overtime are required. A missing one throws,
                                // and the catch flags the whole result as failed.
                                overtimeEmployeeModel.employeeId = json.getLong("id")
                                overtimeEmployeeModel.name = json.getString("name")
                                // Read as a whole number whose unit is set by the server.
                                overtimeEmployeeModel.duration = json.getLong("total_overtime")
                                // photo_url is optional; without it profileUrl keeps its default.
                                if (json.has("photo_url")){
                                    overtimeEmployeeModel.profileUrl = json.getString("photo_url")
                                }
                                overtimeEmployeeModels.add(overtimeEmployeeModel)
                            }
                        }
                    } catch (e: JSONException) {
                        model.setIsError(true)
                        model.setMessage("Failed, try again later")
                        e.printStackTrace()
                    }

                    return model
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    val model = parseErrorMessageFromJson(response)
                    return model
                }

                override fun onUpdateUI(model: JJUConnectionResultModel) {
                    listener?.let {
                        if (model.isError()){
                            it.onRequestFailed(model.getMessage())
                        } else {
                            it.onRequestSuccess(overtimeEmployeeModels)
                        }
                    }
                }

            })

        } catch (e : JSONException){
            e.printStackTrace()
        }
    }

    /**
     * Maps one entry of the types array. The outer id and name describe the overtime type and go
     * to typeId and typeName, while the nested overtime_policy supplies the policy's own id, name
     * and limits. Every key is optional, so absent keys leave defaults. A value of the wrong type
     * stops parsing at that field, and the fields set before it stay set.
     */
    private fun policyModel(jsonObject: JSONObject) : JJAOvertimePolicyModel{
        val model = JJAOvertimePolicyModel()
        try {
            if (jsonObject.has("id")) model.typeId = jsonObject.getLong("id")
            if (jsonObject.has("name")) model.typeName = jsonObject.getString("name")
            if (jsonObject.has("overtime_policy")){
                val overtimePolicyJson = jsonObject.getJSONObject("overtime_policy")
                if (overtimePolicyJson.has("id")) model.id = overtimePolicyJson.getLong("id")
                if (overtimePolicyJson.has("name")) model.name = overtimePolicyJson.getString("name")
                if (overtimePolicyJson.has("description")) model.description = overtimePolicyJson.getString("description")
                // min_req_date, max_req_date and request_time_locked_by are read as ints, and
                // their meaning is defined by the server.
                if (overtimePolicyJson.has("min_req_date")) model.minReqDate = overtimePolicyJson.getInt("min_req_date")
                if (overtimePolicyJson.has("max_req_date")) model.maxReqDate = overtimePolicyJson.getInt("max_req_date")
                if (overtimePolicyJson.has("request_time_locked_by")) model.lockType = overtimePolicyJson.getInt("request_time_locked_by")
                if (overtimePolicyJson.has("minimum_duration")) model.minDuration = overtimePolicyJson.getLong("minimum_duration")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return model
    }

    /**
     * Builds the array-shaped body used by the cancel request, with the one id as its only
     * element.
     */
    private fun cancelOvertimeToJsonObject(id : Long) : JSONObject{
        val json = JSONObject()
        val overtimeJson = JSONObject()
        val overtimeArray = JSONArray()
        try {
            overtimeJson.put("id", id)
            overtimeArray.put(overtimeJson)
            json.put("overtime", overtimeArray)
        }catch (e : Exception){
            e.printStackTrace()
        }
        return json
    }

    /**
     * Serialises an overtime for the create and revision requests. Dates become yyyy-MM-dd strings
     * with a fixed locale, while times and timezone are copied as the model holds them.
     */
    private fun overtimeModelToJsonObject(overtimeModel: JJAOvertimeModel) : JSONObject{
        val json = JSONObject()
        val startDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeModel.startDate, Locale.US)
        val endDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeModel.endDate, Locale.US)

        try {
            // A zero id is left out, so a record never synced carries no id key, while revisions
            // of server records include it.
            if (overtimeModel.id != 0L) json.put("id", overtimeModel.id)
            json.put("overtime_type_id", overtimeModel.type)
            json.put("offline_created_date", overtimeModel.offlineCreatedDate)
            json.put("attendance_group_id", overtimeModel.attendanceGroupId)
            json.put("reason", overtimeModel.reason)
            json.put("status", overtimeModel.status)
            // date and start_date both carry the start date.
            json.put("date", startDate)
            json.put("start_date" , startDate)
            json.put("end_date", endDate)
            json.put("start_time", overtimeModel.starTime)
            json.put("end_time", overtimeModel.endTime)
            json.put("timezone", overtimeModel.timeZone)

            val additionalArray = JSONArray()
            // Position in the list becomes the order passed to generateJsonAdditionalData, so
            // three items get 0, 1 and 2.
            var order = 0
            for (additionalModel in overtimeModel.listAdditionalDataModel){
                additionalArray.put(generateJsonAdditionalData(additionalModel, order))
                order ++
            }
            json.put("additional_data", additionalArray)

        } catch (e : JSONException){
            e.printStackTrace()
        }
        return json
    }

    // Removes the stored additional data of the overtime, including group children and multiple-choice values
    private fun deleteCurrentAdditionalData(overtimeModel: JJAOvertimeModel){
        // Each top-level item is deleted by its own id first. Its multiple-choice values are then
        // deleted by value id together with the parent id.
        for (i in 0 until overtimeModel.listAdditionalDataModel.size){
            val additional = overtimeModel.listAdditionalDataModel[i]
            JJADatabaseAttendanceManager.getSingleton(null).deleteAdditionalDataById(additional.id)
            for (multi in additional.multipleValue){
                JJADatabaseAttendanceManager.getSingleton(null).deleteMultipleValueById(multi.id, additional.id)
            }
            // Group children are visited only for items whose keyboardType is group, compared
            // ignoring case. Their own multiple values are removed the same way, and nesting is
            // followed for one level only.
            if (additional.keyboardType.equals("group", true) && additional.groupList.size > 0){
                for (group in additional.groupList){
                    for (addGroup in group.additionalDataModels){
                        JJADatabaseAttendanceManager.getSingleton(null).deleteAdditionalDataById(addGroup.id)
                        for (multi in addGroup.multipleValue){
                            JJADatabaseAttendanceManager.getSingleton(null).deleteMultipleValueById(multi.id, addGroup.id)
                        }
                    }
                }
            }
        }
    }
}
