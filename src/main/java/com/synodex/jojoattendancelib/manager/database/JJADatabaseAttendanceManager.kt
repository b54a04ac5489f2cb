/*
 * Reads and writes attendances, their additional data rows, multiple-picker values and group
 * blocks through one SQLite helper. Every read goes through a content-value helper, and attendance
 * reads also fetch each attendance's check-out from JJADatabaseCheckOutManager. Writes nest: a row
 * writes its multiple values, then its group blocks, then the blocks' rows, recursively. The
 * send_status, error_code and is_error columns choose what the upload queue sees. Callers then
 * update or delete by the same keys the inserts wrote.
 */
package com.synodex.jojoattendancelib.manager.database

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAAdditionalDataContentValues
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAAdditionalDataGroupModelContentValues
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAAttendanceModelContentValues
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAMultiplePickerAdditionalDataContentValues
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAMultiplePickerAdditionalDataModel

import java.util.Calendar

/**
 * The attendance, additional_data, multiple_picker_additional_data and group_additional_data
 * tables of the shared attendance database. A check-out lives in the checkout table under the id
 * and local id of its attendance, and every attendance read here carries it again.
 *
 * Additional data rows: top-level rows (is_child 0, group_id 0) belong to an attendance, or to an
 * overtime through its local id, under their type ("type_checkin", "type_checkout", "overtime").
 * The rows of a group block carry the block's group id and order id; a "group" input's blocks sit
 * in group_additional_data under the input's id (parent_id), input id and type, and a
 * within-check-in block under the type "group_within_check_in".
 *
 * Content-value helpers keep writer state and a cursor, so each call takes fresh ones.
 */
class JJADatabaseAttendanceManager private constructor(private var context: Context) {
    /**
     * One instance per process. The first non-null context it is given is kept for every later
     * call.
     */
    companion object {
        private var singleton: JJADatabaseAttendanceManager? = null
        @JvmStatic
        fun getSingleton(context: Context?): JJADatabaseAttendanceManager {
            // The first call must pass a context, or the !! below throws NullPointerException.
            // Later calls may pass null and still get the instance.
            if (singleton == null && context != null) {
                singleton = JJADatabaseAttendanceManager(context)
            }
            return singleton!!
        }

        /**
         * The group_type of within-check-in blocks. Every group_additional_data query about those
         * blocks filters on it.
         */
        private const val TYPE_GROUP_WITHIN = "group_within_check_in"
    }

    /**
     * Looked up through JJADatabaseManager.getSingleton on every access, so this class holds only
     * the context.
     */
    private val database: JJADatabaseManager
        get() = JJADatabaseManager.getSingleton(context)

    /**
     * Turns selection values into the strings SQLite binds to each "?", in order. For example,
     * args(12L, 0L) gives ["12", "0"].
     */
    private fun args(vararg values: Any): Array<String> = values.map { it.toString() }.toTypedArray()

    // attendance

