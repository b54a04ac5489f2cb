/*
 * Fetches log flow steps for a url and id through the connection manager and publishes each
 * request's progress as a Resource on LiveData the screen observes. fetchLog posts loading first,
 * then the listener posts success with the filtered steps or an error tagged ERROR_CODE_LOG_FLOW.
 */
package com.synodex.jojoutilitieslib.screen.logflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.manager.connection.JJUDynamicConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUConnectionListener
import com.synodex.jojoutilitieslib.model.JJULogFlowModel
import javax.inject.Inject

class JJULogFlowViewModel @Inject constructor(
    private val jjuDynamicConnectionManager: JJUDynamicConnectionManager
) : ViewModel() {

    companion object {
        const val ERROR_CODE_LOG_FLOW = 1001
    }

    /**
     * Only this class writes the mutable holder; observers read it through logFlow.
     */
    private val logFlowListLiveData: MutableLiveData<Resource<List<JJULogFlowModel>>> = MutableLiveData()
    val logFlow: LiveData<Resource<List<JJULogFlowModel>>> = logFlowListLiveData

    fun fetchLog(url: String, id: Long) {
        // postValue accepts calls from any thread; values posted before the main thread dispatches
        // collapse to the last.
        logFlowListLiveData.postValue(Resource.loading())
        jjuDynamicConnectionManager.requestLogFlow(url, id, object : JJUConnectionListener<List<JJULogFlowModel>> {
            override fun onRequestSuccess(response: List<JJULogFlowModel>) {
                // Only flow steps that have members are shown
                logFlowListLiveData.postValue(Resource.success(response.filter { it.members.isNotEmpty() }))
            }

            override fun onRequestFailed(message: String) {
                logFlowListLiveData.postValue(Resource.error(ERROR_CODE_LOG_FLOW, message))
            }
        })
    }


}
