/*
 * Maps timesheet user rows to JJATimeSheetUserModel and back through the base class's values and
 * cursorData hooks. Unlike the project mapper, the employee id lives on the model. Reading a user
 * also loads that user's time sheets from JJADatabaseTimeSheetManager, so each loaded row causes a
 * further lookup.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseTimeSheetManager
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper

/**
 * The context is kept as a property, not just passed to the base class, because cursorData needs
 * it to reach the time sheet manager singleton.
 */
class JJATimeSheetUserContentValues(private val context: Context): JJUBaseDatabase<JJATimeSheetUserModel>(JJADatabaseManager.getSingleton(context) as JJUDatabaseHelper) {
    override fun values(jjaTimeSheetUserModel: JJATimeSheetUserModel): ContentValues {
        val values = ContentValues()
        values.put("employee_id", jjaTimeSheetUserModel.employeeId)
        values.put("user_name", jjaTimeSheetUserModel.name)
        values.put("status", jjaTimeSheetUserModel.status)
        values.put("title", jjaTimeSheetUserModel.title)
        values.put("project_count", jjaTimeSheetUserModel.projectCount)
        return values
    }

    override fun cursorData(): JJATimeSheetUserModel {
        val model = JJATimeSheetUserModel()
        model.employeeId = sourceCursor.cursorLong("employee_id")
        model.name = sourceCursor.cursorString("user_name")
        model.status = sourceCursor.cursorString("status")
        model.title = sourceCursor.cursorString("title")
        model.projectCount = sourceCursor.cursorInt("project_count")
        // Must come after employeeId is read above; otherwise the lookup would use the default 0
        // instead of this row's id.
        model.timeSheets = JJADatabaseTimeSheetManager.getSingleton(context).getAllTSheetModel(model.employeeId)
        return model
    }
}
