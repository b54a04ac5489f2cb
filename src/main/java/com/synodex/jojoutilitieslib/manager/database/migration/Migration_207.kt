/*
 * Moves the schema from 206 to 207 by adding a nullable passport_country_id to passport. Version
 * 211 turns the NULLs left here into 0 when it rebuilds the table.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_207 : Migration(206, 207) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()

        database.execSQL(
            "ALTER TABLE `passport` "
                    + "ADD COLUMN `passport_country_id` INTEGER"
        )

        database.setTransactionSuccessful()
        database.endTransaction()
    }
}
