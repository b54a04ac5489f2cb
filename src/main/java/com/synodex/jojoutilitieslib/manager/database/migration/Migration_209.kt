/*
 * Moves the schema from 208 to 209 by adding six nullable TEXT columns to company and a nullable
 * profile_lock to user. All of it runs in one transaction.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_209 : Migration(208, 209) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        // Existing companies hold NULL in each of these columns. employee_status is added as TEXT
        // here, but version 211 redeclares it as INTEGER NOT NULL and copies its NULLs as 0.
        database.execSQL("ALTER TABLE `company` "
                + "ADD COLUMN `join_date` TEXT"
        )
        database.execSQL("ALTER TABLE `company` "
                + "ADD COLUMN `position` TEXT"
        )
        database.execSQL("ALTER TABLE `company` "
                + "ADD COLUMN `team` TEXT"
        )
        database.execSQL("ALTER TABLE `company` "
                + "ADD COLUMN `employee_status` TEXT"
        )
        database.execSQL("ALTER TABLE `company` "
                + "ADD COLUMN `employee_type` TEXT"
        )
        database.execSQL("ALTER TABLE `company` "
                + "ADD COLUMN `employee_code` TEXT"
        )
        // SQLite gives INT the same INTEGER affinity as the INTEGER used elsewhere. Version 211
        // later copies NULL profile_lock values as 0.
        database.execSQL("ALTER TABLE `user` "
                + "ADD COLUMN `profile_lock` INT"
        )

        database.setTransactionSuccessful()
        database.endTransaction()
    }
}
