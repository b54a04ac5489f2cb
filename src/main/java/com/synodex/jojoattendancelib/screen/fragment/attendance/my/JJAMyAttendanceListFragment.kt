/*
 * Hosts the personal attendance list. It binds the list view and the no-data text, creates the
 * controller when the base class asks for default values, and forwards item clicks, load-more and
 * pull-to-refresh to that controller. The controller calls back to build the adapter over its
 * group list and to toggle the no-data text, and it reaches the list view and adapter after each
 * rebuild.
 */
package com.synodex.jojoattendancelib.screen.fragment.attendance.my

import android.view.View

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel
import com.synodex.jojoattendancelib.support.adapter.JJAAttendanceAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAttendanceListAdapterListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJAMyAttendanceListFragment : JJUBaseAutoFragment() {
    private lateinit var controller: JJAMyAttendanceListController
    /**
     * The controller reads this to notify changes after each regroup; only
     * configureLoadMoreListLayout sets it.
     */
    var adapter: JJAAttendanceAdapter? = null
        private set

    @BindView(R2.id.attendance_list_recycler_view)
    lateinit var attendanceListRecyclerView: JJULoadMoreListLayout

    @BindView(R2.id.no_data_text_view)
    lateinit var noDataFoundTextView: JJUTextView
    /**
     * The cast holds because the controller builds timeline items only from attendance entries.
     */
    private val listener = object : JJAAttendanceListAdapterListener {
        override fun onClickItem(model: JJATimelineAttendanceModel) {
            controller.onShowAttendanceDetail(model.objects as JJAAttendanceModel)
        }
    }

    private val loadmoreListListener = object : JJULoadMoreListLayoutListener {
        override fun onLoadMore() {
            controller.onLoadMoreList()
        }

        override fun onRefresh() {
            controller.onPullToRefreshList()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_attendance
    }

    override fun initiateDefaultValue() {
        // The controller's constructor configures the list and registers its receivers at once, so
        // the bound views must exist by now.
        controller = JJAMyAttendanceListController(this)
    }

    fun configureLoadMoreListLayout(models: List<JJAGroupModel>) {
        adapter = JJAAttendanceAdapter(models, listener)

        if (adapter != null) {
            attendanceListRecyclerView.configureList(adapter!!, loadmoreListListener)
        }
    }

    /**
     * The argument is the number of loaded entries; zero shows the no-data text.
     */
    fun onReloadList(adapters: Int) {
        if (adapters == 0) {
            noDataFoundTextView.visibility = View.VISIBLE
        } else {
            noDataFoundTextView.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Unregisters the controller's receivers and drops its fragment reference before the base
        // view teardown.
        controller.onDestroyView()
        super.onDestroyView()
    }

}
