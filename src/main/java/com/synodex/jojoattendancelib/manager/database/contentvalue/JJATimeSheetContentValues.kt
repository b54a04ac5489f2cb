/*
 * Converts timesheet entries between JJATimeSheetModel and database rows. values takes every
 * column from the model except employee_id, which comes from the value last given to
 * setEmployeeId, or 0 until it is set. The caller therefore sets it before writing an employee's
 * entries. isDelete is stored as 1 or 0, and cursorData reads the current row of the inherited
 * sourceCursor into a new model.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoattendancelib.model.JJATimeSheetModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper

class JJATimeSheetContentValues(private val context: Context) : JJUBaseDatabase<JJATimeSheetModel>(JJADatabaseManager.getSingleton(context) as JJUDatabaseHelper) {

    /**
     * Shared by every row written through this instance; cursorData does not read this column
     * back.
     */
    private var employeeId : Long = 0

    override fun values(model: JJATimeSheetModel): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("employee_id", employeeId)
        contentValues.put("id", model.id)
        contentValues.put("local_id", model.localId)
        contentValues.put("date", model.date)
        contentValues.put("project_id", model.projectId)
        contentValues.put("project_name", model.projectName)
        contentValues.put("start_time", model.startTime)
        contentValues.put("end_time", model.endTime)
        contentValues.put("duration", model.duration)
        // The model's offlineCreateDate is stored in the offline_created column and read back from
        // it.
        contentValues.put("offline_created", model.offlineCreateDate)
        contentValues.put("notes", model.notes)
        contentValues.put("status", model.status)
        if(model.isDelete){
            contentValues.put("is_delete", 1)
        } else {
            contentValues.put("is_delete", 0)
        }
        return contentValues
    }

    override fun cursorData(): JJATimeSheetModel {
        val model = JJATimeSheetModel()
        model.id = sourceCursor.cursorLong("id")
        model.localId = sourceCursor.cursorLong("local_id")
        model.date = sourceCursor.cursorString("date")
        model.projectId = sourceCursor.cursorLong("project_id")
        model.projectName = sourceCursor.cursorString("project_name")
        model.startTime = sourceCursor.cursorString("start_time")
        model.endTime = sourceCursor.cursorString("end_time")
        model.duration = sourceCursor.cursorLong("duration")
        model.offlineCreateDate = sourceCursor.cursorLong("offline_created")
        model.notes = sourceCursor.cursorString("notes")
        model.status = sourceCursor.cursorString("status")
        // Only 0 reads as not deleted; any non-zero value, such as 1 or 2, marks the entry as
        // deleted.
        if(sourceCursor.cursorInt("is_delete") == 0){
            model.isDelete = false
        } else {
            model.isDelete = true
        }

        return model
    }

    fun setEmployeeId(employeeId: Long) {
        this.employeeId = employeeId
    }


}
