/*
 * Moves the schema from 203 to 204 by adding a nullable splash_url TEXT column to company.
 * Existing rows hold NULL there, which version 211 later copies as an empty string.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_204 : Migration(203, 204) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        database.execSQL(
            "ALTER TABLE `company` "
                    + "ADD COLUMN `splash_url` TEXT"
        )
        database.setTransactionSuccessful()
        database.endTransaction()
    }
}
