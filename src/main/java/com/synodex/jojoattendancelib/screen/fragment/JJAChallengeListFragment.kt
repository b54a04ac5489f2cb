/*
 * Shows the user's challenges, grouped, in a load-more list and opens a challenge's detail screen
 * when one is tapped. On setup it builds a JJAChallengeListController with this fragment as its
 * JJAChallengeListListener and asks it to refresh; the listener overrides below are how the list,
 * the empty text, the loading state and errors get drawn. Pull to refresh and load more on the
 * list go back to the controller, and broadcasts are passed to it while the fragment has a
 * context. setUpRecyclerView has to run before refreshList or a header click, as both use the
 * lateinit adapter.
 */
package com.synodex.jojoattendancelib.screen.fragment

import android.content.Context
import android.content.Intent
import android.view.View

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.screen.activity.JJAChallengeDetailActivity
import com.synodex.jojoattendancelib.screen.fragment.controller.JJAChallengeListController
import com.synodex.jojoattendancelib.screen.fragment.listener.JJAChallengeListListener
import com.synodex.jojoattendancelib.support.adapter.JJAChallengeAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAChallengeListener
import com.synodex.jojoattendancelib.support.adapter.listener.JJAHeaderListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

/**
 * "My" challenge page of the dashboard: the user's challenges grouped by month. The controller
 * owns the list; this fragment draws it and opens a challenge's detail.
 */
class JJAChallengeListFragment : JJUBaseAutoFragment(), JJAChallengeListListener {

    lateinit var listRecyclerView: JJULoadMoreListLayout
    lateinit var noDataAvailableTextView: JJUTextView

    /**
     * Created in initiateDefaultValue; onDestroyView, the broadcast handler, refreshList and the
     * load-more callbacks all use it and would throw if they ran first.
     */
    private lateinit var controller: JJAChallengeListController
    /**
     * Assigned only in setUpRecyclerView; refreshList and the header click throw
     * UninitializedPropertyAccessException until that has run.
     */
    private lateinit var adapter: JJAChallengeAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_challenge_list
    }

    /**
     * Starts the first load through the same controller call that a pull to refresh makes.
     */
    override fun initiateDefaultValue() {
        controller = JJAChallengeListController(this)
        controller.onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the controller's broadcast registration when the view goes away.
        controller.unregisterBroadcastReceiver()
    }

    override fun setUpRecyclerView(groupList: ArrayList<JJAGroupModel>) {
        // A new adapter on each call, wired to the click and header listeners below; the list
        // layout also gets the load-more listener so its refresh and paging reach the controller.
        adapter = JJAChallengeAdapter(groupList, challengeListener, headerListener)
        listRecyclerView.configureList(adapter, loadMoreListener)
    }

    override fun configureNoDataList(size: Int) {
        // Only a size of 0 shows the text; any other count, e.g. 5, hides it with GONE so it takes
        // no space.
        noDataAvailableTextView.visibility = if (size == 0) View.VISIBLE else View.GONE
    }

    override fun handleBroadcastReceiver(intent: Intent) {
        // Skipped when the fragment is detached and context is null, since the controller call
        // needs a Context.
        context?.let { controller.handleReceiveBroadcastReceiver(it, intent) }
    }

    override fun refreshList() {
        // Redraws first, then ends the refresh state, then ends the load-more state with whether
        // the controller says more can load.
        adapter.notifyDataSetChanged()
        listRecyclerView.onRefreshDone()
        listRecyclerView.onLoadMoreDone(controller.isCanLoadMore)
    }

    override fun getActivityContext(): Context? {
        return activity
    }

    override fun getFragmentContext(): Context? {
        return context
    }

    override fun showFragmentLoading() {
        showLoading()
    }

    override fun dismissFragmentLoading() {
        dismissLoading()
    }

    override fun showFragmentError(message: String) {
        // Ends the pull-to-refresh state before showing the error, so the list does not stay
        // refreshing after a failed load.
        listRecyclerView.onRefreshDone()
        showError(message)
    }

    private val challengeListener = object : JJAChallengeListener {
        override fun onChallengeClicked(model: JJAChallengeModel) {
            val intent = Intent(activity, JJAChallengeDetailActivity::class.java)
            // The detail screen gets the tapped model under "Data" and is_approver set to false.
            intent.putExtra("Data", model)
            intent.putExtra("is_approver", false)
            startActivity(intent)
        }
    }

    private val headerListener = object : JJAHeaderListener {
        override fun onHeaderClicked(model: JJAGroupModel) {
            // Only redraws every row; the fragment changes no data on a header tap.
            adapter.notifyDataSetChanged()
        }
    }

    private val loadMoreListener = object : JJULoadMoreListLayoutListener {
        override fun onRefresh() {
            controller.onRefresh()
        }

        override fun onLoadMore() {
            controller.onLoadMore()
        }
    }
}
