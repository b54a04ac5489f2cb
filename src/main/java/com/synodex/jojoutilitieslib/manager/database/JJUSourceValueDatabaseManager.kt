/*
 * Serves source values through the DAO from the injected database, behind a lazily created, cached
 * manager; every method is a direct, synchronous DAO call.
 */
package com.synodex.jojoutilitieslib.manager.database

import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.model.JJUSourceValueDbModel

import kotlin.jvm.JvmStatic

class JJUSourceValueDatabaseManager {

    private val sourceValueDao: JJUSourceValueDao = Injector.database.sourceValueDao()

    fun saveSourceValue(sourceModel: List<JJUSourceValueDbModel>) {
        sourceValueDao.insert(sourceModel)
    }

    /**
     * Returns every matching row, whereas getSourceValue below returns at most 50.
     */
    fun getSourceValueAll(type: String, infoId: Long): List<JJUSourceValueDbModel> {
        return sourceValueDao.getAll(type, infoId)
    }

    fun getSourceValue(type: String, infoId: Long): List<JJUSourceValueDbModel> {
        return sourceValueDao.getData(type, infoId)
    }

    fun getSourceValueByName(type: String, infoId: Long, searchKey: String): List<JJUSourceValueDbModel> {
        return sourceValueDao.getDataByName(type, infoId, searchKey)
    }

    /**
     * Takes parentId first but passes it last, to match the DAO's parameter order. Because
     * parentId and infoId are both Long, swapping them would still compile and would return the
     * wrong children.
     */
    fun getSourceValueChild(parentId: Long,type: String, infoId: Long): List<JJUSourceValueDbModel> {
        return sourceValueDao.getSourceChild(type, infoId,parentId)
    }


    companion object {

        @Volatile
        private var instance: JJUSourceValueDatabaseManager? = null

        @JvmStatic
        fun getSingleton(): JJUSourceValueDatabaseManager {
            return instance ?: synchronized(this) {
                JJUSourceValueDatabaseManager().also { instance = it }
            }

        }
    }
}
