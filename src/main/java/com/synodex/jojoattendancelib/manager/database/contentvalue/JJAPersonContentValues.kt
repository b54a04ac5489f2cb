/*
 * Converts the people attached to a leave record between JJUPersonModel and database rows. Each
 * row written gets the leave local id last passed to setLeaveLocalId, or 0 if it was never set.
 * The caller therefore sets it before writing the people of a leave, and cursorData does not read
 * it back.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper
import com.synodex.jojoutilitieslib.model.JJUPersonModel

class JJAPersonContentValues(context: Context) : JJUBaseDatabase<JJUPersonModel>(JJADatabaseManager.getSingleton(context) as JJUDatabaseHelper) {

    private var leaveLocalId = 0L

    override fun values(model: JJUPersonModel): ContentValues {

        val contentValues = ContentValues()
        contentValues.put("id", model.id)
        contentValues.put("leave_local_id", leaveLocalId)
        // The model's title is stored in the person_email column and read back into title by
        // cursorData.
        contentValues.put("person_email", model.title)
        contentValues.put("person_name", model.name)
        contentValues.put("person_image_url", model.imageUrl)

        return contentValues
    }

    override fun cursorData(): JJUPersonModel {
        val jjaPersonModel = JJUPersonModel()

        jjaPersonModel.id = sourceCursor.cursorLong("id")
        jjaPersonModel.name = sourceCursor.cursorString("person_name")
        jjaPersonModel.imageUrl = sourceCursor.cursorString("person_image_url")
        jjaPersonModel.title = sourceCursor.cursorString("person_email")

        return jjaPersonModel
    }

    fun setLeaveLocalId(leaveLocalId: Long) {
        this.leaveLocalId = leaveLocalId
    }

}
