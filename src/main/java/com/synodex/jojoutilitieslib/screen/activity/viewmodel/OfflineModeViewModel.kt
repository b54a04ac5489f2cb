/*
 * Exposes the stored offline-mode modules as LiveData and applies user changes to them. The list
 * is read from the database once, at construction. saveToDb writes one module and adds or removes
 * its scheduled work depending on isOffline, but it does not refresh the LiveData. syncData hands
 * every stored module to JJUOfflineManager.startWorkNow.
 */
package com.synodex.jojoutilitieslib.screen.activity.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.manager.database.JJUOfflineModuleDatabaseManager
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineManager
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel

class OfflineModeViewModel(application: Application) : AndroidViewModel(application) {

    private val offlineLiveData = MutableLiveData<Resource<List<JJUOfflineModel>>>()
    private val offlineData: LiveData<Resource<List<JJUOfflineModel>>> = offlineLiveData

    private val jjuOfflineModuleDatabaseManager =
        JJUOfflineModuleDatabaseManager.getSingleton(application)

    init {
        getDataFromDatabase()
    }

    fun getOfflineData(): LiveData<Resource<List<JJUOfflineModel>>> {
        return offlineData
    }

    private fun getDataFromDatabase() {
        // Both posts happen back to back, and postValue keeps only the latest pending value, so
        // observers may only ever see the success value.
        offlineLiveData.postValue(Resource.loading())
        offlineLiveData.postValue(Resource.success(jjuOfflineModuleDatabaseManager.getOfflineModule().toMutableList()))
    }

    fun saveToDb(model: JJUOfflineModel) {
        //save to db
        jjuOfflineModuleDatabaseManager.saveOfflineModule(model)
        //add or remove the scheduler
        if (model.isOffline) {
            JJUOfflineManager.addScheduler(model)
        } else {
            JJUOfflineManager.removeScheduler(model)
        }
    }

    fun syncData() {
        JJUOfflineManager.startWorkNow(jjuOfflineModuleDatabaseManager.getOfflineModule())
    }
}
