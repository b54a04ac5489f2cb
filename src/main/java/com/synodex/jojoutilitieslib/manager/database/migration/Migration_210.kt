/*
 * Moves the schema from 209 to 210 by adding a nullable passport_issuing_id to passport. Version
 * 211 later copies its NULLs as 0 under a NOT NULL rule.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_210: Migration(209, 210) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()

        database.execSQL("ALTER TABLE `passport` "
                + "ADD COLUMN `passport_issuing_id` INTEGER"
        )

        database.setTransactionSuccessful()
        database.endTransaction()
    }
}
