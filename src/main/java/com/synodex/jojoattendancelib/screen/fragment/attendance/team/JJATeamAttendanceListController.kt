/*
 * Loads team attendance through the interactor, keeps the full employee list, sorts the rows on
 * screen into leave, attended and absent groups for the fragment's recycler view, and tells the
 * fragment which employees to plot on its map. Searches run on an AsyncTask over a copy of the
 * list. Results come back through a listener that searches again if the search box holds text no
 * search was started for. A local broadcast with the team-attendance menu type reloads data from
 * the server. onDestroyView nulls the fragment, after which the fragment calls made here do
 * nothing.
 */
package com.synodex.jojoattendancelib.screen.fragment.attendance.team

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.screen.activity.JJALogTimeLineActivity
import com.synodex.jojoattendancelib.screen.fragment.attendance.team.listener.JJASearchTeamAttendanceListener

/**
 * The fragment is nullable and mutable so onDestroyView can drop it.
 */
class JJATeamAttendanceListController(private var fragment: JJATeamAttendanceListFragment?) {

    private val router: JJATeamAttendanceListRouter
    private val interactor: JJATeamAttendanceListInteractor
    private var checkNameASyncTask: CheckNameASyncTask? = null
    /**
     * The same instance goes to the fragment in configureRecyclerView, so it is always cleared and
     * refilled in place, never replaced.
     */
    private val groupModels = ArrayList<JJAGroupModel>()
    /**
     * Holds the full result of the last server load and is never filtered. Searches copy it, and
     * selection flags are toggled on its elements.
     */
    private val employAttendanceModels = ArrayList<JJAEmployAttendanceModel>()

    /**
     * Built fresh on every read by scanning the full list, so each access in onSelectEmployee
     * builds a new list.
     */
    private val selectedEmployee: List<JJAEmployAttendanceModel>
        get() {
            val selectedEmployModels = ArrayList<JJAEmployAttendanceModel>()

            for (model in employAttendanceModels) {
                if (model.isSelected) {
                    selectedEmployModels.add(model)
                }
            }

            return selectedEmployModels
        }

    /**
     * Forwards every matching broadcast to handleReceiveBroadcastReceiver.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleReceiveBroadcastReceiver(context, intent)
        }
    }

    // get data search employe model and call reload adapter
    private var searchKey = ""
    private val searchTeamAttendanceListener = object : JJASearchTeamAttendanceListener {
        override fun onReturnResult(models: List<JJAEmployAttendanceModel>) {
            fragment?.let {
                // if the search text changed while this query was running, search again with the current text
                if (searchKey == it.searchEditText.text.toString()) {
                    // Only the filtered rows are regrouped; employAttendanceModels itself is left
                    // unchanged.
                    updateGroupModelForRecyclerView(models)
                } else {
                    // The stale result is dropped, and a new search for the current box text
                    // starts and updates searchKey.
                    onSearchEmployee(it.searchEditText.text.toString())
                }
            }
        }
    }

    init {
        this.router = JJATeamAttendanceListRouter(fragment)
        this.interactor = JJATeamAttendanceListInteractor(fragment, this)

        // This must run after router and interactor are assigned, because it may call the
        // interactor.
        initializeDefaultValue()
    }

    /**
     * Regroups from the whole new list, so a search filter that was active is not applied again.
     */
    fun onRequestEmployeeAttendanceSuccess(models: List<JJAEmployAttendanceModel>) {
        fragment?.dismissLoading()

        // Clear plus addAll keeps the list instance the recycler view was configured with.
        employAttendanceModels.clear()

        employAttendanceModels.addAll(models)

        fragment?.showEmployeeOnMap(employAttendanceModels)

        updateGroupModelForRecyclerView(models)
    }

    fun onRequestFailed(errorMessage: String) {
        fragment?.dismissLoading()

        fragment?.showError(errorMessage)
    }

