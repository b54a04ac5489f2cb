/*
 * Drives the personal attendance list: it asks the interactor to fetch entries from the server,
 * save them to the database and read them back. It then turns the loaded entries into sorted
 * timeline items and month groups that the fragment's adapter shows. The router and interactor are
 * built from the same fragment, and the interactor also receives this controller. The fragment is
 * reached only through a nullable reference that onDestroyView clears, so every UI call is
 * guarded. The flags isRequestToServer, isRefresh and isCanLoadMore are shared by pull-to-refresh
 * and load-more, and they are reset when a rebuild finishes or a request fails.
 */
package com.synodex.jojoattendancelib.screen.fragment.attendance.my

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel
import com.synodex.jojoutilitieslib.utilities.JJUConstant

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

class JJAMyAttendanceListController(fragment: JJAMyAttendanceListFragment?) {
    private var fragment: JJAMyAttendanceListFragment? = null
    /**
     * Cleared after an empty non-refresh page, or after a non-refresh rebuild with fewer than 20
     * entries; nothing in this class sets it back to true.
     */
    var isCanLoadMore = true
    /**
     * Set by pull-to-refresh and cleared at the end of the group rebuild; it decides whether the
     * list view is told that a refresh or a load-more finished.
     */
    var isRefresh: Boolean = false
    val router: JJAMyAttendanceListRouter
    val interactor: JJAMyAttendanceListInteractor
    private var isLoadMore: Boolean = false
    /**
     * Keeps pull-to-refresh and load-more from sending overlapping server requests; a finished
     * group rebuild or a failed request clears it. Reloads started by fragment arguments or by
     * broadcasts do not set it.
     */
    private var isRequestToServer: Boolean = false
    /**
     * Handed to the adapter once in initializeDefaultValue, then cleared and refilled in place by
     * each rebuild, which is followed by notifyDataSetChanged.
     */
    private val groupModels = ArrayList<JJAGroupModel>()
    /**
     * Kept in the comparator's order, so index 0 is the pull-to-refresh anchor and the last item
     * is the load-more anchor.
     */
    private val timelineAttendanceModels = ArrayList<JJATimelineAttendanceModel>()

