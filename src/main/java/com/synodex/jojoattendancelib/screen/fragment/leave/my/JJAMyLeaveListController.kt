/*
 * Runs the personal leave list screen by asking the interactor for leaves from the server, having
 * them saved to the local database, reading them back, grouping them by start month and handing
 * the groups to the fragment. Each step's callback starts the next, so server data reaches the
 * screen only by way of the database. One group list is shared with the fragment's adapter and is
 * cleared and refilled on every load. Local broadcasts, pull-to-refresh, load-more and activity
 * results can each start a reload from either source.
 */
package com.synodex.jojoattendancelib.screen.fragment.leave.my

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJALeaveModel

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

class JJAMyLeaveListController (private val fragment : JJAMyLeaveListFragment) {
    private lateinit var router : JJAMyLeaveListRouter
    private lateinit var interactor : JJAMyLeaveListInteractor
    /**
     * The fragment's adapter is handed this list in configureLoadMoreListLayout, so it is refilled
     * in place and never replaced.
     */
    private val listLeaveGroup = ArrayList<JJAGroupModel>()
    /**
     * Both receivers call the same handler, and the handler picks the data source from the
     * intent's category rather than from which receiver got it.
     */
    private val receiverLoadServer = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleReceiveBroadcastReceiver(context, intent)
        }
    }

    private val receiverLoadLocalDatabase = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleReceiveBroadcastReceiver(context, intent)
        }
    }

    /**
     * Setup runs as soon as the controller is built, so the fragment's views must already be bound
     * at that point.
     */
    init {
        initializeDefaultValue()
    }

    /**
     * Server results are not shown directly: they are saved first, and the save callback then
     * reloads them from the database.
     */
    fun onRequestGetLeaveSuccess(models : List<JJALeaveModel>) {
        interactor.saveMyLeaveToDatabase(models)
    }

    fun onSaveLeaveSuccess() {
        fragment.dismissLoading()
        interactor.loadDataMyLeaveFromDatabase()
    }

     /**
      * The groups must be rebuilt before onReloadList, because the adapter redraws from the shared
      * list at that moment.
      */
     fun onLoadLeaveSuccess(models : List<JJALeaveModel>) {
        createGroupLeave(models)
        fragment.dismissLoading()
        fragment.onReloadList(listLeaveGroup.size)
    }

    fun onRequestFailed(errorMessage : String) {
        fragment.dismissLoading()
        fragment.showError(errorMessage)
    }

    fun initializeDefaultValue() {
        router = JJAMyLeaveListRouter(fragment)
        interactor = JJAMyLeaveListInteractor(fragment.context, this)

        registerBroadcastReceiver()
        fragment.configureLoadMoreListLayout(listLeaveGroup)
        // The server is queried at startup only when the fragment was opened with an "action"
        // argument; otherwise the list stays empty until a broadcast or activity result arrives.
        if (fragment.arguments != null && fragment.arguments!!.containsKey("action")) {
            fragment.showLoading()
            interactor.loadDataMyLeaveFromServer(0, 0,0, 0,
                20, 0)
        }
    }

    fun onShowLeaveDetail(model: JJALeaveModel) {
        router.openLeaveDetailScreen(model)
    }

    private fun createGroupLeave(listLeave : List<JJALeaveModel>) {
        listLeaveGroup.clear()
        // The formatted month and year is both the grouping key and the label shown for the group,
        // and it uses the default locale.
        val formatter = SimpleDateFormat("MMMM yyyy")
        // If the first item starts before the last one, the list is treated as oldest-first and
        // reversed in place, so groups come out newest first. An empty list skips the check.
        if (listLeave.isNotEmpty() && listLeave[0].starDate < listLeave [listLeave.size-1].starDate) {
            Collections.reverse(listLeave)
        }
        for (leaveModel in listLeave) {
            var isFound = false
            // This is a linear, case-insensitive search over the existing groups. For example,
            // three leaves, two starting in one month and one in the next, give two groups, and
            // the first group holds two items. Groups keep the order in which their month first
            // appears.
            for (group in listLeaveGroup) {
                if (formatter.format(leaveModel.starDate).equals(group.groupName, true)) {
                    group.listModel.add(leaveModel)
                    isFound = true
                    break
                }
            }

            if (!isFound) {
                val groupModel = JJAGroupModel()
                groupModel.groupActive = true
                groupModel.groupName = formatter.format(leaveModel.starDate)
                groupModel.listModel.add(leaveModel)
                listLeaveGroup.add(groupModel)
            }
        }
    }

    /**
     * The server receiver is registered under two filters. LocalBroadcastManager drops every
     * filter of a receiver on unregister, so unregisterBroadcastReceiver clears both. Nothing is
     * registered while the fragment has no context.
     */
    fun registerBroadcastReceiver() {
        val mIntentConfig = IntentFilter("action_reload_list")
        mIntentConfig.addCategory("category_reload_server_list")
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(receiverLoadServer, mIntentConfig)
        }

        val mIntentLoadLocal = IntentFilter("action_reload_list")
        mIntentLoadLocal.addCategory("category_reload_database_list")
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(receiverLoadLocalDatabase, mIntentLoadLocal)
        }

        val mIntentConfigHome = IntentFilter("action_home")
        mIntentConfigHome.addCategory("category_home")
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(receiverLoadServer, mIntentConfigHome)
        }
    }

    fun unregisterBroadcastReceiver() {
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiverLoadServer)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiverLoadLocalDatabase)
        }
    }

    fun handleReceiveBroadcastReceiver(context: Context, intent: Intent) {
        // Intents that lack a "Type" extra, or that carry any other type, are ignored without
        // showing loading.
        if (intent.hasExtra("Type")
            && intent.getIntExtra("Type", 0) == JJAConstant.MENU_MY_LEAVE) {
            fragment.showLoading()
            // If an intent carries both categories, the server reload wins.
            if (intent.hasCategory("category_reload_server_list")) {
                interactor.loadDataMyLeaveFromServer(0, 0,0, 0,
                    20, 0)
            } else if (intent.hasCategory("category_reload_database_list")) {
                interactor.loadDataMyLeaveFromDatabase()
            }
        }
    }

    fun onDestroyView() {
        unregisterBroadcastReceiver()
    }

    fun onPullToRefreshList() {
        // The first stored item's id is sent as the top id, with the current time. With no stored
        // items, nothing is requested.
        val listLeave = interactor.getListLeaveModel ()
        if (listLeave.isNotEmpty()) {
            interactor.loadDataMyLeaveFromServer(listLeave[0].id, 0, 0, 0,
                20, Date().time)
        }
    }

    fun onLoadMoreList() {
        val listLeave = interactor.getListLeaveModel ()
        if (listLeave.isNotEmpty()) {
            // The last stored item's id is sent as the bottom id. An empty list sends no request.
            interactor.loadDataMyLeaveFromServer(0, listLeave[listLeave.size-1].id, 0, 0,
                20, Date().time)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // A completed add-leave screen only triggers a reload from the database, not from the
        // server.
        if (requestCode == JJAConstant.REQUEST_CODE_ADD_LEAVE && resultCode == JJAConstant.RESULT_CODE_RELOAD) {
            interactor.loadDataMyLeaveFromDatabase()
        }
    }
}
