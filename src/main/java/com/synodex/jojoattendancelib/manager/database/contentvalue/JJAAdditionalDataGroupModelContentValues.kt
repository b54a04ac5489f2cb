/*
 * Maps group rows of group_additional_data to and from JJAAdditionalDataGroupModel. values() takes
 * the id, order, send status, block order and error flag from the model. It takes the attendance
 * local id, parent id, input id and type from fields on this helper, which the setters must fill
 * before an insert. cursorData() rebuilds a group and then loads the additional data entries that
 * belong to it through JJADatabaseAttendanceManager, using the row's attendance local id and group
 * type.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJAAdditionalDataGroupModelContentValues(private val context: Context) : JJUBaseContentValues<JJAAdditionalDataGroupModel>() {
    private var attendanceLocalId: Long = 0
    private var parentId: Long = 0
    private var inputId: Long = 0
    /**
     * Null until setType is called; an insert before that stores group_type as null.
     */
    private var type: String? = null

    override fun getAllColumnName(): Array<String>
        = JJADatabaseConstant.ALL_COLUMN_GROUP_ADDITIONAL_DATA

    override fun getTableName(): String
        = "group_additional_data"

    override fun values(t: JJAAdditionalDataGroupModel): ContentValues {
        val values: ContentValues = ContentValues()
        values.put("id", t.id)
        values.put("order_id", t.orderId)
        values.put("attendance_local_id", attendanceLocalId)
        values.put("parent_id", parentId)
        values.put("group_input_id", inputId)
        values.put("group_type", type)
        values.put("send_status", t.sendStatus)
        values.put("block_order", t.blockOrderId)
        // Stored as the model's Boolean and read back in cursorData by comparing the int with 1.
        values.put("is_error", t.isError)
        return values
    }

    override fun cursorData(): JJAAdditionalDataGroupModel {

        val model = JJAAdditionalDataGroupModel()
        model.id = sourceCursor.cursorLong("id")
        model.orderId = sourceCursor.cursorLong("order_id")
        model.sendStatus = sourceCursor.cursorInt("send_status")
        model.blockOrderId = sourceCursor.cursorLong("block_order")
        // The attendance local id and group type are read into locals only for the lookup below;
        // the model does not keep them.
        val attendanceLocalId: Long = sourceCursor.cursorLong("attendance_local_id")
        val type: String = sourceCursor.cursorString("group_type")
        // Needs model.id, orderId and blockOrderId already set, so this call comes after those
        // reads.
        model.additionalDataModels.addAll(
                JJADatabaseAttendanceManager.getSingleton(context)
                        .getAdditionalDataModels(
                                attendanceLocalId,
                                type,
                                model.id,
                                model.orderId,
                                1,
                                model.blockOrderId))
        model.isError = sourceCursor.cursorInt("is_error") == 1

        return model

    }

    fun setAttendanceLocalId(attendanceLocalId: Long) {
        this.attendanceLocalId = attendanceLocalId
    }

    fun setParentId(parentId: Long) {
        this.parentId = parentId
    }

    fun setInputId(inputId: Long) {
        this.inputId = inputId
    }

    fun setType(type: String) {
        this.type = type
    }
}
