/*
 * Moves the schema from 210 to 211 by rebuilding user, company, location, passport, property,
 * currency and notification with new column types and NOT NULL rules. Every table follows the same
 * four steps: rename the old table to a temp_ name, create the new one, copy rows across with
 * explicit column lists, then drop the temp table. user is rebuilt first, since company, location,
 * passport and property declare foreign keys to user(token). All seven rebuilds share one
 * transaction that is committed at the end.
 */
package com.synodex.jojoutilitieslib.manager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_211 : Migration(210, 211) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.apply {
            beginTransaction()
            //User Table
            execSQL("ALTER TABLE `user` RENAME TO `temp_user`;")
            // birth_of_date, identity_number and profile_lock, added as nullable in 205, 206 and
            // 209, are copied as '' and 0 where they hold NULL.
            execSQL("CREATE TABLE `user` (`token` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `gender` TEXT, `email` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `birthday` INTEGER NOT NULL, `photo_url` TEXT NOT NULL, `birth_of_date` TEXT NOT NULL, `is_married` TEXT, `place_of_birth` TEXT, `identity_number` TEXT NOT NULL, `profile_lock` INTEGER NOT NULL, PRIMARY KEY(`token`))")
            // Columns are named on both sides, so the new order, with birth_of_date before
            // is_married, does not shift values. A NULL in any other NOT NULL column, such as
            // email or photo_url, makes this insert fail with a constraint error.
            execSQL("INSERT INTO `user` (`token`, `first_name`, `last_name`, `gender`, `email`, `phone_number`, `birthday`, `photo_url`, `birth_of_date`, `is_married`, `place_of_birth`, `identity_number`, `profile_lock`) SELECT `token`, `first_name`, `last_name`, `gender`, `email`, `phone_number`, `birthday`, `photo_url`, COALESCE(`birth_of_date`, ''), `is_married`, `place_of_birth`, COALESCE(`identity_number`, ''), COALESCE(`profile_lock`, 0) FROM `temp_user`")
            execSQL("DROP TABLE IF EXISTS `temp_user`")

            //Company Table
            execSQL("ALTER TABLE `company` RENAME TO `temp_company`;")
            // The key changes from token to fk_company_user, which is declared a foreign key to
            // user(token), so there is one company row per user. employee_status changes from TEXT
            // to INTEGER NOT NULL.
            execSQL("CREATE TABLE `company` (`fk_company_user` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `group_id` INTEGER NOT NULL, `group_name` TEXT NOT NULL, `approval_id` INTEGER NOT NULL, `company_currency` TEXT NOT NULL, `budget_date` INTEGER NOT NULL, `employee_id` TEXT NOT NULL, `bank_account_name` TEXT NOT NULL, `bank_account_number` TEXT NOT NULL, `bank_account_owner` TEXT NOT NULL, `bank_account_branch` TEXT NOT NULL, `splash_url` TEXT NOT NULL, `join_date` TEXT, `position` TEXT, `team` TEXT, `employee_status` INTEGER NOT NULL, `employee_type` TEXT, `employee_code` TEXT, PRIMARY KEY(`fk_company_user`), FOREIGN KEY(`fk_company_user`) REFERENCES `user`(`token`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            // The old token and currency columns feed fk_company_user and company_currency. NULLs
            // in splash_url and employee_status become '' and 0. Text copied into employee_status
            // takes INTEGER affinity, so numeric text is stored as an integer.
            execSQL("INSERT INTO `company` (`fk_company_user`, `id`, `name`, `group_id`, `group_name`, `approval_id`, `company_currency`, `budget_date`, `employee_id`, `bank_account_name`, `bank_account_number`, `bank_account_owner`, `bank_account_branch`, `splash_url`, `join_date`, `position`, `team`, `employee_status`, `employee_type`, `employee_code`) SELECT `token`, `id`, `name`, `group_id`, `group_name`, `approval_id`, `currency`, `budget_date`, `employee_id`, `bank_account_name`, `bank_account_number`, `bank_account_owner`, `bank_account_branch`, COALESCE(`splash_url`, ''), `join_date`, `position`, `team`, COALESCE(`employee_status`, 0), `employee_type`, `employee_code` FROM `temp_company`")
            // IF EXISTS keeps the drop from raising an error when the temp table is already gone.
            execSQL("DROP TABLE IF EXISTS `temp_company`")

            //Location Table
            execSQL("ALTER TABLE `location` RENAME TO `temp_location`;")
            // lat and lng become REAL NOT NULL, and each location row is keyed by its user token.
            execSQL("CREATE TABLE IF NOT EXISTS `location` (`fk_location_user` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, PRIMARY KEY(`fk_location_user`), FOREIGN KEY(`fk_location_user`) REFERENCES `user`(`token`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            // The old token column feeds fk_location_user. A NULL lat or lng fails the copy.
            execSQL("INSERT INTO `location` (`fk_location_user`, `lat`, `lng`) SELECT `token`, `lat`, `lng` FROM `temp_location`")
            execSQL("DROP TABLE IF EXISTS `temp_location`")

            //Passport Table
            execSQL("ALTER TABLE `passport` RENAME TO `temp_passport`;")
            // Country and issuing ids become NOT NULL, so NULLs left by their nullable adds in
            // 207 and 210 are copied as 0.
            execSQL("CREATE TABLE IF NOT EXISTS `passport` (`fk_passport_token` TEXT NOT NULL, `passport_number` TEXT, `passport_issuing` TEXT, `passport_issuing_date` TEXT, `passport_expirity_date` TEXT, `passport_nationality` TEXT, `passport_country_id` INTEGER NOT NULL, `passport_issuing_id` INTEGER NOT NULL, PRIMARY KEY(`fk_passport_token`), FOREIGN KEY(`fk_passport_token`) REFERENCES `user`(`token`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            // passport_token is copied into fk_passport_token, so each passport stays keyed by the
            // same value, now declared as a reference to user(token).
            execSQL("INSERT INTO `passport` (`fk_passport_token`, `passport_number`, `passport_issuing`, `passport_issuing_date`, `passport_expirity_date`, `passport_nationality`, `passport_country_id`, `passport_issuing_id`) SELECT `passport_token`, `passport_number`, `passport_issuing`, `passport_issuing_date`, `passport_expirity_date`, `passport_nationality`, COALESCE(`passport_country_id`, 0), COALESCE(`passport_issuing_id`, 0) FROM `temp_passport`")
            execSQL("DROP TABLE IF EXISTS `temp_passport`")

            //Property Table
            execSQL("ALTER TABLE `property` RENAME TO `temp_property`;")
            // property is keyed by user token like company, and its old currency column is renamed
            // property_currency.
            execSQL("CREATE TABLE IF NOT EXISTS `property` (`fk_property_user` TEXT NOT NULL, `property_currency` TEXT, `language` TEXT, `monthly_salary_date` INTEGER NOT NULL, `rate_deposit` REAL NOT NULL, `rate_bond` REAL NOT NULL, `rate_stock` REAL NOT NULL, `reminder` TEXT, `power_user` INTEGER NOT NULL, PRIMARY KEY(`fk_property_user`), FOREIGN KEY(`fk_property_user`) REFERENCES `user`(`token`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            // monthly_salary_date, the three rate_ columns and power_user are copied without
            // COALESCE, so a NULL in any of them fails this insert under the new NOT NULL rules.
            execSQL("INSERT INTO `property` (`fk_property_user`, `property_currency`, `language`, `monthly_salary_date`, `rate_deposit`, `rate_bond`, `rate_stock`, `reminder`, `power_user`) SELECT `token`, `currency`, `language`, `monthly_salary_date`, `rate_deposit`, `rate_bond`, `rate_stock`, `reminder`, `power_user` FROM `temp_property`")
            execSQL("DROP TABLE IF EXISTS `temp_property`")

            //Currency Table
            execSQL("ALTER TABLE `currency` RENAME TO `temp_currency`;")
            // currency keeps its columns, is keyed by code, and has every column NOT NULL.
            execSQL("CREATE TABLE IF NOT EXISTS `currency` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `iso` TEXT NOT NULL, `rate` REAL NOT NULL, PRIMARY KEY(`code`))")
            execSQL("INSERT INTO `currency` (`code`, `name`, `symbol`,`iso`, `rate`) SELECT `code`, `name`, `symbol`,`iso`, `rate` FROM `temp_currency`")
            execSQL("DROP TABLE IF EXISTS `temp_currency`")

            //Notification Table
            execSQL("ALTER TABLE `notification` RENAME TO `temp_notification`;")
            // The notification table from 202 and 203 gets NOT NULL on id, data_id, is_read and
            // date. type, message, reference_id and type_name stay nullable.
            execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `type` TEXT, `message` TEXT, `data_id` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `date` INTEGER NOT NULL, `reference_id` TEXT, `type_name` TEXT, PRIMARY KEY(`id`))")
            // A NULL in data_id, is_read or date makes this copy fail under the new NOT NULL
            // rules.
            execSQL("INSERT INTO `notification` (`id`, `type`, `message`, `data_id`, `is_read`, `date`, `reference_id`, `type_name`) SELECT `id`, `type`, `message`, `data_id`, `is_read`, `date`, `reference_id`, `type_name` FROM `temp_notification`")
            execSQL("DROP TABLE IF EXISTS `temp_notification`")
            // Success is marked only after all seven tables are rebuilt, so endTransaction commits
            // them together.
            setTransactionSuccessful()
            endTransaction()
        }
    }
}
