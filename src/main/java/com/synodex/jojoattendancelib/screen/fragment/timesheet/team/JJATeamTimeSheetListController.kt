/*
 * Coordinates a team time sheet list that shows either project rows or user rows in one
 * RecyclerView. The constructor builds the interactor and router, hands both backing lists to the
 * fragment's adapters, and requests data for the current view type if the fragment arguments
 * contain "action". A local broadcast whose "Type" extra is MENU_TEAM_TIME_SHEET can switch the
 * view type and then requests data for that type. Success callbacks from the interactor clear and
 * refill the same list objects the adapters were given. Receiver registration happens in the
 * fragment's setup and must be matched by onDestroyView.
 */
package com.synodex.jojoattendancelib.screen.fragment.timesheet.team

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel

class JJATeamTimeSheetListController {

    // ---------------- Private Variable ----------------

    private val fragment: JJATeamTimeSheetListFragment
    private var interactor: JJATeamTimeSheetListInteractor? = null
    private var router: JJATeamTimeSheetListRouter? = null
    // 202 = project view, 201 = member view
    private var type = JJAConstant.TIME_SHEET_VIEW_TYPE_PROJECT

    /**
     * Only ever cleared and refilled, never reassigned, so the object handed to the project
     * adapter is the one that receives new data.
     */
    private val projectModels: ArrayList<JJATimeSheetProjectModel> = ArrayList()
    private val userModels: ArrayList<JJATimeSheetUserModel> = ArrayList()

    /**
     * A single receiver instance is kept so that unregisterReceiver removes exactly the object
     * that was registered.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleReceiveBroadcastReceiver(context, intent)
        }
    }

    // ---------------- Constructor ----------------

    constructor(fragment: JJATeamTimeSheetListFragment) {

        this.fragment   =  fragment
        this.interactor =  JJATeamTimeSheetListInteractor(fragment, this)
        this.router     =  JJATeamTimeSheetListRouter(fragment)

        // This must run after interactor is assigned, because it may issue a request through it.
        this.initializeDefaultValue()
    }

    // ---------------- Default Function ----------------

    fun initializeDefaultValue() {

        // The project adapter is configured last, so it is the one left attached, which matches
        // the default project view type.
        this.fragment.configureRecyclerViewForTimeSheetUser(this.userModels)
        this.fragment.configureRecyclerViewForTimeSheetProject(this.projectModels)

        this.fragment.arguments?.let {

            // When arguments are null or lack "action", nothing is requested here and the list
            // stays empty until a reload broadcast arrives.
            if(!it.containsKey("action")) return@let

            if (this.type == JJAConstant.TIME_SHEET_VIEW_TYPE_PROJECT) {

                this.interactor?.requestGetTimeSheetProject(0, 0)
            } else if (this.type == JJAConstant.TIME_SHEET_VIEW_TYPE_USER) {

                this.interactor?.requestGetTimeSheetUser (0, 0)
            }
        }
    }

    // ---------------- Broadcast Function ----------------

    fun registerBroadcastReceiver() {

        // Under Android category matching, an intent carrying none, one or both of these
        // categories still passes, as long as it has this action.
        val filter = IntentFilter()
        filter.addAction("action_reload_list")
        filter.addCategory("category_reload_server_list")
        filter.addCategory("category_reload_view_type")

        // If the fragment is not attached and has no context, registration is silently skipped.
        this.fragment.context?.let {

            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver, filter)
        }
    }

    fun unregisterBroadcastReceiver() {

        this.fragment.context?.let {

            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver)
        }
    }

    // ---------------- Broadcast Handling Function ----------------

    fun handleReceiveBroadcastReceiver(context: Context, intent: Intent) {

        // Broadcasts without a matching "Type" are ignored entirely. If the new view value matches
        // neither type constant, it is still stored, but no adapter switch and no request follow.
        if (intent.hasExtra("Type") && intent.getIntExtra("Type", 0) == JJAConstant.MENU_TEAM_TIME_SHEET) {

            if (intent.hasExtra("view")) {

                // The type is stored before the switch so that the reload below uses the new view
                // type.
                this.type = intent.getIntExtra("view", 0)

                this.onChangeViewType(this.type)
            }
            if (this.interactor != null) {

                if (this.type == JJAConstant.TIME_SHEET_VIEW_TYPE_PROJECT) {

                    this.interactor?.requestGetTimeSheetProject(0, 0)
                } else if (this.type == JJAConstant.TIME_SHEET_VIEW_TYPE_USER) {

                    this.interactor?.requestGetTimeSheetUser (0, 0)
                }
            }
        }
    }

    // ---------------- Default Public Function ----------------

    fun onChangeViewType(viewType: Int) {

        this.fragment?.changeViewType(viewType)
    }

    fun onShowUserTimeSheetDetail(model: JJATimeSheetUserModel) {

        this.router?.openUserTimeSheetScreen(model)
    }

    fun onShowProjectTimeSheetDetail(model: JJATimeSheetProjectModel) {

        this.router?.openProjectTimeSheetScreen(model)
    }

    /**
     * Data is replaced in place. The adapter is notified only while the fragment has a view;
     * otherwise the list is updated without a refresh.
     */
    fun onRequestGetTimeSheetProjectSuccess(list: List<JJATimeSheetProjectModel>) {

        this.projectModels.clear()
        this.projectModels.addAll(list)

        this.fragment?.view?.let {

            this.fragment.projectAdapter.notifyDataSetChanged()
            // An empty result shows the no-data label, and a non-empty one hides it.
            this.fragment.reloadRecyclerView(this.type, list.size)
        }
    }

    fun onRequestGetTimeSheetUserSuccess(list: List<JJATimeSheetUserModel>) {

        this.userModels.clear()
        this.userModels.addAll(list)

        this.fragment?.view?.let {

            this.fragment.userAdapter.notifyDataSetChanged()
            this.fragment.reloadRecyclerView(this.type, list.size)
        }
    }

    fun onRequestFailed(message: String) {

        // The interactor has already dismissed the loading indicator before this is called.
        this.fragment.showError(message)
    }

    fun onDestroyView() {

        // Paired with registration in the fragment's initiateDefaultValue.
        this.unregisterBroadcastReceiver()
    }
}
