/*
 * Shows the team challenge list in a RecyclerView and acts as the view side of
 * JJATeamChallengeController. Creating the controller in initiateDefaultValue calls
 * setUpRecyclerView at once, so the bound views must already exist at that point. Each later load
 * calls refreshList, which redraws the adapter and toggles the empty-state text. Loading and error
 * display are passed on to the base fragment.
 */
package com.synodex.jojoattendancelib.screen.fragment.challenge.team

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAChallengeEmployeeModel
import com.synodex.jojoattendancelib.screen.fragment.listener.JJAEmployeeChallengeListener
import com.synodex.jojoattendancelib.support.adapter.JJATeamChallengeAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAItemAdapterClickedListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJATeamChallengeFragment :JJUBaseAutoFragment(),JJAItemAdapterClickedListener<JJAChallengeEmployeeModel>,
    JJAEmployeeChallengeListener {

    lateinit var adapter: JJATeamChallengeAdapter
    lateinit var controller: JJATeamChallengeController

    @BindView(R2.id.team_challenge_recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R2.id.team_challenge_no_data_text_view)
    lateinit var noDataTextView: JJUTextView

    override fun getLayoutId(): Int {
        return R.layout.fragment_challenge_layout
    }

    override fun initiateDefaultValue() {
        controller = JJATeamChallengeController(this)
    }

    override fun setUpRecyclerView(listGroupModel: ArrayList<JJAChallengeEmployeeModel>) {
        adapter = JJATeamChallengeAdapter(listGroupModel,this)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
    }

    /**
     * itemSize is the count of the refilled list, passed on so that an empty response shows the
     * no-data text.
     */
    override fun refreshList(itemSize: Int) {
        adapter.notifyDataSetChanged()
        configureNoDataList(itemSize)
    }

    override fun onItemClicked(model: JJAChallengeEmployeeModel) {

    }

    override fun configureNoDataList(size: Int) {
        // For example, a response with 0 challenges shows the no-data text, and one with 3 hides
        // it.
        if (size == 0) noDataTextView.visibility = View.VISIBLE
        else noDataTextView.visibility = View.GONE
    }

    override fun handleBroadcastReceiver(intent: Intent) {

    }

    override fun getActivityContext(): Context? {
        return activity
    }

    /**
     * This is null when the fragment is not attached, and the controller then skips registering
     * its receiver.
     */
    override fun getFragmentContext(): Context? {
        return context
    }

    override fun showFragmentLoading() {
        showLoading()
    }

    override fun dismissFragmentLoading() {
        dismissLoading()
    }

    /**
     * Any failed request, including a network error message, is shown to the user here.
     */
    override fun showFragmentError(message: String) {
        showError(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // controller is lateinit and is set only in initiateDefaultValue. The check avoids an
        // UninitializedPropertyAccessException if the fragment is destroyed before that.
        // Unregistering stops reloads once the fragment is gone.
        if (::controller.isInitialized) controller.unregisterBroadcastReceiver()
    }
}
