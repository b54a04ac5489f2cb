/*
 * Manages local leave data (leave types, leave requests, their attached documents and the people
 * listed on each leave) through a singleton that holds one content-values helper per table. Each
 * insert or delete opens a transaction on one helper, makes one call naming the table, then
 * commits. insertLeave and updateLeave first write the attached person and document rows through
 * their own helpers, keyed by the leave's id and local id. Query methods build SQL condition
 * strings from numeric ids and pass them, with a column list, to getAllData or getData. The person
 * and doc helpers keep leave ids set on them, which must be set before createData.
 */
package com.synodex.jojoattendancelib.manager.database

import android.content.Context
import android.database.DatabaseUtils

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJALeaveDocModelContentValues
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJALeaveModelContentValues
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJALeaveTypeModelContentValues
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAPersonContentValues
import com.synodex.jojoattendancelib.model.JJALeaveDocModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJALeaveTypeModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel

class JJADatabaseLeaveManager private constructor(private var context: Context) {
    companion object {
        private var singleton: JJADatabaseLeaveManager? = null
        @JvmStatic
        fun getSingleton(context: Context?): JJADatabaseLeaveManager {
            if (singleton == null && context != null) {
                singleton = JJADatabaseLeaveManager(context)
            }
            return singleton as JJADatabaseLeaveManager
        }
    }

    /**
     * The four helpers are built once from the singleton's context and reused by every call.
     */
    private val leaveTypeModelContentValues = JJALeaveTypeModelContentValues(context)
    private val leaveModelContentValues = JJALeaveModelContentValues(context)
    private val leaveDocContentValues = JJALeaveDocModelContentValues(context)
    private val personContentValues = JJAPersonContentValues(context)

    fun getListLeaveType(): List<JJALeaveTypeModel> {
        var listLeaveTypeModel: List<JJALeaveTypeModel> = mutableListOf()
        listLeaveTypeModel = leaveTypeModelContentValues.getAllData("leave_type", JJADatabaseConstant.ALL_COLUMN_LEAVE_TYPE, "", null)
        return listLeaveTypeModel
    }

    fun getListLeaveSent(): List<JJALeaveModel>{
        // Returns leaves with send_status 1 and is_error 0, ordered by offline_created_date
        // descending through getListLeaveModel.
        return getListLeaveModel("send_status" + " = 1 AND " + "is_error" + " = 0")
    }

    fun insertLeaveType (leaveTypeModel: JJALeaveTypeModel) {
        leaveTypeModelContentValues.beginTransaction()
        leaveTypeModelContentValues.createData("leave_type", leaveTypeModel)
        leaveTypeModelContentValues.setTransactionSuccessful()
        leaveTypeModelContentValues.endTransaction()
    }

    fun insertLeaveTypes(listLeaveType: List<JJALeaveTypeModel>) {
        for (model in listLeaveType) {
            insertLeaveType(model)
        }
    }

    fun insertLeaveDoc(leaveDocModel: JJALeaveDocModel, leaveId: Long, leaveLocalId: Long) {
        leaveDocContentValues.beginTransaction()
        // The ids are stored on the shared doc helper before createData and stay set until the
        // next call changes them.
        leaveDocContentValues.setLeaveId(leaveId)
        leaveDocContentValues.setLeaveLocalId(leaveLocalId)
        leaveDocContentValues.createData("leave_docs", leaveDocModel)
        leaveDocContentValues.setTransactionSuccessful()
        leaveDocContentValues.endTransaction()
    }

    fun insertLeaveDocs(listLeaveDoc: List<JJALeaveDocModel>, leaveId: Long, leaveLocalId: Long) {
        for (model in listLeaveDoc) {
            insertLeaveDoc(model, leaveId, leaveLocalId)
        }
    }

    fun insertLeave(leaveModel: JJALeaveModel) {
        leaveModelContentValues.beginTransaction()
        // Person rows are linked only by localId, while document rows get both id and localId.
        // Both are written before the leave row itself.
        if (leaveModel.listEmployeModel.size > 0) {
            insertPersonModels(leaveModel.localId, leaveModel.listEmployeModel)
        }

        if (leaveModel.listLeaveDoc.size > 0) {
            insertLeaveDocs(leaveModel.listLeaveDoc, leaveModel.id, leaveModel.localId)
        }

        leaveModelContentValues.createData("leave", leaveModel)
        leaveModelContentValues.setTransactionSuccessful()
        leaveModelContentValues.endTransaction()
    }

