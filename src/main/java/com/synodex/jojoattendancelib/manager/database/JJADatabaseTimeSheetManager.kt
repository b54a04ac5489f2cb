package com.synodex.jojoattendancelib.manager.database

import android.content.Context

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJATimeSheetContentValues
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJATimeSheetProjectContentValues
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJATimeSheetUserContentValues
import com.synodex.jojoattendancelib.model.JJATimeSheetModel
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel

/**
 * Reads and writes the timesheet, timesheet_user and timesheet_project tables, each through its
 * own content-values helper built from the same Context.
 */
class JJADatabaseTimeSheetManager {
    private var context: Context
    private val timeSheetContentValues: JJATimeSheetContentValues
    private val timeSheetUserContentValues: JJATimeSheetUserContentValues
    private val timeSheetProjectContentValues: JJATimeSheetProjectContentValues

    private constructor(context: Context) {
        this.context = context
        timeSheetContentValues = JJATimeSheetContentValues(context)
        timeSheetUserContentValues = JJATimeSheetUserContentValues(context)
        timeSheetProjectContentValues = JJATimeSheetProjectContentValues(context)
    }

    companion object {
        private val singleton: JJADatabaseTimeSheetManager? = null

        @JvmStatic
        fun getSingleton(context: Context):JJADatabaseTimeSheetManager {
            // Returns a manager built from the given context whenever the field is null; the field
            // is declared val and starts as null.
            return singleton ?: JJADatabaseTimeSheetManager(context)
        }
    }

    /**
     * The empty where and order arguments make this return every timesheet row; it is not filtered
     * by employee.
     */
    fun getAllTSheetModel(): MutableList<JJATimeSheetModel> {
        return timeSheetContentValues.getAllData("timesheet",
            JJADatabaseConstant.ALL_COLUMN_TSHEET, "", "")
    }

    fun getAllTSheetUserModel():MutableList<JJATimeSheetUserModel> {
        return timeSheetUserContentValues
            .getAllData("timesheet_user",
                JJADatabaseConstant.ALL_COLUMN_TSHEET_USER, "", "")
    }

    fun getAllTSheetProjectModel():MutableList<JJATimeSheetProjectModel> {
        return timeSheetProjectContentValues
            .getAllData("timesheet_project",
                JJADatabaseConstant.ALL_COLUMN_TSHEET_PROJECT, "", "")
    }

    /**
     * Each row gets its own begin/commit pair, so a list insert that fails partway keeps the rows
     * already committed.
     */
    private fun insertTSheetUserModel(userModel: JJATimeSheetUserModel) {
        timeSheetUserContentValues.beginTransaction()
        timeSheetUserContentValues.createData("timesheet_user", userModel)
        timeSheetUserContentValues.setTransactionSuccessful();
        timeSheetUserContentValues.endTransaction();
    }

    /**
     * The employee id is set on the shared helper before createData, so it is stored with this row
     * and stays set for later inserts through the same helper.
     */
    private fun insertTSheetProjectModel(projectModel: JJATimeSheetProjectModel, employeeId: Long) {
        timeSheetProjectContentValues.beginTransaction()
        timeSheetProjectContentValues.employeeId = employeeId
        timeSheetProjectContentValues.createData("timesheet_project", projectModel)
        timeSheetProjectContentValues.setTransactionSuccessful();
        timeSheetProjectContentValues.endTransaction();
    }

    /**
     * Inserts one row per element; an empty list writes nothing and opens no transaction.
     */
    fun insertTSheetUserModel(userModelList: MutableList<JJATimeSheetUserModel>) {
        for (userModel in userModelList) {
            insertTSheetUserModel(userModel)
        }
    }

    fun insetTSheetContentModel(timeSheetModelList: MutableList<JJATimeSheetModel>, employeeId: Long) {
        for (timeSheetModel in timeSheetModelList) {
            insetTSheetContentModel(timeSheetModel, employeeId)
        }
    }

    /**
     * Stores every timesheet with employee id 0, so these rows do not match
     * getAllTSheetModel(employeeId) for any employee id other than 0.
     */
    fun insetTSheetContentModel(timeSheetModelList: MutableList<JJATimeSheetModel>) {
        for (timeSheetModel in timeSheetModelList) {
            insetTSheetContentModel(timeSheetModel, 0)
        }
    }

    /**
     * setEmployeeId must come before createData, since the helper's current employee id is what
     * the row is written with.
     */
    fun insetTSheetContentModel(timeSheetModel: JJATimeSheetModel, employeeId: Long) {
        timeSheetContentValues.beginTransaction()
        timeSheetContentValues.setEmployeeId(employeeId)
        timeSheetContentValues.createData("timesheet", timeSheetModel)
        timeSheetContentValues.setTransactionSuccessful();
        timeSheetContentValues.endTransaction();
    }

    fun insertTSheetProjectModel(projectModelList: MutableList<JJATimeSheetProjectModel>, employeeId: Long) {
        for (projectModel in  projectModelList) {
            insertTSheetProjectModel(projectModel, employeeId)
        }
    }

    /**
     * The id is a Long, so the clause is digits only, e.g. 42 gives "employee_id =  42"; the extra
     * space does not change the SQL.
     */
    fun getAllTSheetModel(employeeId: Long): MutableList<JJATimeSheetModel> {
        val allTimeSheet: MutableList<JJATimeSheetModel> = mutableListOf()
        val whereClause = "employee_id =  " + employeeId
        allTimeSheet.addAll(timeSheetContentValues
            .getAllData("timesheet", JJADatabaseConstant.ALL_COLUMN_TSHEET, whereClause, ""))
        return allTimeSheet
    }

    /**
     * Both ids must match, e.g. id 7 and localId 3 give "id = 7  AND local_id = 3", so the result
     * is usually one row or none.
     */
    fun getAllTSheetModel(id: Long, localId: Long): MutableList<JJATimeSheetModel> {
        val whereClause = "id = " + id + "  AND local_id = " + localId
        return timeSheetContentValues.getAllData("timesheet", JJADatabaseConstant.ALL_COLUMN_TSHEET, whereClause, "")
    }

    /**
     * Returns an empty list when no user row has this employee id.
     */
    fun getAllTSheetUserModel(employeeId: Long): MutableList<JJATimeSheetUserModel> {
        val whereClause = "employee_id = " + employeeId
        return timeSheetUserContentValues.getAllData("timesheet_user",JJADatabaseConstant.ALL_COLUMN_TSHEET_USER, whereClause, "")
    }

    fun getAllTSheetProjectModel(employeeId: Long):MutableList<JJATimeSheetProjectModel> {
        val whereClause = "employee_id =  " + employeeId
        return timeSheetProjectContentValues
            .getAllData("timesheet_project", JJADatabaseConstant.ALL_COLUMN_TSHEET_PROJECT, whereClause, "")
    }

}
