/*
 * Wraps the currency DAO in one shared instance, so callers read, save and clear currency rates
 * through a DAO taken from the injected database.
 */
package com.synodex.jojoutilitieslib.manager.database

import android.content.Context

import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel

class JJUCurrencyDatabaseManager private constructor(context: Context){
    private val jjuCurrencyDao: JJUCurrencyDao = Injector.database.currencyDao()

    companion object {
        @Volatile
        private var INSTANCE: JJUCurrencyDatabaseManager? = null

        @JvmStatic
        fun getSingleton(context: Context?): JJUCurrencyDatabaseManager {
            // Returns the stored instance if one is set; otherwise it builds one from
            // Injector.context under a lock and stores it for later calls.
            return INSTANCE
                    ?: synchronized(this) {
                        val result = JJUCurrencyDatabaseManager(Injector.context)
                        INSTANCE = result
                        result
                    }
        }
    }

    /**
     * The query has no ORDER BY, so rows come back in no set order.
     */
    fun getRatedCurrencies() = jjuCurrencyDao.getAll()

    fun saveCurrency(model: JJUCurrencyModel) {
        // A row with the same primary key is overwritten.
        jjuCurrencyDao.insert(model)
    }

    fun deleteAll() {
        jjuCurrencyDao.deleteAll()
    }
}
