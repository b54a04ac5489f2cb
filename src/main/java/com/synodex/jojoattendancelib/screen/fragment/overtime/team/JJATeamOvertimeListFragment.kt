/*
 * Shows the team overtime list in a RecyclerView with an empty-state text view, and leaves the
 * logic to JJATeamOvertimeListController. The controller is created in initiateDefaultValue. Its
 * constructor calls back into configureRecyclerView, so the bound views must exist by then. Item
 * clicks go from the adapter through overtimeClickListener to the controller. onDestroyView lets
 * the controller unregister its receiver before the base class tears the view down.
 */
package com.synodex.jojoattendancelib.screen.fragment.overtime.team

import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAOvertimeEmployeeModel
import com.synodex.jojoattendancelib.support.adapter.JJATeamOvertimeAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJATeamOvertimeClickListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJATeamOvertimeListFragment : JJUBaseAutoFragment() {

    private lateinit var controller: JJATeamOvertimeListController

    @BindView(R2.id.rv_teamovertime_overtimelist)
    lateinit var overtimeListRecyclerView: RecyclerView

    @BindView(R2.id.tv_teamovertime_nodatatext)
    lateinit var noDataAvailableTextView: JJUTextView

    /**
     * Assigned only by configureRecyclerView. The controller reads it after each server load, so
     * it must be set before any load completes.
     */
    lateinit var adapter: JJATeamOvertimeAdapter

    private val overtimeClickListener = object : JJATeamOvertimeClickListener {
        override fun onItemClicked(model: JJAOvertimeEmployeeModel) {
            controller?.onClickDetailOvertimeEmployee(model)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_overtime_list
    }

    override fun initiateDefaultValue() {
        controller = JJATeamOvertimeListController(this)
    }

    override fun onDestroyView() {
       controller?.onDestroyView()
        super.onDestroyView()
    }

    fun configureRecyclerView(models: List<JJAOvertimeEmployeeModel>) {
        adapter = JJATeamOvertimeAdapter(models, overtimeClickListener)
        val layoutManager = LinearLayoutManager(context)
        overtimeListRecyclerView.layoutManager = layoutManager
        overtimeListRecyclerView.itemAnimator = DefaultItemAnimator()
        overtimeListRecyclerView.adapter = adapter
    }

    fun reloadRecyclerView(itemCount: Int) {
        // Receives the number of loaded items. Zero shows the no-data text, and any other count
        // hides it.
        if (itemCount == 0) {
            noDataAvailableTextView.visibility = VISIBLE
        } else {
            noDataAvailableTextView.visibility = GONE
        }
    }
}