    fun insertLeaves(listLeaveModel: List<JJALeaveModel>) {
        for (model in listLeaveModel) {
            insertLeave(model)
        }
    }

    fun getListLeaveDeoc(condition: String?): List<JJALeaveDocModel> {
        val listData: MutableList<JJALeaveDocModel> = ArrayList()
        // A null condition gives an empty list without any query, while an empty string is sent as
        // a null selection.
        if(condition != null) {
            if (condition.isNotEmpty()) {
                listData.addAll(leaveDocContentValues.getAllData("leave_docs", JJADatabaseConstant.ALL_COLUMN_LEAVE_DOC, condition, null))
            } else {
                listData.addAll(leaveDocContentValues.getAllData("leave_docs", JJADatabaseConstant.ALL_COLUMN_LEAVE_DOC, null, null))
            }
        }
        return listData
    }

    fun getListLeaveDocs(id: Long, localId: Long): List<JJALeaveDocModel> {
        return getListLeaveDeoc("leave_id" + " = " + id + "  AND " + "leave_local_id" + " = " + localId)
    }

    fun getListLeaveModel(condition: String?): List<JJALeaveModel> {
        var listData: List<JJALeaveModel> = ArrayList()

        // Handles null and empty-string conditions the same way as getListLeaveDeoc, and orders
        // results by offline_created_date descending.
        if (condition != null) {
            if (condition.isNotEmpty()) {
                listData = leaveModelContentValues.getAllData("leave", JJADatabaseConstant.ALL_COLUMN_LEAVE_MODEL, condition, "offline_created_date DESC")
            } else {
                listData = leaveModelContentValues.getAllData("leave", JJADatabaseConstant.ALL_COLUMN_LEAVE_MODEL, null, "offline_created_date DESC")
            }
        }

        return listData
    }

    fun getLeave(leaveId: Long): JJALeaveModel? {
        val condition = "id" + " = " + leaveId
        // The result is nullable, and updateLeave treats null as meaning no stored leave.
        return leaveModelContentValues.getData("leave", JJADatabaseConstant.ALL_COLUMN_LEAVE_MODEL, condition)
    }

    fun getLeaveFromLocalId(localId: Long): JJALeaveModel? {
        val condition = "local_id" + " = " + localId
        return leaveModelContentValues.getData("leave", JJADatabaseConstant.ALL_COLUMN_LEAVE_MODEL, condition)
    }

    fun deleteLeaveType() {
        leaveTypeModelContentValues.beginTransaction()
        // Clears leave_type with an empty-string condition, whereas deleteLeaveData passes null.
        leaveTypeModelContentValues.delete("leave_type", "")
        leaveTypeModelContentValues.setTransactionSuccessful()
        leaveTypeModelContentValues.endTransaction()
    }

    fun deleteLeaveDoc(condition: String) {
        // The table comes from the name argument, not from which helper runs it, so the leave
        // helper is used here for leave_docs.
        leaveModelContentValues.beginTransaction()
        leaveModelContentValues.delete("leave_docs", condition)
        leaveModelContentValues.setTransactionSuccessful()
        leaveModelContentValues.endTransaction()
    }

    fun deleteLeave(condition: String) {
        leaveModelContentValues.beginTransaction()
        leaveModelContentValues.delete("leave", condition)
        leaveModelContentValues.setTransactionSuccessful()
        leaveModelContentValues.endTransaction()
    }

    fun deletePerson(condition: String) {
        leaveModelContentValues.beginTransaction()
        leaveModelContentValues.delete("person", condition)
        leaveModelContentValues.setTransactionSuccessful()
        leaveModelContentValues.endTransaction()
    }

