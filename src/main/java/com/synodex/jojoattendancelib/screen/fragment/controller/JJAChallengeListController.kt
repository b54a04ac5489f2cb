/*
 * Keeps a month-grouped list of challenges, fed through one chain of steps. A server request saves
 * its result to the local database, the save callback reloads from the database, and the load
 * callback groups the rows and asks the listener to redraw. Refresh starts at the server step,
 * while load more and the registered broadcasts start at the database load. The flags
 * isRequestToServer, isLoadMore and isRefresh carry state across these asynchronous steps.
 * groupModels is the same list handed to the recycler view, so it is refilled in place.
 */
package com.synodex.jojoattendancelib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.manager.connection.JJAChallengeConnectionManager
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.screen.fragment.listener.JJAChallengeListListener
import com.synodex.jojoattendancelib.task.JJAChallengeDataTask
import com.synodex.jojoattendancelib.task.listener.LoadChallengeDataListener
import com.synodex.jojoattendancelib.task.listener.SaveChallengeDataListener
import com.synodex.jojoutilitieslib.utilities.JJUConstant

import java.text.SimpleDateFormat
import java.util.Locale

class JJAChallengeListController(private val listener: JJAChallengeListListener) {

    // Member variable

    var isRefresh: Boolean = false
    /**
     * onLoadMore sets this and the next load callback clears it, so it affects only the one
     * database load that follows.
     */
    private var isLoadMore: Boolean = false
    /**
     * This blocks a second server request while one is pending; both server callbacks clear it.
     */
    private var isRequestToServer: Boolean = false
    /**
     * This list is passed to the listener once in init and not reassigned here, so the adapter
     * keeps seeing the list that groupingList refills.
     */
    private var groupModels: ArrayList<JJAGroupModel> = ArrayList()
    /**
     * It starts true, and this class only sets it to false, in groupingList.
     */
    var isCanLoadMore: Boolean = true

