/*
 * Hosts the team leave list screen and gives its controller view hooks. Creating the controller
 * immediately calls back into configureRecyclerView. The controller later calls reloadRecyclerView
 * and the loading and error helpers as server results arrive. Teardown is forwarded to the
 * controller so it can drop its broadcast receiver.
 */
package com.synodex.jojoattendancelib.screen.fragment.leave.team

import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.screen.fragment.leave.listener.JJATeamLeaveListListener
import com.synodex.jojoattendancelib.support.adapter.JJATeamLeaveListAdapter
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJATeamLeaveListFragment : JJUBaseAutoFragment() {
    /**
     * Set only in initiateDefaultValue; touching it earlier throws.
     */
    lateinit private var controller: JJATeamLeaveListController
    /**
     * Readable by the controller, which notifies it after replacing the data; only this fragment
     * assigns it.
     */
    var adapter: JJATeamLeaveListAdapter? = null
        private set

    @BindView(R2.id.team_leave_list_recyler_view)
    lateinit var teamLeaveListRecylerView: RecyclerView

    @BindView(R2.id.team_leave_list_no_data_textview)
    lateinit var teamLeaveListNoDataTextView: JJUTextView

    override fun getLayoutId(): Int = R.layout.fragment_team_leave_list

    /**
     * The controller's constructor uses the bound recycler view, so the views must already be
     * bound when this runs.
     */
    override fun initiateDefaultValue() {
        controller = JJATeamLeaveListController(this)
    }

    fun configureRecyclerView(modelAttandances: List<JJAEmployAttendanceModel>, listener: JJATeamLeaveListListener) {
        adapter = JJATeamLeaveListAdapter(modelAttandances, listener)
        teamLeaveListRecylerView.setLayoutManager(LinearLayoutManager(this.activity))
        teamLeaveListRecylerView.setItemAnimator(DefaultItemAnimator())
        teamLeaveListRecylerView.setAdapter(adapter)
    }

    /**
     * A count of 0 shows the no-data text, and a positive count hides it and refreshes rows; a
     * negative count changes nothing.
     */
    fun reloadRecyclerView(itemCount: Int) {
        if (itemCount == 0) {
            teamLeaveListNoDataTextView.visibility = View.VISIBLE
        }else if (itemCount > 0) {
            teamLeaveListNoDataTextView.visibility = View.GONE
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // The controller goes first, while the fragment still has the context needed to
        // unregister.
        controller.onDestroyView()
        super.onDestroyView()
    }
}
