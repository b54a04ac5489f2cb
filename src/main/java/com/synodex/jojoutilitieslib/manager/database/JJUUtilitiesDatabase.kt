/*
 * Declares the Room database that holds ten entity tables, exposes six DAOs for them, and builds
 * the database file. The managers in this package fetch their DAO from the injected instance and
 * call it synchronously. create allows that on the main thread and registers the migrations that
 * bring older files up to JJU_DATABASE_VERSION.
 */
package com.synodex.jojoutilitieslib.manager.database

import android.app.Application

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.synodex.jojoutilitieslib.manager.database.migration.Migration_202
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_203
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_204
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_205
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_206
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_207
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_208
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_209
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_210
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_211
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_212
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_213
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_214
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_215
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_216
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_217
import com.synodex.jojoutilitieslib.model.JJUCompanyModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJULocationModel
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.model.JJUPropertyModel
import com.synodex.jojoutilitieslib.model.JJURateModel
import com.synodex.jojoutilitieslib.model.JJUSourceValueDbModel
import com.synodex.jojoutilitieslib.model.JJUUserPassportModel
import com.synodex.jojoutilitieslib.model.JJUUserProfileModel
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel

/**
 * Each listed entity becomes a table. Adding, removing or changing one alters the schema, which
 * needs a higher version and a matching migration, or Room fails to open an existing file.
 */
@Database(
        entities = [JJUUserProfileModel::class, JJUCompanyModel::class, JJULocationModel::class,
            JJUUserPassportModel::class, JJUPropertyModel::class, JJUCurrencyModel::class,
            JJUNotificationModel::class, JJUOfflineModel::class, JJURateModel::class,
            JJUSourceValueDbModel::class],
        version = JJU_DATABASE_VERSION)

abstract class JJUUtilitiesDatabase: RoomDatabase() {
    abstract fun userDao(): JJUUserDao
    abstract fun currencyDao(): JJUCurrencyDao
    abstract fun notificationDao(): JJUNotificationDao
    abstract fun offlineModuleDao(): JJUOfflineModuleDao
    abstract fun rateDao(): JJURateDao
    abstract fun sourceValueDao(): JJUSourceValueDao


    companion object {
        /**
         * Each call builds a new database object over the same file.
         */
        fun create(application: Application): JJUUtilitiesDatabase {
            return Room
                    .databaseBuilder(application, JJUUtilitiesDatabase::class.java, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .addMigrations(Migration_202, Migration_203, Migration_204, Migration_205,
                            Migration_206, Migration_207, Migration_208, Migration_209,
                            Migration_210, Migration_211, Migration_212, Migration_213,
                            Migration_214, Migration_215, Migration_216, Migration_217)
                    .build()
        }

        /**
         * File name under the app's database directory; changing it opens a new, empty database.
         */
        const val DATABASE_NAME = "synodex_util.db"
    }
}
