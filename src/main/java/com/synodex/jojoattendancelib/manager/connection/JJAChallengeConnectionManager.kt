/*
 * Turns app-side challenge, holiday and log requests into HTTP calls on the inherited
 * requestGET/requestPOST helpers, and turns their JSON replies back into models for listener
 * callbacks. Each asynchronous request passes an anonymous ConnectionManagerListener. Its
 * onHandleSuccessData or onHandleFailedData builds a JJUConnectionResultModel and fills a list or
 * model held as a field of that same object. onUpdateUI then reads that field and picks the
 * listener's success or failure callback from the model's error flag. The shared private helpers
 * serialise a JJAChallengeModel to the request body and parse a challenge object back, with dates
 * sent as yyyy-MM-dd strings and stored as millisecond longs.
 */
package com.synodex.jojoattendancelib.manager.connection

import android.content.Context

import com.synodex.jojoattendancelib.Utilities.JJAConstantConnection
import com.synodex.jojoattendancelib.manager.connection.listener.JJAChallengeEmployeeListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAChallengeListListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAChallengeListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAChallengeTypeListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAHolidayListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJALogApprovalListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseChallengeManager
import com.synodex.jojoattendancelib.model.JJAChallengeEmployeeModel
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.model.JJAChallengeTypeModel
import com.synodex.jojoattendancelib.model.JJARewardModel
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.model.JJUResponseModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A stateless singleton, so every request keeps its own results inside its anonymous callback
 * object rather than on this object.
 */