    private val broadcastReceiverDatabase = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleReceiveBroadcastReceiver(context, intent)
        }
    }

    // Controller callback

    private val saveListener = object : SaveChallengeDataListener {
        override fun onSuccessSaveData() {
            getDataChallengeFromDatabase()
        }

        override val context: Context?
            get() = listener.getActivityContext()
    }

    private val loadListener = object : LoadChallengeDataListener {
        override fun onLoadSuccess(list: List<JJAChallengeModel>) {
            if (isLoadMore && list.isNotEmpty()) {
                // On load more, the last loaded item's id is sent as both bottomId and
                // bottomDBOfflineId. An empty list is grouped instead.
                val mappingModel = list[list.size - 1]
                // For example, if the last row's id is 57, the request is (0, 57, 0, 57). Its
                // result is saved and reloaded, and because isLoadMore is false by then, that
                // reload is grouped.
                requestDataChallengeToServer(0, mappingModel.id, 0, mappingModel.id)
                isLoadMore = false
            } else {
                isLoadMore = false
                groupingList(list)
            }
        }

        override val context: Context?
            get() = listener.getActivityContext()
    }

    // Controller Life Cycle

    init {
        listener.setUpRecyclerView(groupModels)
        // If the listener has no activity context at construction, nothing is registered and
        // broadcast reloads never reach this controller.
        registerBroadcastReceiver()
    }

    fun registerBroadcastReceiver() {
        val filterDetail = IntentFilter("action_reload_list")
        filterDetail.addCategory("category_reload_server_list")
        if (listener.getActivityContext() != null) {
            // Both filters need a category, so only broadcasts carrying the action together with
            // its category arrive. The same receiver object is registered under both filters.
            LocalBroadcastManager.getInstance(listener.getActivityContext()!!)
                .registerReceiver(broadcastReceiverDatabase, filterDetail)
        }

        val filterDetailHome = IntentFilter("action_home")
        filterDetailHome.addCategory("category_home")
        if (listener.getActivityContext() != null) {
            LocalBroadcastManager.getInstance(listener.getActivityContext()!!)
                .registerReceiver(broadcastReceiverDatabase, filterDetailHome)
        }
    }

    fun unregisterBroadcastReceiver() {
        listener.getActivityContext()?.let {
            // LocalBroadcastManager removes every filter registered for this receiver, so this one
            // call undoes both registrations.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiverDatabase)
        }
    }

    fun requestDataChallengeToServer(
        topId: Long,
        bottomId: Long,
        topDBOfflineId: Long,
        bottomDBOfflineId: Long
    ) {
        // A call made while a request is pending is dropped without any callback. An onRefresh at
        // that moment leaves isRefresh set until the next refreshUIData.
        if (isRequestToServer) {
            return
        }

        isRequestToServer = true
        listener.showFragmentLoading()

        JJAChallengeConnectionManager.requestDataChallengeToServer(
            topId,
            bottomId,
            topDBOfflineId,
            bottomDBOfflineId,
            object : com.synodex.jojoattendancelib.manager.connection.listener.JJAChallengeListListener {
                override fun onRequestSuccess(
                    message: String,
                    challengeList: List<JJAChallengeModel>
                ) {
                    isRequestToServer = false
                    // Success leaves the loading indicator up until the save, reload and grouping
                    // chain reaches refreshUIData.
                    saveDataToDatabase(challengeList)
                }

                override fun onRequestFailed(message: String) {
                    isRequestToServer = false
                    // On failure groupModels keeps its old contents, and the listener shows the
                    // message instead of refreshing the list.
                    refreshUIData(true, message)
                }
            })
    }

    fun handleReceiveBroadcastReceiver(context: Context, intent: Intent) {
        // Only broadcast types 109 and 401 trigger a reload from the database
        if (intent.hasExtra("Type") && (JJAConstant.MENU_MY_CHALLENGE == intent.getIntExtra(
                "Type", 0
            ) || intent.getIntExtra("Type", 0) == JJUConstant.REQUEST_TYPE_RELOAD_DATA)
        ) {
            getDataChallengeFromDatabase()
        }
    }

    fun onLoadMore() {
        isLoadMore = true
        getDataChallengeFromDatabase()
    }

    fun onRefresh() {
        isRefresh = true
        // All four ids are zero here, unlike the load-more request, which passes the last row's
        // id.
        requestDataChallengeToServer(0, 0, 0, 0)
    }

    // Controller database

    private fun saveDataToDatabase(challengeList: List<JJAChallengeModel>) {
        JJAChallengeDataTask.Save(challengeList, saveListener)
            .execute()
    }

    private fun getDataChallengeFromDatabase() {
        JJAChallengeDataTask.Load(loadListener)
            .execute()
    }

    // Controller data manipulation

    private fun groupingList(list: List<JJAChallengeModel>) {

        // Groups are rebuilt from scratch on every load rather than merged with earlier results.
        groupModels.clear()

        // Keys are the full month name plus year in the device locale, so the same month in
        // different years gives different groups.
        val sdf = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

        for (mappingModel in list) {

            var isGroupModelInArray = false

            // This is a linear search with a case-insensitive name match. Groups keep the order in
            // which their month first appears in the list.
            for (groupModel in groupModels) {
                if (sdf.format(mappingModel.offlineCreatedDate)
                        .equals(groupModel.groupName, true)
                ) {
                    groupModel.listModel.add(mappingModel)
                    isGroupModelInArray = true
                    break
                }
            }

            if (!isGroupModelInArray) {
                val groupModel = JJAGroupModel()
                // Only the first group created in each pass is marked active.
                groupModel.isGroupActive = groupModels.size == 0
                groupModel.groupName = sdf.format(mappingModel.offlineCreatedDate)
                groupModel.listModel.add(mappingModel)
                groupModel.colorId = R.color.black
                groupModels.add(groupModel)
            }
        }

        // For example, a non-refresh load of 12 rows is under 20, so isCanLoadMore becomes false.
        // A load during refresh leaves it unchanged whatever the size.
        if (!isRefresh && list.size < 20) {
            isCanLoadMore = false
        }

        refreshUIData(false, "")
    }

    private fun getIndexGroup(model: JJAGroupModel): Int {
        var i = 0
        for (gm in groupModels) {
            if (gm.groupName.equals(model.groupName, true)) {
                return i
            }
            i++
        }

        // The first group whose name matches ignoring case wins; -1 means no group has that name.
        return -1
    }

    private fun refreshUIData(isError: Boolean, message: String) {
        listener.dismissFragmentLoading()

        if (isError) {
            listener.showFragmentError(message)
        } else {
            listener.refreshList()
        }

        // This reports the number of groups, not of challenges. isRefresh is then reset whether or
        // not the call was for an error.
        listener.configureNoDataList(groupModels.size)
        isRefresh = false
    }
}
