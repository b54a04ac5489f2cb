/*
 * Moves the schema from 202 to 203 with the same notification table definition that version 202
 * uses.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_203: Migration(202, 203) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        // Because of IF NOT EXISTS, a database that already has notification from 202 keeps it
        // unchanged. The table is only created where it is absent, with id as its primary key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `notification` " +
                "( " +
                "`id` INTEGER, " +
                "`type` TEXT, " +
                "`message` TEXT, " +
                "`data_id` INTEGER, " +
                "`is_read` INTEGER, " +
                "`date` INTEGER, " +
                "`reference_id` TEXT, " +
                "`type_name` TEXT, " +
                "PRIMARY KEY (id)" +
                " )")
        database.setTransactionSuccessful()
        database.endTransaction()
    }
}
