/*
 * Converts JSON returned by the server into attendance, leave, overtime, approval, log, challenge
 * and project models, and converts additional-data models back into JSON. Subclasses call the
 * protected helpers. Parsers nest: the employee-attendance parser chooses the leave or attendance
 * parser by status, the overtime parser calls the additional-data parser (which recurses into
 * groups) and the attendance parser, and the challenge-type parser passes its two date formats to
 * the policy and reward parsers. The class holds no state of its own, but the attendance and leave
 * helpers read the local database through singleton managers. The parsers that wrap their work in
 * try blocks catch only JSONException and return a partly filled model; the others let exceptions
 * reach the caller.
 */
package com.synodex.jojoattendancelib.manager.connection

import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.model.CompressedWorkPolicyModel
import com.synodex.jojoattendancelib.model.CompressedWorkRewardModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAApprovalModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAChallengeEmployeeModel
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.model.JJAChallengeTypeModel
import com.synodex.jojoattendancelib.model.JJACheckOutModel
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.model.JJALeaveDocModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJAMultiplePickerAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAOvertimeAttendanceModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.model.JJAProjectModel
import com.synodex.jojoattendancelib.model.JJARewardModel
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Declared open and given no fields, so every method works only on its arguments plus the database
 * singletons it queries; helpers are protected except generateJsonAdditionalData, which callers
 * outside subclasses can use.
 */
open class JJABaseAttendanceConnectionManager : JJUConnectionManager(){

    /**
     * Required keys are read with get*, so a missing or mistyped one throws JSONException, ends
     * the try block, and the model comes back with only the fields set before that point. The
     * nested record under "data" is parsed only when it has an "id", and status picks the parser
     * case-insensitively: "AL" fills leaveModel, while "CI" or "CO" fills attendanceModel. Any
     * other status leaves both unset.
     */
    protected fun parseJsonToEmployAttendanceModel(jsonObject : JSONObject) : JJAEmployAttendanceModel {

        val employAttendanceModel = JJAEmployAttendanceModel()

        try {

            // id and data_id come first and are mandatory; if either is missing, no other field of
            // the returned model is filled.
            employAttendanceModel.id = jsonObject.getLong("id")
            employAttendanceModel.dataId = jsonObject.getLong("data_id")

            // Keys guarded by has() are optional; when absent, the field keeps the default of
            // JJAEmployAttendanceModel.
            if (jsonObject.has("employee_id")) {
                employAttendanceModel.employeeId = jsonObject.getLong("employee_id")
            }

            employAttendanceModel.name = jsonObject.getString("name")
            employAttendanceModel.address = jsonObject.getString("address")
            employAttendanceModel.longitude = jsonObject.getDouble("longitude")
            employAttendanceModel.latitude = jsonObject.getDouble("latitude")
            employAttendanceModel.email = jsonObject.getString("email")
            employAttendanceModel.photoUrl = jsonObject.getString("photo_url")
            employAttendanceModel.dateTime = jsonObject.getLong("date_time")
            employAttendanceModel.timezone = jsonObject.getString("timezone")
            employAttendanceModel.status = jsonObject.getString("status")
            employAttendanceModel.statusName = jsonObject.getString("status_name")

            // is_approved is required, so a record without it stops here and neither group_name,
            // is_fraud nor the nested data is read.
            employAttendanceModel.isApproved = jsonObject.getBoolean("is_approved")

            if (jsonObject.has("group_name")) {
                employAttendanceModel.groupName = jsonObject.getString("group_name")
            }

            if(jsonObject.has("is_fraud")){
                employAttendanceModel.isFraud = jsonObject.getBoolean("is_fraud")
            }

            // Starting from an empty object means the has("id") checks below are simply false when
            // "data" is absent, so no null handling is needed.
            var dataJsonObject = JSONObject()

            if (jsonObject.has("data")) {
                dataJsonObject = jsonObject.getJSONObject("data")
            }

            // Worked example: status "ci" with data {"id":5,...} matches the second branch through
            // equals(..., true) and fills attendanceModel; status "AL" with a data object lacking
            // "id" fills nothing.
            if (dataJsonObject.has("id") && "AL".equals(employAttendanceModel.status, true)) {

                val leaveModel = parseJsonToLeaveModel(dataJsonObject)
                employAttendanceModel.leaveModel = leaveModel
            } else if (dataJsonObject.has("id") && "CI".equals(employAttendanceModel.status, true)) {

                val attendanceModel = parseJsonToAttendanceModel(dataJsonObject)
                employAttendanceModel.attendanceModel = attendanceModel
            } else if (dataJsonObject.has("id") && "CO".equals(employAttendanceModel.status, true)) {

                val attendanceModel = parseJsonToAttendanceModel(dataJsonObject)
                employAttendanceModel.attendanceModel = attendanceModel
            }

        } catch (e : JSONException){
            e.printStackTrace()
        }

        // Returned even after an exception, so callers receive a model whose later fields may
        // still be defaults.
        return employAttendanceModel
    }