    fun insertAttendance(attendanceModel: JJAAttendanceModel) {
        // The attendance row and its check-out are written between beginTransaction and
        // endTransaction. Without setTransactionSuccessful, endTransaction would roll back every
        // write made in the transaction.
        val db = database.writableDatabase
        db.beginTransaction()
        JJAAttendanceModelContentValues().createData(database, attendanceModel)
        // A server copy carries its check-out, which is kept beside it so later reads find it.
        attendanceModel.attendanceCheckOutModel?.let {
            JJADatabaseCheckOutManager.getSingleton(context).saveCheckOutModel(it)
        }
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    /**
     * Each attendance is inserted and committed on its own.
     */
    fun insertAttendance(attendanceModels: List<JJAAttendanceModel>) {
        attendanceModels.forEach { insertAttendance(it) }
    }

    /**
     * Runs one query for the attendances, then one check-out lookup per attendance by its id and
     * local id. Ten attendances cost eleven queries.
     */
    private fun getAttendances(condition: String, args: Array<String>?, orderBy: String): MutableList<JJAAttendanceModel> {
        val attendances = JJAAttendanceModelContentValues().getAllData(database,
                JJADatabaseConstant.ALL_COLUMN_ATTENDANCE, condition, orderBy, args)
        attendances.forEach {
            it.attendanceCheckOutModel = JJADatabaseCheckOutManager.getSingleton(context)
                    .getCheckOutById(it.attendanceId, it.attendanceLocalId)
        }
        return attendances
    }

    /**
     * condition is a WHERE clause written by the caller; an empty one lists every attendance,
     * newest first.
     */
    fun getListAttendanceModel(condition: String): MutableList<JJAAttendanceModel> {
        // No arguments are bound here, so the caller's condition must hold its values inline
        // rather than as "?" placeholders.
        return getAttendances(condition, null, "date_long DESC")
    }

    /**
     * The attendances waiting for the upload queue, oldest first, as the transaction service sends
     * them; a row marked with an error code waits until it is resubmitted.
     */
    val sendAttendances: MutableList<JJAAttendanceModel>
        get() = getAttendances("send_status = 1 AND error_code = 0", null, "date_long ASC")

    /**
     * Needs id, local id and send_status 1 all to match. Unlike sendAttendances, error_code is not
     * checked. If several rows match, the newest is returned.
     */
    fun getSendAttendanceWithId(id: Long, localId: Long): JJAAttendanceModel? {
        return getAttendances("id = ? AND local_id = ? AND send_status = 1", args(id, localId), "date_long DESC").firstOrNull()
    }

    /**
     * Looks up by local id when there is one, otherwise by server id; null when neither matches.
     */
    fun getAttendance(id: Long, localId: Long = 0): JJAAttendanceModel? {
        // Local id wins over server id. getAttendance(5, 9) looks for local id 9 first and falls
        // back to id 5 only if nothing matches. getAttendance(5) skips the local lookup.
        // getAttendance(0, 0) returns null without running a query.
        var attendance: JJAAttendanceModel? = null
        if (localId > 0) {
            attendance = getAttendances("local_id = ?", args(localId), "date_long DESC").firstOrNull()
        }
        if (attendance == null && id > 0) {
            attendance = getAttendances("id = ?", args(id), "date_long DESC").firstOrNull()
        }
        return attendance
    }

    /**
     * The newest attendance when it still has no check-out, whatever its day.
     */
    val activeAttendance: JJAAttendanceModel?
        get() = getListAttendanceModel("").firstOrNull()?.takeIf { it.attendanceCheckOutModel == null }

    /**
     * The newest attendance when it was made today and still has no check-out.
     */
    val readyToCheckOutAttendance: JJAAttendanceModel? get() {
        // Midnight today in the device's default time zone, in millis. An attendance dated 23:50
        // yesterday with no check-out is still active, but falls below this and is not ready to
        // check out.
        val today = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        return activeAttendance?.takeIf { it.attendanceDateLong >= today.timeInMillis }
    }

    /**
     * Attendances whose photo could not be uploaded carry the image url "EMPTY".
     */
    val listRetakePhoto: MutableList<JJAAttendanceModel>
        get() = getAttendances("image_url = ?", args("EMPTY"), "date_long DESC")

    /**
     * Sets the new url on the passed model as well, so the caller's object matches the stored row.
     * The row is matched on both id and local id.
     */
    fun updateAttendance(attendanceModel: JJAAttendanceModel, newImageUrl: String) {
        attendanceModel.attendanceImageUrl = newImageUrl
        JJAAttendanceModelContentValues().update(database, attendanceModel, "id = ? AND local_id = ?",
                args(attendanceModel.attendanceId, attendanceModel.attendanceLocalId))
    }

    /**
     * Sets the error code of the attendance: 0 lets the queue send it and its data again, other
     * codes tell which part failed.
     */
    fun updateAttendanceWithLocalId(localId: Long, errorCode: Int) {
        // Only error_code changes. Any nonzero value keeps the attendance out of sendAttendances
        // until it is set back to 0.
        val values = ContentValues()
        values.put("error_code", errorCode)
        database.writableDatabase.update("attendance", values, "local_id = ?", args(localId))
    }

    /**
     * The row must match on both id and local id. Its checkout row and additional data are not
     * touched here.
     */
    fun deleteSpecificData(id: Long, localId: Long) {
        JJAAttendanceModelContentValues().delete(database, "id = ? AND local_id = ?", args(id, localId))
    }

    /**
     * Empties the attendance and checkout tables together; the additional data tables keep their
     * rows.
     */
    fun deleteAttendanceData() {
        database.writableDatabase.delete("attendance", null, null)
        database.writableDatabase.delete("checkout", null, null)
    }

    // additional data

    /**
     * Writes one row with its multiple values, then each of its group blocks with the block's rows.
     */
    fun insertAttendanceAdditionalData(model: JJAAdditionalDataModel, attendanceLocalId: Long, groupId: Long,
                                       groupOrderId: Long, isChild: Boolean, blockOrderId: Long) {
        // The placement setters must run before createData, which writes them alongside the
        // model's own columns.
        val contentValues = JJAAdditionalDataContentValues(context)
        contentValues.setAttendanceLocalId(attendanceLocalId)
        contentValues.setGroupId(groupId)
        contentValues.setGroupOrderId(groupOrderId)
        contentValues.setChild(isChild)
        contentValues.setBlockOrderId(blockOrderId)
        contentValues.createData(database, model)

        // Multiple values are keyed by the row's id as parent, plus its input id, attendance,
        // group, order and type. getDataMultipleValues has to be given the same six keys to find
        // them again.
        val multipleValueContentValues = JJAMultiplePickerAdditionalDataContentValues()
        multipleValueContentValues.setParentId(model.id)
        multipleValueContentValues.setInputId(model.inputId)
        multipleValueContentValues.setAttendanceLocalId(attendanceLocalId)
        multipleValueContentValues.setGroupId(groupId)
        multipleValueContentValues.setGroupOrderId(groupOrderId)
        multipleValueContentValues.setType(model.type)
        model.multipleValue.forEach { multipleValueContentValues.createData(database, it) }

        // Each block takes the row's blockOrderId, which changes the passed group. Its rows are
        // written as children under the block's own id and order id. A row with a group input
        // inside a block recurses again, so nesting depth is unbounded. For example, a row with
        // blockOrderId 3 holding block (id 7, order 2) stores that block's rows with group_id 7,
        // group_order_id 2, is_child 1 and block_order 3.
        model.groupList.forEach { group ->
            group.blockOrderId = blockOrderId
            insertGroup(group, attendanceLocalId, model.id, model.inputId, model.type)
            insertMultipleAdditionalData(group.additionalDataModels, attendanceLocalId, group.id, group.orderId, true, blockOrderId)
        }
    }

    fun insertMultipleAdditionalData(models: List<JJAAdditionalDataModel>, attendanceLocalId: Long, groupId: Long,
                                     groupOrderId: Long, isChild: Boolean, blockOrderId: Long) {
        // One transaction covers the whole list. The recursive calls through
        // insertAttendanceAdditionalData open nested transactions, which SQLiteDatabase folds into
        // this outer one.
        val db = database.writableDatabase
        db.beginTransaction()
        models.forEach { insertAttendanceAdditionalData(it, attendanceLocalId, groupId, groupOrderId, isChild, blockOrderId) }
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    /**
     * With isChild 0 the top-level rows of the attendance (or overtime) and type under groupId;
     * with 1 the rows of the group block groupId / groupOrderId, whatever their type. A
     * blockOrderId of 0 reads every block.
     */
    fun getAdditionalDataModels(attendanceLocalId: Long, type: String, groupId: Long, groupOrderId: Long,
                                isChild: Int = 0, blockOrderId: Long = 0): MutableList<JJAAdditionalDataModel> {
        // Example with isChild 0, type "type_checkin" and groupId 0: the query binds [localId, 0,
        // "type_checkin"] under "... AND type = ? AND is_child = 0". Example with isChild 1,
        // groupId 7, groupOrderId 2 and blockOrderId 3: the query binds [localId, 7, 2, 3], and
        // type is ignored.
        var condition = "attendance_local_id = ? AND group_id = ?"
        val values = mutableListOf<Any>(attendanceLocalId, groupId)
        if (isChild == 1) {
            condition += " AND group_order_id = ?"
            values.add(groupOrderId)
            // A block without an id must not pick up the top-level rows.
            if (groupId == 0L) condition += " AND is_child = 1"
        } else {
            condition += " AND type = ? AND is_child = 0"
            values.add(type)
        }
        if (blockOrderId != 0L) {
            condition += " AND block_order = ?"
            values.add(blockOrderId)
        }
        // Sorting by block first keeps each block's rows together, in their order_id order.
        return JJAAdditionalDataContentValues(context).getAllData(database, JJADatabaseConstant.ALL_COLUMN_ADDITIONAL_DATA,
                condition, "block_order ASC, order_id ASC", args(*values.toTypedArray()))
    }

    /**
     * The extra condition is appended after the type list, so it must start with " AND". Only the
     * two type values are bound, so it cannot add placeholders of its own. Rows come back grouped
     * by attendance.
     */
    private fun getTopLevelSend(condition: String): MutableList<JJAAdditionalDataModel> {
        return JJAAdditionalDataContentValues(context).getAllData(database, JJADatabaseConstant.ALL_COLUMN_ADDITIONAL_DATA,
                "send_status = 1 AND is_child = 0 AND group_id = 0 AND type IN (?, ?)$condition",
                "attendance_local_id ASC, block_order ASC, order_id ASC", args("type_checkin", "type_checkout"))
    }

    /**
     * Check-in and check-out rows waiting for the upload queue.
     */
    val additionalDataSend: MutableList<JJAAdditionalDataModel>
        get() = getTopLevelSend("")

    /**
     * The waiting check-in and check-out rows the queue may send now: rows whose photo failed to
     * upload wait for a resubmit.
     */
    val dataAdditionalWithoutError: MutableList<JJAAdditionalDataModel>
        get() = getTopLevelSend(" AND is_error = 0")

    /**
     * The attendance_local_id column holds the overtime's local id here. Only top-level rows
     * (group 0) are read.
     */
    fun getAdditionalOvertimeByLocalId(localId: Long): MutableList<JJAAdditionalDataModel> {
        return getAdditionalDataModels(localId, "overtime", 0, 0)
    }

    /**
     * Overtime rows are kept under the overtime's local id whether it was sent or not.
     */
    fun getAdditionalOvertimeById(localId: Long): MutableList<JJAAdditionalDataModel> {
        // Runs the same query as getAdditionalOvertimeByLocalId.
        return getAdditionalOvertimeByLocalId(localId)
    }

    /**
     * All six keys must equal the ones insertAttendanceAdditionalData wrote for the parent row.
     * Values come back in order_id order.
     */
    fun getDataMultipleValues(parentId: Long, inputId: Long, attendanceLocalId: Long, type: String,
                              groupId: Long, groupOrderId: Long): MutableList<JJAMultiplePickerAdditionalDataModel> {
        return JJAMultiplePickerAdditionalDataContentValues().getAllData(database,
                JJADatabaseConstant.ALL_COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA,
                "parent_id = ? AND input_id = ? AND attendance_local_id = ? AND type = ? AND group_id = ? AND group_order_id = ?",
                "order_id ASC", args(parentId, inputId, attendanceLocalId, type, groupId, groupOrderId))
    }

    /**
     * The database parameter shadows the class's database property, so the update uses the helper
     * passed in. The row is found by five keys, and the placement setters are given the same
     * values as on insert.
     */
    fun updateAdditionalData(model: JJAAdditionalDataModel, id: Long, groupId: Long, groupOrderId: Long, inputId: Long,
                             attendanceLocalId: Long, isChild: Boolean, blockOrderId: Long, database: JJADatabaseManager) {
        val contentValues = JJAAdditionalDataContentValues(context)
        contentValues.setAttendanceLocalId(attendanceLocalId)
        contentValues.setGroupId(groupId)
        contentValues.setGroupOrderId(groupOrderId)
        contentValues.setChild(isChild)
        contentValues.setBlockOrderId(blockOrderId)
        contentValues.update(database, model,
                "id = ? AND input_id = ? AND attendance_local_id = ? AND group_id = ? AND group_order_id = ?",
                args(id, inputId, attendanceLocalId, groupId, groupOrderId))
    }

    /**
     * Rewrites the url in every multiple-picker row of the attendance that holds oldUrl, across
     * all inputs and blocks.
     */
    fun updateMultiplePickerAdditionalDataUrl(oldUrl: String, newUrl: String, attendanceLocalId: Long) {
        val values = ContentValues()
        values.put("url", newUrl)
        database.writableDatabase.update("multiple_picker_additional_data", values,
                "url = ? AND attendance_local_id = ?", args(oldUrl, attendanceLocalId))
    }

    /**
     * With a local id, every row of that attendance; otherwise the rows with this id.
     */
    fun deleteAdditionalDataById(id: Long = 0, localId: Long = 0) {
        // A nonzero local id wins and id is ignored. deleteAdditionalDataById(localId = 9) removes
        // every additional_data row of attendance 9, of any type or block. Multiple values and
        // group blocks stay.
        if (localId != 0L) {
            JJAAdditionalDataContentValues(context).delete(database, "attendance_local_id = ?", args(localId))
        } else {
            JJAAdditionalDataContentValues(context).delete(database, "id = ?", args(id))
        }
    }

    /**
     * Removes top-level and child rows alike, in every block of that type.
     */
    fun deleteAdditionalDataByType(localId: Long, type: String) {
        JJAAdditionalDataContentValues(context).delete(database, "attendance_local_id = ? AND type = ?", args(localId, type))
    }

    /**
     * Removes one block of a type: its rows, their multiple values and its group blocks.
     */
    fun deleteAdditionalDataCompletly(attendanceLocalId: Long, groupId: Long, groupOrderId: Long, isChild: Boolean,
                                      type: String, blockOrderId: Long) {
        // The three deletes use different keys. Rows and group blocks are matched on block order
        // too, but multiple values only on attendance and type.
        JJAAdditionalDataContentValues(context).delete(database,
                "attendance_local_id = ? AND type = ? AND block_order = ?", args(attendanceLocalId, type, blockOrderId))
        JJAMultiplePickerAdditionalDataContentValues().delete(database,
                "attendance_local_id = ? AND type = ?", args(attendanceLocalId, type))
        JJAAdditionalDataGroupModelContentValues(context).delete(database,
                "attendance_local_id = ? AND group_type = ? AND block_order = ?", args(attendanceLocalId, type, blockOrderId))
    }

    fun deleteMultipleValueById(id: Long, parentId: Long) {
        // Both the value's id and its parent row's id must match.
        JJAMultiplePickerAdditionalDataContentValues().delete(database, "id = ? AND parent_id = ?", args(id, parentId))
    }

    /**
     * Clears the rows of the three additional-data tables; the tables stay.
     */
    fun dropTabelAdditionalData() {
        // Deletes rows only; the tables themselves remain.
        database.writableDatabase.delete("additional_data", null, null)
        database.writableDatabase.delete("multiple_picker_additional_data", null, null)
        database.writableDatabase.delete("group_additional_data", null, null)
    }

    // group blocks

    fun insertGroup(group: JJAAdditionalDataGroupModel, attendanceLocalId: Long, parentId: Long, inputId: Long, type: String) {
        // The block is stored under its owning row's id as parent, with that row's input id and
        // type. The setters must run before createData.
        val contentValues = JJAAdditionalDataGroupModelContentValues(context)
        contentValues.setAttendanceLocalId(attendanceLocalId)
        contentValues.setParentId(parentId)
        contentValues.setInputId(inputId)
        contentValues.setType(type)
        contentValues.createData(database, group)
    }

    /**
     * Blocks come back ordered by block order, then order id.
     */
    private fun getGroups(condition: String, args: Array<String>): MutableList<JJAAdditionalDataGroupModel> {
        return JJAAdditionalDataGroupModelContentValues(context).getAllData(database,
                JJADatabaseConstant.ALL_COLUMN_GROUP_ADDITIONAL_DATA, condition, "block_order ASC, order_id ASC", args)
    }

    /**
     * The five keys are those insertGroup wrote: the type is stored as group_type and the input id
     * as group_input_id.
     */
    fun getAdditonalDataGroupModelsContentValues(attendanceLocalId: Long, parentId: Long, inputId: Long, type: String,
                                                  blockOrderId: Long): MutableList<JJAAdditionalDataGroupModel> {
        return getGroups("attendance_local_id = ? AND parent_id = ? AND group_input_id = ? AND group_type = ? AND block_order = ?",
                args(attendanceLocalId, parentId, inputId, type, blockOrderId))
    }

    /**
     * Returns every block of that type for the attendance, whatever its parent or block order.
     */
    fun getAdditonalGroupWithin(attendanceLocalId: Long, type: String): MutableList<JJAAdditionalDataGroupModel> {
        return getGroups("attendance_local_id = ? AND group_type = ?", args(attendanceLocalId, type))
    }

    /**
     * The within-check-in block withinGroupId of the attendance, read again after groupId, that
     * block or one nested in it, failed to upload.
     */
    fun getAdditionalGroupWithin(attendanceLocalId: Long, groupId: Long, withinGroupId: Long): JJAAdditionalDataGroupModel {
        // Never returns null. When no block matches, a new block carries only withinGroupId, with
        // every other field at its default and no rows.
        return getGroups("attendance_local_id = ? AND id = ? AND group_type = ?",
                args(attendanceLocalId, withinGroupId, TYPE_GROUP_WITHIN)).firstOrNull()
                ?: JJAAdditionalDataGroupModel(id = withinGroupId)
    }

    fun getSendAdditonalDataGroupModelS(type: String): MutableList<JJAAdditionalDataGroupModel> {
        // Covers waiting blocks of every attendance.
        return getGroups("group_type = ? AND send_status = 1", args(type))
    }

    /**
     * A block fetched from the server may replace the stored one only when no local change of it
     * waits for the upload queue.
     */
    fun enableDeleteGroup(blockOrderId: Long): Boolean {
        // True when no within-check-in block of this block order has send_status 1.
        return getGroups("block_order = ? AND group_type = ? AND send_status = 1", args(blockOrderId, TYPE_GROUP_WITHIN)).isEmpty()
    }

    /**
     * Removes the within-check-in blocks of this block order and their rows.
     */
    fun deleteGroupWithin(blockOrderId: Long) {
        // The block rows go first, then the rows of type "type_within_checkin" in the same block
        // order, across all attendances.
        JJAAdditionalDataGroupModelContentValues(context).delete(database, "block_order = ? AND group_type = ?",
                args(blockOrderId, TYPE_GROUP_WITHIN))
        deleteAdditionalDataGroup("type_within_checkin", blockOrderId)
    }

    /**
     * Removes one within-check-in block and the rows of type it holds.
     */
    fun deleteGroupWithin(groupId: Long, type: String, orderId: Long, blockOrderId: Long) {
        // The block row is removed by id, order id and block order under the within-check-in group
        // type. Then the rows under that group id and order id are removed, but only those of the
        // given type.
        deleteGroup(groupId, orderId, TYPE_GROUP_WITHIN, blockOrderId)
        JJAAdditionalDataContentValues(context).delete(database,
                "group_id = ? AND group_order_id = ? AND type = ? AND block_order = ?", args(groupId, orderId, type, blockOrderId))
    }

    /**
     * All four keys must match, so other orders of the same block id stay.
     */
    fun deleteGroup(id: Long, orderId: Long, type: String, blockOrderId: Long) {
        JJAAdditionalDataGroupModelContentValues(context).delete(database,
                "id = ? AND order_id = ? AND group_type = ? AND block_order = ?", args(id, orderId, type, blockOrderId))
    }

    /**
     * Removes the rows of type in this block, before the copies the server returned are stored.
     */
    fun deleteAdditionalDataGroup(type: String, blockOrderId: Long) {
        // Matches rows of every attendance.
        JJAAdditionalDataContentValues(context).delete(database, "type = ? AND block_order = ?", args(type, blockOrderId))
    }

    /**
     * Queues an edited within-check-in block again; with isDelete its rows are flagged deleted, so
     * the server drops the block.
     */
    fun updateAdditionalDataGroup(group: JJAAdditionalDataGroupModel, isDelete: Boolean, blockOrderId: Long) {
        // Requeues the block row: send_status 1 and is_error 0.
        val values = ContentValues()
        values.put("send_status", 1)
        values.put("is_error", 0)
        database.writableDatabase.update("group_additional_data", values,
                "id = ? AND order_id = ? AND block_order = ? AND group_type = ?", args(group.id, group.orderId, blockOrderId, TYPE_GROUP_WITHIN))

        // The attendance is taken from the first row. If the block has no rows, the method stops
        // after requeuing the block row.
        val attendanceLocalId = group.additionalDataModels.firstOrNull()?.attendanceLocalId ?: return
        // This changes the caller's row models, which are then written back as they now stand.
        group.additionalDataModels.forEach {
            if (isDelete) it.isDelete = true
            it.sendStatus = 1
        }
        // The block's rows are replaced, not updated. Delete then reinsert means rows dropped from
        // the list disappear and added ones appear.
        JJAAdditionalDataContentValues(context).delete(database, "attendance_local_id = ? AND group_id = ? AND group_order_id = ? AND block_order = ?",
                args(attendanceLocalId, group.id, group.orderId, blockOrderId))
        insertMultipleAdditionalData(group.additionalDataModels, attendanceLocalId, group.id, group.orderId, false, blockOrderId)
    }

    /**
     * Moves the block from status fromStatus to toStatus, e.g. from waiting (1) to sent (0).
     */
    fun updateAdditionalDataGroupModelStatus(group: JJAAdditionalDataGroupModel, fromStatus: Int, toStatus: Int, type: String,
                                             attendanceLocalId: Long) {
        // The update applies only while the block still has fromStatus, so a block whose status
        // moved meanwhile is left alone. For example, (1, 0) marks a waiting block as sent.
        val values = ContentValues()
        values.put("send_status", toStatus)
        database.writableDatabase.update("group_additional_data", values,
                "id = ? AND order_id = ? AND group_type = ? AND attendance_local_id = ? AND send_status = ?",
                args(group.id, group.orderId, type, attendanceLocalId, fromStatus))
    }

    fun updateGroupModelError(attendanceLocalId: Long, groupId: Long, isError: Boolean) {
        val values = ContentValues()
        // Stored as 1 or 0. Every block order of this block id in the attendance is updated.
        values.put("is_error", isError)
        database.writableDatabase.update("group_additional_data", values, "attendance_local_id = ? AND id = ?",
                args(attendanceLocalId, groupId))
    }
}
