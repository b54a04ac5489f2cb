/*
 * Moves the schema from 205 to 206 by adding a nullable identity_number TEXT column to user.
 * Version 211 copies the NULLs left here as an empty string.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_206 : Migration(205, 206) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        database.execSQL(
            "ALTER TABLE `user` "
                    + "ADD COLUMN `identity_number` TEXT"
        )
        database.setTransactionSuccessful()
        database.endTransaction()
    }
}
