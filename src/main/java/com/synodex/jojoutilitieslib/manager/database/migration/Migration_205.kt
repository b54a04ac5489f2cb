/*
 * Moves the schema from 204 to 205 by adding three nullable columns to user and creating the
 * passport table. All of it runs in one transaction that is committed at the end.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_205 : Migration(204, 205) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()

        // SQLite's ADD COLUMN takes one column per statement, so each column gets its own ALTER.
        // Existing users get NULL in each new column.
        database.execSQL("ALTER TABLE `user` "
                + "ADD COLUMN `is_married` INTEGER"
        )
        database.execSQL("ALTER TABLE `user` "
                + "ADD COLUMN `place_of_birth` TEXT"
        )
        database.execSQL("ALTER TABLE `user` "
                + "ADD COLUMN `birth_of_date` TEXT"
        )

        // passport_token is the primary key, so the table holds at most one passport row per
        // token.
        database.execSQL("CREATE TABLE IF NOT EXISTS `passport` ("
                + " `passport_token` TEXT,"
                + " `passport_number` TEXT,"
                + " `passport_issuing` TEXT,"
                + " `passport_issuing_date` TEXT,"
                + " `passport_expirity_date` TEXT,"
                + " `passport_nationality` TEXT,"
                + " primary key (passport_token) )"
        )

        database.setTransactionSuccessful()
        database.endTransaction()
    }
}