    fun deleteLeaveDoc(id: Long, localId: Long, url: String) {
        // Ids go in as plain numbers, while the url goes through DatabaseUtils.sqlEscapeString,
        // which quotes it and doubles inner quotes: a'b becomes 'a''b'.
        val condition = "leave_id" + " = " + id + " AND " +
                "leave_local_id" + " = " + localId + " AND " +
                "image_url" + " = " + DatabaseUtils.sqlEscapeString(url)
        deleteLeaveDoc(condition)
    }

    fun deleteLeave(id: Long, localId: Long) {
        val condition = "id" + " = " + id + " AND " + "local_id" + " = " + localId
        deleteLeave(condition)
    }

    fun updateImageUrl(leaveModel: JJALeaveModel, leaveDocModel: JJALeaveDocModel): JJALeaveModel {
        // Changes only the in-memory list. The first doc matching both leaveDocId and
        // leaveDocLocalId is removed and the new doc is appended, so with no match the list just
        // grows by one. The break stops the loop right after remove, because continuing a for-each
        // over a list just changed can throw ConcurrentModificationException.
        for (model in leaveModel.listLeaveDoc) {
            if (model.leaveDocId == leaveDocModel.leaveDocId && model.leaveDocLocalId == leaveDocModel.leaveDocLocalId) {
                leaveModel.listLeaveDoc.remove(model)
                break
            }
        }
        leaveModel.listLeaveDoc.add(leaveDocModel)
        return leaveModel
    }

    fun updateLeave(leave: JJALeaveModel) {
        // The stored leave is found by localId only, and if none exists the call does nothing.
        val leaveFromLocalId = getLeaveFromLocalId(leave.localId)
        if (leaveFromLocalId != null) {
            leaveFromLocalId.isError = leave.isError
            // Only isError and the doc list are copied; the other stored fields are written back
            // as they were read.
            leaveFromLocalId.listLeaveDoc = leave.listLeaveDoc

            leaveModelContentValues.beginTransaction()
            if (leave.listLeaveDoc.size > 0) {
                // Docs are inserted as new rows under leave.id and leave.localId, and no existing
                // doc rows are deleted first.
                insertLeaveDocs(leave.listLeaveDoc, leave.id, leave.localId)
            }
            val condition = "local_id" + "=" + leaveFromLocalId.localId
            leaveModelContentValues.update(leaveFromLocalId, "leave", condition)
            leaveModelContentValues.setTransactionSuccessful()
            leaveModelContentValues.endTransaction()
        }
    }

    fun deleteLeaveData() {
        // Runs without a transaction and does not touch the person table.
        leaveTypeModelContentValues.delete("leave_type", null)
        leaveModelContentValues.delete("leave", null)
        leaveDocContentValues.delete("leave_docs", null)
    }

    private fun insertPersonModels(leaveLocalId: Long, personModelList: List<JJUPersonModel>) {
        for (model in personModelList) {
            insertPersonModel(leaveLocalId, model)
        }
    }

    private fun insertPersonModel(leaveLocalId: Long, model: JJUPersonModel) {
        // The local id is kept on the shared person helper and is set before the transaction, so
        // createData sees this leave's value.
        personContentValues.setLeaveLocalId(leaveLocalId)

        personContentValues.beginTransaction()
        personContentValues.createData("person", model)
        personContentValues.setTransactionSuccessful()
        personContentValues.endTransaction()
    }

    private fun getPersonModel(condition: String): List<JJUPersonModel> {
        var personModelList: List<JJUPersonModel> = mutableListOf()
        // An empty condition is sent as a null selection.
        if (condition.isNotEmpty() && condition != null) {
            personModelList = personContentValues.getAllData("person", JJADatabaseConstant.ALL_COLUMN_PERSON, condition, null)
        } else {
            personModelList = personContentValues.getAllData("person", JJADatabaseConstant.ALL_COLUMN_PERSON, null, null)
        }
        return personModelList
    }

    fun getPersonModel(leaveLocalId: Long): List<JJUPersonModel> {
        // Reads the person rows whose leave_local_id equals the given value, the same key
        // insertLeave passes when storing them.
        return getPersonModel( "leave_local_id = $leaveLocalId" )
    }

    fun deletePersonModel(leaveLocalId: Long) {
        // Removes those same rows inside deletePerson's transaction.
        deletePerson("leave_local_id = $leaveLocalId")
    }

}