    /**
     * Builds a leave from server JSON. Start and end become epoch milliseconds through
     * JJUFormatData: with no time key the date alone is parsed as "yyyy-MM-dd"; with a time key
     * the date and time are joined by a space and parsed as "yyyy-MM-dd HH:mm:ss". For example, a
     * start_date value with start_time "08:30:00" becomes "<date> 08:30:00". A JSONException stops
     * parsing and returns the partly filled model.
     */
    protected fun parseJsonToLeaveModel(jsonObject: JSONObject) : JJALeaveModel {

        val leaveModel = JJALeaveModel()
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        try {

            // id is mandatory; type_name, reason, start_date, end_date, timezone, status, note and
            // offline_created_date below are mandatory too, while local_id, type, quota, usage,
            // division_of_time and docs are optional.
            leaveModel.id = jsonObject.getLong("id")

            if (jsonObject.has("local_id")) {
                leaveModel.localId = jsonObject.getLong("local_id")
            }

            if (jsonObject.has("type")) {
                leaveModel.type = jsonObject.getLong("type")
            }

            leaveModel.typeName = jsonObject.getString("type_name")


            leaveModel.reason = jsonObject.getString("reason")

            val rawStartDate = jsonObject.getString("start_date")
            val rawEndDate = jsonObject.getString("end_date")

            val startDate: Long
            val endDate: Long

            // Start and end are decided separately, so a leave may have a time on one side only
            // and a date-only value on the other.
            if (!jsonObject.has("start_time")) {
                startDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", rawStartDate)
            } else {
                val rawStartTime = jsonObject.getString("start_time")
                startDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm:ss", "$rawStartDate $rawStartTime")

            }

            if (!jsonObject.has("end_time")) {
                endDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", rawEndDate)
            } else {
                val rawEndTime = jsonObject.getString("end_time")
                endDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm:ss", "$rawEndDate $rawEndTime")
            }

            // Both dates are assigned only after both conversions succeed, so a failure on
            // end_date leaves starDate unset as well.
            leaveModel.starDate = startDate
            leaveModel.endDate = endDate


            leaveModel.timeZone = jsonObject.getString("timezone")
            leaveModel.status = jsonObject.getString("status")
            leaveModel.note = jsonObject.getString("note")
            // offline_created_date is the last required key; if it is missing, quota, usage,
            // division_of_time and docs are never read.
            leaveModel.offlineCreatedDate = jsonObject.getLong("offline_created_date")

            if(jsonObject.has("quota")){
                leaveModel.quota = jsonObject.getDouble("quota")

            }

            if(jsonObject.has("usage")){
                leaveModel.usage = jsonObject.getDouble("usage")
            }

            if(jsonObject.has("division_of_time")){
                // division_of_time is read as an integer and stored as its decimal text, for
                // example 2 becomes "2".
                leaveModel.divisionOfTime = jsonObject.getInt("division_of_time").toString()
            }

            if (jsonObject.has("docs")) {

                // Documents keep their server order; the list replaces leaveModel.listLeaveDoc
                // only once every entry has parsed.
                val listObject = jsonObject.getJSONArray("docs")
                val listLeaveDoc = ArrayList<JJALeaveDocModel>()

                var index = 0
                val totalData = listObject.length()

                // Each document entry needs id, create_date_time, timezone, image_url, latitude
                // and longitude. If one is missing, the exception leaves the loop, and
                // listLeaveDoc is never set, so no documents are kept, not even the ones
                // already parsed.
                while (index < totalData) {

                    val leaveDoc = JJALeaveDocModel()
                    leaveDoc.leaveDocId = listObject.getJSONObject(index).getLong("id")
                    if (listObject.getJSONObject(index).has("local_id")) {
                        leaveDoc.leaveDocLocalId = listObject.getJSONObject(index).getLong("local_id")
                    }
                    leaveDoc.leaveDocCreatedDateLong = listObject.getJSONObject(index).getLong("create_date_time")
                    leaveDoc.leaveDocTimeZone = listObject.getJSONObject(index).getString("timezone")
                    leaveDoc.leaveDocUrl = listObject.getJSONObject(index).getString("image_url")
                    leaveDoc.leaveDocLatitude = listObject.getJSONObject(index).getDouble("latitude")
                    leaveDoc.leaveDocLongitude = listObject.getJSONObject(index).getDouble("longitude")

                    listLeaveDoc.add(leaveDoc)
                    index++
                }

                leaveModel.listLeaveDoc = listLeaveDoc
            }

        } catch (e : JSONException){
            e.printStackTrace()
        }

        return leaveModel
    }

    /**
     * Builds an attendance record, with an optional nested checkout, from server JSON and then
     * carries over the errorCode of the matching locally stored record. Required keys are id,
     * image_url, longitude, latitude, offline_created_date, address, timezone and status; a
     * missing one throws, skips the checkout and the database lookup, and returns the partial
     * model with errorCode at its default.
     */
    protected fun parseJsonToAttendanceModel(jsonObject: JSONObject) : JJAAttendanceModel {
        val attendanceModel = JJAAttendanceModel()

        try {
            if (jsonObject.has("project_id")) {
                attendanceModel.attendanceProjectId = jsonObject.getLong("project_id")
            }
            if (jsonObject.has("project_name")) {
                attendanceModel.attendanceProjectName = jsonObject.getString("project_name")
            }
            // id and local_id must be read before the checkout block and the database lookup,
            // because both reuse attendanceId and attendanceLocalId.
            attendanceModel.attendanceId = jsonObject.getLong("id")

            if (jsonObject.has("local_id")) {
                attendanceModel.attendanceLocalId = jsonObject.getLong("local_id")
            }

            attendanceModel.attendanceImageUrl = jsonObject.getString("image_url")
            attendanceModel.attendanceLongitude = jsonObject.getDouble("longitude")
            attendanceModel.attendanceLatitude = jsonObject.getDouble("latitude")
            if (jsonObject.has("description")) {
                attendanceModel.attendanceDescription = jsonObject.getString("description")
            }

            // The attendance time is taken from offline_created_date; no separate date key is
            // read.
            attendanceModel.attendanceDateLong = jsonObject.getLong("offline_created_date")
            attendanceModel.attendanceAddress = jsonObject.getString("address")
            attendanceModel.attendanceTimeZone = jsonObject.getString("timezone")
            attendanceModel.attendanceStatus = jsonObject.getString("status")

            if (jsonObject.has("project_id")) {
                attendanceModel.attendanceProjectId = jsonObject.getLong("project_id")
            }
            if (jsonObject.has("project_name")) {
                attendanceModel.attendanceProjectName = jsonObject.getString("project_name")
            }

            if(jsonObject.has("division_of_time")){
                attendanceModel.divisionOfTime = jsonObject.getInt("division_of_time").toString()
            }

            // When present, checkout requires address, latitude, longitude, offline_created_date
            // and timezone; image_url and description are optional.
            if (jsonObject.has("checkout")) {

                val checkOutModel = JJACheckOutModel()

                val checkOutObject = jsonObject.getJSONObject("checkout")
                // A checkout without its own image reuses the check-in image, so imageUrl is never
                // left at its default once checkout exists.
                if (checkOutObject.has("image_url")) {
                    checkOutModel.imageUrl = checkOutObject.getString("image_url")
                } else {
                    checkOutModel.imageUrl = attendanceModel.attendanceImageUrl
                }

                checkOutModel.address = checkOutObject.getString("address")
                // The checkout carries the same server and local ids as the attendance, linking
                // both to one record.
                checkOutModel.id = attendanceModel.attendanceId
                checkOutModel.localId = attendanceModel.attendanceLocalId
                checkOutModel.latitude = checkOutObject.getDouble("latitude")
                checkOutModel.longitude = checkOutObject.getDouble("longitude")
                checkOutModel.offlineCreatedDate = checkOutObject.getLong("offline_created_date")
                checkOutModel.timezone = checkOutObject.getString("timezone")

                if (checkOutObject.has("description")) {
                    checkOutModel.description = checkOutObject.getString("description")
                } else {
                    // Set explicitly to an empty string so a missing description never leaves an
                    // older or default value in place.
                    checkOutModel.description = ""
                }

                attendanceModel.attendanceCheckOutModel = checkOutModel
            }

            // errorCode is not read from the server JSON. It is copied from the stored record
            // found by server id and local id, so a fresh download keeps the locally recorded
            // error; when nothing is stored it is reset to 0.
            val attendanceModelFromDB = JJADatabaseAttendanceManager.getSingleton(Injector.context).getAttendance(attendanceModel.attendanceId, attendanceModel.attendanceLocalId)

            if (attendanceModelFromDB == null) {
                attendanceModel.errorCode = 0
            } else {
                attendanceModel.errorCode = attendanceModelFromDB.errorCode
            }
        } catch (e : JSONException){
            e.printStackTrace()
        }

        return  attendanceModel
    }