    /**
     * Both lists are handed to the fragment while still empty. A server load starts only when the
     * fragment arguments contain an "action" key.
     */
    fun initializeDefaultValue() {
        fragment?.configureRecyclerView(groupModels, employAttendanceModels)
        fragment?.configureSearchEditText()

        val args = fragment?.arguments

        if (args != null && args.containsKey("action")) {
            fragment?.showLoading()

            this.interactor.loadDataEmployeeAttendanceFromServer()
        }
    }

    fun registerBroadcastReceiver() {
        val context = fragment?.context

        if (context != null) {
            // An intent matches only with this action and categories that are all among these two.
            // An intent with no category also matches.
            val intentFilter = IntentFilter("action_reload_list")
            intentFilter.addCategory("category_reload_server_list")
            intentFilter.addCategory("category_reload_view_type")
            LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter)
        }
    }

    fun unregisterBroadcastReceiver() {
        val activity = fragment?.activity

        // If the fragment is already detached and activity is null, nothing is unregistered.
        if (activity != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(broadcastReceiver)
        }
    }

    fun handleReceiveBroadcastReceiver(context: Context, intent: Intent) {
        // Only the Type extra decides. An intent without it, or with any other value, is ignored.
        if (intent.hasExtra("Type")) {
            when (intent.getIntExtra("Type", 0)) {
                JJAConstant.MENU_TEAM_ATTENDANCE -> {
                    fragment?.showLoading()
                    interactor.loadDataEmployeeAttendanceFromServer()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Example: tapping a CI employee whose isSelected is false sets it to true, and the map then
     * shows only selected employees. Tapping an AL employee opens the leave detail. Any other
     * status, such as NA, only refreshes the map.
     */
    fun onSelectEmployee(model: JJAEmployAttendanceModel) {
        // only employee who have attend clock in / clock out can be selecter
        if (model.status.equals("CI", ignoreCase = true)
            || model.status.equals("CO", ignoreCase = true)
        ) {
            // find selected data and update the status selected
            for (i in 0 until employAttendanceModels.size) {
                // This compares references. A tapped row from a filtered list is still the same
                // object, because the search copies only the list and not its elements.
                if (model === employAttendanceModels[i]) {
                    employAttendanceModels[i].isSelected = !model.isSelected
                    break
                }
            }

            fragment?.adapter?.notifyDataSetChanged()
        } else if (model.status.equals("AL", ignoreCase = true)) {
            router.openAttendanceLeaveDetail(model.leaveModel)
        }

        // With nothing selected, the map falls back to every employee.
        if (selectedEmployee.isEmpty()) {
            fragment?.showEmployeeOnMap(employAttendanceModels)
        } else {
            fragment?.showEmployeeOnMap(selectedEmployee)
        }
    }

    fun onSearchEmployee(searchKey: String) {
        // run the checkNameAsyncTask
        this.searchKey = searchKey
        // A copy is passed so the worker thread never iterates the live list. Only the newest task
        // is kept for cancellation.
        checkNameASyncTask = CheckNameASyncTask(ArrayList(this.employAttendanceModels), searchKey, searchTeamAttendanceListener)
        checkNameASyncTask?.execute()
    }

    /**
     * Rows are grouped by status. AL goes to leave only when approved, NA goes to absent, and
     * everything else goes to attended. Leave and attended appear only when non-empty; the absent
     * group and a blank JJAGroupModel are then appended.
     */
    fun updateGroupModelForRecyclerView(models: List<JJAEmployAttendanceModel>) {
        groupModels.clear()

        val groupLeaveModel = JJAGroupModel()
        groupLeaveModel.isGroupActive = true
        groupLeaveModel.colorId = R.color.smooth_red

        val groupAttendModel = JJAGroupModel()
        groupAttendModel.isGroupActive = true
        groupAttendModel.colorId = R.color.smooth_orange

        val groupAbsentModel = JJAGroupModel()
        groupAbsentModel.isGroupActive = true
        groupAbsentModel.colorId = R.color.smooth_red

        // If the fragment is gone, the group names stay unset.
        fragment?.resources?.let {
            groupLeaveModel.groupName = it.getString(R.string.group_leave)
            groupAttendModel.groupName = it.getString(R.string.group_attend)
            groupAbsentModel.groupName = it.getString(R.string.group_absent)
        }

        val leaveGroupModel = ArrayList<JJAEmployAttendanceModel>()
        val attendedGroupModel = ArrayList<JJAEmployAttendanceModel>()
        val absentGroupModel = ArrayList<JJAEmployAttendanceModel>()

        // only approved leaves go to the leave section, unapproved leaves are left out
        for (item in models) {
            // Example: [AL approved, AL unapproved, NA, CI] gives one row each in leave, absent
            // and attended. The unapproved leave appears in no group.
            if (item.status == "AL") {
                if (item.isApproved) {
                    leaveGroupModel.add(item)
                }
            } else if (item.status == "NA") {
                absentGroupModel.add(item)
            } else {
                attendedGroupModel.add(item)
            }
        }

        groupLeaveModel.listModel.addAll(leaveGroupModel)
        groupAbsentModel.listModel.addAll(absentGroupModel)
        groupAttendModel.listModel.addAll(attendedGroupModel)

        if (leaveGroupModel.size > 0) {
            groupModels.add(groupLeaveModel)
        }
        if (attendedGroupModel.size > 0) {
            groupModels.add(groupAttendModel)
        }
        if (absentGroupModel.size > 0) {
            groupModels.add(groupAbsentModel)
        } else {
            groupModels.add(groupAbsentModel)
        }

        groupModels.add(JJAGroupModel())

        // Passes the full list's size, not the number of rows shown.
        fragment?.reloadRecyclerView(employAttendanceModels.size)
        fragment?.adapter?.notifyDataSetChanged()
    }

    fun onDestroyView() {
        // Only a running task is cancelled. A cancelled AsyncTask skips onPostExecute, so the
        // listener is not called.
        if (checkNameASyncTask != null && AsyncTask.Status.RUNNING == checkNameASyncTask!!.status) {
            checkNameASyncTask!!.cancel(true)
        }

        // Unregistered before clearing, so unregisterBroadcastReceiver can still reach the activity.
        unregisterBroadcastReceiver()

        // From here on, a late search callback finds fragment null and does nothing.
        fragment = null
        checkNameASyncTask = null
    }

    fun onProfileClicked(url: String) {
        router.openImagePreviewDetail(url)
    }

    fun onEmployeeDetailClicked(model: JJAEmployAttendanceModel) {
        // Fraud records go to the fraud screen. The detail screen needs a context, and the flag
        // tells whether the host is JJALogTimeLineActivity.
        if (model.isFraud) {
            router.openAttendanceFraud(model)
        } else {
            fragment?.context?.let {
                router.openAttendanceDetail(model, it is JJALogTimeLineActivity, true, true)
            }
        }
    }

    /**
     * Filters on a worker thread, then delivers the result on the main thread through
     * onPostExecute.
     */
    private class CheckNameASyncTask(private val models: List<JJAEmployAttendanceModel>, private var searchKey: String, private val listener: JJASearchTeamAttendanceListener?) : AsyncTask<Void, Void, List<JJAEmployAttendanceModel>>() {
        private val searchModels: ArrayList<JJAEmployAttendanceModel>

        init {
            this.searchModels = ArrayList()
        }

        override fun doInBackground(vararg voids: Void): List<JJAEmployAttendanceModel> {
            searchModels.clear()

            // Comparing to "" ignoring case is just an emptiness test, so an empty key returns
            // every model.
            if (searchKey.equals("", ignoreCase = true)) {
                searchModels.addAll(models)
            } else {
                for (model in models) {
                    // Matching is a case-sensitive substring test on name or email. For example,
                    // key "ann" matches "Joanna" but not "Anna".
                    if (model.name.contains(searchKey) || model.email.contains(searchKey)) {
                        searchModels.add(model)
                    }
                }
            }

            return searchModels
        }

        override fun onPostExecute(jjaEmployAttendanceModels: List<JJAEmployAttendanceModel>) {
            super.onPostExecute(jjaEmployAttendanceModels)

            // A null listener means the result is simply discarded.
            if (listener != null) {
                listener.onReturnResult(jjaEmployAttendanceModels)
            }
        }
    }
}
