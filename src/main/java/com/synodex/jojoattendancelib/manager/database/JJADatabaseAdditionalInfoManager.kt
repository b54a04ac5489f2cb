/*
 * Stores additional input entries and their picker choices in the local SQLite database and reads
 * them back, through one shared instance from getSingleton. insertInfoModel is the write path, and
 * it runs inside one transaction. It clears the info rows for a project, parent and position. It
 * then writes each input row and writes each input's multiple values as picker rows straight away.
 * Matching source values and their related children are collected into a list and saved in one
 * batch at the end. The read methods build a WHERE clause from ids and an escaped picker type and
 * pass it to the two content-value helpers, which hold per-insert fields that are set just before
 * each createData call.
 */
package com.synodex.jojoattendancelib.manager.database

import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAInfoContentValues
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAPickerContentValues
import com.synodex.jojoutilitieslib.manager.database.JJUSourceValueDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUChildSource
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.model.JJUSourceValueDbModel
import com.synodex.jojoutilitieslib.model.JJUSourceValueModel

import java.text.DecimalFormat
import java.text.ParseException
import java.util.ArrayList

/**
 * Built only through getSingleton, so every caller shares the context from the first call and the
 * two helpers below.
 */
class JJADatabaseAdditionalInfoManager private
    constructor(private var context: Context) {

    // Holds projectId, parentId and projectPosition for the next info insert; insertInfoModel sets
    // them each time, and they keep their values until the next call.
    private val infoContentValues: JJAInfoContentValues = JJAInfoContentValues(context)
    // Holds parentId, infoId and pickerType for the next picker insert; insertPicker sets them
    // before each createData.
    private val pickerContentValues: JJAPickerContentValues = JJAPickerContentValues(context)

    fun getListInfo(projectId: Long, parentId: Long, position: Int): List<JJUAdditionalInputModel> {
        // The ids and position are numbers written straight into the clause, and the sort argument
        // is empty.
        val selection = "info_project_id =  ${projectId} AND  info_parent_id = ${parentId} " +
                "AND info_position = ${position}"
        if(selection.isNotEmpty()){
            return infoContentValues.getAllData(JJADatabaseManager.getSingleton(context), JJADatabaseConstant.ALL_COLUMN_INFO, selection, "")        }
        else{
            return infoContentValues.getAllData(JJADatabaseManager.getSingleton(context), JJADatabaseConstant.ALL_COLUMN_INFO, "", "")
        }
    }

    // Filters on parent, info id and picker type; pickerType is escaped because it is text.
    fun getListMultiple(parentId: Long, pickerType: String, infoId: Long): List<JJUPickerModel> {
        val query = "picker_parent_id =  ${parentId} AND picker_info_id =  ${infoId} AND picker_type =  ${DatabaseUtils.sqlEscapeString(pickerType)}"
        var listModel: List<JJUPickerModel>? = ArrayList()
        if(query.isNotEmpty()){
            listModel = pickerContentValues.getAllData(JJADatabaseManager.getSingleton(context), JJADatabaseConstant.ALL_COLUMN_PICKER, query, "")        }
        else{
            listModel = pickerContentValues.getAllData(JJADatabaseManager.getSingleton(context), JJADatabaseConstant.ALL_COLUMN_PICKER, "", "")
        }
        return listModel
    }


    // Matches only info id and picker type, so values stored under any parent id are returned.
    fun getListMultiple(infoId: Long, pickerType: String): List<JJUPickerModel> {
        val query = "picker_info_id =  ${infoId} "+
                " AND picker_type =  ${DatabaseUtils.sqlEscapeString(pickerType)}"
        var listModel: List<JJUPickerModel>? = ArrayList()
        if(query.isNotEmpty()){
            listModel = pickerContentValues.getAllData(JJADatabaseManager.getSingleton(context), JJADatabaseConstant.ALL_COLUMN_PICKER, query, "")        }
        else{
            listModel = pickerContentValues.getAllData(JJADatabaseManager.getSingleton(context), JJADatabaseConstant.ALL_COLUMN_PICKER, "", "")
        }
        return listModel
    }

    // Matches the same three columns as the three-argument getListMultiple, listed in another
    // order, so both return the same rows for equal arguments.
    fun getListChild(parentId: Long, pickerType: String, infoId: Long): List<JJUPickerModel> {
        val query = "picker_parent_id =  ${parentId} "+
                " AND picker_type =  ${DatabaseUtils.sqlEscapeString(pickerType)}"+
                " AND picker_info_id =  ${infoId}"
        var listModel: List<JJUPickerModel>? = ArrayList()
        if(query.isNotEmpty()){
            listModel = pickerContentValues.getAllData(JJADatabaseManager.getSingleton(context), JJADatabaseConstant.ALL_COLUMN_PICKER, query, "")        }
        else{
            listModel = pickerContentValues.getAllData(JJADatabaseManager.getSingleton(context), JJADatabaseConstant.ALL_COLUMN_PICKER, "", "")
        }
        return listModel
    }

    // Picker rows are removed before info rows, and both calls pass an empty condition, the same
    // value the read methods pass when they want no filter.
    fun deleteData() {
        pickerContentValues.delete(JJADatabaseManager.getSingleton(context), "")
        infoContentValues.delete(JJADatabaseManager.getSingleton(context), "")
    }

    // Only info rows are removed here; picker rows tied to those infos stay in their table.
    fun deleteDataWithCondition(projectId: Long, parentId: Long, position: Long) {
        val query = "info_project_id =  ${projectId} AND  "+
                "info_parent_id = ${parentId} " +
                "AND info_position = ${position}"
        infoContentValues.delete(JJADatabaseManager.getSingleton(context), query)
    }

    // Maps a top-level source value to a picker row, with its id as the text code and its value as
    // the display name.
    private fun generatePickerModel(sourceModel: JJUSourceValueModel, parentId: Long, infoId: Long, type: String): JJUSourceValueDbModel{
        val dbModel: JJUSourceValueDbModel = JJUSourceValueDbModel()
        dbModel.pickerCode = sourceModel.id.toString()
        dbModel.pickerName = sourceModel.value
        dbModel.pickerParentId = parentId
        dbModel.pickerInfoId = infoId
        dbModel.pickerType = type

        return dbModel
    }

    // The same mapping for a related child value, except that the name comes from valueName.
    private fun generatePickerModelFromChildSource(sourceModel: JJUChildSource, parentId: Long, infoId: Long, type: String): JJUSourceValueDbModel{
        val dbModel: JJUSourceValueDbModel = JJUSourceValueDbModel()
        dbModel.pickerCode = sourceModel.id.toString()
        dbModel.pickerName = sourceModel.valueName
        dbModel.pickerParentId = parentId
        dbModel.pickerInfoId = infoId
        dbModel.pickerType = type

        return dbModel
    }

    // ParseException can come only from the DecimalFormat parse of a source id. Rows for the same
    // project, parent and position are replaced rather than appended, because the delete runs
    // first.
    @Throws(ParseException::class)
    fun insertInfoModel(listInfoModel: List<JJUAdditionalInputModel>, listSourceValueModel: List<JJUSourceValueModel>, projectId:Long, position: Long, parentId: Long) {
        val databaseManager = JJADatabaseManager.getSingleton(context)
        val database : SQLiteDatabase = databaseManager.writableDatabase
        val formatter = DecimalFormat()
        database.beginTransaction()
        deleteDataWithCondition(projectId, parentId, position)
        val listPickerModel: MutableList<JJUSourceValueDbModel> = mutableListOf()

        for (i in 0 until listInfoModel.size) {
            // look for data from source value model with same id, same thing with multiple value
            insertInfoModel(listInfoModel[i], projectId, parentId, position, databaseManager)
            for(multiple in listInfoModel[i].multipleValueList){

                // A non-zero parentId becomes the picker's parent; with 0, the info's own id is
                // used. Example: parentId 0 and info id 7 give parent 7 and infoId 7, while
                // parentId 3 gives parent 3 and infoId 7.
                if(parentId != 0L){
                    insertPicker(multiple, parentId, listInfoModel[i].id, "multipleValue", databaseManager)
                } else {
                    insertPicker(multiple, listInfoModel[i].id, listInfoModel[i].id, "multipleValue", databaseManager)
                }
            }

            // Every source whose sourceId, taken as an Int, equals the input's sourceId is queued,
            // so a source that matches several inputs is queued once per input.
            for(source in listSourceValueModel){
                if(listInfoModel[i].sourceId == source.sourceId.toInt()){
                    if(parentId != 0L){
                        listPickerModel.add(generatePickerModel(source, parentId, listInfoModel[i].id, "available"))
                    } else {
                        listPickerModel.add(generatePickerModel(source, listInfoModel[i].id, listInfoModel[i].id, "available"))
                    }
                    // Children get their source's id as parent, not parentId, so they are grouped
                    // under the value they belong to. The id goes through toString and is read
                    // back as a Long by the DecimalFormat.
                    for(child in source.relatedValue){
                        listPickerModel.add(generatePickerModelFromChildSource(child, formatter.parse(source.id.toString()).toLong(), listInfoModel[i].id, "available_child"))
                    }
                }
            }
        }
        // All "available" and "available_child" rows are written in this single call after the
        // loop, while multiple values were written as each one was met.
        JJUSourceValueDatabaseManager.getSingleton().saveSourceValue(listPickerModel)
        database.setTransactionSuccessful()
        database.endTransaction()
    }

    // The passed manager is only checked for null; the insert itself always goes through the
    // shared JJADatabaseManager.
    private fun insertInfoModel(additionalInputModel: JJUAdditionalInputModel, projectId: Long, parentId: Long, position: Long, databaseManager: JJADatabaseManager?){
        if(databaseManager == null){
            JJADatabaseManager.getSingleton(context).writableDatabase.beginTransaction()
        }
        // createData reads these fields, so they have to be set before it runs.
        infoContentValues.projectId = projectId
        infoContentValues.parentId = parentId
        infoContentValues.projectPosition = position
        infoContentValues.createData(JJADatabaseManager.getSingleton(context), additionalInputModel)
    }

    private fun insertPicker(pickerModel: JJUPickerModel, parentId: Long, infoId: Long, pickerType: String, databaseManager: JJADatabaseManager?){
        if(databaseManager == null){
            JJADatabaseManager.getSingleton(context).writableDatabase.beginTransaction()
        }
        pickerContentValues.parentId = parentId
        pickerContentValues.infoId = infoId
        pickerContentValues.pickerType = pickerType
        pickerContentValues.createData(JJADatabaseManager.getSingleton(context), pickerModel)
    }

    companion object {
        private var singleton: JJADatabaseAdditionalInfoManager? = null

        @JvmStatic
        fun getSingleton(context: Context?) : JJADatabaseAdditionalInfoManager {
            // The first non-null context creates the instance, and later contexts are ignored. A
            // null context works only once the instance exists.
            if(singleton == null && context != null){
                singleton = JJADatabaseAdditionalInfoManager(context)
            }
            return singleton as JJADatabaseAdditionalInfoManager
        }
    }
}