    /**
     * Looks up a stored leave, preferring the local id. A positive localId is tried first; only
     * when that finds nothing and leaveId is positive is the server id tried. Example: localId 0
     * and leaveId 12 skip the first lookup and return getLeave(12); when both ids are 0 or below,
     * or neither lookup finds a row, the result is null.
     */
    protected fun getLeaveModel(leaveId: Long, localId: Long) : JJALeaveModel? {
        var leaveModel: JJALeaveModel? = null

        if (localId > 0) {
            leaveModel = JJADatabaseLeaveManager.getSingleton(null).getLeaveFromLocalId(localId)
        }


        if (leaveModel == null) {
            leaveModel = if(leaveId > 0) JJADatabaseLeaveManager.getSingleton(null).getLeave(leaveId) else leaveModel
        }

        return leaveModel
    }

    /**
     * Parses additional input through the shared utilities parser, then drops its available
     * options at both top level and group level and stores projectdId as expenseId. For overtime,
     * editability follows is_editable when that key exists and otherwise keeps what the shared
     * parser set; for anything else the model and all of its groups are made editable.
     */
    protected fun parseAdditionalInputFromJson(jsonAdditionalInput: JSONObject, projectdId : Long, isOvertime: Boolean) : JJUAdditionalInputModel {

        val additionalModel = JJUUtilitiesConnectionManager.getSingleton().parseAdditionalInputFromJson(jsonAdditionalInput)
        // Clearing happens after parsing, so the returned model never carries available entries,
        // whatever the JSON contained.
        additionalModel.availableAdditionalInputGroupList.forEach { additionalInputGroup ->  additionalInputGroup.availableList.clear() }
        additionalModel.availableList.clear()
        additionalModel.expenseId = projectdId

        if (isOvertime) {
            if (jsonAdditionalInput.has("is_editable")) {
                // One flag governs both the whole input and each group; the groups re-read the
                // same key, so they always agree with the top level.
                val isAllowToClicked = jsonAdditionalInput.getBoolean("is_editable")
                additionalModel.isAllowToEdit = isAllowToClicked

                if (additionalModel.availableAdditionalInputGroupList.isNotEmpty()) {
                    additionalModel.availableAdditionalInputGroupList.forEach { additionalInputGroup ->
                        additionalInputGroup.isAllowToEdit = jsonAdditionalInput.getBoolean("is_editable")
                    }
                }
            }
        } else {
            additionalModel.isAllowToEdit = true

            if (additionalModel.availableAdditionalInputGroupList.isNotEmpty()) {
                additionalModel.availableAdditionalInputGroupList.forEach { additionalInputGroup ->
                    additionalInputGroup.isAllowToEdit = true
                }
            }
        }
        return additionalModel
    }


    @JvmOverloads
    fun generateJsonAdditionalData( model: JJAAdditionalDataModel,
                                    index : Int, isParent : Boolean = true) : JSONObject {


        val result = JSONObject()

        result.put("id", model.id)
        result.put("local_id", model.attendanceLocalId)



        // Position mapping: type_checkin → 1, type_within_checkin → 2, type_checkout → 3, overtime
        // → 1, all compared case-insensitively. Any other type writes no position key. Parsing
        // maps 1 back to type_checkin, so an overtime type comes back as type_checkin after a
        // round trip.
        if(isParent){
            when {
                model.type.equals("type_checkin", true) -> result.put("position", 1)
                model.type.equals("type_within_checkin", true) -> result.put("position", 2)
                model.type.equals("type_checkout", true) -> result.put("position", 3)
                model.type.equals("overtime", true) -> result.put("position", 1)
            }
        }

        result.put("block_order", model.blockOrderId)
        result.put("input_id", model.inputId)
        result.put("value", model.value)
        result.put("name", model.titleName)
        result.put("type", model.keyboardType)
        result.put("percentage", model.percentage)
        result.put("placeholder", model.placeholderName)
        result.put("is_mandatory", model.isMandatory)

        result.put("is_delete", model.isDelete)
        result.put("value_id", model.valueId)
        result.put("case_id", model.caseId)


        result.put("child_name", model.multipleName)
        result.put("child_min", model.multipleMin)
        result.put("child_max", model.multipleMax)
        result.put("is_can_similar", model.isMultipleCanSimilar)
        result.put("is_child_mandatory", model.isMultipleMandatory)

        // The same flag is written under two keys, is_allow_to_edit and is_editable; the parser
        // reads only is_editable.
        result.put("is_allow_to_edit", model.isAllowToEdit)
        result.put("is_editable", model.isAllowToEdit)

        // order_id is the caller's index, not model.orderId; for example, the third child in a
        // group is written with order_id 2.
        result.put("order_id", index)

        //offline additional data
        result.put("map_type", model.mapType)
        result.put("longitude", model.longitude)
        result.put("latitude", model.latitude)

        result.put("offline_submitted_date", model.blockOrderId)
        result.put("offline_created_date", model.offlineCreatedDate)
        result.put("source_id", model.sourceId)


        //multiple value data
        val multipleValueArray = JSONArray()

        // Each multiple value is written with id, name, amount and url only; its order is implied
        // by its position in the array rather than written out.
        model.multipleValue.forEach { value ->


            val multipleValue = JSONObject()
            multipleValue.put("id", value.id)
            multipleValue.put("name", value.name)
            multipleValue.put("amount", value.amount)
            multipleValue.put("url", value.valueUrl)




            multipleValueArray.put(multipleValue)
        }

        result.put("multiple_value", multipleValueArray)



        //group data
        val groupJsonArray = JSONArray()

        // groups is an array of arrays: one inner array per group, in groupList order, each
        // holding that group's children as objects.
        model.groupList.forEach { group ->
            val groupResultArray = JSONArray()
            var groupJsonArrayChild = JSONArray()

            // This index shadows the parameter and restarts at 0 for every group, so order_id
            // counts within a group rather than across the whole model.
            var index = 0

            group.additionalDataModels.forEach { value ->


                val groupResult = generateJsonAdditionalData(value, index, false)

                groupJsonArrayChild.put(groupResult)
                groupResultArray.put(groupResult)

                index ++
            }
            groupJsonArray.put(groupResultArray)
        }

        result.put("groups", groupJsonArray)

        return result
    }

