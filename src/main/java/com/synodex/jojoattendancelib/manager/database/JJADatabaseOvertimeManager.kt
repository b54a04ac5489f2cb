/*
 * Reads and writes the overtime table through a JJAOvertimeContentValues helper held by one shared
 * instance. Rows are looked up by local_id first and by server id second: getOvertime makes that
 * choice, and deleteSpecificData builds its delete from whichever row it finds. Inserts and
 * updates run between beginTransaction, setTransactionSuccessful and endTransaction on the helper,
 * while reads and deletes call the helper directly. getAllData is the common list query, ordered
 * newest start_date first.
 */
package com.synodex.jojoattendancelib.manager.database

import android.content.Context

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAOvertimeContentValues
import com.synodex.jojoattendancelib.model.JJAOvertimeModel

class JJADatabaseOvertimeManager private constructor( private var context: Context) {
    private val overtimeContentValues: JJAOvertimeContentValues

    companion object {
        @JvmStatic
        fun getSingleton(context: Context?): JJADatabaseOvertimeManager {
            if (singleton == null && context != null) {
                singleton = JJADatabaseOvertimeManager(context)
            }
            return singleton!!
        }
        private var singleton: JJADatabaseOvertimeManager? = null
    }

    init {
        overtimeContentValues = JJAOvertimeContentValues(context)
    }

    /**
     * Selects rows with send_status 1 and is_error 0 through getAllData, newest start_date first.
     */
    fun getSendOvertime() : List<JJAOvertimeModel>{
        return getAllData("send_status  = 1 AND is_error = 0")
    }

    fun insertOvertimeModel(overtimeModel: JJAOvertimeModel) {
        overtimeContentValues.beginTransaction()
        overtimeContentValues.createData("overtime", overtimeModel)
        overtimeContentValues.setTransactionSuccessful()
        overtimeContentValues.endTransaction()
    }

    /**
     * Reads the row inside the same transaction, changes only isError and writes the whole model
     * back to the rows matching local_id. If no row has that local_id, nothing is written, but the
     * transaction is still marked successful and ended.
     */
    fun updateOvertimeModel(localId: Long, isError: Boolean){
        overtimeContentValues.beginTransaction()
        val whereStatement = "local_id = " + localId
        val currentData = getOvertimeByLocalId(localId)
        if (currentData != null){
            currentData.isError = isError
            overtimeContentValues.update(currentData, "overtime", whereStatement)
        }
        overtimeContentValues.setTransactionSuccessful()
        overtimeContentValues.endTransaction()
    }

    /**
     * Each model gets its own transaction through insertOvertimeModel, so a failure partway
     * through leaves the earlier models stored.
     */
    fun insertOvertimeModels(listOvertime: List<JJAOvertimeModel>) {
        listOvertime.forEach { overtime ->
            insertOvertimeModel(overtime)
        }
    }

    /**
     * A positive local_id is tried first, and the server id is used only when that lookup misses.
     * For example, (0, 7) finds the row with id 7. (9, 3) returns the row with local_id 3 if one
     * exists and otherwise falls back to id 9. (0, 0) returns null without running a query.
     */
    fun getOvertime(overtimeId: Long, localId: Long) : JJAOvertimeModel?{
        var overtime : JJAOvertimeModel? = null
        if (localId > 0){
            overtime = getOvertimeByLocalId(localId)
        }
        if (overtime == null && overtimeId > 0){
            overtime = getOvertimeById(overtimeId)
        }
        return overtime
    }

    fun getOvertimeById(overtimeId: Long): JJAOvertimeModel? {
        val whereStatement = "id = " + overtimeId
        return overtimeContentValues.getData("overtime", JJADatabaseConstant.ALL_COLUMN_OVERTIME_MODEL, whereStatement)
    }

    fun getOvertimeByLocalId(localId: Long): JJAOvertimeModel? {
        val whereStatement = "local_id  = " + localId
        return overtimeContentValues.getData("overtime", JJADatabaseConstant.ALL_COLUMN_OVERTIME_MODEL, whereStatement)
    }

    // A null condition yields an empty list; an empty condition reads the whole table.
    fun getAllData(condition: String?) : List<JJAOvertimeModel> {
        var listData : List<JJAOvertimeModel> = mutableListOf()
        if (condition != null) {
            if (condition.isNotEmpty()){
                listData = overtimeContentValues.getAllData("overtime", JJADatabaseConstant.ALL_COLUMN_OVERTIME_MODEL, condition, "start_date DESC")
            } else {
                listData = overtimeContentValues.getAllData("overtime", JJADatabaseConstant.ALL_COLUMN_OVERTIME_MODEL, null, "start_date DESC")
            }
        }
        return listData
    }

    /**
     * The delete matches both the id and the local_id of the row found, so a row sharing only one
     * of those keys is kept. If getOvertime finds no row, nothing is deleted.
     */
    fun deleteSpecificData(id: Long, localId: Long) {
        val overtime = getOvertime(id, localId)
        if (overtime != null) {
            val whereStatement = "id =  " + overtime.id + "  AND " +
                    "local_id =" + overtime.localId
            overtimeContentValues.delete("overtime", whereStatement)
        }
    }

    /**
     * Passes no where clause, the same form getAllData sends when its condition is empty.
     * JJADatabaseManager.deleteAllData calls this method.
     */
    fun deleteOvertime() {
        val whereStatement : String? = null
        overtimeContentValues.delete("overtime", whereStatement)
    }
}
