/*
 * Moves the schema from 211 to 212 by adding user_company_id to company. SQLite needs a non-NULL
 * default to add a NOT NULL column, so existing rows get 0.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_212 : Migration(211, 212) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.apply {
            beginTransaction()
            execSQL("ALTER TABLE `company` ADD COLUMN `user_company_id` INTEGER NOT NULL DEFAULT 0")
            setTransactionSuccessful()
            endTransaction()
        }
    }
}