    /**
     * Parses one additional-data item, its multiple values and its nested groups. Required keys
     * are id, name, type, value, percentage, placeholder and is_mandatory; a missing one ends
     * parsing and returns the partial model. Children are parsed by recursion with the same
     * isOvertime flag, and each child call catches its own errors, so a malformed child is added
     * in partial form without stopping its siblings or the parent.
     */
    protected fun parseAdditionalDataFromJson(jsonAdditionalData : JSONObject, isOvertime : Boolean) : JJAAdditionalDataModel {
        val additionalDataModel = JJAAdditionalDataModel()

        try {

            additionalDataModel.id = jsonAdditionalData.getLong("id")

            if (jsonAdditionalData.has("local_id")) {
                additionalDataModel.attendanceLocalId = jsonAdditionalData.getLong("local_id")
            }

            // Only positions 1, 2 and 3 set a type; any other value leaves type at its default.
            if (jsonAdditionalData.has("position")) {
                when {
                    jsonAdditionalData.getInt("position") == 1 -> additionalDataModel.type = "type_checkin"
                    jsonAdditionalData.getInt("position") == 2 -> additionalDataModel.type = "type_within_checkin"
                    jsonAdditionalData.getInt("position") == 3 -> additionalDataModel.type = "type_checkout"
                }
            }

            if (jsonAdditionalData.has("input_id")) {
                additionalDataModel.inputId = jsonAdditionalData.getLong("input_id")
            }

            if (jsonAdditionalData.has("block_order")) {
                // block_order fills both groupOrderId and blockOrderId with the same value.
                additionalDataModel.groupOrderId = jsonAdditionalData.getLong("block_order")
                additionalDataModel.blockOrderId = jsonAdditionalData.getLong("block_order")
            }

            additionalDataModel.titleName = jsonAdditionalData.getString("name")
            additionalDataModel.keyboardType = jsonAdditionalData.getString("type")
            // value is read as an Object and turned into text, so a number such as 12.5 becomes
            // "12.5" and a boolean becomes "true" or "false" instead of throwing.
            additionalDataModel.value = jsonAdditionalData.get("value").toString() + ""
            additionalDataModel.percentage = jsonAdditionalData.getDouble("percentage")
            additionalDataModel.placeholderName = jsonAdditionalData.getString("placeholder")
            additionalDataModel.isMandatory = jsonAdditionalData.getBoolean("is_mandatory")

            if (jsonAdditionalData.has("order_id")) {
                additionalDataModel.orderId = jsonAdditionalData.getLong("order_id")
            }

            if(jsonAdditionalData.has("is_back_date")){
                additionalDataModel.isBackDate = jsonAdditionalData.getBoolean("is_back_date")
            }

            //child (multiple) data
            if(jsonAdditionalData.has("child_name")){
                additionalDataModel.multipleName = jsonAdditionalData.getString("child_name")
            }

            if(jsonAdditionalData.has("child_min")){
                additionalDataModel.multipleMin = jsonAdditionalData.getInt("child_min")
            }

            if(jsonAdditionalData.has("child_max")){
                additionalDataModel.multipleMax = jsonAdditionalData.getInt("child_max")
            }

            if(jsonAdditionalData.has("is_can_similar")){
                additionalDataModel.isMultipleCanSimilar = jsonAdditionalData.getBoolean("is_can_similar")
            }


            // Whether the children are mandatory is derived here, not read from
            // is_child_mandatory: it follows is_mandatory for single_selection_with_child and
            // multiple_selection and is false for every other input type.
            if(additionalDataModel.keyboardType.equals("single_selection_with_child", true)){
                additionalDataModel.isMultipleMandatory = additionalDataModel.isMandatory
            } else if(additionalDataModel.keyboardType.equals("multiple_selection", true)) {
                additionalDataModel.isMultipleMandatory = additionalDataModel.isMandatory
            } else {
                additionalDataModel.isMultipleMandatory = false
            }

            if (jsonAdditionalData.has("source_id")) {
                additionalDataModel.sourceId = jsonAdditionalData.getInt("source_id")
            }

            // is_editable is honoured only for overtime items; otherwise isAllowToEdit keeps its
            // model default.
            if (isOvertime) {
                if (jsonAdditionalData.has("is_editable")) {
                    additionalDataModel.isAllowToEdit = jsonAdditionalData.getBoolean("is_editable")
                }
            }


            if(jsonAdditionalData.has("map_type")){
                additionalDataModel.mapType = jsonAdditionalData.getInt("map_type")
            }

            if(jsonAdditionalData.has("longitude")){
                additionalDataModel.longitude = jsonAdditionalData.getDouble("longitude")
            }

            if(jsonAdditionalData.has("latitude")){
                additionalDataModel.latitude = jsonAdditionalData.getDouble("latitude")
            }

            if(jsonAdditionalData.has("multiple_value")){

                val multipleValueArray = jsonAdditionalData.getJSONArray("multiple_value")
                val totalData = multipleValueArray.length()
                var index = 0

                while (index < totalData) {

                    val childValueObject = multipleValueArray.getJSONObject(index)

                    val multipleValueModel = JJAMultiplePickerAdditionalDataModel()
                    multipleValueModel.id = childValueObject.getLong("id")
                    // order is the array position, so the first value gets 0 and the third gets 2;
                    // id and name are required for each value, while url and amount are optional.
                    multipleValueModel.order = index.toLong()
                    multipleValueModel.name = childValueObject.getString("name")

                    if(childValueObject.has("url")) {
                        multipleValueModel.valueUrl = childValueObject.getString("url")
                    }

                    if(childValueObject.has("amount")){
                        multipleValueModel.amount = childValueObject.getDouble("amount")

                    }

                    additionalDataModel.multipleValue.add(multipleValueModel)
                    index++





                }
            }

            var dataJsonObject = JSONObject()
            if (jsonAdditionalData.has("groups")) {
                val groupJsonArray = jsonAdditionalData.getJSONArray("groups")

                val totalData = groupJsonArray.length()

                var group_order_id = 0

                // Groups are numbered from 1 by the pre-increment, e.g. two inner arrays get
                // orderId 1 and 2, and each group takes the parent's id.
                while (group_order_id < totalData) {
                    val jsonAdditionalDataGroup = groupJsonArray.getJSONArray(group_order_id)

                    val additionalDataGroupModel = JJAAdditionalDataGroupModel()
                    additionalDataGroupModel.id = additionalDataModel.id
                    additionalDataGroupModel.orderId = (++group_order_id).toLong()

                    for (index in 0 until jsonAdditionalDataGroup.length()) {
                        dataJsonObject = jsonAdditionalDataGroup.getJSONObject(index)
                        val additionalDataChildModel = parseAdditionalDataFromJson(dataJsonObject, isOvertime)

                        // A child's type is overwritten by the parent's position mapping whenever
                        // the parent has position 1 to 3, so children always share the parent's
                        // check-in, within-check-in or checkout type.
                        if (jsonAdditionalData.has("position")) {
                            when {
                                jsonAdditionalData.getInt("position") == 1 -> additionalDataChildModel.type = "type_checkin"
                                jsonAdditionalData.getInt("position") == 2 -> additionalDataChildModel.type = "type_within_checkin"
                                jsonAdditionalData.getInt("position") == 3 -> additionalDataChildModel.type = "type_checkout"
                            }
                        }

                        additionalDataGroupModel.additionalDataModels.add(additionalDataChildModel)
                    }
                    additionalDataModel.groupList.add(additionalDataGroupModel)
                }
            }

            // value_id is read last, so any earlier failure in this item, though not in its
            // children, leaves it unset.
            if(jsonAdditionalData.has("value_id")){
                additionalDataModel.valueId = jsonAdditionalData.getLong("value_id")
            }

        } catch (e : JSONException){
            e.printStackTrace()
        }

        return additionalDataModel
    }

