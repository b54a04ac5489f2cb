/*
 * Maps additional-data form entries to and from rows of the additional_data table for the base
 * content-values class. values() builds a row from the model plus five fields held on this helper:
 * attendance local id, child flag, group id, group order id and block order. Callers therefore set
 * those through the setters before each insert, and the values persist until they are changed.
 * cursorData() turns the current cursor row back into a model and runs further queries through
 * JJADatabaseAttendanceManager to attach its multiple values and, for top-level rows, its groups.
 * Group rows in turn load their own additional data through the same manager, so reading one entry
 * can fan out into nested queries.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJAAdditionalDataContentValues(private val context: Context) : JJUBaseContentValues<JJAAdditionalDataModel>() {

    /**
     * These values are set through the setters below and copied into every row that values()
     * builds, rather than taken from the model.
     */
    private var isChild: Boolean = false
    private var attendanceLocalId: Long = 0
    private var groupId: Long = 0
    private var groupOrderId: Long = 0
    private var blockOrderId: Long = 0
    override fun getAllColumnName(): Array<String>
        = JJADatabaseConstant.ALL_COLUMN_ADDITIONAL_DATA

    override fun getTableName(): String
        = "additional_data"

    override fun values(model: JJAAdditionalDataModel): ContentValues {
        val values = ContentValues()

        // Numeric ids are widened with toLong() before being stored.
        values.put("id", model.id.toLong())
        values.put("input_id", model.inputId.toLong())
        values.put("name", model.titleName)
        values.put("placeholder", model.placeholderName)
        values.put("keyboard_type", model.keyboardType)
        values.put("value", model.value)
        values.put("percentage", model.percentage)
        // Booleans are stored as 1 or 0 and read back in cursorData by comparing with 1, so any
        // other stored number reads as false.
        values.put("is_mandatory", (if (model.isMandatory) 1 else 0))
        values.put("is_delete", (if (model.isDelete) 1 else 0))
        // Taken from the helper, not from model.attendanceLocalId, so the row is tied to whichever
        // attendance was set last.
        values.put("attendance_local_id", attendanceLocalId)
        values.put("type", model.type)
        values.put("value_id", model.valueId.toLong())
        values.put("case_id", model.caseId.toLong())
        values.put("multiple_name", model.multipleName)
        values.put("multiple_min", model.multipleMin)
        values.put("multiple_max", model.multipleMax)
        values.put("multiple_can_similar", (if (model.isMultipleCanSimilar) 1 else 0))
        values.put("multiple_mandatory", (if (model.isMultipleMandatory) 1 else 0))
        values.put("order_id", model.orderId.toLong())
        values.put("send_status", model.sendStatus)
        values.put("is_child", (if (isChild) 1 else 0))
        values.put("group_id", groupId)
        values.put("group_order_id", groupOrderId)
        values.put("block_order", blockOrderId)
        values.put("map_key", model.mapType)
        values.put("longitude", model.longitude)
        values.put("latitude", model.latitude)
        values.put("offline_submitted_date", attendanceLocalId)
        values.put("offline_created_date", model.offlineCreatedDate)
        values.put("source_value_id", model.sourceId)
        // is_error goes in as the model's Boolean instead of an explicit 1/0; cursorData still
        // reads it as an int compared with 1.
        values.put("is_error", model.isError)

        return values
    }

    /**
     * Reads the row the inherited sourceCursor is on and issues one or two more database queries
     * for that row.
     */
    override fun cursorData(): JJAAdditionalDataModel {

        val model: JJAAdditionalDataModel = JJAAdditionalDataModel()
        model.id = sourceCursor.cursorLong("id")
        model.inputId = sourceCursor.cursorLong("input_id")
        model.orderId = sourceCursor.cursorLong("order_id")
        model.isDelete = sourceCursor.cursorInt("is_delete") == 1
        model.isMandatory = sourceCursor.cursorInt("is_mandatory") == 1
        model.titleName = sourceCursor.cursorString("name")
        model.percentage = sourceCursor.cursorDouble("percentage")
        model.placeholderName = sourceCursor.cursorString("placeholder")
        model.attendanceLocalId = sourceCursor.cursorLong("attendance_local_id")
        model.keyboardType = sourceCursor.cursorString("keyboard_type")
        model.value = sourceCursor.cursorString("value")
        model.valueId = sourceCursor.cursorLong("value_id")
        model.caseId = sourceCursor.cursorLong("case_id")
        model.multipleName = sourceCursor.cursorString("multiple_name")
        model.multipleMax = sourceCursor.cursorInt("multiple_max")
        model.multipleMin = sourceCursor.cursorInt("multiple_min")
        model.sendStatus = sourceCursor.cursorInt("send_status")
        model.type = sourceCursor.cursorString("type")
        model.groupOrderId = sourceCursor.cursorLong("group_order_id")
        model.blockOrderId = sourceCursor.cursorLong("block_order")
        model.mapType = sourceCursor.cursorInt("map_key")
        model.longitude = sourceCursor.cursorDouble("longitude")
        model.latitude = sourceCursor.cursorDouble("latitude")
        model.offlineSubmittedDate = sourceCursor.cursorLong("offline_submitted_date")
        model.offlineCreatedDate = sourceCursor.cursorLong("offline_created_date")
        model.sourceId = sourceCursor.cursorInt("source_value_id")
        model.isError = sourceCursor.cursorInt("is_error") == 1
        model.isMultipleCanSimilar = sourceCursor.cursorInt("multiple_can_similar") == 1

        // The child flag is kept in a local and not copied onto the model; it only decides whether
        // groups are loaded below.
        val isChild: Boolean = sourceCursor.cursorInt("is_child") == 1

        model.isMultipleMandatory = sourceCursor.cursorInt("multiple_mandatory") == 1

        // group_id and group_order_id are read straight from the cursor for this lookup, since the
        // model gets no group_id here. model.id, inputId and attendanceLocalId must already be
        // filled, which is why this call comes after the field reads.
        model.multipleValue.addAll(JJADatabaseAttendanceManager.
                getSingleton(context).
                getDataMultipleValues(model.id, model.inputId, model.attendanceLocalId,
                        sourceCursor.cursorString("type"), sourceCursor.cursorLong("group_id"), sourceCursor.cursorLong("group_order_id")))
        // Only top-level entries load their nested groups
        if (!isChild) {
            model.groupList.addAll(JJADatabaseAttendanceManager.
                    getSingleton(context).
                    getAdditonalDataGroupModelsContentValues(model.attendanceLocalId,model.id,model.inputId,model.type,model.blockOrderId))
        }

        return model

    }

    /**
     * Setters for the per-insert state above; nothing resets them, so a value set for one insert
     * stays for the next.
     */
    fun setAttendanceLocalId(attendanceLocalId: Long) {
        this.attendanceLocalId = attendanceLocalId
    }

    fun setChild(isChild: Boolean) {
        this.isChild = isChild
    }

    fun setGroupId(groupId: Long) {
        this.groupId = groupId
    }

    fun setGroupOrderId(groupOrderId: Long) {
        this.groupOrderId = groupOrderId
    }

    fun setBlockOrderId(blockOrderId: Long) {
        this.blockOrderId = blockOrderId
    }

}
