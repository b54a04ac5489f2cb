/*
 * Hosts one RecyclerView that switches between a user adapter and a project adapter, plus a label
 * shown when there is no data. initiateDefaultValue creates the controller, whose constructor
 * immediately calls back into the two configure methods to build both adapters. The fragment then
 * registers the controller's broadcast receiver and sets the layout manager and animator. Row
 * clicks pass through the listener objects to the controller, which opens detail screens through
 * its router. The controller also drives changeViewType and reloadRecyclerView, and onDestroyView
 * unregisters the receiver before the base teardown runs.
 */
package com.synodex.jojoattendancelib.screen.fragment.timesheet.team

import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel
import com.synodex.jojoattendancelib.support.adapter.JJATimeSheetProjectAdapter
import com.synodex.jojoattendancelib.support.adapter.JJATimeSheetUserAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAItemAdapterClickedListener
import com.synodex.jojoattendancelib.support.adapter.listener.JJATimeSheetProjectSelectedListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJATeamTimeSheetListFragment : JJUBaseAutoFragment() {

    // ---------------- Variable ----------------

    private lateinit var controller: JJATeamTimeSheetListController
    /**
     * Assigned during controller construction. Reading it before initiateDefaultValue has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userAdapter: JJATimeSheetUserAdapter
    lateinit var projectAdapter: JJATimeSheetProjectAdapter

    // ---------------- UI Component Variable ----------------

    @BindView(R2.id.fragment_team_rc_timesheet)
    lateinit var teamTimeSheetListRecyclerView: RecyclerView

    @BindView(R2.id.fragment_team_time_sheet_list_tv_no_data)
    lateinit var noDataAvailableTextView: JJUTextView

    // ---------------- Override Function ----------------

    override fun getLayoutId(): Int  {

        return R.layout.fragment_team_time_sheet_list
    }

    override fun initiateDefaultValue() {

        // The controller constructor uses teamTimeSheetListRecyclerView through the configure
        // methods, so view binding must be complete before this line runs.
        this.controller = JJATeamTimeSheetListController(this)

        // Registers once per view; the matching unregister happens in onDestroyView.
        this.controller.registerBroadcastReceiver()

        this.teamTimeSheetListRecyclerView.layoutManager = LinearLayoutManager(context)
        this.teamTimeSheetListRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    override fun onDestroyView() {

        this.controller?.onDestroyView()

        super.onDestroyView()
    }

    // ---------------- Listener Variable ----------------

    private val userListener: JJAItemAdapterClickedListener<JJATimeSheetUserModel> = object : JJAItemAdapterClickedListener<JJATimeSheetUserModel> {

        // Forwards the clicked user row to the controller, which opens the user detail screen.
        override fun onItemClicked(model: JJATimeSheetUserModel) {

            this@JJATeamTimeSheetListFragment.controller?.onShowUserTimeSheetDetail(model)
        }
    }

    private val listener: JJATimeSheetProjectSelectedListener = object : JJATimeSheetProjectSelectedListener {
        override fun onTimeSheetSelected(timeSheetProjectModel: JJATimeSheetProjectModel) {

            // Forwards the selected project row to the controller, which opens the project detail
            // screen.
            this@JJATeamTimeSheetListFragment.controller?.onShowProjectTimeSheetDetail(timeSheetProjectModel)
        }
    }

    // ---------------- Public Function UI Operation ----------------

    fun configureRecyclerViewForTimeSheetProject(list: List<JJATimeSheetProjectModel>) {

        // Each call creates a new adapter and attaches it at once. changeViewType later reuses the
        // stored instance rather than building another.
        this.projectAdapter = JJATimeSheetProjectAdapter(list, this.listener)
        this.teamTimeSheetListRecyclerView.adapter = this.projectAdapter
    }

    fun configureRecyclerViewForTimeSheetUser(list: List<JJATimeSheetUserModel>) {

        // Called before the project configuration, so this adapter is replaced as the attached one
        // until the view type switches to users.
        this.userAdapter = JJATimeSheetUserAdapter(list, this.userListener)
        this.teamTimeSheetListRecyclerView.adapter = userAdapter
    }

    fun changeViewType(viewType: Int) {

        // 201 = member view, 202 = project view
        if (viewType == JJAConstant.TIME_SHEET_VIEW_TYPE_USER) {

            // Any value that matches neither constant leaves the current adapter attached.
            this.teamTimeSheetListRecyclerView.adapter = this.userAdapter
        } else if (viewType == JJAConstant.TIME_SHEET_VIEW_TYPE_PROJECT) {

            this.teamTimeSheetListRecyclerView.adapter = this.projectAdapter
        }
    }

    /**
     * Only the label's visibility changes here; refreshing row content is left to the controller's
     * notifyDataSetChanged.
     */
    fun reloadRecyclerView(viewType: Int, dataCount: Int) {

        // For example, a count of 0 shows the label and a count of 3 hides it; the view type does
        // not affect the outcome.
        if (dataCount == 0) {

            this.noDataAvailableTextView.visibility = View.VISIBLE
        } else {

            this.noDataAvailableTextView.visibility = View.GONE
        }
    }
}
