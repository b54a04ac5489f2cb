package com.synodex.jojoutilitieslib.manager.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.synodex.jojoutilitieslib.manager.database.cursor.JJUSourceCursor

/**
 * abstract class used as parent for database
 *
 *
 * @param [T] for model data
 */
abstract class JJUBaseDatabase<T>(var helper: JJUDatabaseHelper) {
    /** cursor getter */
    @JvmField
    var sourceCursor = JJUSourceCursor()

    /** get model data from cursor getter */
    protected abstract fun cursorData(): T;

    /** save model data to content values */
    abstract fun values(data: T): ContentValues

    /**
     * save data to the table, replacing on conflict
     *
     * @param table table name
     * @param data save data
     *
     * @return row id of the created data, 0 on failure
     */
    fun createData(table: String, data: T): Long {
        return try {
            val values = values(data)
            // A unique-key clash replaces the whole existing row.
            helper.writableDatabase.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Failures, including exceptions from values(), are reported as 0.
            0
        }
    }

    /**
     * get data by condition
     *
     * @param table table name
     * @param allColumn selected column name
     * @param condition @Nullable the where statement to get data
     *
     * @return [T] as saved data
     */
    fun getData(table: String, allColumn: Array<String>, condition: String? = null): T? {
        var data: T? = null
        // A null condition selects every row; true makes the query DISTINCT.
        val cursor: Cursor? = helper.readableDatabase.query(true
                , table
                , allColumn
                , condition
                , null
                , null
                , null
                , null
                , null)

        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    // cursorData() reads the current row through sourceCursor, so it must be set
                    // first.
                    sourceCursor.setCursor(it)
                    // The last matching row wins; null when nothing matches or the cursor is null.
                    data = cursorData()
                } while (it.moveToNext())
            }
        }

        return data
    }

    /**
     * get list data by condition
     *
     * @param table table name
     * @param allColumn selected column name
     * @param condition @Nullable the where statement to get data
     * @param orderBy @Nullable for order direction data
     *
     * @return [List<T>] as saved data
     */
    fun getAllData(table: String, allColumn: Array<String>, condition: String? = null, orderBy: String? = null): MutableList<T> {
        val dataList = mutableListOf<T>()

        val cursor: Cursor? = helper.readableDatabase.query(true
                , table
                , allColumn
                , condition
                , null
                , null
                , null
                , orderBy
                , null)

        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    sourceCursor.setCursor(it)
                    dataList.add(cursorData())
                } while (it.moveToNext())
            }
        }

        return dataList
    }

    /**
     * update data by condition
     *
     * @param data save data
     * @param table table name
     * @param condition @Nullable the where statement to get data
     *
     * @return number of affected rows, 0 on failure
     */
    fun update(data: T, table: String, condition: String? = null): Long {
        return try {
            val values = values(data)

            // A null condition updates every row in the table.
            helper.writableDatabase.update(table, values, condition, null).toLong()
        } catch (exception: Exception) {
            exception.printStackTrace()
            0
        }
    }

    /**
     * delete data by condition
     *
     * @param table table name
     * @param condition @Nullable the where statement to get data
     */
    fun delete(table: String, condition: String? = null) {
        // A null condition deletes every row; exceptions are not caught.
        helper.writableDatabase.delete(table, condition, null)
    }

    /** start if any function has a contract between data to another data **/
    fun beginTransaction() {
        // Must be paired with endTransaction(); without setTransactionSuccessful() in between, the
        // changes are rolled back.
        helper.writableDatabase.beginTransaction()
    }

    /** closing function if any function has a contract between data to another data **/
    fun endTransaction() {
        // Commits only if setTransactionSuccessful() was called since beginTransaction(),
        // otherwise rolls back.
        helper.writableDatabase.endTransaction()
    }

    /** end function if any function has a contract between data to another data **/
    fun setTransactionSuccessful() {
        helper.writableDatabase.setTransactionSuccessful()
    }

    /**  closing database connection **/
    fun closeDatabase() {
        // Closes the helper, and therefore the database, shared by every user of this helper.
        helper.close()
    }
}
