/*
 * Maps leave document models to and from rows linked to a leave, each document being an image url
 * with its location and creation time. It extends the base database class and passes it the
 * attendance database manager singleton. The cast to JJUDatabaseHelper throws ClassCastException
 * if that singleton is of another type.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoattendancelib.model.JJALeaveDocModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper

class JJALeaveDocModelContentValues(context: Context): JJUBaseDatabase<JJALeaveDocModel>(JJADatabaseManager.getSingleton(context) as JJUDatabaseHelper) {
    /**
     * values puts both ids into leave_id and leave_local_id on every row it writes, and cursorData
     * does not read them back. They start at 0, so setLeaveId and setLeaveLocalId must be called
     * before saving documents for a given leave.
     */
    private var leaveId = 0L
    private var leaveLocalId = 0L

    override fun cursorData(): JJALeaveDocModel {
        val model = JJALeaveDocModel()
        model.leaveDocId = sourceCursor.cursorLong("docs_id")
        model.leaveDocLocalId = sourceCursor.cursorLong("local_id")
        model.leaveDocCreatedDateLong = sourceCursor.cursorLong("create_date_time")
        model.leaveDocTimeZone = sourceCursor.cursorString("timezone")
        model.leaveDocUrl = sourceCursor.cursorString("image_url")
        model.leaveDocLatitude = sourceCursor.cursorDouble("latitude")
        model.leaveDocLongitude = sourceCursor.cursorDouble("longitude")

        return model
    }

    override fun values(leaveDocModel: JJALeaveDocModel): ContentValues {
        val values = ContentValues()
        // docs
        values.put("docs_id", leaveDocModel.leaveDocId)
        values.put("local_id", leaveDocModel.leaveDocLocalId)
        values.put("leave_id", leaveId)
        values.put("leave_local_id", leaveLocalId)
        values.put("create_date_time", leaveDocModel.leaveDocCreatedDateLong)
        values.put("timezone", leaveDocModel.leaveDocTimeZone)
        values.put("image_url", leaveDocModel.leaveDocUrl)
        values.put("latitude", leaveDocModel.leaveDocLatitude)
        values.put("longitude", leaveDocModel.leaveDocLongitude)
        return values
    }

    fun setLeaveId(leaveId: Long) {
        this.leaveId = leaveId
    }

    fun setLeaveLocalId(leaveLocalId: Long) {
        this.leaveLocalId = leaveLocalId
    }
}
