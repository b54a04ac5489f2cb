/*
 * Records and reads rate entries per app through the rate DAO taken from the injected database,
 * behind a lazily created, cached manager.
 */
package com.synodex.jojoutilitieslib.manager.database

import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.model.JJURateModel

import java.util.Date

import kotlin.jvm.JvmStatic

class JJURateDatabaseManager {


    private val rateDao: JJURateDao = Injector.database.rateDao()

    fun saveRate(rate: Int, appName: String, action: Int) {
        // The stored timestamp is the current time in epoch milliseconds, taken at the moment of
        // saving.
        val today = Date()
        val rateModel = JJURateModel(appName, today.time, action, rate)
        rateDao.insert(rateModel)
    }

    fun getRate(appName: String): JJURateModel? {
        return rateDao.getRateDao(appName)
    }

    companion object {

        @Volatile
        private var instance: JJURateDatabaseManager? = null

        @JvmStatic
        fun getSingleton(): JJURateDatabaseManager {
            return instance ?: synchronized(this) {
                JJURateDatabaseManager().also { instance = it }
            }
        }

    }

}
