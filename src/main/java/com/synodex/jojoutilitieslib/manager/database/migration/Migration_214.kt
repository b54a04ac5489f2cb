/*
 * Moves the schema from 213 to 214 by creating the rate table. It is keyed by app_name, so it
 * holds at most one row per app, and every column is NOT NULL.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_214 : Migration(213, 214) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.apply {
            beginTransaction()
            execSQL("CREATE TABLE IF NOT EXISTS `rate` (`app_name` TEXT NOT NULL, `last_action_date` INTEGER NOT NULL, `action` INTEGER NOT NULL, `rate` INTEGER NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`app_name`))")
            setTransactionSuccessful()
            endTransaction()
        }
    }
}
