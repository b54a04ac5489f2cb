/*
 * Coordinates the team leave list. It creates the interactor and router and binds the fragment's
 * recycler view to one shared list. It loads from the server when the fragment arguments hold
 * "action", or when a local broadcast carries the team-leave menu type. Interactor results replace
 * the list's contents and refresh the view, and a tapped row is routed to the leave detail screen.
 * The receiver is registered during construction and stays registered until the fragment calls
 * onDestroyView.
 */
package com.synodex.jojoattendancelib.screen.fragment.leave.team

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.screen.fragment.leave.listener.JJATeamLeaveListListener

class JJATeamLeaveListController(private val fragment: JJATeamLeaveListFragment) {
    private var interactor: JJATeamLeaveListInteractor? = null
    private var router: JJATeamLeaveListRouter? = null
    /**
     * This same instance is handed to the adapter, so it is only ever mutated in place and never
     * reassigned.
     */
    private val modelList: ArrayList<JJAEmployAttendanceModel> = ArrayList()
    private val listener = object : JJATeamLeaveListListener {
        override fun onClick(leaveModel: JJAEmployAttendanceModel) {
            onClickDetailLeaveEmployee(leaveModel)
        }
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleReceiveBroadcastReceiver(context, intent)
        }
    }

    /**
     * Registration runs first and needs fragment.context, so a controller built before the
     * fragment has a context never receives reload broadcasts.
     */
    init {
        registerBroadcastReceiver()
        initializeDefaultValue()
    }

    fun initializeDefaultValue() {
        interactor = JJATeamLeaveListInteractor(this)
        router = JJATeamLeaveListRouter(fragment)
        // The adapter is created before any load starts, so results always find an adapter to
        // notify.
        fragment.configureRecyclerView(modelList, listener)

        val bundle: Bundle? = fragment.arguments
        if (bundle != null) {
            if (bundle.containsKey("action")) {
                fragment.showLoading()
                interactor?.loadDataEmployeeLeaveFromServer()
            }
        }
    }

    fun registerBroadcastReceiver() {
        var intentFilter = IntentFilter("action_reload_list")
        // Under Android's matching rule, an intent matches only if each of its categories is in
        // the filter. A broadcast with the reload action and no category, or either category, is
        // therefore delivered.
        intentFilter.addCategory("category_reload_server_list")
        intentFilter.addCategory("category_reload_view_type")
        fragment.context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver, intentFilter) }
    }

    fun unregisterBroadcastReceiver() {
        fragment.context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver) }
    }

    fun handleReceiveBroadcastReceiver(context: Context, intent: Intent) {
        if (intent.hasExtra("Type")) {
            // A broadcast without "Type", or with any other menu type, is ignored, so reloads
            // aimed at other lists do not refetch this one.
            if (intent.getIntExtra("Type", 0) == JJAConstant.MENU_TEAM_LEAVE) {
                fragment.showLoading()
                interactor?.loadDataEmployeeLeaveFromServer()
            }
        }
    }

    // route
    fun onClickDetailLeaveEmployee(model: JJAEmployAttendanceModel) {
        router?.showLeaveDetail(model.leaveModel, model.name)
    }

    fun onDestroyView() {
        unregisterBroadcastReceiver()
    }

    // interactor output
    fun onRequestEmployeeLeaveSuccess(models: List<JJAEmployAttendanceModel>) {
        // Clear-then-add keeps the adapter's reference valid; for example, 5 rows replaced by 3
        // leaves the same list holding 3.
        modelList.clear()
        modelList.addAll(models)
        fragment.reloadRecyclerView(modelList.size)
        // reloadRecyclerView skips the notify when the count is 0, so this call makes sure emptied
        // rows disappear.
        fragment.adapter?.notifyDataSetChanged()
        fragment.dismissLoading()
    }

    fun onRequestFailed(errorMessage: String) {
        fragment.showError(errorMessage)
        // On failure the previous rows are kept, and the empty-state text is recomputed from their
        // count.
        fragment.reloadRecyclerView(modelList.size)
        fragment.dismissLoading()
    }
}
