/*
 * Maps timesheet project rows to and from JJATimeSheetProjectModel through the base class's values
 * and cursorData hooks, on the helper returned by JJADatabaseManager.getSingleton. The model does
 * not carry an employee id, so each written row is stamped with the employeeId held on this
 * object, and callers set it before saving one employee's projects.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper

class JJATimeSheetProjectContentValues(context: Context): JJUBaseDatabase<JJATimeSheetProjectModel>(JJADatabaseManager.getSingleton(context) as JJUDatabaseHelper) {
    /**
     * Owner of the rows written next; it stays 0 until assigned, and cursorData never reads it
     * back.
     */
    var employeeId : Long = 0L

    override fun values(jjaTimeSheetProjectModel: JJATimeSheetProjectModel): ContentValues {
        val values = ContentValues()
        values.put("employee_id", employeeId)
        values.put("project_id", jjaTimeSheetProjectModel.projectId)
        values.put("project_name", jjaTimeSheetProjectModel.projectName)
        values.put("status", jjaTimeSheetProjectModel.status)
        values.put("employee_count", jjaTimeSheetProjectModel.employeeCount)
        values.put("work_time", jjaTimeSheetProjectModel.workTime)
        values.put("last_update", jjaTimeSheetProjectModel.lastUpdate)
        return values
    }

    /**
     * Reads the row the base cursor currently points at by column name; employee_id is skipped, so
     * loaded models do not say whose project they are.
     */
    override fun cursorData(): JJATimeSheetProjectModel {
        val model = JJATimeSheetProjectModel()
        model.projectId = sourceCursor.cursorLong("project_id")
        model.projectName = sourceCursor.cursorString("project_name")
        model.status = sourceCursor.cursorString("status")
        model.employeeCount = sourceCursor.cursorInt("employee_count")
        model.workTime = sourceCursor.cursorLong("work_time")
        model.lastUpdate = sourceCursor.cursorString("last_update")
        return model
    }
}