    /**
     * Writes a person as id, reference_id, name, title, department and image_url; no key is
     * conditional.
     */
    protected fun generateJsonMember(model: JJUPersonModel) : JSONObject {

        val result = JSONObject()

        result.put("id", model.id)
        result.put("reference_id", model.refId)
        result.put("name", model.name)
        result.put("title", model.title)
        result.put("department", model.department)
        result.put("image_url", model.imageUrl)

        return result
    }

    /**
     * Has no catch, so a missing user_company_id, name or email throws to the caller. The email is
     * stored in title, and the id is read as an Int before being widened to Long.
     */
    protected fun parseMemberFromJson(jsonMember : JSONObject) : JJUPersonModel {
        val model = JJUPersonModel()

        model.id = jsonMember.getInt("user_company_id").toLong()
        model.name = jsonMember.getString("name")
        model.title = jsonMember.getString("email")

        if (jsonMember.has("image_url")) {
            model.imageUrl = jsonMember.getString("image_url")
        }

        return model
    }

    /**
     * Parses an overtime request in which every key is optional: absent keys leave model defaults.
     * start_date and end_date become epoch milliseconds through JJUFormatData, while times, shift
     * values and late_tolerance stay as text. Additional data is parsed as overtime, so
     * is_editable is honoured, and a nested attendance goes through parseJsonToAttendanceModel,
     * including its database lookup.
     */
    protected fun jsonToOvertimeModel(jsonObject: JSONObject) : JJAOvertimeModel {
        val model = JJAOvertimeModel()
        try {
            if (jsonObject.has("id")) {
                model.id = jsonObject.getLong("id")
            }
            if (jsonObject.has("attendance_group_id")) {
                model.attendanceGroupId = jsonObject.getLong("attendance_group_id")
            }
            if (jsonObject.has("overtime_type_id")) {
                model.type = jsonObject.getLong("overtime_type_id")
            }
            if (jsonObject.has("start_date")) {
                model.startDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", jsonObject.getString("start_date"))
            }
            if (jsonObject.has("end_date")) {
                model.endDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", jsonObject.getString("end_date"))
            }
            if (jsonObject.has("start_time")) {
                model.starTime = jsonObject.getString("start_time")
            }

            if (jsonObject.has("end_time")) {
                model.endTime = jsonObject.getString("end_time")
            }

            if (jsonObject.has("timezone")) {
                model.timeZone = jsonObject.getString("timezone")
            }

            if (jsonObject.has("offline_created_date")) {
                model.offlineCreatedDate = jsonObject.getLong("offline_created_date")
            }

            if (jsonObject.has("reason")) {
                model.reason = jsonObject.getString("reason")
            }

            if (jsonObject.has("status")) {
                model.status = jsonObject.getString("status")
            }

            if (jsonObject.has("type_name")) {
                model.typeName = jsonObject.getString("type_name")
            }

            if(jsonObject.has("policy_revision")){
                // Any nonzero policy_revision counts as a revision: 2 gives true and 0 gives
                // false.
                model.isRevisionPolicy = jsonObject.getInt("policy_revision") != 0
            }

            if (jsonObject.has("additional_data")) {
                val jsonAdditionalDataArray = jsonObject.getJSONArray("additional_data")
                var index = 0
                val totalData = jsonAdditionalDataArray.length()

                while (index < totalData) {
                    // Items are appended, so parsing into a model whose list is already filled
                    // keeps the earlier entries ahead of these.
                    model.listAdditionalDataModel.add(parseAdditionalDataFromJson(jsonAdditionalDataArray.getJSONObject(index), true))
                    index++
                }
            }

            if (jsonObject.has("attendance")) {
                val attendanceObject = jsonObject.getJSONObject("attendance")
                model.attendanceModel = parseJsonToAttendanceModel(attendanceObject)

            }

            if (jsonObject.has("username")) {
                model.username = jsonObject.getString("username")
            }

            if (jsonObject.has("shift_start")) {
                model.shiftStartTime = jsonObject.getString("shift_start")

            }
            if (jsonObject.has("shift_start_date")) {
                model.shiftStartDate = jsonObject.getString("shift_start_date")
            }

            if (jsonObject.has("shift_end")) {
                model.shiftEndTime = jsonObject.getString("shift_end")
            }

            if (jsonObject.has("shift_end_date")) {
                model.shiftEndDate = jsonObject.getString("shift_end_date")
            }

            if (jsonObject.has("request_time_locked_by")) {
                // request_time_locked_by is stored as an integer in lockType with no mapping
                // applied.
                model.lockType = jsonObject.getInt("request_time_locked_by")
            }

            if (jsonObject.has("late_tolerance")) {
                model.lateTolerance = jsonObject.getString("late_tolerance")
            }

            if (jsonObject.has("minimum_duration")) {
                // minimum_duration is stored as a raw long in duration; no unit conversion is done
                // here.
                model.duration = jsonObject.getLong("minimum_duration")
            }
        } catch (e : JSONException){
            e.printStackTrace()
        }

        return model
    }