    /**
     * One receiver is registered under both filters below and only forwards to
     * handleReceiveBroadcastReceiver.
     */
    private val reloadDatabaseBroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleReceiveBroadcastReceiver(context, intent)
        }

    }


    /**
     * An empty page, other than a refresh's, stops further load-more. The list itself is refreshed
     * from the database after the save, not from this response.
     */
    fun onRequestGetAttendanceSuccess(models: List<JJAAttendanceModel>) {
        if (models.isEmpty() && !isRefresh) {
            isCanLoadMore = false
        }

        if (fragment != null) {
            fragment!!.showLoading()
        }

        interactor.saveMyAttendanceToDatabase(models)
    }

    /**
     * Dismisses the loading shown before the save, then asks the interactor for the stored
     * entries.
     */
    fun onSaveAttendanceSuccess() {
        if (fragment != null) {
            fragment!!.dismissLoading()
        }
        interactor.loadDataMyAttendanceFromDatabase()
    }

    fun onLoadAttendanceSuccess(models: List<JJAAttendanceModel>) {
        // Sorts, regroups and notifies the adapter, and clears the request and refresh flags; an
        // empty list still leaves the trailing empty group.
        updateTimelineAttendanceModel(models)

        if (fragment != null) {
            // Passes the entry count, so zero shows the fragment's no-data text.
            fragment!!.onReloadList(models.size)
        }

        if (fragment != null) {
            fragment!!.dismissLoading()
        }

        // The broadcast's action is update_ui, which matches neither filter this controller
        // registers, so it does not start a reload here.
        sendBroadcastToUpdateAttendanceButton()
    }

    fun onRequestFailed(errorMessage: String) {
        // Releases the guard so the next pull-to-refresh or load-more can send again; isRefresh
        // keeps its value.
        isRequestToServer = false
        if (fragment != null) {
            fragment!!.dismissLoading()
        }
        if (fragment != null) {
            fragment!!.showError(errorMessage)
        }
    }

    /**
     * Called from init: binds the adapter to groupModels, starts a server load only when the
     * fragment arguments hold an action key, and registers the receivers. The fragment's list view
     * must already be bound, because configureLoadMoreListLayout uses it.
     */
    fun initializeDefaultValue() {
        if (fragment != null) {
            fragment!!.configureLoadMoreListLayout(groupModels)
        }

        val bundle = fragment?.arguments
        if (bundle != null && bundle.containsKey("action")) {
            if (fragment != null) {
                fragment!!.showLoading()
            }
            // All four ids are zero here, as for broadcast reloads, while refresh and load-more
            // pass anchor ids.
            interactor.loadDataMyAttendanceFromServer(0, 0, 0, 0)
        }

        registerBroadcastReceiver()
    }

    /**
     * Runs after the property initializers above, so groupModels and the receiver exist when
     * initializeDefaultValue uses them; router and interactor are set first because that call
     * reaches the interactor.
     */
    init {
        this.fragment = fragment
        this.router = JJAMyAttendanceListRouter(this.fragment)
        this.interactor = JJAMyAttendanceListInteractor(this.fragment, this)

        initializeDefaultValue()
    }

    fun onShowAttendanceDetail(model: JJAAttendanceModel) {
        router.openAttendanceDetailScreen(model)
    }

    /**
     * Needs the fragment's context; without one nothing is registered. An intent matches a filter
     * only if its action equals the filter's and each of its categories is listed there.
     */
    fun registerBroadcastReceiver() {
        val context = this.fragment?.context

        if (context != null) {
            val intentFilter = IntentFilter("action_reload_list")
            intentFilter.addCategory("category_reload_server_list")
            intentFilter.addCategory("category_reload_view_type")

            LocalBroadcastManager.getInstance(context).registerReceiver(reloadDatabaseBroadcastReceiver, intentFilter)

            val homeIntentFilter = IntentFilter("action_home")
            homeIntentFilter.addCategory("category_home")
            LocalBroadcastManager.getInstance(context).registerReceiver(reloadDatabaseBroadcastReceiver, homeIntentFilter)
        }
    }

    /**
     * LocalBroadcastManager removes the receiver from every filter it was registered with, so one
     * call undoes both registrations.
     */
    fun unregisterBroadcastReceiver() {
        if(fragment != null) {
            val context = fragment?.context

            if (context != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(reloadDatabaseBroadcastReceiver)
            }
        }
    }

    /**
     * Unregistering comes first because it needs the fragment's context; once fragment is null,
     * the guarded UI calls in later callbacks are skipped.
     */
    fun onDestroyView() {
        unregisterBroadcastReceiver()
        interactor.unRegisterAsyncListener()
        fragment = null
    }

    /**
     * Acts only on intents carrying a Type extra that equals one of three constants, then reloads
     * from the server with all ids zero.
     */
    fun handleReceiveBroadcastReceiver(context: Context, intent: Intent) {
        if (intent.hasExtra("Type")) {
            if (JJUConstant.REQUEST_TYPE_RELOAD_ALL_DATA == intent.getIntExtra("Type", 0) ||
                    JJUConstant.REQUEST_TYPE_RELOAD_DATA == intent.getIntExtra("Type", 0) ||
                    JJAConstant.MENU_MY_ATTENDANCE == intent.getIntExtra("Type", 0)) {
                if (fragment != null) {
                    fragment!!.showLoading()
                }
                interactor.loadDataMyAttendanceFromServer(0, 0, 0, 0)
            }
        }
    }

    /**
     * Anchors on the first sorted entry and passes its server and local ids as the first and third
     * arguments; with no entries both are 0.
     */
    fun onPullToRefreshList() {
        isRefresh = true
        val timelineAttendanceModel = if (timelineAttendanceModels.isEmpty()) null else timelineAttendanceModels[0].objects as JJAAttendanceModel

        val attendanceId = if (timelineAttendanceModel != null) timelineAttendanceModel!!.attendanceId else 0
        val attendanceIdLocal = if (timelineAttendanceModel != null) timelineAttendanceModel!!.attendanceLocalId else 0

        if (isRequestToServer) {
            return
        } else {
            isRequestToServer = true
            interactor.loadDataMyAttendanceFromServer(attendanceId, 0, attendanceIdLocal, 0)
        }
    }

    /**
     * Anchors on the last sorted entry and passes its ids as the second and fourth arguments; the
     * timeline must hold at least one entry.
     */
    fun onLoadMoreList() {
        isLoadMore = true
        val index = timelineAttendanceModels.size
        val timelineAttendanceModel = timelineAttendanceModels[index - 1].objects as JJAAttendanceModel

        val attendanceId = timelineAttendanceModel.attendanceId
        val attendanceIdLocal = timelineAttendanceModel.attendanceLocalId

        if (isRequestToServer) {
            return
        } else {
            isRequestToServer = true
            interactor.loadDataMyAttendanceFromServer(0, attendanceId, 0, attendanceIdLocal)
        }
    }

    /**
     * Buckets entries by the month and year of attendanceDateLong, formatted in the device locale
     * and compared case-insensitively, in the order the months first appear. Entries arrive sorted
     * by id, so a month's entries join its group even when they are not adjacent. For example,
     * entries in month A, the month before, then month A again give two groups, holding two
     * entries and one.
     */
    private fun updateGroupModelForRecyclerView(attendanceModels: List<JJATimelineAttendanceModel>) {
        groupModels.clear()
        val sdf = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        var joinGroup: Boolean

        for (model in attendanceModels) {
            val attendanceModel = model.objects as JJAAttendanceModel
            joinGroup = false
            for (groupModel in groupModels) {
                if (sdf.format(attendanceModel.attendanceDateLong).equals(groupModel.groupName, ignoreCase = true)) {
                    groupModel.listModel.add(model)
                    joinGroup = true
                    break
                }
            }

            if (!joinGroup) {
                val groupModel = JJAGroupModel()
                groupModel.isGroupActive = true

                val groupName = sdf.format(attendanceModel.attendanceDateLong)
                groupModel.groupName = groupName

                groupModel.listModel.add(model)
                groupModels.add(groupModel)
            }
        }

        // One empty group always follows the month groups, even when no entries were loaded.
        groupModels.add(JJAGroupModel())

        // Counts all loaded entries, not one page: a non-refresh load of 15 entries stops
        // load-more, while 20 or more leaves the flag as it was.
        if (!isRefresh && attendanceModels.size < 20) {
            isCanLoadMore = false
        }

        // A refresh ends the refresh indicator; any other rebuild, the first load included,
        // reports load-more done with the current isCanLoadMore.
        if (isRefresh) {
            fragment?.attendanceListRecyclerView?.onRefreshDone()
        } else {
            fragment?.attendanceListRecyclerView?.onLoadMoreDone(isCanLoadMore)
        }

        if (fragment?.adapter != null) {
            fragment?.adapter!!.notifyDataSetChanged()
        }

        // Clearing these marks the success path as finished and lets the next refresh or load-more
        // through.
        isRequestToServer = false
        isRefresh = false
        isLoadMore = false
    }

    private fun updateTimelineAttendanceModel(attendanceModels: List<JJAAttendanceModel>) {
        // Wraps each entry in an Attendance timeline item timed by its date, sorts the items and
        // rebuilds the groups from them.
        timelineAttendanceModels.clear()

        for (model in attendanceModels) {
            val timelineAttendanceModel = JJATimelineAttendanceModel()
            timelineAttendanceModel.type = "Attendance"
            timelineAttendanceModel.objects = model
            timelineAttendanceModel.time = model.attendanceDateLong
            timelineAttendanceModels.add(timelineAttendanceModel)
        }

        // Entries without a server id (0) go ahead, then higher ids; equal ids put later times first
        Collections.sort(timelineAttendanceModels ) { o1, o2 ->
            val attendanceModel1 = o1.objects as JJAAttendanceModel
            val attendanceModel2 = o2.objects as JJAAttendanceModel
            // For ids 5, 0 and 9 the order comes out as 0, 9, 5.
            when {
                attendanceModel1.attendanceId > attendanceModel2.attendanceId -> {
                    if (attendanceModel2.attendanceId == 0L) {
                        return@sort 1
                    } else {
                        -1
                    }
                }
                // On a smaller id, an entry with id 0 moves ahead; otherwise the larger id goes first.
                attendanceModel1.attendanceId < attendanceModel2.attendanceId -> {
                    if (attendanceModel1.attendanceId == 0L)
                        -1
                    else
                        1
                }
                else -> o2.time.compareTo(o1.time)
            }
        }

        updateGroupModelForRecyclerView(timelineAttendanceModels)

    }

    private fun sendBroadcastToUpdateAttendanceButton() {
        if (this.fragment != null) {
            val context = this.fragment?.context
            if (context != null) {
                val processedIntent = Intent("update_ui")
                processedIntent.addCategory("category_reload")
                LocalBroadcastManager.getInstance(context).sendBroadcast(processedIntent)
            }
        }
    }

}
