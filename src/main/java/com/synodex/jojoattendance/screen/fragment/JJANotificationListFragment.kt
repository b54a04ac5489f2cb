/*
 * Shows a list of notifications in a RecyclerView, with a clear-all button that is wired to this
 * fragment's click handler. onCreateView inflates the layout and binds the views with ButterKnife,
 * then creates the controller. The controller's constructor loads the list and calls back into
 * configureRecyclerView, which attaches the adapter. Binding must happen before the controller is
 * created, because that callback uses the bound recycler view. The binding is released in
 * onDestroyView.
 */
package com.synodex.jojoattendance.screen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.synodex.jojoattendance.R
import com.synodex.jojoattendance.model.JJANotificationModel
import com.synodex.jojoattendance.screen.fragment.controller.JJANotificationListController
import com.synodex.jojoattendance.support.adapter.JJANotificationListAdapter
import com.synodex.jojoattendance.support.adapter.listener.JJANotificationAdapterListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton

class JJANotificationListFragment : JJUBaseFragment(), View.OnClickListener {

    @BindView(R.id.notification_clear_all_button)
    lateinit var clearButton: JJUButton

    @BindView(R.id.notification_list_recycler)
    lateinit var recyclerView: RecyclerView

    private lateinit var mview: View
    private lateinit var unbinder: Unbinder
    private var controller: JJANotificationListController? = null
    /**
     * This is assigned only by configureRecyclerView, so reading it before the controller has
     * called back throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: JJANotificationListAdapter

    private val listener = object : JJANotificationAdapterListener {
        override fun onDelete(model: JJANotificationModel) {
        }
        override fun onSelectedNotification(model: JJANotificationModel) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mview = inflater.inflate(R.layout.fragment_notification_list, container, false)
        unbinder = ButterKnife.bind(this, mview)
        // This must come after ButterKnife.bind, because the controller created here immediately
        // uses clearButton and recyclerView through the callback.
        initiateDefaultValue()
        return mview
    }

    override fun onClick(v: View) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding after the super call stops the bound fields from still pointing at a destroyed
        // view hierarchy.
        unbinder.unbind()
    }

    private fun initiateDefaultValue() {
        controller = JJANotificationListController(this)

        clearButton.setOnClickListener(this)
    }

    fun configureRecyclerView(modelList: List<JJANotificationModel>) {
        // Each call builds a new adapter over the given list and the shared listener, and replaces
        // any adapter set earlier.
        adapter = JJANotificationListAdapter(modelList, listener)

        recyclerView.layoutManager  = LinearLayoutManager(activity)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
    }
}
