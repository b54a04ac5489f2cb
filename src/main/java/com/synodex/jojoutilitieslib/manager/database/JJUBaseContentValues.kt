package com.synodex.jojoutilitieslib.manager.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.synodex.jojoutilitieslib.manager.database.cursor.JJUSourceCursor

/**
 * abstract class used as parent for database
 *
 * @param [T] for model data
 */
abstract class JJUBaseContentValues<T> {
    /** cursor getter */
    @JvmField
    protected var sourceCursor = JJUSourceCursor()

    /** table name **/
    protected abstract fun getTableName(): String

    /** list column name **/
    protected abstract fun getAllColumnName(): Array<String>

    /** get model data from cursor getter */
    protected abstract fun cursorData(): T

    /** save model data to content values */
    abstract fun values(data: T): ContentValues

    /**
     * save data to the table, replacing on conflict
     *
     * @param databaseHelper [JJUDatabaseHelper]
     * @param data save data
     *
     * @return row id of the created data, 0 on failure
     */
    fun createData(databaseHelper: JJUDatabaseHelper, data: T): Long {
        return try {
            val values = values(data)
            val writableDatabase = databaseHelper.writableDatabase
            // With CONFLICT_REPLACE, a row clashing on a unique key is deleted and a new row
            // inserted, so columns left out of values are reset.
            writableDatabase.insertWithOnConflict(getTableName(), null, values, SQLiteDatabase.CONFLICT_REPLACE)
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Any exception, including one from values(), is swallowed and reported as 0;
            // insertWithOnConflict itself returns -1 on failure.
            0
        }
    }

    /**
     * get data by condition
     *
     * @param databaseHelper [JJUDatabaseHelper]
     * @param condition the where statement to get data
     *
     * @return [T] as saved data
     */
    fun getData(databaseHelper: JJUDatabaseHelper, condition: String): T? {
        return this.getData(databaseHelper, getAllColumnName(), condition)
    }

    /**
     * get data by condition
     *
     * @param databaseHelper [JJUDatabaseHelper]
     * @param selectedColumns selected column name
     * @param condition the where statement to get data
     *
     * @return [T] as saved data
     */
    fun getData(databaseHelper: JJUDatabaseHelper, selectedColumns: Array<String>, condition: String, args: Array<String>? = null): T? {
        var data: T? = null
        // The first argument true makes this a SELECT DISTINCT; the condition string is used as
        // the WHERE clause, its ? marks bound to args.
        val cursor: Cursor? = databaseHelper.readableDatabase.query(true
            , getTableName()
            , selectedColumns
            , condition
            , args
            , null
            , null
            , null
            , null)

        // Every row overwrites data, so when the condition matches several rows the last row read
        // is returned; null when none match or the cursor is null.
        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    // The shared sourceCursor is pointed at the current row before cursorData()
                    // reads it, so cursorData() must only read through sourceCursor.
                    sourceCursor.setCursor(it)
                    data = cursorData()
                } while (it.moveToNext())
            }
        }

        // Rows are read one at a time; no row yields null.
        return data
    }

    /**
     * get list data by condition
     *
     * @param databaseHelper [JJUDatabaseHelper]
     * @param condition the where statement to get data
     * @param orderBy for order direction data
     *
     * @return [List<T>] as saved data
     */
    open fun getAllData(databaseHelper: JJUDatabaseHelper, condition: String, orderBy: String): MutableList<T>{
        return this.getAllData(databaseHelper, getAllColumnName(), condition, orderBy)
    }

    /**
     * get list data by condition
     *
     * @param databaseHelper [JJUDatabaseHelper]
     * @param selectedColumns selected column name
     * @param condition the where statement to get data
     * @param orderBy for order direction data
     *
     * @return [List<T>] as saved data
     */
    fun getAllData(databaseHelper: JJUDatabaseHelper, selectedColumns: Array<String>, condition: String, orderBy: String, args: Array<String>? = null): MutableList<T>{
        val dataList = mutableListOf<T>()

        // orderBy is passed as the ORDER BY clause; rows keep that order in the list.
        val cursor: Cursor? = databaseHelper.readableDatabase.query(true
            , getTableName()
            , selectedColumns
            , condition
            , args
            , null
            , null
            , orderBy
            , null)

        // The cursor is closed by use even if cursorData() throws; an empty or null cursor yields
        // an empty list.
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
     * @param databaseHelper [JJUDatabaseHelper]
     * @param data save data
     * @param condition the where statement to get data
     *
     * @return number of affected rows, 0 on failure
     */
    fun update(databaseHelper: JJUDatabaseHelper, data: T, condition: String, args: Array<String>? = null): Long {
        return try {
            val values = values(data)

            databaseHelper.writableDatabase.update(getTableName(), values, condition, args).toLong()
        } catch (exception: Exception) {
            exception.printStackTrace()
            // On exception 0 is returned, the same as an update that matched no rows.
            0
        }
    }

    /**
     * delete data by condition
     *
     * @param databaseHelper [JJUDatabaseHelper]
     * @param condition the where statement to get data
     */
    fun delete(databaseHelper: JJUDatabaseHelper, condition: String, args: Array<String>? = null) {
        // Exceptions are not caught here, unlike createData and update.
        databaseHelper.writableDatabase.delete(getTableName(), condition, args)
    }

}
