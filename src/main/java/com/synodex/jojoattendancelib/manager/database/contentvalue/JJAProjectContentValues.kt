/*
 * Converts projects between JJAProjectModel and rows of the project table. projectName maps to the
 * name column, and id, last_update and description are copied unchanged. values and cursorData use
 * the same column names, so a model that is written and read back keeps all four fields.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.model.JJAProjectModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJAProjectContentValues : JJUBaseContentValues<JJAProjectModel>() {

    /**
     * The base class gets the table name through this override.
     */
    override fun getTableName(): String {
        return "project"
    }

    override fun getAllColumnName(): Array<String> {
        return JJADatabaseConstant.ALL_COLUMN_PROJECT
    }

    override fun values(model: JJAProjectModel): ContentValues {
        val contentValues = ContentValues()

        contentValues.put("id", model.id)
        contentValues.put("name", model.projectName)
        contentValues.put("last_update", model.lastUpdate)
        contentValues.put("description", model.description)
        return contentValues
    }

    override fun cursorData(): JJAProjectModel {
        val project = JJAProjectModel()

        project.id = sourceCursor.cursorLong("id")
        project.projectName = sourceCursor.cursorString("name")
        project.lastUpdate = sourceCursor.cursorLong("last_update")
        project.description = sourceCursor.cursorString("description")

        return project
    }
}
