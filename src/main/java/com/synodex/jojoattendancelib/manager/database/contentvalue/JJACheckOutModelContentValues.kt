/*
 * Maps a checkout record to and from a row of the checkout table, covering its photo url,
 * coordinates, address, send state and error code. values and cursorData use the same twelve
 * columns, so a saved model reads back with every field it wrote.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.model.JJACheckOutModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJACheckOutModelContentValues : JJUBaseContentValues<JJACheckOutModel>() {

    override fun getAllColumnName(): Array<String> {
        return JJADatabaseConstant.ALL_COLUMN_CHECKOUT
    }

    override fun getTableName(): String {
        return "checkout"
    }

    override fun values(attendance: JJACheckOutModel): ContentValues {
        val values = ContentValues()
        values.put("id", attendance.id)
        values.put("local_id", attendance.localId)
        values.put("image_url", attendance.imageUrl)
        values.put("longitude", attendance.longitude)
        values.put("latitude", attendance.latitude)
        values.put("address", attendance.address)
        values.put("send_status", attendance.sendStatus)
        // The model's offlineCreatedDate lives in the date_long column, and cursorData reads it
        // back from that same name.
        values.put("date_long", attendance.offlineCreatedDate)
        values.put("timezone", attendance.timezone)
        values.put("division_of_time", attendance.divisionOfTime)
        values.put("description", attendance.description)
        values.put("error_code", attendance.errorCode)
        return values
    }

    /**
     * Latitude and longitude come back through cursorDouble, and the send status and error code
     * through cursorInt, matching the types values wrote. Each call returns a new model for the
     * cursor's current row.
     */
    override fun cursorData(): JJACheckOutModel {
        val model = JJACheckOutModel()
        model.id = sourceCursor.cursorLong("id")
        model.localId = sourceCursor.cursorLong("local_id")
        model.imageUrl = sourceCursor.cursorString("image_url")
        model.longitude = sourceCursor.cursorDouble("longitude")
        model.latitude = sourceCursor.cursorDouble("latitude")
        model.address = sourceCursor.cursorString("address")
        model.sendStatus = sourceCursor.cursorInt("send_status")
        model.offlineCreatedDate = sourceCursor.cursorLong("date_long")
        model.timezone = sourceCursor.cursorString("timezone")
        model.divisionOfTime = sourceCursor.cursorString("division_of_time")
        model.description = sourceCursor.cursorString("description")
        model.errorCode = sourceCursor.cursorInt("error_code")
        return model
    }
}
