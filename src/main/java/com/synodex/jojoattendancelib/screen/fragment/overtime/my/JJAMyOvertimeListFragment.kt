/*
 * Shows the my-overtime list in a load-more layout with an empty-data label, and leaves all logic
 * to JJAMyOvertimeListController. The controller is created in initiateDefaultValue and at once
 * calls configureLoadMoreListLayout, which builds the adapter and wires up the click and load-more
 * listeners. After that, onReloadList toggles the empty label and load-more by row count, and
 * onDestroyView unregisters the controller's receivers.
 */
package com.synodex.jojoattendancelib.screen.fragment.overtime.my

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.support.adapter.JJAMyOvertimeAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAMyOvertimeListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJAMyOvertimeListFragment : JJUBaseAutoFragment() {

    @BindView(R2.id.fragment_my_overtime_load_more_layout)
    lateinit var loadMoreLayout: JJULoadMoreListLayout

    @BindView(R2.id.fragment_my_overtime_empty_data_text_view)
    lateinit var overtimeNoDataFoundTextView: TextView

    private lateinit var controller: JJAMyOvertimeListController

    lateinit var adapter: JJAMyOvertimeAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_over_time
    }

    /**
     * The controller's constructor reads the database and calls configureLoadMoreListLayout, so
     * the bound views must exist before this runs.
     */
    override fun initiateDefaultValue() {
        controller = JJAMyOvertimeListController(this)
    }

    /**
     * Makes a new adapter on each call. Because adapter is lateinit, this must run before
     * onReloadList is called with a positive size.
     */
    fun configureLoadMoreListLayout(overtimeList: List<JJAOvertimeModel>) {
        adapter = JJAMyOvertimeAdapter(overtimeList, listener)
        loadMoreLayout.configureList(adapter, loadMoreListener)
        onReloadList(overtimeList.size)
    }

    /**
     * A size of 0 shows the empty label and turns load-more off; a positive size hides the label,
     * turns load-more on and redraws the list; a negative size changes nothing.
     */
    fun onReloadList(size: Int) {
        when {
            size == 0 -> {
                overtimeNoDataFoundTextView.visibility = View.VISIBLE
                loadMoreLayout.setCanLoadMoreData(false)
            }
            size > 0 -> {
                overtimeNoDataFoundTextView.visibility = View.GONE
                loadMoreLayout.setCanLoadMoreData(true)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        controller?.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Listeners
     */
    private val listener = object : JJAMyOvertimeListener {
        override fun onClick(model: JJAOvertimeModel) {
            controller.onShowOvertimeDetail(model)
        }

    }

    /**
     * Refresh and load-more gestures go straight to the controller, which sets the flag that later
     * ends the matching indicator.
     */
    private val loadMoreListener = object : JJULoadMoreListLayoutListener {
        override fun onRefresh() {
            controller.onPullToRefreshList()
        }

        override fun onLoadMore() {
            controller.onLoadMoreList()
        }
    }
}
