/*
 * Wraps one optional boarding model in a Resource for observers: loading first, then success with
 * the model, or error code 10001 when it is null.
 */
package com.synodex.jojoutilitieslib.screen.boading.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.model.JJUBoardingModel

import javax.inject.Inject

class JJUBoardingViewModel @Inject constructor(
) : ViewModel() {
    companion object {
        const val ERROR_CODE_FAILED_BOARDING  = 10001
    }

    private val boardingLiveData = MutableLiveData<Resource<JJUBoardingModel>>()
    val boarding : LiveData<Resource<JJUBoardingModel>> = boardingLiveData

    fun setBoardingModel(boardingModel: JJUBoardingModel?) {
        // postValue hands values to the main thread and keeps only the latest pending one, so
        // observers may never see this loading state.
        boardingLiveData.postValue(Resource.loading())
        boardingModel?.let { boardingLiveData.postValue(Resource.success(it)) }
            ?: boardingLiveData.postValue(Resource.error(ERROR_CODE_FAILED_BOARDING))
    }
}
