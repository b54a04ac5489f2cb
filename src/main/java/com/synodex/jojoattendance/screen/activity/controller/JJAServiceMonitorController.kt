/*
 * Builds the rows of the service monitor list from records still waiting to be sent.
 * loadDataFromDatabase reads the stored api_type, then runs eight loaders in a fixed order, and
 * each one appends rows to the list it is given. The order is attendance, checkout, leave,
 * additional data for check-in, check-out and within check-in, then overtime and challenge. Every
 * loader reads the same api_id, api_local_id and api_status preferences. A row shows api_status
 * only when api_type names that loader's kind and both ids match; every other row reads Pending.
 * The list is only appended to here, never cleared.
 */
package com.synodex.jojoattendance.screen.activity.controller

import com.synodex.jojoattendance.screen.activity.JJAServiceMonitorActivity
import com.synodex.jojoattendance.service.JJATransactionService
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseChallengeManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseCheckOutManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoutilitieslib.model.JJUServiceMonitorModel
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUServiceMonitorContoller
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJAServiceMonitorController(activity: JJAServiceMonitorActivity) : JJUServiceMonitorContoller(activity) {

    /**
     * Gives the base monitor controller the service class this app uses to push data,
     * JJATransactionService.
     */
    override fun getDataPushServiceClass(): Class<JJATransactionService> {
        return JJATransactionService::class.java
    }

    /**
     * Nothing is added when the list or the stored api_type is null. Rows appear grouped by kind
     * in the order of these calls, so moving a call reorders the screen.
     */
    override fun loadDataFromDatabase(modelList: MutableList<JJUServiceMonitorModel>?) {
        val type = JJUJojoSharePreference.getDataString("api_type")
        if (modelList != null && type != null) {
            loadDataAttendance(modelList, type)
            loadDataCheckOut(modelList, type)
            loadDataLeaves(modelList, type)
            loadDataAdditionalInfoCheckIn(modelList, type)
            loadDataAdditionalInfoCheckOut(modelList, type)
            loadDataAdditionalInfoWithin(modelList, type)
            loadDataOvertime(modelList, type)
            loadDataChallenge(modelList, type)
        }
    }

    /**
     * Adds one Attendance row per attendance record awaiting send. Example: with api_type A,
     * api_id 12 and api_local_id 34, a record with id 12 and local id 34 shows api_status. Under
     * api_type CO the same record stays Pending.
     */
    private fun loadDataAttendance(modelList: MutableList<JJUServiceMonitorModel>?, type: String) {
        if (modelList != null) {
            val attendances = JJADatabaseAttendanceManager.Companion.getSingleton(activity.applicationContext).sendAttendances
            val isAttendance = type == "A"

            val apiId = JJUJojoSharePreference.getDataLong("api_id")
            val apiLocalId = JJUJojoSharePreference.getDataLong("api_local_id")

            val currentLocale = Locale.getDefault()
            // Built once per call and reused for every row. The pattern gives day, short month
            // name, year, then hours and minutes in 24-hour form, using the device locale and time
            // zone.
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy - HH:mm", currentLocale)

            for (data in attendances) {
                // Positional destructuring takes the record's first, second and seventh
                // components; Date reads logTime as milliseconds since the epoch.
                val (id, localId, _, _, _, _, logTime) = data
                val logDateTime = Date(logTime)
                val logDescription = "Attendance for " + simpleDateFormat.format(logDateTime)
                lateinit var logStatus: String
                // The type check stops a record of this kind from taking a status that was stored
                // for another kind with the same id pair.
                if (isAttendance && apiId == id && apiLocalId == localId) {
                    // api_status is read only for the matched row; every other row skips this
                    // lookup.
                    val apiStatus = JJUJojoSharePreference.getDataString("api_status")
                    if (apiStatus != null) {
                        logStatus = apiStatus
                    }
                } else {
                    logStatus = "Pending"
                }
                // Row fields, in order: name, stored api_type, status, description, id, local id.
                // The second field is the stored api_type for every loader, not the kind of this
                // row.
                modelList.add(JJUServiceMonitorModel("Attendance", type, logStatus, logDescription, id, localId))
            }
        }
    }

    /**
     * Uses the same scheme as attendance, for checkouts, matching when api_type is CO. Rows follow
     * the order in which getSendCheckoutsDesc returns them.
     */
    private fun loadDataCheckOut(modelList: MutableList<JJUServiceMonitorModel>?, type: String) {
        if (modelList != null) {
            val checkOuts = JJADatabaseCheckOutManager.Companion.getSingleton(activity.applicationContext).getSendCheckoutsDesc()
            val isCheckOut = type == "CO"

            val apiId = JJUJojoSharePreference.getDataLong("api_id")
            val apiLocalId = JJUJojoSharePreference.getDataLong("api_local_id")

            val currentLocale = Locale.getDefault()
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy - HH:mm", currentLocale)

            for (data in checkOuts) {
                // Takes the same component positions as the attendance records: first, second and
                // seventh.
                val (id, localId, _, _, _, _, logTime) = data
                val logDateTime = Date(logTime)
                val logDescription = "Checkout for " + simpleDateFormat.format(logDateTime)
                lateinit var logStatus: String
                if (isCheckOut && apiId == id && apiLocalId == localId) {
                    val apiStatus = JJUJojoSharePreference.getDataString("api_status")
                    if (apiStatus != null) {
                        logStatus = apiStatus
                    }
                } else {
                    logStatus = "Pending"
                }
                modelList.add(JJUServiceMonitorModel("Checkout", type, logStatus, logDescription, id, localId))
            }
        }
    }

    /**
     * Leave rows carry no time, so no formatter is built. The description uses the fourth
     * component, the leave category name, and matching uses type L.
     */
    private fun loadDataLeaves(modelList: MutableList<JJUServiceMonitorModel>?, type: String) {
        if (modelList != null) {
            val leaves = JJADatabaseLeaveManager.Companion.getSingleton(activity.applicationContext).getListLeaveSent()
            val isLeave = type == "L"

            val apiId = JJUJojoSharePreference.getDataLong("api_id")
            val apiLocalId = JJUJojoSharePreference.getDataLong("api_local_id")

            for (data in leaves) {
                val (id, localId, _, leaveCategoryName) = data
                val logDescription = "Leave for " + leaveCategoryName
                lateinit var logStatus: String
                if (isLeave && apiId == id && apiLocalId == localId) {
                    val apiStatus = JJUJojoSharePreference.getDataString("api_status")
                    if (apiStatus != null) {
                        logStatus = apiStatus
                    }
                } else {
                    logStatus = "Pending"
                }
                modelList.add(JJUServiceMonitorModel("Request Leave", type, logStatus, logDescription, id, localId))
            }
        }
    }

    /**
     * Turns each pending additional-data entry into a row named after its title, matching when
     * api_type is ADCI. attendanceLocalId serves as the time shown, the local id that is compared,
     * and the local id stored on the row.
     */
    private fun loadDataAdditionalInfoCheckIn(modelList: MutableList<JJUServiceMonitorModel>?, type: String) {
        if (modelList != null) {
            val additionalDatas = JJADatabaseAttendanceManager.Companion.getSingleton(activity).additionalDataSend
            val isAdditionalDataCheckIn = type == "ADCI"

            val apiId = JJUJojoSharePreference.getDataLong("api_id")
            val apiLocalId = JJUJojoSharePreference.getDataLong("api_local_id")

            val currentLocale = Locale.getDefault()
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy - HH:mm", currentLocale)
            for (data in additionalDatas) {
                val id = data.id
                val attendanceLocalId = data.attendanceLocalId
                val title = data.titleName
                val createdDateDate = Date(attendanceLocalId)
                val logDescription = "Additional data Check In for " + simpleDateFormat.format(createdDateDate)
                lateinit var logStatus: String
                val logName = "AdditionalData " + title
                if (isAdditionalDataCheckIn && apiId == id && apiLocalId == attendanceLocalId) {
                    val apiStatus = JJUJojoSharePreference.getDataString("api_status")
                    if (apiStatus != null) {
                        logStatus = apiStatus
                    }
                } else {
                    logStatus = "Pending"
                }
                modelList.add(JJUServiceMonitorModel(logName, type, logStatus, logDescription, id, attendanceLocalId))
            }
        }
    }

    private fun loadDataAdditionalInfoCheckOut(modelList: MutableList<JJUServiceMonitorModel>?, type: String) {
        if (modelList != null) {
            // Reads the same additionalDataSend list as the check-in loader, so each entry yields
            // a second row here. Only the description wording and the matching type code ADOUT
            // differ.
            val additionalDatas = JJADatabaseAttendanceManager.Companion.getSingleton(activity).additionalDataSend
            val isAdditionalDataCheckOut = type == "ADOUT"

            val apiId = JJUJojoSharePreference.getDataLong("api_id")
            val apiLocalId = JJUJojoSharePreference.getDataLong("api_local_id")

            val currentLocale = Locale.getDefault()
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy - HH:mm", currentLocale)
            for (data in additionalDatas) {
                val id = data.id
                val attendanceLocalId = data.attendanceLocalId
                val title = data.titleName
                val createdDateDate = Date(attendanceLocalId)
                val logDescription = "Additional data Check Out for " + simpleDateFormat.format(createdDateDate)
                lateinit var logStatus: String
                val logName = "AdditionalData " + title
                if (isAdditionalDataCheckOut && apiId == id && apiLocalId == attendanceLocalId) {
                    val apiStatus = JJUJojoSharePreference.getDataString("api_status")
                    if (apiStatus != null) {
                        logStatus = apiStatus
                    }
                } else {
                    logStatus = "Pending"
                }
                modelList.add(JJUServiceMonitorModel(logName, type, logStatus, logDescription, id, attendanceLocalId))
            }
        }
    }

    private fun loadDataAdditionalInfoWithin(modelList: MutableList<JJUServiceMonitorModel>?, type: String) {
        if (modelList != null) {
            // Takes the pending groups stored under group_within_check_in. An empty group adds no
            // row; a group with items adds exactly one row, however many items it holds.
            val dataAdditionalDataGroupModels = JJADatabaseAttendanceManager.Companion.getSingleton(activity).getSendAdditonalDataGroupModelS("group_within_check_in")
            val isAdditionalDataCheckIn = type == "ADWCI"

            val apiId = JJUJojoSharePreference.getDataLong("api_id")
            val apiLocalId = JJUJojoSharePreference.getDataLong("api_local_id")

            val currentLocale = Locale.getDefault()
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy - HH:mm", currentLocale)
            for (dataAdditionalDataGroupModel in dataAdditionalDataGroupModels) {
                // Destructuring keeps the group id, the first component, and the item list, the
                // fifth.
                val (groupId, _, _, _, additionalDataModelS) = dataAdditionalDataGroupModel
                if (additionalDataModelS.size > 0) {
                    // The entry is matched on the first item but listed under the group id
                    val id = additionalDataModelS[0].id
                    val attendanceLocalId = additionalDataModelS[0].attendanceLocalId
                    val createdDateDate = Date(attendanceLocalId)
                    val logDescription = "Additional data Within Check In for " + simpleDateFormat.format(createdDateDate)
                    lateinit var logStatus: String
                    // Unlike the other additional-data rows, no title is appended to this name.
                    val logName = "AdditionalData"
                    if (isAdditionalDataCheckIn && apiId == id && apiLocalId == attendanceLocalId) {
                        val apiStatus = JJUJojoSharePreference.getDataString("api_status")
                        if (apiStatus != null) {
                            logStatus = apiStatus
                        }
                    } else {
                        logStatus = "Pending"
                    }
                    modelList.add(JJUServiceMonitorModel(logName, type, logStatus, logDescription, groupId, attendanceLocalId))
                }
            }
        }
    }

    /**
     * Overtime rows use localId both as the time shown and as the local id that is matched, with
     * type OV.
     */
    private fun loadDataOvertime(modelList: MutableList<JJUServiceMonitorModel>?, type: String) {
        if (modelList != null) {
            val overtimes = JJADatabaseOvertimeManager.Companion.getSingleton(activity).getSendOvertime()
            val isAdditionalDataOvertime = type == "OV"

            val apiId = JJUJojoSharePreference.getDataLong("api_id")
            val apiLocalId = JJUJojoSharePreference.getDataLong("api_local_id")

            val currentLocale = Locale.getDefault()
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy - HH:mm", currentLocale)

            for (overtime in overtimes) {
                val id = overtime.id
                val localId = overtime.localId
                val createdDateDate = Date(localId)
                val logDescription = "Overtime for " + simpleDateFormat.format(createdDateDate)
                lateinit var logStatus: String
                if (isAdditionalDataOvertime && apiId == id && apiLocalId == localId) {
                    val apiStatus = JJUJojoSharePreference.getDataString("api_status")
                    if (apiStatus != null) {
                        logStatus = apiStatus
                    }
                } else {
                    logStatus = "Pending"
                }
                modelList.add(JJUServiceMonitorModel("Overtime", type, logStatus, logDescription, id, localId))
            }
        }
    }

    /**
     * Challenge records are matched on id and offlineCreatedDate. offlineCreatedDate also fills
     * the row's local id and gives the time shown. The type code is CHA.
     */
    private fun loadDataChallenge(modelList: MutableList<JJUServiceMonitorModel>?, type: String) {
        if (modelList != null) {
            val challenges = JJADatabaseChallengeManager.Companion.getSingleton(activity).getSendChallenge()
            val isAdditionalDataOvertime = type == "CHA"

            val apiId = JJUJojoSharePreference.getDataLong("api_id")
            val apiLocalId = JJUJojoSharePreference.getDataLong("api_local_id")

            val currentLocale = Locale.getDefault()
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy - HH:mm", currentLocale)

            for (challenge in challenges) {
                val id = challenge.id
                val offlineCreatedDate = challenge.offlineCreatedDate
                val createdDateDate = Date(offlineCreatedDate)
                val logDescription = "Challenge for " + simpleDateFormat.format(createdDateDate)
                lateinit var logStatus: String
                if (isAdditionalDataOvertime && apiId == id && apiLocalId == offlineCreatedDate) {
                    val apiStatus = JJUJojoSharePreference.getDataString("api_status")
                    if (apiStatus != null) {
                        logStatus = apiStatus
                    }
                } else {
                    logStatus = "Pending"
                }
                modelList.add(JJUServiceMonitorModel("Challenge", type, logStatus, logDescription, id, offlineCreatedDate))
            }
        }
    }
}