    /**
     * Parses an overtime attendance summary. Every key is optional and every date and time is kept
     * as the server's text, so callers must do any conversion.
     */
    protected fun jsonToOvertimeAttendanceModel(jsonObject: JSONObject) : JJAOvertimeAttendanceModel {
        val model = JJAOvertimeAttendanceModel()
        try {

            if (jsonObject.has("id")) {
                model.attendanceId = jsonObject.getLong("id")
            }

            if (jsonObject.has("ci_date")) {
                model.ciDate = jsonObject.getString("ci_date")
            }

            if(jsonObject.has("ci_time")){
                model.ciTime = jsonObject.getString("ci_time")
            }

            if(jsonObject.has("co_date")){
                model.coDate = jsonObject.getString("co_date")
            }

            if(jsonObject.has("co_time")){
                model.coTime = jsonObject.getString("co_time")
            }

            if(jsonObject.has("shift_start")){
                model.shiftStartTime = jsonObject.getString("shift_start")
            }

            if(jsonObject.has("shift_end")){
                model.shiftEndTime = jsonObject.getString("shift_end")
            }

            if(jsonObject.has("shift_start_date")){
                model.shiftStartDate = jsonObject.getString("shift_start_date")
            }

            if(jsonObject.has("shift_end_date")){
                model.shiftEndDate = jsonObject.getString("shift_end_date")
            }

            if(jsonObject.has("image_url")){
                model.imgUrl = jsonObject.getString("image_url")
            }


            if(jsonObject.has("late_tolerance")){
                model.lateTolerance = jsonObject.getString("late_tolerance")
            }




        } catch (e : JSONException){
            e.printStackTrace()
        }

        return model
    }

    /**
     * Parses a log entry with all keys optional. created_date is parsed with the fixed pattern
     * "yyyy-MM-dd HH:mm:ss" and skipped when it is an empty string. A malformed non-empty date
     * raises ParseException, which the JSONException catch does not handle, so it reaches the
     * caller.
     */
    protected fun jsonToLogModel(jsonObject: JSONObject) : JJULogModel {

        val expectedPattern = "yyyy-MM-dd HH:mm:ss"
        val simpleDateFormat = SimpleDateFormat(expectedPattern, Locale("en_US"))

        val model = JJULogModel()
        try {
            if (jsonObject.has("id")) {
                model.id = jsonObject.getLong("id")
            }
            if (jsonObject.has("created_date")) {
                if (!jsonObject.getString("created_date").equals("", true)) {
                    val date = simpleDateFormat.parse(jsonObject.getString("created_date"))
                    // A new Date is built from the parsed milliseconds, so the model does not
                    // share the parser's returned instance.
                    model.dateTime = Date(date.time)
                }
            }
            if (jsonObject.has("email")) {
                model.email = jsonObject.getString("email")
            }
            if (jsonObject.has("first_name")) {
                model.firstName = jsonObject.getString("first_name")
            }
            if (jsonObject.has("is_waiting")) {
                model.isWaiting = jsonObject.getBoolean("is_waiting")
            }
            if (jsonObject.has("last_name")) {
                model.lastName = jsonObject.getString("last_name")
            }
            if (jsonObject.has("message")) {
                model.message = jsonObject.getString("message")
            }
            if (jsonObject.has("name")) {
                model.name = jsonObject.getString("name")
            }
            if (jsonObject.has("phone_number")) {
                model.phoneNumber = jsonObject.getString("phone_number")
            }
            if (jsonObject.has("photo_url")) {
                model.photoUrl = jsonObject.getString("photo_url")
            }
            if (jsonObject.has("status")) {
                model.status = jsonObject.getString("status")
            }
            if (jsonObject.has("note")) {
                model.note = jsonObject.getString("note")
            }
        } catch (e : JSONException){
            e.printStackTrace()
        }

        return model
    }

