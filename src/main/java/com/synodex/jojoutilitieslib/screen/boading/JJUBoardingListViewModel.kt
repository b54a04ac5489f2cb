/*
 * Holds the injected onboarding list and exposes it as read-only LiveData of Resource. It posts
 * loading, then either success with the list or error code 100 when the list is empty.
 */
package com.synodex.jojoutilitieslib.screen.boading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.model.JJUBoardingModel

import javax.inject.Inject

class JJUBoardingListViewModel @Inject constructor(boardingModelList: List<JJUBoardingModel>) : ViewModel() {

    companion object {
        const val ERROR_CODE_EMPTY_BOARD_LIST = 100
    }

    private val boardListLiveData: MutableLiveData<Resource<List<JJUBoardingModel>>> = MutableLiveData()
    val boardList: LiveData<Resource<List<JJUBoardingModel>>> = boardListLiveData

    init {
        // postValue delivers on the main thread and merges posts that arrive before dispatch.
        // Observers usually see only the final success or error.
        boardListLiveData.postValue(Resource.loading())
        if(boardingModelList.isEmpty()) boardListLiveData.postValue(Resource.error(ERROR_CODE_EMPTY_BOARD_LIST))
        else boardListLiveData.postValue(Resource.success(boardingModelList))
    }

}
