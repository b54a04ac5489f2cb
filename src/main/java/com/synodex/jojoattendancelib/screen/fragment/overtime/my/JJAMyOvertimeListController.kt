/*
 * Drives the my-overtime list. It fills the fragment's list from the local database and opens
 * details through the router. It asks the interactor for server rows on pull-to-refresh, on
 * load-more, when the fragment's arguments carry an "action" key, or when a reload broadcast
 * arrives. Server results go to the interactor to be saved, and rows read back from the database
 * replace the shared list and redraw it. topDbId and bottomDbId hold the ids of the first and last
 * rows read, and every server request passes them as its last two arguments; isRefresh and
 * isLoadMore tell the callbacks which list indicator to end.
 */
package com.synodex.jojoattendancelib.screen.fragment.overtime.my

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoattendancelib.model.JJAOvertimeModel

class JJAMyOvertimeListController(private val fragment: JJAMyOvertimeListFragment) {

    private var interactor: JJAMyOvertimeListInteractor = JJAMyOvertimeListInteractor(fragment, this)
    private var router: JJAMyOvertimeListRouter = JJAMyOvertimeListRouter(fragment)

    /**
     * Ids of the first and last rows most recently read from the database. Both stay 0 until a
     * non-empty list is read.
     */
    private var topDbId: Long = 0
    private var bottomDbId: Long = 0
    /**
     * Set by onLoadMoreList and onPullToRefreshList so that the success and failure callbacks know
     * whether to end the load-more indicator or the refresh indicator.
     */
    private var isLoadMore: Boolean = false
    private var isRefresh: Boolean = false

    private var overtimeModelList: MutableList<JJAOvertimeModel>

