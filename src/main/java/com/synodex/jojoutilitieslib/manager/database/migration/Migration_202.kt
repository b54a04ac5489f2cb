/*
 * Moves the Room schema from version 201 to 202 by creating the notification table inside a
 * transaction that is committed when it ends.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_202: Migration(201, 202) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        // IF NOT EXISTS leaves an existing notification table and its rows untouched. id is the
        // primary key, and every other column is nullable.
        database.execSQL("CREATE TABLE IF NOT EXISTS `notification` "
                + "( "
                + "`id` INTEGER,"
                + " `type` TEXT,"
                + " `message` TEXT,"
                + " `data_id` INTEGER,"
                + " `is_read` INTEGER,"
                + " `date` INTEGER,"
                + " `reference_id` TEXT,"
                + " `type_name` TEXT,"
                + " PRIMARY KEY (id)"
                + " )"
        )
        // endTransaction commits only if success was marked first; otherwise it rolls the table
        // creation back.
        database.setTransactionSuccessful()
        database.endTransaction()
    }
}
