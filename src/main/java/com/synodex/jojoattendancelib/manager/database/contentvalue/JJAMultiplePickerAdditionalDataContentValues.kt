/*
 * Converts multiple picker additional data between JJAMultiplePickerAdditionalDataModel and rows
 * of the multiple_picker_additional_data table. When writing, the parent, group, input and
 * attendance keys and the type do not come from the model. The caller sets them on this instance
 * through the setters, and values copies them into every row it builds until they are changed. A
 * caller writing items for several parents must therefore call the matching setters before each
 * group of writes. cursorData reads the keys back from the row into the model's own fields.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.model.JJAMultiplePickerAdditionalDataModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJAMultiplePickerAdditionalDataContentValues : JJUBaseContentValues<JJAMultiplePickerAdditionalDataModel>() {

    /**
     * Row context shared by every row written through this instance; it defaults to 0 and a null
     * type until a setter changes it.
     */
    private var groupId : Long = 0
    private var parentId : Long = 0
    private var inputId : Long = 0
    private var attendanceLocalId : Long = 0
    private var groupOrderId : Long = 0
    private var type : String? = null

    override fun getTableName(): String {
        return "multiple_picker_additional_data"
    }

    override fun getAllColumnName(): Array<String> {
        return JJADatabaseConstant.ALL_COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA
    }

    override fun values(model: JJAMultiplePickerAdditionalDataModel): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("id", model.id)
        // These columns come from the setter fields, not from the model, so two items written with
        // no setter call between them get the same parent and group keys.
        contentValues.put("input_id", inputId)
        contentValues.put("order_id", model.order)
        contentValues.put("parent_id", parentId)
        contentValues.put("group_id", groupId)
        contentValues.put("group_order_id", groupOrderId)
        contentValues.put("attendance_local_id", attendanceLocalId)
        contentValues.put("name", model.name)
        contentValues.put("type", type)
        contentValues.put("url", model.valueUrl)

        return contentValues
    }

    override fun cursorData(): JJAMultiplePickerAdditionalDataModel {
        val model = JJAMultiplePickerAdditionalDataModel()
        model.id = sourceCursor.cursorLong("id")
        model.order = sourceCursor.cursorLong("order_id")
        model.name = sourceCursor.cursorString("name")
        model.valueUrl = sourceCursor.cursorString("url")
        model.parentId = sourceCursor.cursorLong("parent_id")
        model.inputId = sourceCursor.cursorLong("input_id")
        model.groupId = sourceCursor.cursorLong("group_id")
        model.groupOrderId = sourceCursor.cursorLong("group_order_id")
        model.type = sourceCursor.cursorString("type")
        return model
    }

    fun setInputId(inputId: Long) {
        this.inputId = inputId
    }

    fun setParentId(parentId: Long) {
        this.parentId = parentId
    }

    fun setAttendanceLocalId(attendanceLocalId: Long) {
        this.attendanceLocalId = attendanceLocalId
    }

    fun setGroupId(groupId: Long) {
        this.groupId = groupId
    }

    fun setType(type: String) {
        this.type = type
    }

    fun setGroupOrderId(groupOrderId: Long) {
        this.groupOrderId = groupOrderId
    }

}
