/*
 * Maps attendance records to and from rows of the attendance table for the base content-values
 * class. values() writes the model's own fields and turns the optional checkout model into two
 * columns: a has-checkout flag and the checkout id. cursorData() reads the plain fields back from
 * the current cursor row but not the checkout columns, so this method does not set the returned
 * model's checkout. Unlike the additional-data helpers, it holds no per-insert state and needs no
 * Context.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJACheckOutModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJAAttendanceModelContentValues : JJUBaseContentValues<JJAAttendanceModel>() {

    companion object {
        /**
         * Written when there is no checkout: checkout_id 0 together with flag 0. When a checkout
         * exists, the flag is 1 and the checkout's own id is stored.
         */
        const val DEFAUlT_ID_CHECKOUT = 0
        const val ATTENDANCE_DONT_HAVE_CHECKOUT = 0
        const val ATTENDANCE_HAVE_CHECKOUT = 1
    }

    override fun getAllColumnName(): Array<String>
        = JJADatabaseConstant.ALL_COLUMN_ATTENDANCE

    override fun getTableName(): String
        = "attendance"

    override fun values(t: JJAAttendanceModel): ContentValues {
        val values: ContentValues = ContentValues()

        values.put("id", t.attendanceId)
        values.put("local_id", t.attendanceLocalId)
        values.put("image_url", t.attendanceImageUrl)
        values.put("description", t.attendanceDescription)
        values.put("longitude", t.attendanceLongitude)
        values.put("latitude", t.attendanceLatitude)
        values.put("address", t.attendanceAddress)
        values.put("timezone", t.attendanceTimeZone)
        values.put("date_long", t.attendanceDateLong)
        values.put("send_status", t.attendanceSendStatus)
        values.put("status", t.attendanceStatus)
        values.put("project_id", t.attendanceProjectId)
        values.put("project_name", t.attendanceProjectName)
        values.put("division_of_time", t.divisionOfTime)
        values.put("error_code", t.errorCode)

        // Copied into a local so Kotlin can smart-cast it to non-null inside the if. A checkout
        // with id 17 gives is_have_checkout 1 and checkout_id 17; no checkout gives 0 and 0.
        val attendanceCheckOutModel: JJACheckOutModel? = t.attendanceCheckOutModel
        if (attendanceCheckOutModel != null) {
            values.put(
                    "is_have_checkout",
                    ATTENDANCE_HAVE_CHECKOUT)
            values.put(
                    "checkout_id",
                    attendanceCheckOutModel.id)
        } else {
            values.put(
                    "is_have_checkout",
                    ATTENDANCE_DONT_HAVE_CHECKOUT)
            values.put(
                    "checkout_id",
                    DEFAUlT_ID_CHECKOUT)
        }

        return values
    }

    /**
     * Reads only the current row of the inherited sourceCursor and, unlike the additional-data
     * helpers, runs no further queries.
     */
    override fun cursorData(): JJAAttendanceModel {

        val attendanceModel = JJAAttendanceModel()

        attendanceModel.attendanceId =
                sourceCursor.cursorLong(
                        "id")
        attendanceModel.attendanceLocalId =
                sourceCursor.cursorLong("local_id")
        attendanceModel.attendanceImageUrl =
                sourceCursor.cursorString("image_url")
        attendanceModel.attendanceLongitude =
                sourceCursor.cursorDouble("longitude")
        attendanceModel.attendanceLatitude =
                sourceCursor.cursorDouble("latitude")
        attendanceModel.attendanceDescription =
                sourceCursor.cursorString("description")
        attendanceModel.attendanceDateLong = sourceCursor.cursorLong("date_long")
        attendanceModel.attendanceTimeZone =
                sourceCursor.cursorString("timezone")
        attendanceModel.attendanceAddress =
                sourceCursor.cursorString("address")
        attendanceModel.attendanceStatus =
                sourceCursor.cursorString("status")
        attendanceModel.attendanceSendStatus =
                sourceCursor.cursorInt("send_status")
        attendanceModel.attendanceProjectId = sourceCursor.cursorLong("project_id")
        attendanceModel.attendanceProjectName = sourceCursor.cursorString("project_name")
        attendanceModel.divisionOfTime = sourceCursor.cursorString("division_of_time")
        attendanceModel.errorCode = sourceCursor.cursorInt("error_code")

        return attendanceModel

    }

}