    /**
     * Both receivers forward to the same handler and differ only in the filters they are
     * registered with, so the source that gets reloaded depends on the intent's category, not on
     * which receiver received it.
     */
    private val broadcastReceiverServer = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleReceiveBroadcastReceiver(context, intent)
        }
    }

    private val broadcastReceiverDatabase = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleReceiveBroadcastReceiver(context, intent)
        }
    }

    /**
     * The field must be assigned here, because the compiler does not count the assignment made
     * inside initializeDefaultValue as initialization.
     */
    init {
        overtimeModelList = ArrayList()
        registerBroadcastReceiver()
        initializeDefaultValue()
    }

    fun onShowOvertimeDetail(model: JJAOvertimeModel) {
        router.openOvertimeDetailScreen(model)
    }

    /**
     * Builds the list from the rows getAllData returns, hands it to the fragment's adapter, and
     * fetches from the server only when the arguments carry an "action" key. For example, cached
     * ids 42, 40, 17 give topDbId 42 and bottomDbId 17.
     */
    fun initializeDefaultValue() {

        // A fresh list is made on each call, so calling this again gives the fragment a new
        // adapter over a new list rather than adding rows to the old one.
        overtimeModelList = ArrayList()

        // This local list shadows the field; its rows set the id bounds and are copied into the
        // field list that the adapter gets.
        val overtimeModelList = JJADatabaseOvertimeManager.getSingleton(fragment.context)
                .getAllData("")

        if (overtimeModelList.isNotEmpty()) {
            topDbId = overtimeModelList[0].id
            bottomDbId = overtimeModelList[overtimeModelList.size - 1].id
        }
        this.overtimeModelList.addAll(overtimeModelList)
        // this. targets the field, which now holds the database result above.
        fragment.configureLoadMoreListLayout(this.overtimeModelList)

        val bundle = fragment.arguments
        if (bundle != null) {
            // Unlike refresh, which passes (topDbId, 0), and load more, which passes (0,
            // bottomDbId), this request passes 0 for both of the first two ids.
            if (bundle.containsKey("action")) {
                fragment.showLoading()
                interactor.loadDataMyOvertimeFromServer(0, 0, topDbId, bottomDbId)
            }
        }
    }

    /**
     * Registers broadcastReceiverDatabase for the server-list reload and for home, and
     * broadcastReceiverServer for the database-list reload. The two reload registrations are
     * skipped when the fragment has no activity, and the home registration is skipped when it has
     * no context.
     */
    fun registerBroadcastReceiver() {
        var actionFilter = IntentFilter("action_reload_list")
        actionFilter.addCategory("category_reload_server_list")
        fragment.activity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiverDatabase, actionFilter)
        }

        actionFilter = IntentFilter("action_reload_list")
        actionFilter.addCategory("category_reload_database_list")
        fragment.activity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiverServer, actionFilter)
        }

        actionFilter = IntentFilter("action_home")
        actionFilter.addCategory("category_home")
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiverDatabase, actionFilter)
        }
    }

    /**
     * LocalBroadcastManager removes every filter a receiver was registered with, so these calls
     * also drop the home registration. Nothing is removed when the fragment has no activity.
     */
    fun unregisterBroadcastReceiver() {
        fragment.activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiverServer)
        }

        fragment.activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiverDatabase)
        }
    }

    /**
     * Acts only when the Type extra equals JJAConstant.MENU_MY_OVERTIME. It shows loading, then
     * picks the server reload or the database reload by the intent's category; the context
     * parameter is unused.
     */
    fun handleReceiveBroadcastReceiver(context: Context, intent: Intent) {
        if (intent.hasExtra("Type")) {
            when (intent.getIntExtra("Type", 0)) {
                JJAConstant.MENU_MY_OVERTIME -> {
                    fragment.showLoading()
                    if (intent.hasCategory("category_reload_server_list")) {
                        // reload from server
                        interactor.loadDataMyOvertimeFromServer(0, 0, topDbId, bottomDbId)
                    } else if (intent.hasCategory("category_reload_database_list")) {
                        // reload from database
                        interactor.loadDataMyOvertimeFromDatabase()
                    }
                }

                else -> {
                }
            }
        }
    }

    fun onDestroyView() {
        unregisterBroadcastReceiver()
    }

    /**
     * The flag is set after the request is sent, and the success or failure callback reads it to
     * end the refresh indicator.
     */
    fun onPullToRefreshList() {
        sendRequest(topDbId, 0, topDbId, bottomDbId)
        isRefresh = true
    }

    fun onLoadMoreList() {
        sendRequest(0, bottomDbId, topDbId, bottomDbId)
        isLoadMore = true
    }

    /**
     * Stores the server rows through the interactor rather than showing them; the list is redrawn
     * only when rows come back through onLoadOvertimeSuccess. Success ends load-more with false,
     * whereas onRequestFailed passes true.
     */
    fun onRequestGetOvertimeSuccess(responseList: List<JJAOvertimeModel>) {
        interactor.saveMyOvertimeToDatabase(responseList)

        if (isLoadMore) {
            fragment.loadMoreLayout.onLoadMoreDone(false)
            isLoadMore = false
        }

        if (isRefresh) {
            fragment.loadMoreLayout.onRefreshDone()
            isRefresh = false
        }
    }

    /**
     * Reloads from the database after a save so that the list shows the stored rows.
     */
    fun onSaveOvertimeSuccess() {
        fragment.dismissLoading()
        interactor.loadDataMyOvertimeFromDatabase()
    }

    /**
     * Replaces the contents of the shared list in place, keeping the object the adapter was built
     * from. The id bounds move only for a non-empty result: 30, 25, 21 sets topDbId 30 and
     * bottomDbId 21. An empty result keeps the old bounds but still shows the empty view through
     * onReloadList(0).
     */
    fun onLoadOvertimeSuccess(overtimeList: List<JJAOvertimeModel>) {
        overtimeModelList.clear()
        overtimeModelList.addAll(overtimeList)

        if (overtimeList.isNotEmpty()) {
            topDbId = overtimeList[0].id
            bottomDbId = overtimeList[overtimeList.size - 1].id
        }

        fragment.onReloadList(overtimeModelList.size)
        fragment.adapter.notifyDataSetChanged()
        fragment.dismissLoading()
    }

    /**
     * On failure, the load-more indicator is ended with true, and a pending refresh is ended and
     * cleared.
     */
    fun onRequestFailed(errorMessage: String) {
        fragment.dismissLoading()
        fragment.showError(errorMessage)

        if (isLoadMore) {
            fragment.loadMoreLayout.onLoadMoreDone(true)
        }

        if (isRefresh) {
            fragment.loadMoreLayout.onRefreshDone()
            isRefresh = false
        }
    }

    private fun sendRequest(topId: Long, bottomId: Long, topIdDb: Long, bottomIdDb: Long) {
        interactor.loadDataMyOvertimeFromServer(topId, bottomId, topIdDb, bottomIdDb)
    }
}