    /**
     * Builds an approval summary. The id list comes from exactly one array, checked in the order
     * overtime_id, leave_id, compressed_work_id; for example, a record with both overtime_id and
     * leave_id adds only the overtime ids. A non-numeric entry throws and keeps only the ids added
     * before it.
     */
    protected fun jsonToApprovalModel(jsonObject: JSONObject) : JJAApprovalModel {
        val model = JJAApprovalModel()
        try {
            if (jsonObject.has("staff_id")) {
                model.staffId = jsonObject.getLong("staff_id")
            }
            if (jsonObject.has("name")) {
                model.name = jsonObject.getString("name")
            }
            if (jsonObject.has("email")) {
                model.email = jsonObject.getString("email")
            }
            if (jsonObject.has("total_transaction")) {
                model.totalRecord = jsonObject.getLong("total_transaction")
            }
            if (jsonObject.has("group")) {
                model.groupName = jsonObject.getString("group")
            }

            if (jsonObject.has("overtime_id")) {
                val listIdArray = jsonObject.getJSONArray("overtime_id")
                var index = 0
                val totalData = listIdArray.length()

                while (index < totalData) {
                    model.listId.add(listIdArray.getLong(index))

                    index++
                }
            } else if (jsonObject.has("leave_id")) {
                val listIdArray = jsonObject.getJSONArray("leave_id")
                var index = 0
                val totalData = listIdArray.length()

                while (index < totalData) {
                    model.listId.add(listIdArray.getLong(index))

                    index++
                }
            } else if (jsonObject.has("compressed_work_id")) {
                val listIdArray = jsonObject.getJSONArray("compressed_work_id")
                var index = 0
                val totalData = listIdArray.length()

                while (index < totalData) {
                    model.listId.add(listIdArray.getLong(index))

                    index++
                }
            }
        } catch (e : JSONException){
            e.printStackTrace()
        }

        return model
    }

    /**
     * Appends paging parameters, with count fixed at 100. The first parameter starts with "?", so
     * url must not already hold a query string. Example: "base", 5, 1, 50, 10 gives
     * "base?topId=5&bottomId=1&topDBId=50&bottomDBId=10&count=100".
     */
    protected fun generateUrlWithTopBottomId(url: String, topId: Long, bottomId: Long, topDBId: Long, bottomDBId: Long) : String {
        var newUrl = url
        newUrl += "?topId=$topId"
        newUrl += "&bottomId=$bottomId"
        newUrl += "&topDBId=$topDBId"
        newUrl += "&bottomDBId=$bottomDBId"
        newUrl += "&count=100"

        return newUrl
    }

    //challenge
    protected fun parseJsonTimelineToChallenge(jsonObject : JSONObject): JJAChallengeModel {

        // Parses a timeline challenge entry with no catch, so JSON and date errors reach the
        // caller. Every date string in data[] becomes epoch milliseconds at the start of that day
        // in the default time zone, parsed with "yyyy-MM-dd". The same formatter is passed to
        // parseRewardModel, so reward values use the same pattern.
        val model = JJAChallengeModel()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        if(jsonObject.has("type")){
            model.type = jsonObject.getString("type")
        }

        if(jsonObject.has("data")){

            val dataJSON = jsonObject.getJSONObject("data")

            if(dataJSON.has("id")){
                model.id = dataJSON.getLong("id")
            }

            if(dataJSON.has("email")){
                model.email = dataJSON.getString("email")
            }

            if(dataJSON.has("compressed_work_type_id")){
                model.compressedWorkTypeId = dataJSON.getLong("compressed_work_type_id")
            }

            if(dataJSON.has("offline_created_date")){
                model.offlineCreatedDate = dataJSON.getLong("offline_created_date")
            }

            if(dataJSON.has("reason")){
                model.reason = dataJSON.getString("reason")
            }

            if(dataJSON.has("status")){
                model.status = dataJSON.getString("status")
            }

            if(dataJSON.has("is_approved")){
                model.isApprove = dataJSON.getBoolean("is_approved")
            }

            if(dataJSON.has("data")){

                val dataArray = dataJSON.getJSONArray("data")

                var i = 0

                while (i < dataArray.length()){

                    // Each entry in the inner data array must have a date key; a missing key
                    // throws and stops the parse.
                    val dateString = dataArray.getJSONObject(i).getString("date")

                    model.data.add(simpleDateFormat.parse(dateString).time)

                    i++
                }
            }

            if(dataJSON.has("rewards")){

                val rewardArray = dataJSON.getJSONArray("rewards")
                var j = 0

                while (j < rewardArray.length()){

                    model.rewards.add(parseRewardModel(rewardArray.getJSONObject(j), simpleDateFormat))

                    j++
                }
            }
        }

        return model
    }

    /**
     * A reward's value is a date string that is turned into epoch milliseconds with the caller's
     * formatter; every other key is optional and read as is.
     */
    protected fun parseRewardModel(jsonObject: JSONObject, simpleDateFormat: SimpleDateFormat): JJARewardModel {

        val model = JJARewardModel()

        if(jsonObject.has("id")){
            model.id = jsonObject.getLong("id")
        }

        if(jsonObject.has("reward_type")){
            model.rewardType = jsonObject.getInt("reward_type")
        }

        if(jsonObject.has("value")){

            model.value = simpleDateFormat.parse(jsonObject.getString("value")).time
        }

        if(jsonObject.has("is_delete")){
            model.isDelete = jsonObject.getBoolean("is_delete")
        }

        return model
    }

    protected fun parseJsonToChallengeEmployeeModel(jsonObject: JSONObject): JJAChallengeEmployeeModel {

        // Without an id, a model with id 0 is returned and photo_url, name, progress, status and
        // date are ignored even if present.
        var model : JJAChallengeEmployeeModel = JJAChallengeEmployeeModel(0)

        if(jsonObject.has("id")){

            model = JJAChallengeEmployeeModel(jsonObject.getLong("id"))

            if(jsonObject.has("photo_url")){
                model.photoUrl = jsonObject.getString("photo_url")
            }

            if(jsonObject.has("name")){
                model.name = jsonObject.getString("name")
            }

            if(jsonObject.has("progress")){
                model.progress = jsonObject.getString("progress")
            }

            if(jsonObject.has("status")){
                model.status = jsonObject.getString("status")
            }

            if(jsonObject.has("date")){
                model.date = jsonObject.getString("date")
            }
        }

        return model
    }

    protected fun parseChallengeTypeModel(jsonObject: JSONObject): JJAChallengeTypeModel {

        val model = JJAChallengeTypeModel()

        // Full timestamps use the "yyyy-MM-dd HH:mm:ss" format and date-only values use the
        // schedule format; both are handed to the policy and reward parsers so nested dates follow
        // the same rules.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val schedule = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        if(jsonObject.has("id")){
            model.id = jsonObject.getLong("id")
        }

