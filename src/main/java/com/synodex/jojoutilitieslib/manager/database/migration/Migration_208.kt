/*
 * Moves the schema from 207 to 208 by rebuilding user through a copy table, since SQLite cannot
 * change a column's type in place. is_married is declared TEXT here, while 205 added it as
 * INTEGER.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_208 : Migration(207, 208) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_temp` ("
                + "`token` TEXT, "
                + "`first_name` TEXT, "
                + "`last_name` TEXT, "
                + "`gender` TEXT, "
                + "`email` TEXT, "
                + "`phone_number` TEXT, "
                + "`birthday` INTEGER, "
                + "`photo_url` TEXT, "
                + "`is_married` TEXT, "
                + "`place_of_birth` TEXT, "
                + "`birth_of_date` TEXT, "
                + "`identity_number` TEXT, "
                + "primary key (token) )")
        // SELECT * copies by position, not by name. user must therefore have exactly these twelve
        // columns in this order, or values land in the wrong columns.
        database.execSQL("INSERT INTO `user_temp` SELECT * FROM `user`")
        // Dropping the old table before the rename frees the name user for the copy.
        database.execSQL("DROP TABLE `user`")
        database.execSQL("ALTER TABLE `user_temp` RENAME TO `user`")

        database.setTransactionSuccessful()
        database.endTransaction()
    }
}
