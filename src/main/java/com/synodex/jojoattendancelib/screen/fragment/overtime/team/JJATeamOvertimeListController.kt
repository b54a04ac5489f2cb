/*
 * Keeps the team overtime list for its fragment and refreshes it from the server. The constructor
 * wires the interactor and router and binds the fragment's RecyclerView to a list owned here. It
 * loads once if the fragment arguments contain an "action" key, then registers a local broadcast
 * receiver that reloads on demand. Server results replace the list contents in place, and the
 * receiver is released through onDestroyView.
 */
package com.synodex.jojoattendancelib.screen.fragment.overtime.team

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJAOvertimeEmployeeModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJATeamOvertimeListController constructor(private val fragment: JJATeamOvertimeListFragment) {

    private val overtimeEmployeeModels: MutableList<JJAOvertimeEmployeeModel> = ArrayList()
    private val router: JJATeamOvertimeListRouter
    private val interactor: JJATeamOvertimeListInteractor
    /**
     * Both dates are set once at construction and are not reassigned, so every request sends the
     * same yyyy-MM-dd day as both start and end.
     */
    private val startDate = Date()
    private val endDate = Date()
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleReceiveBroadcastReceiver(context, intent)
        }
    }

    init {
        interactor = JJATeamOvertimeListInteractor(fragment, this)
        router = JJATeamOvertimeListRouter(fragment)
        // Order matters here. initializeDefaultValue sets fragment.adapter before any request can
        // complete and call onRequestEmployeeOvertimeSuccess, which reads that lateinit adapter.
        initializeDefaultValue()
        registerBroadcastReceiver()
    }

    fun onRequestEmployeeOvertimeSuccess(models: List<JJAOvertimeEmployeeModel>) {
        // Refills the same list object that was handed to the adapter in configureRecyclerView,
        // instead of replacing it. It then shows the empty-state text when models is empty.
        overtimeEmployeeModels.clear()
        overtimeEmployeeModels.addAll(models)
        fragment.adapter.notifyDataSetChanged()
        fragment.reloadRecyclerView(models.size)
    }

    fun onRequestFailed(errorMessage: String) {
        fragment.showError(errorMessage)
    }

    fun initializeDefaultValue() {
        fragment.configureRecyclerView(overtimeEmployeeModels)
        val bundle = fragment.arguments
        if (bundle != null && bundle.containsKey("action")) {
            interactor.loadDataEmployeeOvertimeFromServer(simpleDateFormat.format(startDate), simpleDateFormat.format(endDate))
        }
    }

    fun registerBroadcastReceiver() {
        // An intent must carry the action action_reload_list to reach the receiver. Any categories
        // it carries must be among these two.
        val intentFilter = IntentFilter("action_reload_list")
        intentFilter.addCategory("category_reload_server_list")
        intentFilter.addCategory("category_reload_view_type")
        // Without a context the receiver is never registered, so no reload broadcasts arrive.
        if (fragment.context != null) {
            val context: Context = fragment.context!!
            LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter)
        }
    }

    fun unregisterBroadcastReceiver() {
        if (fragment.context != null) {
            val context: Context = fragment.context!!
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver)
        }
    }

    fun onDestroyView() {
        unregisterBroadcastReceiver()
    }

    fun handleReceiveBroadcastReceiver(context: Context, intent: Intent) {
        if (intent.hasExtra("Type")) {
            val actionType = intent.getIntExtra("Type", 0)
            // Only the list-reload broadcast type triggers a new request
            if (actionType != JJAConstant.MENU_TEAM_OVERTIME) {
                return
            }
            interactor.loadDataEmployeeOvertimeFromServer(simpleDateFormat.format(startDate), simpleDateFormat.format(endDate))
        }
    }

    fun onClickDetailOvertimeEmployee(model: JJAOvertimeEmployeeModel) {
        router?.showOvertimeDetail(model)
    }
}
