/*
 * Stores overtime requests and loads them back together with their additional data. values writes
 * each model field to its column, with isError passed as a Boolean. cursorData builds the model
 * from the current row of sourceCursor, then queries JJADatabaseAttendanceManager for that
 * request's extra data. Each row read therefore costs a further lookup through that singleton,
 * using the context kept in the property. Which lookup runs depends on whether the row has a
 * server id.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper

class JJAOvertimeContentValues(context: Context) : JJUBaseDatabase<JJAOvertimeModel>(JJADatabaseManager.getSingleton(context) as JJUDatabaseHelper) {

    /**
     * Kept so cursorData can reach the attendance database singleton when it loads additional
     * data.
     */
    var context: Context = context

    override fun values(model: JJAOvertimeModel): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("id", model.id)
        contentValues.put("local_id", model.localId)
        contentValues.put("attendance_group_id", model.attendanceGroupId)
        contentValues.put("type", model.type)
        contentValues.put("type_name", model.typeName)
        contentValues.put("reason", model.reason)
        contentValues.put("start_date", model.startDate)
        contentValues.put("end_date", model.endDate)
        contentValues.put("start_time", model.starTime)
        contentValues.put("end_time", model.endTime)
        contentValues.put("timezone", model.timeZone)
        contentValues.put("offline_created_date", model.offlineCreatedDate)
        contentValues.put("status", model.status)
        contentValues.put("send_status", model.sendStatus)
        // Passed as a Boolean; cursorData reads the column back as an integer and treats only 1 as
        // true.
        contentValues.put("is_error", model.isError)
        return contentValues
    }

    override fun cursorData(): JJAOvertimeModel {
        val model = JJAOvertimeModel()

        model.id = sourceCursor.cursorLong("id")
        model.localId = sourceCursor.cursorLong("local_id")
        model.attendanceGroupId = sourceCursor.cursorLong("attendance_group_id")
        model.type = sourceCursor.cursorLong("type")
        model.typeName = sourceCursor.cursorString("type_name")
        model.reason = sourceCursor.cursorString("reason")
        model.startDate = sourceCursor.cursorLong("start_date")
        model.endDate = sourceCursor.cursorLong("end_date")
        model.starTime = sourceCursor.cursorString("start_time")
        model.endTime = sourceCursor.cursorString("end_time")
        model.timeZone = sourceCursor.cursorString("timezone")
        model.offlineCreatedDate = sourceCursor.cursorLong("offline_created_date")
        model.status = sourceCursor.cursorString("status")
        model.sendStatus = sourceCursor.cursorInt("send_status")
        // Only exactly 1 gives true; 0 or any other value gives false.
        val isError = sourceCursor.cursorInt("is_error")
        if(isError == 1){
            model.isError = true
        } else {
            model.isError = false
        }

        // An id of 0 marks a row the server has not assigned an id to yet, so its additional data
        // is found by localId.
        if(model.id == 0L) {
            val additionalDataModels = JJADatabaseAttendanceManager.getSingleton(context).getAdditionalOvertimeByLocalId(model.localId)
            // A null result leaves listAdditionalDataModel as it was, and any results are appended
            // rather than replacing existing entries.
            if(additionalDataModels != null) {
                model.listAdditionalDataModel.addAll(additionalDataModels)
            }
        } else {
            // A row from the server has no localId: its data is kept under its offline creation
            // date, the millisecond timestamp that served as its local id.
            val additionalDataModels = JJADatabaseAttendanceManager.getSingleton(context).getAdditionalOvertimeById(model.offlineCreatedDate)
            if(additionalDataModels != null) {
                model.listAdditionalDataModel.addAll(additionalDataModels)
            }
        }

        return model
    }
}