        if(jsonObject.has("name")){
            model.name = jsonObject.getString("name")
        }

        if(jsonObject.has("description")){
            model.description = jsonObject.getString("description")
        }
        if(jsonObject.has("icon")){
            model.icon = jsonObject.getString("icon")
        }


        if(jsonObject.has("compressed_work_policy_id")){
            model.compressed_work_policy_id = jsonObject.getLong("compressed_work_policy_id")
        }

        if(jsonObject.has("compressed_work_reward_id")){
            model.compressed_work_reward_id = jsonObject.getLong("compressed_work_reward_id")
        }

        if(jsonObject.has("compressed_work_type_related_user_id")){
            model.compressed_work_type_related_user_id = jsonObject.getLong("compressed_work_type_related_user_id")
        }

        if(jsonObject.has("rule_id")){
            model.rule_id = jsonObject.getLong("rule_id")
        }

        if(jsonObject.has("rule")){
            model.rule = jsonObject.getString("rule")
        }

        if(jsonObject.has("created_date")){
            model.created_date = simpleDateFormat.parse(jsonObject.getString("created_date")).time
        }

        if(jsonObject.has("update_date")){
            model.updated_date = simpleDateFormat.parse(jsonObject.getString("update_date")).time
        }

        if(jsonObject.has("compressed_work_policy")){
            model.compressed_work_policy = parseJsonCompressedWorkPolicy(jsonObject.getJSONObject("compressed_work_policy"),
                    simpleDateFormat, schedule)
        }

        if(jsonObject.has("compressed_work_reward")){
            model.compressed_work_reward = parseJsonCompressedWorkReward(jsonObject.getJSONObject("compressed_work_reward"),
                    simpleDateFormat, schedule)
        }

        return model
    }

    /**
     * Parses a compressed-work policy with every key optional. Validity dates use the date-only
     * schedule format, while created and update timestamps use the full format; a malformed date
     * throws ParseException to the caller, since there is no catch.
     */
    protected fun parseJsonCompressedWorkPolicy(jsonObject: JSONObject, simpleDateFormat: SimpleDateFormat
                                                , schedule : SimpleDateFormat): CompressedWorkPolicyModel {

        val model = CompressedWorkPolicyModel()

        if(jsonObject.has("id")){
            model.id = jsonObject.getLong("id")
        }

        if(jsonObject.has("name")){
            model.name = jsonObject.getString("name")
        }

        if(jsonObject.has("description")){
            model.description = jsonObject.getString("description")
        }

        if(jsonObject.has("term_and_condition")){
            model.term_and_condition = jsonObject.getString("term_and_condition")
        }

        if(jsonObject.has("period_type")){
            model.period_type = jsonObject.getInt("period_type")
        }

        if(jsonObject.has("revision")){
            model.revision = jsonObject.getLong("revision")
        }

        if(jsonObject.has("start_valid_date")){
            model.start_valid_date = schedule.parse(jsonObject.getString("start_valid_date")).time
        }

        if(jsonObject.has("end_valid_date")){
            model.end_valid_date = schedule.parse(jsonObject.getString("end_valid_date")).time
        }
        if(jsonObject.has("include_holiday")){
            model.include_holiday = jsonObject.getBoolean("include_holiday")

        }

        if(jsonObject.has("lock_overtime")){
            model.lock_overtime = jsonObject.getBoolean("lock_overtime")
        }

        if(jsonObject.has("day_condition")){
            model.day_condition = jsonObject.getInt("day_condition")
        }

        if(jsonObject.has("overtime_min")){
            model.overtime_min = jsonObject.getLong("overtime_min")
        }

        if(jsonObject.has("overtime_max")){
            model.overtime_max = jsonObject.getLong("overtime_max")
        }

        if(jsonObject.has("created_date")){
            model.created_date = simpleDateFormat.parse(jsonObject.getString("created_date")).time
        }

        if(jsonObject.has("update_date")){
            model.updated_date = simpleDateFormat.parse(jsonObject.getString("update_date")).time
        }

        return model
    }

    /**
     * Parses a compressed-work reward. value is read as a double and narrowed to Float. The three
     * date fields are parsed only when model.id, as set above or left at its default, converts to
     * a nonzero Int; a reward with id 0 therefore keeps its dates unset even when the keys are
     * present.
     */
    protected fun parseJsonCompressedWorkReward(jsonObject: JSONObject, simpleDateFormat: SimpleDateFormat
                                                , schedule : SimpleDateFormat): CompressedWorkRewardModel {

        val model = CompressedWorkRewardModel()

        if(jsonObject.has("id")){
            model.id = jsonObject.getLong("id")
        }

        if(jsonObject.has("name")){
            model.name = jsonObject.getString("name")
        }

        if(jsonObject.has("description")){
            model.description = jsonObject.getString("description")
        }

        if(jsonObject.has("reward_type")){
            model.reward_type = jsonObject.getInt("reward_type")
        }

        if(jsonObject.has("value")){
            model.value = jsonObject.getDouble("value").toFloat()
        }

        if(jsonObject.has("expired_date") && model.id.toInt() != 0){

            model.expired_date = schedule.parse(jsonObject.getString("expired_date")).time
        }

        if(jsonObject.has("created_date") && model.id.toInt() != 0){

            model.created_date = simpleDateFormat.parse(jsonObject.getString("created_date")).time
        }

        if(jsonObject.has("update_date") && model.id.toInt() != 0){

            model.updated_date = simpleDateFormat.parse(jsonObject.getString("update_date")).time
        }

        return model
    }

    /**
     * Builds a project holding only id and name; other keys are ignored and absent ones leave
     * model defaults.
     */
    protected fun parseJsonToProjectOfflineModelModel(jsonObject: JSONObject): JJAProjectModel {

        val offlineProjectModel = JJAProjectModel()

        if (jsonObject.has("id")) {
            offlineProjectModel.id = jsonObject.getLong("id")
        }

        if (jsonObject.has("name")) {
            offlineProjectModel.projectName = jsonObject.getString("name")
        }

        return offlineProjectModel
    }
}
