/*
 * Builds JSON request bodies for the timesheet endpoints, sends them through the inherited
 * requestPOST or requestGET, and turns the JSON replies into timesheet, project and user models.
 * Every public method follows one pattern: build the body, then pass an anonymous
 * ConnectionManagerListener. That listener's onHandleSuccessData parses the reply into a list
 * field it holds, and its onUpdateUI passes either the error message or that list to the caller's
 * listener. The private parse helpers are shared: project parsing and the by-project fetch both
 * send nested timesheets through parseJsonToModel. Submission runs the other way, and on success
 * it rewrites the status of the caller's own models.
 */
package com.synodex.jojoattendancelib.manager.connection

import com.synodex.jojoattendancelib.Utilities.JJAConstantConnection
import com.synodex.jojoattendancelib.model.JJATimeSheetModel
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The object keeps no state of its own. Each request creates a fresh anonymous listener that holds
 * its result list, so two calls in flight never add to the same list.
 */
object JJATimeSheetConnectionManager : JJABaseAttendanceConnectionManager() {

    /**
     * Sends start_date, end_date and project_id in one POST. The reply's projects[].timesheets[]
     * tree is flattened into a single list, so the project grouping is lost. For example, two
     * projects holding 2 and 3 timesheets produce one list of 5.
     */
    @JvmStatic
    fun requestGetListTimeSheetByProject(startDate: String, endDate: String, projectId: Long, listener: MultipleRequestListener<JJATimeSheetModel>?) {
        val jObject = JSONObject()
        try {
            jObject.put("start_date", startDate)
            jObject.put("end_date", endDate)
            jObject.put("project_id", projectId)

            // The list field below is filled by onHandleSuccessData and read by onUpdateUI. The
            // caller only gets data if the success handler runs before the UI callback.
            requestPOST(JJAConstantConnection.URL_REQUEST_GET_MY_TIME_SHEET_BY_PROJECT, jObject.toString(), object : ConnectionManagerListener {
                var timeSheetModels: MutableList<JJATimeSheetModel> = mutableListOf()

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    try {
                        val jResponse = JSONObject(response)

                        // getJSONArray throws when "projects" is missing. The catch below then
                        // turns the whole reply into a failure rather than an empty list.
                        val jProjects = jResponse.getJSONArray("projects")
                        for (i in 0 until jProjects.length()) {
                            val jProject = jProjects.getJSONObject(i)

                            // A project without a "timesheets" key adds nothing. It is skipped
                            // rather than treated as an error.
                            if(jProject.has("timesheets")){
                                val jTimeSheets = jProject.getJSONArray("timesheets")
                                for (j in 0 until  jTimeSheets.length()){
                                    val jTimeSheet = jTimeSheets.getJSONObject(j)
                                    val timeSheetModel = parseJsonToModel(jTimeSheet)
                                    timeSheetModels.add(timeSheetModel)
                                }
                            }

                        }
                    } catch (e: JSONException) {
                        // Timesheets parsed before the exception stay in timeSheetModels. Because
                        // isError is set, onUpdateUI reports failure and that partial list is
                        // never delivered.
                        result.isError = true
                        result.message = "Failed. Try again later"
                        e.printStackTrace()
                    }

                    return result
                }

                // Non-success replies are handed to the inherited parseErrorMessageFromJson, which
                // builds the result model that onUpdateUI then checks.
                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                    // With a null listener the request still runs and the parsed result is simply
                    // dropped.
                    listener?.let {
                        if (resultModel.isError)
                            it.onRequestFailed(resultModel.message)
                        else
                            it.onRequestSuccess(resultModel.message, timeSheetModels)
                    }
                }
            })
        } catch (e: JSONException) {
            // If building the body fails, requestPOST is never reached and the caller's listener
            // is never called back.
            e.printStackTrace()
        }
    }

    /**
     * Sends the ids of "ready" timesheets grouped by project. The caller's listener gets only a
     * message, while the caller's own models are updated in place when the submission succeeds.
     */
    @JvmStatic
    fun requestSubmitTimeSheet(projectModels: List<JJATimeSheetProjectModel>, listener: RequestListener?) {
        try {
            // The body is built before requestPOST, so a JSONException here skips the request
            // entirely and reaches the outer catch.
            val jObject = generateJsonParamsFromTimeSheetModel(projectModels)

            requestPOST(JJAConstantConnection.URL_REQUEST_SUBMIT_TIME_SHEET, jObject.toString(), object : ConnectionManagerListener {
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    try {
                        val jResponse = JSONObject(response)
                        // getBoolean throws when "error" is absent. That lands in the catch and
                        // reports the generic failure even if the server accepted the submission.
                        if (jResponse.getBoolean("error")) {
                            result.isError = true
                            result.message = jResponse.getString("message")
                        } else {
                            // Status is changed only after the server reports no error. It uses
                            // the same case-insensitive "ready" test that picked the ids to send,
                            // so exactly the submitted items move to "process". For example,
                            // statuses ["Ready", "draft", "ready"] become ["process", "draft",
                            // "process"].
                            if (projectModels.isNotEmpty()) {
                                for (projectModel in projectModels) {
                                    if (projectModel.timesheets.isNotEmpty()) {
                                        for (timeSheetModel in projectModel.timesheets) {
                                            // The match ignores case, so "READY" and "Ready" both
                                            // count. Items already in "process" or any other
                                            // status are left untouched.
                                            if (timeSheetModel.status.equals("ready", ignoreCase = true)) {
                                                timeSheetModel.status = "process"
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        result.isError = true
                        result.message = "Failed. Try again later"
                        e.printStackTrace()
                    }

                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                // No list is passed on success; callers see the new statuses through the model
                // objects they passed in.
                override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (resultModel.isError)
                            it.onRequestFailed(resultModel.message)
                        else
                            it.onRequestSuccess(resultModel.message)
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches projects active in the date range. Each project is parsed with
     * parseJsonToProjectModel, so any nested timesheets arrive attached to their project.
     */
    @JvmStatic
    fun requestGetActiveProject(startDate: String, endDate: String, listener: MultipleRequestListener<JJATimeSheetProjectModel>?) {
        val jObject = JSONObject()
        try {
            jObject.put("start_date", startDate)
            jObject.put("end_date", endDate)

            requestPOST(JJAConstantConnection.URL_REQUEST_GET_ACTIVE_PROJECT, jObject.toString(), object : ConnectionManagerListener {
                var timeSheetProjectModels: MutableList<JJATimeSheetProjectModel> = mutableListOf()

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    try {
                        val jResponse = JSONObject(response)

                        // A missing "projects" array fails the whole request. An empty array
                        // succeeds with an empty list.
                        val jProjects = jResponse.getJSONArray("projects")
                        for (index in 0 until jProjects.length()) {
                            val jProject = jProjects.getJSONObject(index)
                            val model = parseJsonToProjectModel(jProject)
                            timeSheetProjectModels.add(model)
                        }
                    } catch (e: JSONException) {
                        // Any projects added before the failing index stay in the list but are not
                        // delivered, because isError routes onUpdateUI to onRequestFailed.
                        result.message = "Failed. Try again later"
                        result.isError = true
                        e.printStackTrace()
                    }

                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (resultModel.isError)
                            it.onRequestFailed(resultModel.message)
                        else
                            it.onRequestSuccess(resultModel.message, timeSheetProjectModels)
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * This overload adds paging ids to the URL through generateUrlWithTopBottomId, while the dates
     * travel in the POST body. The four ids are passed through unchanged.
     */
    @JvmStatic
    fun requestGetMyTimeSheet(startDate: String, endDate: String, topId: Long, bottomId: Long, topDbId: Long, bottomDbId: Long, listener: MultipleRequestListener<JJATimeSheetModel>?) {
        val jObject = JSONObject()
        try {
            jObject.put("start_date", startDate)
            jObject.put("end_date", endDate)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val url = generateUrlWithTopBottomId(JJAConstantConnection.URL_REQUEST_GET_MY_TIME_SHEET_LIST, topId, bottomId, topDbId, bottomDbId)
        requestPOST(url, jObject.toString(), object : ConnectionManagerListener {
            var timeSheetModels: MutableList<JJATimeSheetModel> = mutableListOf()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jResponse = JSONObject(response)

                    // Expects a flat top-level "timesheets" array. A missing key fails the
                    // request, while an empty array yields a successful empty list.
                    val jTimeSheet = jResponse.getJSONArray("timesheets")
                    for (index in 0 until jTimeSheet.length()) {
                        // This local shadows the outer jObject, which has already been turned into
                        // the request string, so the body is not affected.
                        val jObject = jTimeSheet.getJSONObject(index)
                        val model = parseJsonToModel(jObject)
                        timeSheetModels.add(model)
                    }
                } catch (e: JSONException) {
                    result.isError = true
                    result.message = "Failed. Try again later"
                    e.printStackTrace()
                }

                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                listener?.let {
                    if (resultModel.isError)
                        it.onRequestFailed(resultModel.message)
                    else
                        it.onRequestSuccess(resultModel.message, timeSheetModels)
                }
            }
        })
    }

    /**
     * Same request and parsing as the paged overload above, but posted to the bare list URL with
     * no top or bottom ids added.
     */
    @JvmStatic
    fun requestGetMyTimeSheet(startDate: String, endDate: String, listener: MultipleRequestListener<JJATimeSheetModel>?) {
        val jObject = JSONObject()
        try {
            jObject.put("start_date", startDate)
            jObject.put("end_date", endDate)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // No generateUrlWithTopBottomId call here; the constant URL is used as it stands.
        val url = JJAConstantConnection.URL_REQUEST_GET_MY_TIME_SHEET_LIST
        requestPOST(url, jObject.toString(), object : ConnectionManagerListener {
            var timeSheetModels: MutableList<JJATimeSheetModel> = mutableListOf()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jResponse = JSONObject(response)

                    val jTimeSheet = jResponse.getJSONArray("timesheets")
                    for (index in 0 until jTimeSheet.length()) {
                        val jObject = jTimeSheet.getJSONObject(index)
                        val model = parseJsonToModel(jObject)
                        timeSheetModels.add(model)
                    }
                } catch (e: JSONException) {
                    result.isError = true
                    result.message = "Failed. Try again later"
                    e.printStackTrace()
                }

                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                listener?.let {
                    if (resultModel.isError)
                        it.onRequestFailed(resultModel.message)
                    else
                        it.onRequestSuccess(resultModel.message, timeSheetModels)
                }
            }
        })
    }

    /**
     * Serialises every given model, with no status filter, into {"timesheets": [...]}. The
     * listener receives the saved timesheets the server echoes back, parsed into new model objects
     * rather than the ones passed in.
     */
    @JvmStatic
    fun requestCreateTimeSheet(listTimeSheetModel: List<JJATimeSheetModel>, listener: MultipleRequestListener<JJATimeSheetModel>?) {
        val jObject = JSONObject()
        val timeSheetArray = JSONArray()
        try {
            // A JSONException from any model's conversion stops the loop, and the request is never
            // sent.
            for (model in listTimeSheetModel) {
                val jTimeSheet = convertModelToJSON(model)
                timeSheetArray.put(jTimeSheet)
            }
            jObject.put("timesheets", timeSheetArray)

            requestPOST(JJAConstantConnection.URL_REQUEST_CREATE_TIME_SHEET, jObject.toString(), object : ConnectionManagerListener {
                var timeSheetModels: MutableList<JJATimeSheetModel> = mutableListOf()
                // This holds the server's message for onUpdateUI. It stays "" when the reply has
                // no "message" key.
                var message: String = ""
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    try {
                        val jResponse = JSONObject(response)
                        if (jResponse.has("message")) {
                            message = jResponse.getString("message")
                        }
                        // A reply without "timesheets" still counts as success, and the listener
                        // then gets an empty list.
                        if (jResponse.has("timesheets")) {
                            val jSavedTimeSheet = jResponse.getJSONArray("timesheets")
                            for (index in 0 until jSavedTimeSheet.length()) {
                                timeSheetModels.add(parseJsonToModel(jSavedTimeSheet.getJSONObject(index)))
                            }
                        }
                    } catch (e: JSONException) {
                        result.isError = true
                        result.message = "Failed. Try again later"
                        e.printStackTrace()
                    }

                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                // On success this passes the captured message field instead of
                // resultModel.message, unlike the other methods in this object.
                override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (resultModel.isError)
                            it.onRequestFailed(resultModel.message)
                        else
                            it.onRequestSuccess(message, timeSheetModels)
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Uses GET with no body. The last two paging ids are fixed at 0, so only topId and bottomId
     * vary the URL.
     */
    @JvmStatic
    fun requestGetEmployeeTimeSheetForProjectView(topId: Long, bottomId: Long, listener: MultipleRequestListener<JJATimeSheetProjectModel>?) {
        val url = generateUrlWithTopBottomId(JJAConstantConnection.URL_REQUEST_GET_PROJECT_VIEW, topId, bottomId, 0L, 0L)

        requestGET(url, object : ConnectionManagerListener {
            var timeSheetProjectModels: MutableList<JJATimeSheetProjectModel> = mutableListOf()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jResponse = JSONObject(response)

                    // Each project is parsed by parseJsonToProjectModel, which catches its own
                    // field errors. Only a missing "projects" key or a non-object element makes
                    // this request fail.
                    val jProjects = jResponse.getJSONArray("projects")
                    for (index in 0 until jProjects.length()) {
                        val jProject = jProjects.getJSONObject(index)
                        val model = parseJsonToProjectModel(jProject)
                        timeSheetProjectModels.add(model)
                    }
                } catch (e: JSONException) {
                    result.isError = true
                    result.message = "Failed. Try again later"
                    e.printStackTrace()
                }

                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                listener?.let {
                    if (resultModel.isError)
                        it.onRequestFailed(resultModel.message)
                    else
                        it.onRequestSuccess(resultModel.message, timeSheetProjectModels)
                }
            }
        })
    }

    /**
     * Posts a single project_id and parses the reply's "employees" array into user models.
     */
    @JvmStatic
    fun requestGetTimeSheetDetailEmployeeWithProjectView(projectId: Long, listener: MultipleRequestListener<JJATimeSheetUserModel>?) {
        val jObject = JSONObject()
        try {
            jObject.put("project_id", projectId)

            val url = JJAConstantConnection.URL_REQUEST_GET_PROJECT_VIEW_DETAIL_EMPLOYEE

            requestPOST(url, jObject.toString(), object : ConnectionManagerListener {
                var timeSheetUserModels: MutableList<JJATimeSheetUserModel> = mutableListOf()

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    try {
                        val jResponse = JSONObject(response)

                        val jEmployees = jResponse.getJSONArray("employees")
                        for (index in 0 until jEmployees.length()) {
                            val jEmployee = jEmployees.getJSONObject(index)
                            // parseJsonToUserModel has no try/catch of its own. One employee with
                            // a badly typed field throws here and fails the whole request,
                            // including employees already parsed.
                            val model = parseJsonToUserModel(jEmployee)
                            timeSheetUserModels.add(model)
                        }
                    } catch (e: JSONException) {
                        result.isError = true
                        result.message = "Failed. Try again later"
                        e.printStackTrace()
                    }

                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (resultModel.isError)
                            it.onRequestFailed(resultModel.message)
                        else
                            it.onRequestSuccess(resultModel.message, timeSheetUserModels)
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends dates plus project_id and employee_id, and parses a flat "timesheets" array the same
     * way requestGetMyTimeSheet does.
     */
    @JvmStatic
    fun requestGetMyTimeSheetManager(startDate: String, endDate: String, projectId: Long, employeeId: Long, listener: MultipleRequestListener<JJATimeSheetModel>?) {
        val jObject = JSONObject()
        try {
            jObject.put("start_date", startDate)
            jObject.put("end_date", endDate)
            jObject.put("project_id", projectId)
            jObject.put("employee_id", employeeId)

            // The body is complete before this call, so reaching requestPOST means all four puts
            // succeeded.
            requestPOST(JJAConstantConnection.URL_REQUEST_GET_MY_LIST_TIME_LINE, jObject.toString(), object : ConnectionManagerListener {
                var timeSheetModels: MutableList<JJATimeSheetModel> = mutableListOf()

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    try {
                        val jResponse = JSONObject(response)

                        val jTimeSheets = jResponse.getJSONArray("timesheets")
                        for (index in 0 until jTimeSheets.length()) {
                            val jTimeSheet = jTimeSheets.getJSONObject(index)
                            val model = parseJsonToModel(jTimeSheet)
                            timeSheetModels.add(model)
                        }
                    } catch (e: JSONException) {
                        result.isError = true
                        result.message = "Failed. Try again later"
                        e.printStackTrace()
                    }

                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (resultModel.isError)
                            it.onRequestFailed(resultModel.message)
                        else
                            it.onRequestSuccess(resultModel.message, timeSheetModels)
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The GET counterpart of the project view, grouped by employee. The URL carries topId and
     * bottomId, with zero for both remaining ids.
     */
    @JvmStatic
    fun requestGetEmployeeTimeSheetForUserView(topId: Long, bottomId: Long, listener: MultipleRequestListener<JJATimeSheetUserModel>?) {
        val url = generateUrlWithTopBottomId(JJAConstantConnection.URL_REQUEST_GET_USER_VIEW, topId, bottomId, 0L, 0L)

        requestGET(url, object : ConnectionManagerListener {
            var timeSheetUserModels: MutableList<JJATimeSheetUserModel> = mutableListOf()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val jResponse = JSONObject(response)

                    // A missing "employees" array, or any employee field of the wrong type (see
                    // parseJsonToUserModel), sets isError and discards the list.
                    val jEmployees = jResponse.getJSONArray("employees")
                    for (index in 0 until jEmployees.length()) {
                        val jEmployee = jEmployees.getJSONObject(index)
                        val model = parseJsonToUserModel(jEmployee)
                        timeSheetUserModels.add(model)
                    }
                } catch (e: JSONException) {
                    result.message = "Failed. Try again later"
                    result.isError = true
                    e.printStackTrace()
                }

                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                listener?.let {
                    if (resultModel.isError)
                        it.onRequestFailed(resultModel.message)
                    else
                        it.onRequestSuccess(resultModel.message, timeSheetUserModels)
                }
            }
        })
    }

    /**
     * Posts one employee_id and returns that employee's projects. Each project can carry its
     * nested timesheets through parseJsonToProjectModel.
     */
    @JvmStatic
    fun requestGetProjectViewForDetailUser(employeeId: Long, listener: MultipleRequestListener<JJATimeSheetProjectModel>?) {
        val jObject = JSONObject()
        try {
            jObject.put("employee_id", employeeId)

            requestPOST(JJAConstantConnection.URL_REQUEST_GET_SPECIFIC_USER_PROJECT, jObject.toString(), object : ConnectionManagerListener {
                var timeSheetProjectModels: MutableList<JJATimeSheetProjectModel> = mutableListOf()

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    try {
                        val jResponse = JSONObject(response)

                        // The parsing is identical to requestGetActiveProject, so a missing
                        // "projects" key is the only top-level failure.
                        val jProjects = jResponse.getJSONArray("projects")
                        for (index in 0 until jProjects.length()) {
                            val jProject = jProjects.getJSONObject(index)
                            val model = parseJsonToProjectModel(jProject)
                            timeSheetProjectModels.add(model)
                        }
                    } catch (e: JSONException) {
                        result.isError = true
                        result.message = "Failed. Try again later"
                        e.printStackTrace()
                    }

                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (resultModel.isError)
                            it.onRequestFailed(resultModel.message)
                        else
                            it.onRequestSuccess(resultModel.message, timeSheetProjectModels)
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // HELPER
    // Only time sheets with status "ready" are sent for submission
    private fun generateJsonParamsFromTimeSheetModel(projectModels: List<JJATimeSheetProjectModel>): JSONObject {
        // Builds {"projects":[{"id":projectId,"timesheets":[id,...]}]}. A project with no ready
        // items is still written, with an empty array. For example, project 7 holding one "ready"
        // item with id 12 and one "draft" item gives {"id":7,"timesheets":[12]}. An empty input
        // list gives {"projects":[]}.
        val jObject = JSONObject()
        val jProjects = JSONArray()
        for (projectModel in projectModels) {
            val jProject = JSONObject()
            jProject.put("id", projectModel.projectId)

            val jTimeSheets = JSONArray()
            for (item in projectModel.timesheets) {
                if (item.status.equals("ready", ignoreCase = true)) {
                    jTimeSheets.put(item.id)
                }
            }

            jProject.put("timesheets", jTimeSheets)
            jProjects.put(jProject)
        }

        jObject.put("projects", jProjects)
        return jObject
    }

    /**
     * Every key is optional, so a missing key leaves that property at the model's default. A
     * present key with the wrong type throws straight to the caller, which fails the whole
     * request.
     */
    private fun parseJsonToUserModel(jsonObject: JSONObject): JJATimeSheetUserModel {
        val model = JJATimeSheetUserModel()

        if(jsonObject.has("id"))
            model.employeeId = jsonObject.getLong("id")

        if(jsonObject.has("name"))
            model.name = jsonObject.getString("name")

        if(jsonObject.has("title"))
            model.title = jsonObject.getString("title")

        if(jsonObject.has("project_count"))
            model.projectCount = jsonObject.getInt("project_count")

        if(jsonObject.has("work_time"))
            model.workTime = jsonObject.getLong("work_time")

        if(jsonObject.has("timesheets_count"))
            model.timeSheetCount = jsonObject.getInt("timesheets_count")

        return model
    }

    /**
     * A missing "name" becomes "--", while other missing keys keep the model's defaults. Field
     * errors are caught here, so the project is still returned partly filled: every field before
     * the failing one is set, and every field after it is not.
     */
    private fun parseJsonToProjectModel(jProject: JSONObject): JJATimeSheetProjectModel {
        val project = JJATimeSheetProjectModel()

        try {
            if (jProject.has("id")) {
                project.projectId = jProject.getLong("id")
            }
            if (jProject.has("name")) {
                project.projectName = jProject.getString("name")
            } else {
                project.projectName = "--"
            }
            if (jProject.has("work_time")) {
                project.workTime = jProject.getLong("work_time")
            }
            if (jProject.has("employee_count")) {
                project.employeeCount = jProject.getInt("employee_count")
            }
            if (jProject.has("last_update")) {
                project.lastUpdate = jProject.getString("last_update")
            }
            // Timesheets are appended to the project's own list in reply order. If the element at
            // index 2 is not an object, the catch stops the loop and keeps indexes 0 and 1.
            if (jProject.has("timesheets")) {
                val jTimeSheet = jProject.getJSONArray("timesheets")
                for (i in 0 until jTimeSheet.length()) {
                    val jTS = jTimeSheet.getJSONObject(i)
                    val timeSheet = parseJsonToModel(jTS)
                    project.timesheets.add(timeSheet)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return project
    }

    /**
     * Fields are read in a fixed order inside one try. A bad value stops parsing at that field,
     * and the partly filled item is still returned and added by callers. For example, a
     * non-numeric "duration" leaves start_time through project_name unset, while id and local_id
     * stay filled.
     */
    private fun parseJsonToModel(jTimeSheet: JSONObject): JJATimeSheetModel {
        val item = JJATimeSheetModel()
        try {
            if (jTimeSheet.has("id")) {
                item.id = jTimeSheet.getLong("id")
            }
            if (jTimeSheet.has("local_id")) {
                item.localId = jTimeSheet.getLong("local_id")
            }
            if (jTimeSheet.has("duration")) {
                item.duration = jTimeSheet.getLong("duration")
            }
            if (jTimeSheet.has("start_time")) {
                item.startTime = jTimeSheet.getString("start_time")
            }
            if (jTimeSheet.has("end_time")) {
                item.endTime = jTimeSheet.getString("end_time")
            }
            if (jTimeSheet.has("date")) {
                item.date = jTimeSheet.getString("date")
            }
            if (jTimeSheet.has("notes")) {
                item.notes = jTimeSheet.getString("notes")
            }
            if (jTimeSheet.has("status")) {
                item.status = jTimeSheet.getString("status")
            }
            if (jTimeSheet.has("project_id")) {
                item.projectId = jTimeSheet.getLong("project_id")
            }
            if (jTimeSheet.has("project_name")) {
                item.projectName = jTimeSheet.getString("project_name")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return item
    }

    /**
     * Writes every model field, including is_delete, which parseJsonToModel never reads back. With
     * org.json, a put whose value is null removes that key, so any null field is left out of the
     * object.
     */
    private fun convertModelToJSON(model: JJATimeSheetModel): JSONObject {
        val jObject = JSONObject()

        jObject.put("id", model.id)
        jObject.put("local_id", model.localId)
        jObject.put("duration", model.duration)
        jObject.put("start_time", model.startTime)
        jObject.put("end_time", model.endTime)
        jObject.put("date", model.date)
        jObject.put("notes", model.notes)
        jObject.put("status", model.status)
        jObject.put("is_delete", model.isDelete)
        // project_id is written as the model holds it; the create endpoint gets no project
        // wrapper, unlike the submit body built by generateJsonParamsFromTimeSheetModel.
        jObject.put("project_id", model.projectId)
        jObject.put("offline_created_date", model.localId)
        jObject.put("project_name", model.projectName)

        return jObject
    }
}
