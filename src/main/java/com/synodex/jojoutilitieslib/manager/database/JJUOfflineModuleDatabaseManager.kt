/*
 * Wraps the offline-module DAO from the injected database in a lazily created, cached manager.
 * Every method calls the DAO synchronously on the caller's thread, except isContainModul, which
 * filters the full table in memory.
 */
package com.synodex.jojoutilitieslib.manager.database

import android.content.Context

import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel

import kotlin.jvm.JvmStatic

class JJUOfflineModuleDatabaseManager private constructor(context: Context) {
    private val offlineDao: JJUOfflineModuleDao = Injector.database.offlineModuleDao()

    fun saveOfflineModule(model: JJUOfflineModel) {
        offlineDao.insert(model)
    }

    fun saveOfflineModule(models: List<JJUOfflineModel>) {
        offlineDao.insert(models)
    }

    fun deleteOfflineModule(model: JJUOfflineModel) {
        offlineDao.delete(model)
    }

    fun deleteOfflineModule() {
        offlineDao.deleteAll()
    }

    fun getOfflineModule(): List<JJUOfflineModel> {
        return offlineDao.getAll()
    }

    /**
     * Returns whatever the DAO returns for a LIKE match, so '%' or '_' in name act as wildcards;
     * null when no row matches.
     */
    fun getOfflineModule(name: String): JJUOfflineModel? {
        return offlineDao.getModel(name)
    }

    /**
     * Unlike getOfflineModule(name), this compares whole names ignoring case, with no wildcards:
     * stored "Sales" matches "sales" but not "Sal%". It loads every row on each call and returns
     * false on an empty table.
     */
    fun isContainModul(name: String): Boolean {
        for (model in offlineDao.getAll()) {
            if (model.name.equals(name, ignoreCase = true)) {
                return true
            }
        }
        return false
    }


    companion object {

        @Volatile
        private var databaseManager: JJUOfflineModuleDatabaseManager? = null

        // The given context is ignored; the injected application context is used instead.
        @JvmStatic
        fun getSingleton(context: Context?): JJUOfflineModuleDatabaseManager {
            return databaseManager ?: synchronized(this) {
                JJUOfflineModuleDatabaseManager(Injector.context).also { databaseManager = it }
            }
        }
    }


}
