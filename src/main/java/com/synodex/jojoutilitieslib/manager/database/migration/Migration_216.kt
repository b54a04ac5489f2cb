/*
 * Upgrades the database from version 215 to 216 by adding two position columns to `user`.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("ClassName")
object Migration_216 : Migration(215, 216) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()

        // SQLite rejects adding a NOT NULL column without a default, so existing rows get 0 and an
        // empty string.
        database.execSQL("ALTER TABLE user ADD COLUMN `position_id` INTEGER NOT NULL DEFAULT 0;")
        database.execSQL("ALTER TABLE user ADD COLUMN `position_name` TEXT NOT NULL DEFAULT '';")

        database.setTransactionSuccessful()
        database.endTransaction()
    }

}
