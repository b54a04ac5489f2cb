/*
 * Loads the option lists for a picker screen and publishes them as Resource states through
 * LiveData. Lists come from a remote source through JJUDynamicConnectionManager, or from the local
 * source-value database when the device is offline or the server returns nothing. sourceList is
 * the working list that gets posted. paging holds the next page to request and advances after each
 * non-empty remote page. availableList holds the last database result, and loadDataPicker turns it
 * into the posted list. childSource holds the child values of the selected parent for
 * "single_selection_with_child" pickers. Observers also get one-shot signals through loadMore and
 * refreshLiveData.
 */
package com.synodex.jojoutilitieslib.screen.activity.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.JJUDynamicConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUConnectionListener
import com.synodex.jojoutilitieslib.manager.database.JJUSourceValueDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUChildSource
import com.synodex.jojoutilitieslib.model.JJUSourceValueModel
import com.synodex.jojoutilitieslib.model.JJUSourceValueRequestModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.utilities.JJUConstant
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class JJUSourceViewModel: ViewModel() {
    private var sourceId: Int = 0

    /**
     * Every path posts loading first, then either success (with or without a list) or error with
     * ERROR_CODE_SOURCE.
     */
    internal val sourceLiveData = MutableLiveData<Resource<List<JJUSourceValueModel>>>()
    val source: LiveData<Resource<List<JJUSourceValueModel>>> get() = sourceLiveData

    /**
     * Paged fetches append to this list, while searches, refreshes and database loads clear it
     * first.
     */
    private var sourceList : MutableList<JJUSourceValueModel> = mutableListOf()

    /**
     * sourceId is still 0 at construction, so every fetch method sets paging.sourceId again before
     * using paging.
     */
    private var paging: JJUSourceValueRequestModel = JJUSourceValueRequestModel(sourceId, 1)

    private val jjuDynamicConnectionManager = JJUDynamicConnectionManager(Injector.gson)
    internal val databaseManager = JJUSourceValueDatabaseManager.getSingleton()
    /**
     * Filled from the relatedValue of the parent whose id equals the input model's valueId, and
     * then converted into plain JJUSourceValueModel rows for display.
     */
    internal val childSource: MutableList<JJUChildSource> = mutableListOf()
    internal var availableList: MutableList<JJUSourceValueModel> = mutableListOf()

    /**
     * Requests the page held in paging and appends it. For example, a first call returning 20
     * items posts 20 items and moves paging to page 2; a second call returning 15 posts 35 and
     * moves to page 3.
     */
    fun fetchSourceData(url: String, sourceId: Int) {
        this.sourceId = sourceId
        paging.sourceId = sourceId

        sourceLiveData.postValue(Resource.loading())
        jjuDynamicConnectionManager.getSourceValue(url, paging, object : JJUConnectionListener<List<JJUSourceValueModel>> {
            override fun onRequestSuccess(response: List<JJUSourceValueModel>) {
                val mResponse = response
                if (mResponse.isNotEmpty()) {
                    sourceList.addAll(mResponse)

                    sourceLiveData.postValue(Resource.success(sourceList))
                    // The request model is rebuilt with page + 1 instead of being mutated, and
                    // only after a non-empty page, so an empty response leaves the next request on
                    // the same page.
                    paging = JJUSourceValueRequestModel(sourceId, paging.pagination.page + 1)

                    loadMoreLiveData.postValue(mResponse.isNotEmpty())
                } else {
                    // An empty page posts success without data, and the items already in
                    // sourceList are not posted again.
                    sourceLiveData.postValue(Resource.success())
                    loadMoreLiveData.postValue(true)
                }
            }

            override fun onRequestFailed(message: String) {
                sourceLiveData.postValue(Resource.error(ERROR_CODE_SOURCE, message))
            }
        })
    }

    /**
     * Searches by the query in requestModel without touching paging, so a search does not disturb
     * the position of the paged list.
     */
    fun fetchSourceByName(url: String, requestModel: JJUSourceValueRequestModel, additionalModel: JJUAdditionalInputModel, requestCode: Int) {
        // A fresh page-1 request carries over only sourceId, query and limit from the caller's
        // model.
        val request = JJUSourceValueRequestModel(requestModel.sourceId, 1)
        request.pagination.query = requestModel.pagination.query
        request.pagination.limit = requestModel.pagination.limit

        sourceLiveData.postValue(Resource.loading())
        // The connection check picks the path: online replaces sourceList with the remote result,
        // and offline searches the database by name.
        if (JJUUtils.hasInternetConnection(Injector.context)) {
            jjuDynamicConnectionManager.getSourceValue(url, request, object : JJUConnectionListener<List<JJUSourceValueModel>> {
                override fun onRequestSuccess(response: List<JJUSourceValueModel>) {
                    val mResponse = response
                    if (mResponse.isNotEmpty()) {
                        sourceList.clear()
                        sourceList.addAll(mResponse)

                        sourceLiveData.postValue(Resource.success(sourceList))

                        loadMoreLiveData.postValue(mResponse.isNotEmpty())
                    } else {
                        // Unlike fetchSourceData, an empty search result is reported as an error.
                        sourceLiveData.postValue(Resource.error(ERROR_CODE_SOURCE, "no data"))
                        loadMoreLiveData.postValue(true)
                    }
                }

                override fun onRequestFailed(message: String) {
                    sourceLiveData.postValue(Resource.error(ERROR_CODE_SOURCE, message))
                }
            })
        } else {
            // offline: search the locally stored source values instead
            doAsync {
                // The database work runs on a background thread through doAsync, and only
                // loadDataPicker is moved back onto the UI thread.
                val data = databaseManager.getSourceValueByName(PICKER_TYPE_AVAILABLE, additionalModel.id, requestModel.pagination.query)
                val source = data.map {
                    // Each stored parent row becomes a JJUSourceValueModel whose relatedValue is
                    // filled by a second query for its "available_child" rows, so each parent
                    // costs one extra query.
                    JJUSourceValueModel(it.pickerCode.toLong(), value = it.pickerName, relatedValue = databaseManager.getSourceValueChild(it.pickerCode.toLong(), PICKER_TYPE_AVAILABLE_CHILD, additionalModel.id).map {
                        JJUChildSource(it.pickerCode.toLong(), it.pickerName)
                    })
                }

                availableList = source.toMutableList()
                uiThread {
                    // Injector.context is passed instead of an activity, so the JJUBaseActivity
                    // check in loadDataPicker decides whether the no-data message can be shown.
                    loadDataPicker(Injector.context, additionalModel, requestCode)
                }
            }
        }
    }

    /**
     * Restarts the list at page 1 for additionalModel.sourceId. If the server returns nothing, it
     * falls back to the locally stored values, and if the request fails, it falls back to the last
     * availableList.
     */
    fun refreshSourceData(activity: Activity, url: String, additionalModel: JJUAdditionalInputModel, requestCode: Int) {
        // Paging starts again at page 1; it is built before sourceId is reassigned, so
        // paging.sourceId must be set again below, and advancing it at the end makes
        // fetchSourceData ask for the page after the first.
        paging = JJUSourceValueRequestModel(sourceId, 1)
        sourceId = additionalModel.sourceId
        paging.sourceId = sourceId

        sourceLiveData.postValue(Resource.loading())
        jjuDynamicConnectionManager.getSourceValue(url, paging, object : JJUConnectionListener<List<JJUSourceValueModel>> {
            override fun onRequestSuccess(response: List<JJUSourceValueModel>) {
                val mResponse = response

                sourceList.clear()
                if (mResponse.isNotEmpty()) {
                    sourceList.addAll(mResponse)

                    refreshActionLiveData.postValue(Resource.success())

                    // The child-picker mode needs both the keyboard type (compared ignoring case)
                    // and the multiple-selection request code. Any other combination posts the
                    // parent list unchanged.
                    if (additionalModel.keyboardType.equals("single_selection_with_child", true) && requestCode == JJUConstant.REQUEST_CODE_MULTIPLE_SELECTION_ADDITIONAL) {
                        var getChild = false
                        if (mResponse.isNotEmpty()) {
                            // The labelled run block lets return@breaking leave forEach at the
                            // first parent whose id matches valueId.
                            run breaking@{
                                mResponse.forEach { items ->
                                    if (items.id.toString().toLong() == additionalModel.valueId) {
                                        childSource.clear()
                                        childSource.addAll(items.relatedValue)
                                        getChild = true
                                        return@breaking
                                    }
                                }
                            }
                        }
                        // When a parent matches, its children replace the parent list.
                        if (getChild) {
                            sourceList.clear()
                            (0 until childSource.size).forEach {
                                sourceList.add(JJUSourceValueModel(childSource[it].id, value = childSource[it].valueName))
                            }
                            sourceLiveData.postValue(Resource.success(sourceList))
                        } else {
                            // When no parent matches, the error is shown only if the activity is a
                            // JJUBaseActivity, and the early return skips the later refresh signal
                            // and the paging advance.
                            val bActivity = if (activity is JJUBaseActivity) activity else null
                            bActivity?.showError(bActivity.resources.getString(R.string.error_no_data_for_picker))
                            return
                        }
                    } else {
                        sourceLiveData.postValue(Resource.success(sourceList))
                    }
                    refreshActionLiveData.postValue(Resource.success())

                    paging = JJUSourceValueRequestModel(sourceId, paging.pagination.page + 1)
                } else {
                    // Two background loads start here. One reads the values for
                    // additionalModel.id, and the other reads getSourceValueAll for the same id.
                    // Both assign availableList and then call loadDataPicker with the activity.
                    doAsync {
                        sourceLiveData.postValue(Resource.loading())
                        val data = databaseManager.getSourceValue(PICKER_TYPE_AVAILABLE, additionalModel.id)
                        val source = data.map {
                            JJUSourceValueModel(it.pickerCode.toLong(), value = it.pickerName, relatedValue = databaseManager.getSourceValueChild(it.pickerCode.toLong(), PICKER_TYPE_AVAILABLE_CHILD, additionalModel.id).map {
                                JJUChildSource(it.pickerCode.toLong(), it.pickerName)
                            })
                        }

                        availableList = source.toMutableList()
                        uiThread {
                            loadDataPicker(activity, additionalModel, requestCode)
                        }
                    }
                    doAsync {
                        val data = databaseManager.getSourceValueAll(PICKER_TYPE_AVAILABLE, additionalModel.id)
                        val source = data.map {
                            JJUSourceValueModel(it.pickerCode.toLong(), value = it.pickerName, relatedValue = databaseManager.getSourceValueChild(it.pickerCode.toLong(), PICKER_TYPE_AVAILABLE_CHILD, additionalModel.id).map {
                                JJUChildSource(it.pickerCode.toLong(), it.pickerName)
                            })
                        }

                        availableList = source.toMutableList()

                        uiThread {
                            loadDataPicker(activity, additionalModel, requestCode)
                        }
                    }
                }
            }

            override fun onRequestFailed(message: String) {
                // availableList is only non-empty after a database load, so this fallback works
                // only when an earlier load in the same ViewModel has already run.
                if (availableList.isNotEmpty()) {
                    refreshActionLiveData.postValue(Resource.success())
                    sourceLiveData.postValue(Resource.success(availableList))
                } else {
                    sourceLiveData.postValue(Resource.error(ERROR_CODE_SOURCE, message))
                }
            }
        })
    }

    /**
     * Copies availableList into sourceList, applies the child-picker narrowing when it applies,
     * and posts the result. It always ends with a refresh signal.
     */
    internal fun loadDataPicker(context: Context, model: JJUAdditionalInputModel, requestCode: Int) {
        sourceList.clear()
        sourceList.addAll(availableList)
        if (model.keyboardType.equals("single_selection_with_child", true) && requestCode == JJUConstant.REQUEST_CODE_MULTIPLE_SELECTION_ADDITIONAL) {
            var isSuccess = false
            // Unlike the search in refreshSourceData, this loop does not stop at the first match,
            // so if several parents share valueId, the children of the last one are kept.
            sourceList.forEach {
                if (it.id.toString().toLong() == model.valueId) {
                    childSource.clear()
                    childSource.addAll(it.relatedValue)
                    isSuccess = true
                }
            }

            // With no match, childSource is emptied before the rebuild below, so no children left
            // from an earlier selection are shown.
            if (!isSuccess) {
                childSource.clear()
                val bActivity = if (context is JJUBaseActivity) context else null
                bActivity?.showError(bActivity.resources.getString(R.string.error_no_data_for_picker))
            }

            // This runs even when no match was found, in which case childSource is empty and an
            // empty list is posted.
            sourceList.clear()
            (0 until childSource.size).forEach {
                sourceList.add(JJUSourceValueModel(childSource[it].id, value = childSource[it].valueName))
            }
            sourceLiveData.postValue(Resource.success(sourceList))
        } else {
            sourceLiveData.postValue(Resource.success(sourceList))
        }

        refreshActionLiveData.postValue(Resource.success())
    }

    /**
     * These signals are declared below the methods but are created at construction, before any
     * method can be called.
     */
    private val loadMoreLiveData = ActionLiveData<Boolean>()
    val loadMore: LiveData<Boolean> get() = loadMoreLiveData

    private val refreshActionLiveData = ActionLiveData<Resource<Unit>>()
    val refreshLiveData: LiveData<Resource<Unit>> get() = refreshActionLiveData

    companion object {
        /**
         * Sent as the error code of every failed Resource that this ViewModel posts.
         */
        const val ERROR_CODE_SOURCE = 10001

        /**
         * Picker types passed to the database manager. Parents are stored as "available" and their
         * children as "available_child" under the same input id.
         */
        const val PICKER_TYPE_AVAILABLE = "available"
        const val PICKER_TYPE_AVAILABLE_CHILD = "available_child"
    }
}
