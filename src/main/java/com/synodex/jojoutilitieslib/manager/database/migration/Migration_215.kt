/*
 * Upgrades the database from version 214 to 215 by rebuilding the `passport` table inside one
 * transaction. The old table is renamed, a new table is created with the token as primary key and
 * a foreign key to `user`, the rows are copied across by column name, and the renamed copy is
 * dropped.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("ClassName")
object Migration_215 : Migration(214, 215) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        // Renaming first frees the name `passport` for the new schema and keeps the old rows
        // readable for the copy.
        database.execSQL("ALTER TABLE `passport` RENAME TO `temp_passport`;")
        database.execSQL("CREATE TABLE IF NOT EXISTS `passport` (`fk_passport_token` TEXT NOT NULL, " +
                "`passport_number` TEXT, `passport_issuing` TEXT, `passport_issuing_date` TEXT, " +
                "`passport_expirity_date` TEXT, `passport_nationality` TEXT, " +
                "`passport_country_id` INTEGER NOT NULL, `passport_issuing_id` INTEGER NOT NULL, " +
                "PRIMARY KEY(`fk_passport_token`), " +
                "FOREIGN KEY(`fk_passport_token`) REFERENCES `user`(`token`) ON UPDATE NO " +
                "ACTION ON DELETE NO ACTION )")

        // If any copied row has a null token or id, or a duplicate token, the insert fails on the
        // new constraints.
        database.execSQL("INSERT INTO `passport` (`fk_passport_token`, `passport_number`, " +
                "`passport_issuing`, `passport_issuing_date`, `passport_expirity_date`, " +
                "`passport_nationality`, `passport_country_id`, `passport_issuing_id`) " +
                "SELECT `fk_passport_token`, `passport_number`, `passport_issuing`, " +
                "`passport_issuing_date`, `passport_expirity_date`, `passport_nationality`, " +
                "`passport_country_id`, `passport_issuing_id` " +
                "FROM `temp_passport`")

        database.execSQL("DROP TABLE IF EXISTS `temp_passport`")

        // Without this call, endTransaction rolls back every step above instead of committing.
        database.setTransactionSuccessful()
        database.endTransaction()
    }

}
