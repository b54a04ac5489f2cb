/*
 * Hosts the personal leave list by building a RecyclerView whose adapter reads the controller's
 * group list, toggling an empty-state message, and passing taps, activity results and view
 * teardown to the controller. The controller is created in initiateDefaultValue and calls back
 * into this fragment to show or hide loading, report errors and refresh the list.
 */
package com.synodex.jojoattendancelib.screen.fragment.leave.my

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.support.adapter.JJALeaveAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJALeaveSelectedListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJAMyLeaveListFragment : JJUBaseAutoFragment() {
    private lateinit var controller : JJAMyLeaveListController
    @BindView (R2.id.noDataFoundTextView)
    lateinit var noDataFoundTextView : JJUTextView
    @BindView (R2.id.listRecyclerView)
    lateinit var listRecyclerView : RecyclerView
    private lateinit var adapter : JJALeaveAdapter

    /**
     * A tapped leave is passed to the controller, which opens its detail screen through the
     * router.
     */
    private val listLeaveListener = object : JJALeaveSelectedListener {
        override fun onLeaveSelected(leaveModel: JJALeaveModel) {
            controller.onShowLeaveDetail(leaveModel)
        }
    }

    /**
     * Receivers are unregistered before the parent teardown, while the fragment's context is still
     * available to reach LocalBroadcastManager.
     */
    override fun onDestroyView() {
        controller.onDestroyView()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_leave
    }

    /**
     * The controller's constructor calls configureLoadMoreListLayout, which uses listRecyclerView,
     * so this must run after the views are bound.
     */
    override fun initiateDefaultValue() {
        controller = JJAMyLeaveListController(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The controller takes a non-null Intent, so a result that returns no data never triggers
        // a reload.
        if (data != null) {
            controller.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun configureLoadMoreListLayout(models : List<JJAGroupModel>) {

        // The adapter is given the controller's group list, and later changes to it appear only
        // after onReloadList calls notifyDataSetChanged.
        adapter = JJALeaveAdapter(models, listLeaveListener)
        listRecyclerView.layoutManager = LinearLayoutManager(context)
        listRecyclerView.itemAnimator = DefaultItemAnimator()
        listRecyclerView.adapter = adapter
    }

    fun onReloadList(itemCount : Int) {
        // With zero groups the empty message is shown, otherwise it is hidden; the adapter is
        // notified in both cases so the rows always match the shared list.
        if (itemCount == 0) {
            noDataFoundTextView.visibility = View.VISIBLE
        } else {
            noDataFoundTextView.visibility = View.GONE
        }
        adapter.notifyDataSetChanged()

    }
}
