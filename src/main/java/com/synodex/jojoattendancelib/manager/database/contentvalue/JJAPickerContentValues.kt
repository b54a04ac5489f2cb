/*
 * Converts picker options between JJUPickerModel and rows of the picker table, and attaches each
 * option's child options when reading. The type, parent id and info id written to each row come
 * from this instance's public properties, not from the model, so callers set them before calling
 * values. cursorData builds the model from the current row and parses its code as a number. If
 * parsing succeeds, it loads the children stored under that number through
 * JJADatabaseAdditionalInfoManager.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAdditionalInfoManager
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUPickerModel

import java.text.DecimalFormat
import java.text.ParsePosition

class JJAPickerContentValues(private val context: Context) : JJUBaseContentValues<JJUPickerModel>() {

    /**
     * Copied into every row written until changed.
     */
    var infoId : Long = 0
    var pickerType : String = ""
    var parentId : Long = 0


    override fun getTableName(): String {
        return "picker"
    }

    override fun getAllColumnName(): Array<String> {
        return JJADatabaseConstant.ALL_COLUMN_PICKER
    }

    override fun values(picker: JJUPickerModel): ContentValues {
        val contentValues = ContentValues()

        contentValues.put("picker_helper_id", picker.helperId)
        contentValues.put("picker_name", picker.name)
        contentValues.put("picker_value", picker.value)
        contentValues.put("picker_amount", picker.amountValue)
        contentValues.put("picker_code", picker.code)
        contentValues.put("picker_detail", picker.detail)
        contentValues.put("picker_type", pickerType)
        contentValues.put("picker_parent_id", parentId)
        contentValues.put("picker_info_id", infoId)
        return contentValues
    }

    override fun cursorData(): JJUPickerModel {
        val model = JJUPickerModel()
        model.helperId = sourceCursor.cursorLong("picker_helper_id")
        model.name = sourceCursor.cursorString("picker_name")
        model.value = sourceCursor.cursorLong("picker_value")
        model.amountValue = sourceCursor.cursorDouble("picker_amount")
        model.code = sourceCursor.cursorString("picker_code")
        model.detail = sourceCursor.cursorString("picker_detail")
        sourceCursor.cursorString("picker_type")
        // The lookup uses the info id stored in this row, not the infoId property, which this
        // local shadows.
        val infoId = sourceCursor.cursorLong("picker_info_id")

        // child pickers are looked up by the numeric value of this picker's code
        val decimalFormat = DecimalFormat()
        // With default locale grouping, a code of "1,234" parses as 1234; an empty or non-numeric
        // code (a NULL column reads as empty) yields no id and no child lookup.
        val id = decimalFormat.parse(model.code, ParsePosition(0))?.toLong()
        // Children are fetched with the fixed type "available_child", under this picker's parsed
        // code and the row's info id.
        val childs : List<JJUPickerModel>? = if (id == null) null else JJADatabaseAdditionalInfoManager.getSingleton(context).getListChild(id, "available_child", infoId)
        // availableChildList is replaced only when at least one child was found; a null or empty
        // result leaves the model's default list.
        if(childs != null && childs.size > 0) model.availableChildList = childs.toMutableList()
        return model
    }


}
