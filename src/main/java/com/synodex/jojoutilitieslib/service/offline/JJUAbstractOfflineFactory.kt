/*
 * Builds the lookup from offline modules to the worker classes that sync them, which
 * JJUOfflineManager copies in through addFactory. Subclasses call bindService, which first makes
 * sure the module has a database row, then stores the binding under that stored row so the key
 * carries its id.
 */
package com.synodex.jojoutilitieslib.service.offline

import com.synodex.jojoutilitieslib.manager.database.JJUOfflineModuleDatabaseManager
import kotlin.reflect.KClass

abstract class JJUAbstractOfflineFactory {

    private val mutableServiceMap: MutableMap<JJUOfflineModel, KClass<out JJUOfflineService>>

    init {
        this.mutableServiceMap = LinkedHashMap()
    }

    internal val serviceMap: Map<JJUOfflineModel, KClass<out JJUOfflineService>>
        get() = mutableServiceMap

    fun bindService(jjuOfflineModel: JJUOfflineModel, service: KClass<out JJUOfflineService>) {
        if (!JJUOfflineModuleDatabaseManager.getSingleton(null).isContainModul(jjuOfflineModel.name))
            JJUOfflineModuleDatabaseManager.getSingleton(null).saveOfflineModule(jjuOfflineModel)

        // Key by the stored module so the database-assigned id is used
        val offlineModule = JJUOfflineModuleDatabaseManager.getSingleton(null).getOfflineModule(jjuOfflineModel.name)
        // If no row comes back, nothing is bound. Keys compare by id, so binding the same module
        // again replaces its worker class.
        offlineModule?.let { mutableServiceMap[it] = service }
    }

}
