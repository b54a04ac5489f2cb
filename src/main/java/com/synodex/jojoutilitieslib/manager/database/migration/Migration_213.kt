/*
 * Moves the schema from 212 to 213 by creating offline_module. AUTOINCREMENT makes SQLite assign
 * ids that never reuse those of deleted rows, and every other column is NOT NULL.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_213 : Migration(212, 213) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.apply {
            beginTransaction()
            execSQL("CREATE TABLE IF NOT EXISTS `offline_module` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `is_offline` INTEGER NOT NULL, `last_update` INTEGER NOT NULL)")
            setTransactionSuccessful()
            endTransaction()
        }
    }
}
