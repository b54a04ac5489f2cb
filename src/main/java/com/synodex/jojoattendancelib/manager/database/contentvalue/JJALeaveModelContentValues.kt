/*
 * Maps a leave request to and from a row, and when reading also attaches the request's documents
 * and people. values and cursorData share sixteen columns, with is_error saved from a Boolean and
 * read back as true only when it is 1. Reading goes through the leave manager singleton, so each
 * row read makes two further lookups before the model is returned.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper

/**
 * The Context is kept only to reach the leave manager during cursorData. The superclass receives
 * the attendance database manager cast to JJUDatabaseHelper.
 */
class JJALeaveModelContentValues(private val context: Context): JJUBaseDatabase<JJALeaveModel>(JJADatabaseManager.getSingleton(context) as JJUDatabaseHelper) {
    override fun cursorData(): JJALeaveModel {
        val model = JJALeaveModel()
        model.id = sourceCursor.cursorLong("id")
        model.localId = sourceCursor.cursorLong("local_id")
        model.type = sourceCursor.cursorLong("type")
        model.typeName = sourceCursor.cursorString("type_name")
        model.reason = sourceCursor.cursorString("reason")
        model.starDate = sourceCursor.cursorLong("start_date")
        model.endDate = sourceCursor.cursorLong("end_date")
        model.timeZone = sourceCursor.cursorString("timezone")
        model.status = sourceCursor.cursorString("status")
        model.note = sourceCursor.cursorString("note")
        model.offlineCreatedDate = sourceCursor.cursorLong("offline_created_date")
        model.sendStatus = sourceCursor.cursorInt("send_status")
        model.quota = sourceCursor.cursorDouble("quota")
        model.usage = sourceCursor.cursorDouble("usage")
        model.divisionOfTime = sourceCursor.cursorString("division_of_time")
        model.isError = sourceCursor.cursorInt("is_error") == 1

        // Documents are fetched with both the id and the local id, and the result replaces the
        // model's list even when it is empty.
        val listLeaveDoc = JJADatabaseLeaveManager.getSingleton(context).getListLeaveDocs(model.id, model.localId)
        model.listLeaveDoc = listLeaveDoc.toMutableList()

        // People are fetched with the local id only. A null result leaves the list as it was;
        // otherwise the people are appended to listEmployeModel.
        val listPerson = JJADatabaseLeaveManager.getSingleton(context).getPersonModel(model.localId)
        if(listPerson != null) model.listEmployeModel.addAll(listPerson)
        return model
    }

    override fun values(jjaLeaveModel: JJALeaveModel): ContentValues {
        val values = ContentValues()
        values.put("id", jjaLeaveModel.id)
        values.put("local_id", jjaLeaveModel.localId)
        values.put("type", jjaLeaveModel.type)
        values.put("type_name", jjaLeaveModel.typeName)
        values.put("reason", jjaLeaveModel.reason)
        values.put("start_date", jjaLeaveModel.starDate)
        values.put("end_date", jjaLeaveModel.endDate)
        values.put("timezone", jjaLeaveModel.timeZone)
        values.put("status", jjaLeaveModel.status)
        values.put("send_status", jjaLeaveModel.sendStatus)
        values.put("offline_created_date", jjaLeaveModel.offlineCreatedDate)
        values.put("note", jjaLeaveModel.note)
        values.put("quota", jjaLeaveModel.quota)
        values.put("usage", jjaLeaveModel.usage)
        values.put("division_of_time", jjaLeaveModel.divisionOfTime)
        values.put("is_error", jjaLeaveModel.isError)
        return values
    }
}
