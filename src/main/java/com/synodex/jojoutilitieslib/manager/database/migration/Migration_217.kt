/*
 * Upgrades the database from version 216 to 217 by creating the `source_value` table in a
 * transaction.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("ClassName")
object Migration_217 : Migration(216, 217) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()

        // With this four-column key, a code may repeat under another type, parent or info id, but
        // a row matching all four is rejected. IF NOT EXISTS leaves an existing table untouched.
        database.execSQL("CREATE TABLE IF NOT EXISTS `source_value` (" +
                " `picker_code` TEXT NOT NULL," +
                " `picker_name` TEXT NOT NULL," +
                " `picker_type` TEXT NOT NULL," +
                " `picker_parent_id` INTEGER NOT NULL," +
                " `picker_info_id` INTEGER NOT NULL," +
                " PRIMARY KEY(`picker_code`, " +
                "`picker_type`, `picker_parent_id`, `picker_info_id`)) ")

        database.setTransactionSuccessful()
        database.endTransaction()
    }

}
