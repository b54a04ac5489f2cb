/*
 * Sends approval decisions and approval-list queries for leaves, overtime and challenge items to
 * the attendance server, and reports each outcome to a listener supplied by the caller. Each
 * public method builds a JSON body (or sends none) and passes it, with a URL constant, to the
 * inherited requestPOST or requestGET along with a new anonymous ConnectionManagerListener. That
 * listener turns the raw response text into a JJUConnectionResultModel in onHandleSuccessData or
 * onHandleFailedData. onUpdateUI then uses the model's isError flag to choose the listener's
 * success or failure callback. Methods that return data keep a list field on their own anonymous
 * listener, which the success parser fills and onUpdateUI reads, so every call owns a separate
 * list.
 */
package com.synodex.jojoattendancelib.manager.connection

import com.synodex.jojoattendancelib.Utilities.JJAConstantConnection
import com.synodex.jojoattendancelib.manager.connection.listener.JJAChallengeListListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListApprovalLeaveDetailRequestListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListLeaveListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAOvertimeApprovalUserListener
import com.synodex.jojoattendancelib.model.JJAApprovalLeaveDetailModel
import com.synodex.jojoattendancelib.model.JJAApprovalModel
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JJAApprovalConnectionManager : JJABaseAttendanceConnectionManager() {
    /**
     * Sends the same status and note for every leave in listLeave in one POST under the "leaves"
     * key, and reports only a message back. Example: leaves with ids 5 and 9 give
     * {"leaves":[{"id":5,"status":approveStatus,"note":notes},{"id":9,"status":approveStatus,"note":notes}]}.
     * An empty list gives an empty "leaves" array, and the request is still sent.
     */
    @JvmStatic fun requestApproveLeave(listLeave: List<JJALeaveModel>, approveStatus: String, notes: String, listener: RequestListener?) {
        val body = JSONObject()
        val array = JSONArray()
        try {
            // When size is 0 the range 0..-1 has no elements, so no item is built.
            for (i in 0..(listLeave.size - 1)){
                val item = JSONObject()
                item.put("id", listLeave.get(i).id)
                item.put("status", approveStatus)
                item.put("note", notes)
                array.put(item)
            }
            body.put("leaves", array)
        }catch (e: JSONException){
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_REQUEST_APPROVE_LEAVE, body.toString(), object: ConnectionManagerListener{
            // A body that carries "error": true still makes onUpdateUI call onRequestFailed, even
            // though it came through the success handler. Keys that are missing leave the model's
            // own default values in place.
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                var connectionResultModel = JJUConnectionResultModel()
                try {
                    // If the text is not valid JSON, or "error" is not a boolean, the exception is
                    // printed and the model is returned with only the fields set before the
                    // exception.
                    val responseObject = JSONObject(response)
                    if(responseObject.has("error")){
                        connectionResultModel.isError = responseObject.getBoolean("error")
                    }
                    if(responseObject.has("message")){
                        connectionResultModel.message = responseObject.getString("message")
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }

                return connectionResultModel
            }

            // Parses an error response the same way as the success handler. If the response cannot
            // be parsed, the model comes back with its default isError and message, and onUpdateUI
            // decides on those values.
            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val connectionResultModel = JJUConnectionResultModel()
                try {
                    val responseObject = JSONObject(response)
                    if(responseObject.has("error")){
                        connectionResultModel.isError = responseObject.getBoolean("error")
                    }
                    if(responseObject.has("message")){
                        connectionResultModel.message = responseObject.getString("message")
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }

                return connectionResultModel
            }

            // A null listener means the result is dropped. Otherwise isError alone picks the
            // callback, and the message is passed as it is, which is the model's default when the
            // response had no "message".
            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if(listener != null){
                    if(!(model.isError)){
                        listener.onRequestSuccess(model.message)
                    }else{
                        listener.onRequestFailed(model.message)
                    }
                }
            }

        })
    }

    /**
     * Asks for approval details of each leave id, using one {"id": n} object per id. For example,
     * ids 3 and 4 give {"leaves":[{"id":3},{"id":4}]}. Results reach the listener as
     * JJAApprovalLeaveDetailModel items.
     */
    @JvmStatic fun requestGetApprovalLeaveDetail(listId: List<Long>, listener: JJAListApprovalLeaveDetailRequestListener?){
        val body = JSONObject()
        try {
            val array = JSONArray()
            for (id in listId){
                val item = JSONObject()
                item.put("id", id)
                array.put(item)
            }
            body.put("leaves", array)
        }catch (e: JSONException){
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_REQUEST_APPROVAL_LEAVE_DETAILS, body.toString(), object: ConnectionManagerListener{
            // Created together with each call's listener object, so results of separate calls
            // never mix. Only onHandleSuccessData fills it and onUpdateUI hands it over, so it
            // stays empty when only the failed handler has run.
            internal var listLeaveModel: MutableList<JJAApprovalLeaveDetailModel> = ArrayList()
            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                var connectionResultModel = JJUConnectionResultModel()
                try {
                    val responseObject = JSONObject(s)
                    if(responseObject.has("error")){
                        connectionResultModel.isError = responseObject.getBoolean("error")
                    }

                    if(responseObject.has("message")){
                        connectionResultModel.message = responseObject.getString("message")
                    }

                    // Unlike the list methods below, "leaves" is read without a has check. A
                    // missing key throws, the catch prints it, and the error and message already
                    // set are still returned with an empty list.
                    val jsonArray = responseObject.getJSONArray("leaves")
                    // If one entry lacks "name" or "is_approved", the loop stops at that entry,
                    // and the entries parsed before it stay in the list given to onRequestSuccess.
                    for (i in 0..jsonArray.length() - 1){
                        val jsonObject = jsonArray.getJSONObject(i)
                        val name = jsonObject.getString("name")
                        // getBoolean accepts a JSON boolean or the strings "true"/"false" in any
                        // letter case; any other value throws.
                        val isApproved = jsonObject.getBoolean("is_approved")
                        // The same entry object supplies the approver fields read above and the
                        // leave fields parsed here, so each response entry carries both.
                        val leaveModel = parseJsonToLeaveModel(jsonArray.getJSONObject(i))

                        val approvalId = JJAApprovalLeaveDetailModel(name, isApproved, leaveModel)
                        listLeaveModel.add(approvalId)


                    }

                }catch (e: JSONException){
                    e.printStackTrace()
                }
                return connectionResultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                val connectionResultModel = JJUConnectionResultModel()
                try {
                    val responseObject = JSONObject(s)
                    if(responseObject.has("error")){
                        connectionResultModel.isError = responseObject.getBoolean("error")
                    }

                    if(responseObject.has("message")){
                        connectionResultModel.message = responseObject.getString("message")
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }

                return connectionResultModel
            }

            // Passes whatever listLeaveModel holds at this point. This can be fewer entries than
            // the ids sent if parsing stopped part way.
            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if(listener != null){
                    if(!(model.isError)){
                        listener.onRequestSuccess(model.message, listLeaveModel)
                    }else{
                        listener.onRequestFailed(model.message)
                    }
                }
            }

        })
    }

    /**
     * Sends one status and note for each overtime id under the "overtime" key. For example, ids 7
     * and 8 produce two items that share the same status and note. The parameters are ordered
     * notes before status, the reverse of requestApproveLeave's approveStatus then notes, so
     * positional callers must keep that order.
     */
    @JvmStatic fun requestAppoveOvertime(listOvertimeId: List<Long>, notes: String, status: String, listener: RequestListener?){
        val body = JSONObject()
        val array = JSONArray()
        try {
            for (i in 0 .. listOvertimeId.size - 1){
                val item = JSONObject()
                item.put("id", listOvertimeId[i].toLong())
                item.put("status", status)
                item.put("note", notes)
                array.put(item)
            }
            body.put("overtime", array)
        }catch (e: JSONException){
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_OVERTIMES_APPROVAL, body.toString(), object: ConnectionManagerListener{
            // Reads only "error" and "message", so an overtime approval returns no data beyond the
            // message.
            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                val connectionResultModel = JJUConnectionResultModel()
                try {
                    val responseObject = JSONObject(s)
                    if(responseObject.has("error")){
                        connectionResultModel.isError = responseObject.getBoolean("error")
                    }
                    if(responseObject.has("message")){
                        connectionResultModel.message = responseObject.getString("message")
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }

                return connectionResultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                val connectionResultModel = JJUConnectionResultModel()
                try {
                    val responseObject = JSONObject(s)
                    if(responseObject.has("error")){
                        connectionResultModel.isError = responseObject.getBoolean("error")
                    }
                    if(responseObject.has("message")){
                        connectionResultModel.message = responseObject.getString("message")
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }

                return connectionResultModel
            }

            // Same mapping as the other approval requests: the listener gets only the message,
            // never a list.
            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if(listener != null){
                    if(!(model.isError)){
                        listener.onRequestSuccess(model.message)
                    }else{
                        listener.onRequestFailed(model.message)
                    }
                }
            }

        })
    }

    /**
     * Fetches with a GET and no body, and turns the response's "leaves" array into
     * JJAApprovalModel items through jsonToApprovalModel. The listener is a
     * JJAOvertimeApprovalUserListener, the same type that getChallengeApprovalUser takes.
     */
    @JvmStatic fun getLeaveApprovalUser(listener: JJAOvertimeApprovalUserListener?){
        requestGET(JJAConstantConnection.URL_LEAVES_APPROVAL_USER, object: ConnectionManagerListener{
            internal var listApprovalModel: MutableList<JJAApprovalModel> = ArrayList()
            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                var connectionResultModel = JJUConnectionResultModel()
                try{
                    val responseObject = JSONObject(s)
                    if(responseObject.has("error")){
                        connectionResultModel.isError = responseObject.getBoolean("error")
                    }

                    if(responseObject.has("message")){
                        connectionResultModel.message = responseObject.getString("message")
                    }

                    // A response without "leaves" is not treated as an error here. The list stays
                    // empty, and onRequestSuccess receives an empty list if "error" is false.
                    if(responseObject.has("leaves")){
                        val jsonArray = responseObject.getJSONArray("leaves")
                        // If one entry fails to convert with a JSONException, the loop ends and
                        // the entries added before it are kept.
                        for (i in 0..(jsonArray.length()-1)){
                            listApprovalModel.add(jsonToApprovalModel(jsonArray.getJSONObject(i)))
                        }
                    }

                }catch (e: JSONException){
                    e.printStackTrace()
                }
                return connectionResultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                var connectionManagerModel = JJUConnectionResultModel()
                try {
                    val responseObject = JSONObject(s)
                    if(responseObject.has("error")){
                        connectionManagerModel.isError = responseObject.getBoolean("error")
                    }
                    if(responseObject.has("message")){
                        connectionManagerModel.message = responseObject.getString("message")
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                return connectionManagerModel
            }

            // Hands over the list only when isError is false. On failure, the list is dropped
            // along with this listener object.
            override fun onUpdateUI(connectionResultModel: JJUConnectionResultModel) {
                if(listener != null){
                    if(!(connectionResultModel.isError)){
                        listener.onRequestSuccess(connectionResultModel.message, listApprovalModel)
                    } else{
                        listener.onRequestFailed(connectionResultModel.message)
                    }
                }
            }

        })
    }

    /**
     * Posts {"user_company_id": staffid}; for example, staffid 42 gives {"user_company_id":42}.
     * Returns the leaves in the response as JJALeaveModel items, parsed by the same
     * parseJsonToLeaveModel used for leave details.
     */
    @JvmStatic fun getLeaveApprovalList(staffid: Long, listener: JJAListLeaveListener?){
        val body = JSONObject()
        try {
            body.put("user_company_id", staffid)
        }catch (e: JSONException){
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_LEAVES_APPROVAL_LIST, body.toString(), object: ConnectionManagerListener{

            internal  var listLeaveModel: MutableList<JJALeaveModel> = ArrayList()
            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                var connectionResultModel = JJUConnectionResultModel()
                try {
                    val responseObject = JSONObject(s)
                    if(responseObject.has("error")){
                        connectionResultModel.isError = responseObject.getBoolean("error")
                    }

                    if(responseObject.has("message")){
                        connectionResultModel.message = responseObject.getString("message")
                    }

                    // A missing "leaves" key gives an empty list. Entries are added in response
                    // order.
                    if(responseObject.has("leaves")){
                        val jsonArray = responseObject.getJSONArray("leaves")
                        for (i in 0..(jsonArray.length()-1)){
                            listLeaveModel.add(parseJsonToLeaveModel(jsonArray.getJSONObject(i)))
                        }
                    }

                }catch (e: JSONException){
                    e.printStackTrace()
                }
                return connectionResultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                var connectionManagerModel = JJUConnectionResultModel()
                try {
                    val responseObject = JSONObject(s)
                    if(responseObject.has("error")){
                        connectionManagerModel.isError = responseObject.getBoolean("error")
                    }
                    if(responseObject.has("message")){
                        connectionManagerModel.message = responseObject.getString("message")
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                return connectionManagerModel
            }

            // The list goes to onRequestSuccess only when isError is false; otherwise only the
            // message reaches onRequestFailed.
            override fun onUpdateUI(connectionResultModel: JJUConnectionResultModel) {
                if(listener != null){
                    if(!(connectionResultModel.isError)){
                        listener.onRequestSuccess(connectionResultModel.message, listLeaveModel)
                    } else{
                        listener.onRequestFailed(connectionResultModel.message)
                    }
                }
            }

        })
    }

    /**
     * Sends a POST whose body is an empty string, not "{}", and reads approvers from the
     * "compressed_work" array rather than "leaves".
     */
    @JvmStatic fun getChallengeApprovalUser(listener: JJAOvertimeApprovalUserListener?){
        requestPOST(JJAConstantConnection.URL_CHALLENGE_APPROVAL_USER, "", object: ConnectionManagerListener{
            internal var listApprovalModel: MutableList<JJAApprovalModel> = ArrayList()

            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                var connectionResultModel = JJUConnectionResultModel()
                try{
                    val responseObject = JSONObject(s)
                    if(responseObject.has("error")){
                        connectionResultModel.isError = responseObject.getBoolean("error")
                    }

                    if(responseObject.has("message")){
                        connectionResultModel.message = responseObject.getString("message")
                    }

                    // A missing "compressed_work" key leaves the list empty without marking an
                    // error.
                    if(responseObject.has("compressed_work")){
                        val jsonArray = responseObject.getJSONArray("compressed_work")
                        for (i in 0..(jsonArray.length()-1)){
                            listApprovalModel.add(jsonToApprovalModel(jsonArray.getJSONObject(i)))
                        }
                    }

                }catch (e: JSONException){
                    e.printStackTrace()
                }
                return connectionResultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                var connectionManagerModel = JJUConnectionResultModel()
                try {
                    val responseObject = JSONObject(s)
                    if(responseObject.has("error")){
                        connectionManagerModel.isError = responseObject.getBoolean("error")
                    }
                    if(responseObject.has("message")){
                        connectionManagerModel.message = responseObject.getString("message")
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                return connectionManagerModel
            }

            // Uses the same listener callbacks as getLeaveApprovalUser, so one listener
            // implementation can serve both methods.
            override fun onUpdateUI(connectionResultModel: JJUConnectionResultModel) {
                if(listener != null){
                    if(!(connectionResultModel.isError)){
                        listener.onRequestSuccess(connectionResultModel.message, listApprovalModel)
                    } else{
                        listener.onRequestFailed(connectionResultModel.message)
                    }
                }
            }

        })
    }

    /**
     * Posts {"user_company_id": staffid} and parses each "compressed_work" entry with
     * parseJsonTimelineToChallenge into a JJAChallengeModel item.
     */
    @JvmStatic fun getChallengeApprovalList(staffid: Long, listener: JJAChallengeListListener?){
        var body = JSONObject()
        try {
            body.put("user_company_id", staffid)
        }catch (e:Exception){}

        requestPOST(JJAConstantConnection.URL_CHALLENGE_APPROVAL_LIST, body.toString(), object: ConnectionManagerListener{
            internal  var listChallenge: MutableList<JJAChallengeModel> = ArrayList()

            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                var connectionResultModel = JJUConnectionResultModel()
                try {
                    val responseObject = JSONObject(s)

                    if(responseObject.has("error")){
                        connectionResultModel.isError = responseObject.getBoolean("error")
                    }

                    if(responseObject.has("message")){
                        connectionResultModel.message = responseObject.getString("message")
                    }

                    // Entries are appended in response order. A JSONException on one entry ends
                    // the loop and keeps the entries already added.
                    if(responseObject.has("compressed_work")){
                        val jsonArray = responseObject.getJSONArray("compressed_work")
                        for (i in 0..(jsonArray.length()-1)){
                            listChallenge.add(parseJsonTimelineToChallenge(jsonArray.getJSONObject(i)))
                        }
                    }

                }catch (e: JSONException){
                    e.printStackTrace()
                }
                return connectionResultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                var connectionManagerModel = JJUConnectionResultModel()
                try {
                    val responseObject = JSONObject(s)
                    if(responseObject.has("error")){
                        connectionManagerModel.isError = responseObject.getBoolean("error")
                    }
                    if(responseObject.has("message")){
                        connectionManagerModel.message = responseObject.getString("message")
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                return connectionManagerModel
            }

            // listChallenge reaches the listener only when isError is false.
            override fun onUpdateUI(connectionResultModel: JJUConnectionResultModel) {
                if(listener != null){
                    if(!(connectionResultModel.isError)){
                        listener.onRequestSuccess(connectionResultModel.message, listChallenge)
                    } else{
                        listener.onRequestFailed(connectionResultModel.message)
                    }
                }
            }

        })
    }

    /**
     * Same shape as requestApproveLeave, but for challenge items under the "compressed_work" key.
     * Each JJAChallengeModel contributes only its id, and all items share approveStatus and notes.
     * Example: one challenge with id 12 gives
     * {"compressed_work":[{"id":12,"status":approveStatus,"note":notes}]}.
     */
    @JvmStatic fun requestApproveChallenge(listChallenge: List<JJAChallengeModel>, approveStatus: String, notes: String, listener: RequestListener?) {
        val body = JSONObject()
        val array = JSONArray()
        try {
            for (i in 0..(listChallenge.size - 1)){
                val item = JSONObject()
                item.put("id", listChallenge[i].id)
                item.put("status", approveStatus)
                item.put("note", notes)
                array.put(item)
            }
            body.put("compressed_work", array)
        }catch (e: JSONException){
            e.printStackTrace()
        }
        requestPOST(JJAConstantConnection.URL_REQUEST_APPROVE_CHALLENGE, body.toString(), object: ConnectionManagerListener{
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                var connectionResultModel = JJUConnectionResultModel()
                try {
                    val responseObject = JSONObject(response)
                    if(responseObject.has("error")){
                        connectionResultModel.isError = responseObject.getBoolean("error")
                    }
                    if(responseObject.has("message")){
                        connectionResultModel.message = responseObject.getString("message")
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }

                return connectionResultModel
            }

            // Parses the error response like the success one and reads only "error" and "message";
            // text that is not JSON leaves the model's default values.
            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                var connectionResultModel = JJUConnectionResultModel()
                try {
                    val responseObject = JSONObject(response)
                    if(responseObject.has("error")){
                        connectionResultModel.isError = responseObject.getBoolean("error")
                    }
                    if(responseObject.has("message")){
                        connectionResultModel.message = responseObject.getString("message")
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }

                return connectionResultModel
            }

            // Only the message reaches the listener, because approval requests return no list.
            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if(listener != null){
                    if(!(model.isError)){
                        listener.onRequestSuccess(model.message)
                    }else{
                        listener.onRequestFailed(model.message)
                    }
                }
            }

        })
    }


}