object JJAChallengeConnectionManager: JJABaseAttendanceConnectionManager() {
    /**
     * Fetches one page of the user's challenges, bounded by the given top and bottom ids and
     * database ids, with a fixed page size of 20 and last_update fixed at 0.
     */
    fun requestDataChallengeToServer(topId: Long, bottomId: Long,  topDbId: Long,  bottomDbId: Long, listener: JJAChallengeListListener) {
        // Values are appended without encoding. For example, topId 5, bottomId 1, topDbId 7 and
        // bottomDbId 3 give
        // "?top_id=5&bottom_id=1&top_db_id=7&bottom_db_id=3&count=20&last_update=0".
        val url = JJAConstantConnection.URL_REQUEST_GET_MY_CHALLENGE + "?top_id=" + topId + "&bottom_id=" + bottomId + "&top_db_id=" + topDbId + "&bottom_db_id=" + bottomDbId +  "&count=20&last_update=0"

        requestGET(url, object : ConnectionManagerListener {
            // Filled in onHandleSuccessData and handed to the listener in onUpdateUI, so both
            // methods see the same instance.
            private val challengeList: ArrayList<JJAChallengeModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()

                // Any exception, from a malformed body or a missing compressed_works array, marks
                // the whole result as an error with a fixed message. Items parsed before the
                // failure stay in challengeList but are not delivered, because onUpdateUI then
                // takes the failure branch.
                try {
                    val json = JSONObject(response)
                    val jArray = json.getJSONArray("compressed_works")
                    for (i in 0 until jArray.length()) {
                        val jObject = jArray.getJSONObject(i)
                        val challengeModel = parseJsonTimelineToChallenge(jObject)
                        challengeList.add(challengeModel)
                    }
                } catch (e: Exception) {
                    model.setIsError(true)
                    model.message = "Failed. Try again later."
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                // Error bodies are turned into a result model by the inherited
                // parseErrorMessageFromJson.
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(model.message, challengeList)
                }
            }
        })
    }


    /**
     * Posts today's date to fetch the team's challenges and reports them as
     * JJAChallengeEmployeeModel items.
     */
    fun requestGetTeamChallenge(listener: JJAChallengeEmployeeListener){
        val dataModel = JSONObject()
        // The date is the device's current time formatted as yyyy-MM-dd with Locale.US, so the
        // digits stay ASCII whatever the device language is.
        dataModel.put("date_time", JJUFormatData.convertDateTimeToString("yyyy-MM-dd", Date().time, Locale.US))


        requestPOST(JJAConstantConnection.URL_V2_GET_TEAM_COMPRESS_WORK, dataModel.toString(), object : ConnectionManagerListener{

            val listChallengeEmployeeModel : MutableList<JJAChallengeEmployeeModel> = ArrayList()

            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()

                try {
                    val responseObject = JSONObject(s)
                    // Unlike the list request above, the error flag and message come from the
                    // server body itself. If "error" is absent, the model keeps its default flag.
                    if (responseObject.has("error")) model.setIsError(responseObject.getBoolean("error"))
                    if (responseObject.has("message")) model.message = responseObject.getString("message")
                    // A reply without compressed_works is not an error. The listener then receives
                    // an empty list.
                    if (responseObject.has("compressed_works")){
                        val compressedWork = responseObject.getJSONArray("compressed_works")
                        for(index in 0 until compressedWork.length()) {
                            listChallengeEmployeeModel.add(parseJsonToChallengeEmployeeModel(compressedWork.getJSONObject(index)))
                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            // Reads error and message from the failure body the same way as the success handler;
            // no list is built on this path.
            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()

                try {
                    val responseObject = JSONObject(s)
                    if (responseObject.has("error")) model.setIsError(responseObject.getBoolean("error"))
                    if (responseObject.has("message")) model.message = responseObject.getString("message")

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!jjuConnectionResultModel.isError) {
                        listener.onRequestSuccess(jjuConnectionResultModel.message, listChallengeEmployeeModel)
                    } else {
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    }
                }
            }

        })
    }

    /**
     * Fetches the list of challenge types from a fixed URL with no parameters.
     */
    fun requestDataChallengeTypeToServer(listener: JJAChallengeTypeListener) {
        val url = JJAConstantConnection.URL_REQUEST_CHALLENGE_TYPES

        requestGET(url, object : ConnectionManagerListener {
            private val challengeTypelist = ArrayList<JJAChallengeTypeModel>()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()

                try {
                    val json = JSONObject(response)
                    val jArray = json.getJSONArray("types")
                    for (i in 0 until jArray.length()) {
                        val jObject = jArray.getJSONObject(i)
                        val challengeModel = parseChallengeTypeModel(jObject)
                        challengeTypelist.add(challengeModel)
                    }

                } catch (e: Exception) {
                    model.setIsError(true)
                    model.message = "Failed. Try again later."
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(model.message, challengeTypelist)
                }
            }
        })
    }

    /**
     * Creates a challenge and blocks until the server answers, so it must run off the main thread.
     * On success the local offline copy is replaced by the server's version.
     */
    fun requestCreateDataChallengeSynchronous(context: Context, challengeModel: JJAChallengeModel): JJUResponseModel {
        val model = JJUResponseModel()
        val url = JJAConstantConnection.URL_CREATE_CHALLENGE
        val jsonElement = challengeModelToJsonObject(challengeModel)
        // This two-argument requestPOST returns the connection result directly instead of using a
        // callback.
        val connectionModel = requestPOST(url, jsonElement.toString())

        // Both 200 and 201 count as success; any other status takes the failure branch.
        if (connectionModel.statusCode == 201 || connectionModel.statusCode == 200) {
            try {
                val responseObject = JSONObject(connectionModel.response)
                // The offline record is deleted by its offlineCreatedDate before the reply is
                // parsed. If compressed_work is missing, the JSONException is only printed: the
                // local row is already gone, nothing new is saved, and success is still reported.
                JJADatabaseChallengeManager.getSingleton(context).deleteSpecificData(challengeModel.offlineCreatedDate)
                val jsonObject = responseObject.getJSONObject("compressed_work")
                val challengeDb = parseJsonCreateToChallenge(jsonObject)
                // Saving the parsed server copy gives the local database the server-assigned id
                // and status.
                JJADatabaseChallengeManager.getSingleton(context).saveChallengeToDatabase(challengeDb)

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            model.setIsSuccess(true)
        } else {
            // Falls back to the raw body as the message when it is not JSON or has no "message"
            // key.
            var message = connectionModel.response
            try {
                val responseObject = JSONObject(connectionModel.response)
                message = responseObject.getString("message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Failure is signalled through the failed-data flag, not an error flag, and isSuccess
            // is left at the model's default.
            model.setIsHaveFailedData(true)
            model.message = message
        }
        return model
    }

    /**
     * Asynchronous variant of create. It reports an empty JJAChallengeModel rather than the
     * created challenge, and passes the compressed_work field as the success message.
     */
    fun requestCreateDataChallenge(challengeModel: JJAChallengeModel, listener: JJAChallengeListener) {
        val url = JJAConstantConnection.URL_CREATE_CHALLENGE
        val jsonElement = challengeModelToJsonObject(challengeModel)

        requestPOST(url, jsonElement.toString(), object : ConnectionManagerListener {
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()

                // These reads sit outside any try block, so a body without "error" or a
                // string-readable "compressed_work" throws a JSONException out of this handler.
                model.isError = JSONObject(response).getBoolean("error")
                model.message = JSONObject(response).getString("compressed_work")
                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(model.message, JJAChallengeModel())
                }
            }
        })
    }

    /**
     * Builds the create request body from a challenge model. Status is always sent as "process",
     * whatever the model holds.
     */
    private fun challengeModelToJsonObject(challengeModel: JJAChallengeModel): Any {
        val jObject = JSONObject()
        try {
            // An id of 0 marks a challenge that has no server id yet, so the key is omitted rather
            // than sent as 0.
            if (challengeModel.id != 0L) {
                jObject.put("id", challengeModel.id)
            }
            jObject.put("compressed_work_type_id", challengeModel.compressedWorkTypeId)
            jObject.put("reason", challengeModel.reason)
            jObject.put("status", "process")
            jObject.put("timezone", challengeModel.timeZone)
            // The offline creation timestamp is sent twice, as offline_created_date and as
            // local_id. The synchronous create later uses this same value to delete the local
            // copy.
            jObject.put("offline_created_date", challengeModel.offlineCreatedDate)
            jObject.put("local_id", challengeModel.offlineCreatedDate)
            jObject.put("data", dataModelToJsonArray(challengeModel.data))
            jObject.put("rewards", rewardsModelToJsonArray(challengeModel.rewards))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jObject
    }

    /**
     * Serialises rewards into objects with id, value, reward_type and is_delete. Each reward's
     * value is a millisecond timestamp written as a yyyy-MM-dd date.
     */
    private fun rewardsModelToJsonArray(rewards: ArrayList<JJARewardModel>): JSONArray? {
        val jArray = JSONArray()
        try {
            for (i in rewards.indices) {
                val jObject = JSONObject()
                jObject.put("id", rewards[i].id)
                jObject.put("value", JJUFormatData.convertDateTimeToString("yyyy-MM-dd", rewards[i].value, Locale.US))
                jObject.put("reward_type", rewards[i].rewardType)
                jObject.put("is_delete", rewards[i].isDelete)
                jArray.put(jObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jArray
    }

    /**
     * Wraps each millisecond timestamp as {"date": "yyyy-MM-dd"}. Times within the same day
     * collapse to the same string, so duplicates in the input produce duplicate entries.
     */
    private fun dataModelToJsonArray(data: ArrayList<Long>): JSONArray? {
        val jArray = JSONArray()
        try {
            for (i in data.indices) {
                val jObject = JSONObject()
                jObject.put("date", JJUFormatData.convertDateTimeToString("yyyy-MM-dd", data[i], Locale.US))
                jArray.put(jObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jArray
    }

    /**
     * Posts the start and end dates as given, unformatted, and reports the holidays as millisecond
     * timestamps.
     */
    fun requestDataHolidaytoServer(startDate: String, endDate: String, listener: JJAHolidayListener) {
        val url = JJAConstantConnection.URL_REQUEST_HOLIDAYS

        val jsonObject = JSONObject()
        jsonObject.put("start_date", startDate)
        jsonObject.put("end_date", endDate)

        requestPOST(url, jsonObject.toString(), object : ConnectionManagerListener {
            var holidayList: MutableList<Long> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()

                try {
                    val json = JSONObject(response)
                    // error and message are read before the holiday array, so a missing or
                    // malformed array leaves these values in place. Holidays parsed up to that
                    // point are delivered, and a JSONException is only printed.
                    if (json.has("error")) model.isError = json.getBoolean("error")
                    if (json.has("message")) model.message = json.getString("message")
                    val array = json.getJSONArray("holiday")
                    for (i in 0 until array.length()) {
                        val `object` = array.getJSONObject(i)
                        // Each yyyy-MM-dd string is converted back to milliseconds by the
                        // utilities library.
                        holidayList.add(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", `object`.getString("date")))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (!model.isError) {
                    listener.onRequestSuccess(model.message, holidayList)
                } else {
                    listener.onRequestFailed(model.message)
                }
            }
        })
    }

    /**
     * Fetches one challenge by id and parses it with the same parser used after creation.
     */
    fun requestDetailChallengeToServer(challengeId: Long, listener: JJAChallengeListener) {
        val url = JJAConstantConnection.URL_CHALLENGE_DETAIL
        val jsonObject = JSONObject()
        jsonObject.put("compressed_work_id", challengeId)

        requestPOST(url, jsonObject.toString(), object : ConnectionManagerListener {
            // Starts as an empty model, so a reply whose compressed_work fails to parse still
            // reaches the listener as success with this empty model, unless the body sets error to
            // true.
            var challenge: JJAChallengeModel = JJAChallengeModel()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()

                try {
                    val json = JSONObject(response)
                    if (json.has("error")) model.isError = json.getBoolean("error")
                    if (json.has("message")) model.message = json.getString("message")
                    challenge = parseJsonCreateToChallenge(json.getJSONObject("compressed_work"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (!model.isError) {
                    listener.onRequestSuccess(model.message, challenge)
                } else {
                    listener.onRequestFailed(model.message)
                }
            }
        })
    }

    /**
     * Fetches the approval log for one challenge and marks the first and last entries for display.
     */
    fun requestGetLogApprovalChallenge(id: Long, listener: JJALogApprovalListener) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("compressed_work_id", id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJAConstantConnection.URL_CHALLENGE_LOG, jsonObject.toString(), object : ConnectionManagerListener {
            // Filled in onHandleSuccessData and passed to the listener together with the message
            // in onUpdateUI, in the listener's (list, message) order.
            var listLog: MutableList<JJULogModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()

                try {
                    val json = JSONObject(response)
                    if (json.has("error")) model.isError = json.getBoolean("error")
                    if (json.has("message")) model.message = json.getString("message")
                    val jArray = json.getJSONArray("logs")
                    for (i in 0 until jArray.length()) {
                        val `object` = jArray.getJSONObject(i)
                        val logModel: JJULogModel = jsonToLogModel(`object`)
                        // With three logs, index 0 is first and index 2 is last. A single log is
                        // both first and last; an empty array marks nothing.
                        logModel.isFirstItem = i == 0
                        logModel.isLastItem = i == jArray.length() - 1
                        listLog.add(logModel)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (!model.isError) {
                    listener.onRequestSuccess(listLog, model.message)
                } else {
                    listener.onRequestFailed(model.message)
                }
            }
        })
    }

    /**
     * Builds a challenge model from a server challenge object, setting only the fields whose keys
     * are present, so absent keys keep the model's defaults.
     */
    internal fun parseJsonCreateToChallenge(jsonObject: JSONObject): JJAChallengeModel {
        val model = JJAChallengeModel()
        // Incoming dates are parsed with the device's default locale and time zone, while outgoing
        // dates are formatted with Locale.US. The resulting millis are local midnight of each day.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        if (jsonObject.has("id")) model.id = jsonObject.getLong("id")
        if (jsonObject.has("type_name")) model.type = jsonObject.getString("type_name")
        if (jsonObject.has("reward_name")) model.rewardName = jsonObject.getString("reward_name")
        if (jsonObject.has("reward_value")) model.rewardValue = jsonObject.getString("reward_value")
        if (jsonObject.has("compressed_work_type_id")) model.compressedWorkTypeId = jsonObject.getLong("compressed_work_type_id")
        if (jsonObject.has("offline_created_date")) model.offlineCreatedDate = jsonObject.getLong("offline_created_date")
        if (jsonObject.has("timezone")) model.timeZone = jsonObject.getString("timezone")
        if (jsonObject.has("reason")) model.reason = jsonObject.getString("reason")
        if (jsonObject.has("status")) model.status = jsonObject.getString("status")
        if (jsonObject.has("reward_type")) model.rewardType = jsonObject.getString("reward_type")
        if (jsonObject.has("term_and_condition")) model.termAndCondition = jsonObject.getString("term_and_condition")
        // policy_revision is an integer flag: 1 gives true, any other integer gives false, and an
        // absent key leaves the default.
        if (jsonObject.has("policy_revision")) {
            if (jsonObject.getInt("policy_revision") == 1) {
                model.policyRevision = true
            } else {
                model.policyRevision = false
            }
        }

        if (jsonObject.has("data")) {
            // The default lists are cleared before filling, so the result holds only what the
            // server sent.
            model.data.clear()
            val dataArray = jsonObject.getJSONArray("data")
            for (i in 0 until dataArray.length()) {
                val dataObject = dataArray.getJSONObject(i)
                val data = parseJsonData(dataObject,dateFormat)
                // Entries without a "date" key give null and are skipped, so model.data can be
                // shorter than the server array.
                if (data != null) {
                    model.data.add(data)
                }
            }
        }

        if (jsonObject.has("rewards")) {
            model.rewards.clear()
            val rewardsArray = jsonObject.getJSONArray("rewards")
            for (i in 0 until rewardsArray.length()) {
                // Reward parsing shares the same date format instance as the data dates.
                model.rewards.add(parseRewardModel(rewardsArray.getJSONObject(i),dateFormat))
            }
        }

        return model
    }

    /**
     * Returns the entry's date as milliseconds, or null when the key is missing. A string that
     * does not match yyyy-MM-dd makes parse throw a ParseException, which goes to the caller.
     */
    private fun parseJsonData(jsonObject: JSONObject,dateFormat: SimpleDateFormat): Long? {
        if(jsonObject.has("date")) {
            val date = dateFormat.parse(jsonObject.getString("date"))
            return date.getTime()
        }
        return null
    }

    
}
