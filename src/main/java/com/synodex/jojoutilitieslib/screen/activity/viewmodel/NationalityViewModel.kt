/*
 * Loads the nationality list and exposes it as LiveData wrapped in Resource states. Construction
 * triggers the first fetch. Later calls to getNationality re-post a successful result instead of
 * requesting again, while a loading or failed state causes a new request. Results are delivered
 * with postValue, so they can come from any thread, and observers receive them on the main thread.
 */
package com.synodex.jojoutilitieslib.screen.activity.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.model.JJUNationalityModel

class NationalityViewModel(application: Application) : AndroidViewModel(application) {

    private val nationalityListData = MutableLiveData<Resource<List<JJUNationalityModel>>>()
    /**
     * Read-only view handed to observers, so only this class can post values.
     */
    private val nationalityList: LiveData<Resource<List<JJUNationalityModel>>> = nationalityListData

    init {
        getNationality()
    }

    fun getNationalityList(): LiveData<Resource<List<JJUNationalityModel>>> {
        return nationalityList
    }

    fun getNationality() {
        if (nationalityListData.value?.status == ResourceState.SUCCESS) {
            nationalityListData.postValue(nationalityList.value)
        } else {
            nationalityListData.postValue(Resource.loading())
            JJUUtilitiesConnectionManager.getSingleton().requestGetNationality(object :
                MultipleRequestListener<JJUNationalityModel> {
                override fun onRequestSuccess(
                    message: String,
                    models: MutableList<JJUNationalityModel>
                ) {
                    nationalityListData.postValue(Resource.success(models))
                }

                override fun onRequestFailed(message: String) {
                    // A failure exposes only the ERROR_GET_NATIONALITY code, and the server
                    // message is dropped.
                    nationalityListData.postValue(Resource.error(ERROR_GET_NATIONALITY))
                }
            })
        }
    }
    companion object{
        const val ERROR_GET_NATIONALITY = 1
    }
}
