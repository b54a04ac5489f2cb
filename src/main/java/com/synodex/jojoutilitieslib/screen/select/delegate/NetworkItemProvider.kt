/*
 * Base for select screens that load their items over the network; subclasses supply only a
 * converter from raw response text to items. The view model fetches the intent's URL through the
 * provider's connection manager. It posts loading, then either success or an error state with code
 * 10001. Each inner view model uses its provider's Gson and connection manager, so all models made
 * by one provider share them.
 */
package com.synodex.jojoutilitieslib.screen.select.delegate

import android.content.Intent
import com.google.gson.Gson
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.JJUDynamicConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUConnectionListener
import com.synodex.jojoutilitieslib.screen.select.ItemProvider
import com.synodex.jojoutilitieslib.screen.select.JJUSelectModel
import com.synodex.jojoutilitieslib.screen.select.JJUSelectViewModel

abstract class NetworkItemProvider: ItemProvider {

    companion object {
        const val EXTRA_URL: String = "extra-url"
    }

    private val gson = Injector.gson

    private val jjuDynamicConnectionManager : JJUDynamicConnectionManager = JJUDynamicConnectionManager(gson)

    abstract fun getConverter(): (String, Gson) -> List<JJUSelectModel>

    override fun provideViewModel(intent: Intent): JJUSelectViewModel {
        val url = intent.extras?.getString(EXTRA_URL)
        // A missing URL extra fails at creation with IllegalArgumentException, so no model is
        // built that cannot fetch.
        if (url != null) {
            return JJUSelectNetworkViewModel(url, getConverter())
        } else throw IllegalArgumentException("Empty parameter url")
    }

    inner class JJUSelectNetworkViewModel(private val url: String, private val converter: (String, Gson) -> List<JJUSelectModel>): JJUSelectViewModel(), JJUConnectionListener<String> {
        override fun fetchSelectList() {
            selectListLiveData.postValue(Resource.loading())
            // Passes this model as the listener, so the reply arrives in onRequestSuccess or
            // onRequestFailed.
            jjuDynamicConnectionManager.requestGetRaw(url, this)
        }

        override fun onRequestSuccess(response: String) {
            // A converter that throws is reported as an error state.
            val items = try {
                converter(response, gson)
            } catch (e: Exception) {
                // The return skips the success post, so observers see only the error.
                selectListLiveData.postValue(Resource.error(10001, e.message ?: e.toString()))
                return
            }
            selectListLiveData.postValue(Resource.success(items))
        }

        override fun onRequestFailed(message: String) {
            selectListLiveData.postValue(Resource.error(10001, message))
        }
    }

}
