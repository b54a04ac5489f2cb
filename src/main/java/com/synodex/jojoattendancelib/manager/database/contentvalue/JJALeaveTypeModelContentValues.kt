/*
 * Maps leave types to and from database rows: values flattens a JJALeaveTypeModel into
 * ContentValues keyed by column name, and cursorData builds a new model from the current row of
 * the inherited sourceCursor. The constructor casts the helper from
 * JJADatabaseManager.getSingleton to JJUDatabaseHelper, so construction fails if that singleton is
 * not one. The two methods must use the same column names, or a written field would be lost when
 * read back.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoattendancelib.model.JJALeaveTypeModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper

class JJALeaveTypeModelContentValues(context: Context) : JJUBaseDatabase<JJALeaveTypeModel>(JJADatabaseManager.getSingleton(context) as JJUDatabaseHelper) {

    override fun values(jjaLeaveTypeModel: JJALeaveTypeModel): ContentValues {

        // The three flags are stored as the integers 1 or 0, so those columns hold plain numbers.
        val isNeedReason = if (jjaLeaveTypeModel.isNeedReason) 1 else 0
        val isBackDate = if (jjaLeaveTypeModel.isBackDate) 1 else 0
        val isHalfDay = if (jjaLeaveTypeModel.isHalfDay) 1 else 0

        val contentValues = ContentValues()
        contentValues.put("id", jjaLeaveTypeModel.id)
        contentValues.put("name", jjaLeaveTypeModel.name)
        contentValues.put("is_need_reason", isNeedReason)
        contentValues.put("quota", jjaLeaveTypeModel.quota)
        contentValues.put("usage", jjaLeaveTypeModel.usage)
        contentValues.put("is_back_date", isBackDate)
        contentValues.put("is_half_day", isHalfDay)
        contentValues.put("minimum_submit_day", jjaLeaveTypeModel.minSubmitDay)

        return contentValues
    }

    override fun cursorData(): JJALeaveTypeModel {
        val leaveTypeModel = JJALeaveTypeModel()

        leaveTypeModel.id = sourceCursor.cursorLong("id")
        leaveTypeModel.name = sourceCursor.cursorString("name")
        // Any non-zero value reads as true, so a stored 1 or 2 both give isNeedReason = true and
        // only 0 gives false; the two flags below use the same rule.
        if (sourceCursor.cursorLong("is_need_reason") == 0L){
            leaveTypeModel.isNeedReason = false
        } else {
            leaveTypeModel.isNeedReason = true
        }

        if (sourceCursor.cursorLong("is_back_date") == 0L){
            leaveTypeModel.isBackDate = false
        } else {
            leaveTypeModel.isBackDate = true
        }

        if (sourceCursor.cursorLong("is_half_day") == 0L){
            leaveTypeModel.isHalfDay = false
        } else {
            leaveTypeModel.isHalfDay = true
        }


        leaveTypeModel.quota = sourceCursor.cursorDouble("quota")
        leaveTypeModel.usage = sourceCursor.cursorDouble("usage")
        leaveTypeModel.minSubmitDay = sourceCursor.cursorInt("minimum_submit_day")

        return leaveTypeModel
    }

}
