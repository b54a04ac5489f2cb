/*
 * Shows the offline-capable modules from OfflineModeViewModel in a list, saves a module through
 * the view model when it is tapped, and starts a data sync from a button. initiateDefaultValue
 * sets an optional title, builds the list with an adapter wired to recyclerListener, and then
 * observes getOfflineData(). Only SUCCESS emissions with non-null data reach the adapter, and
 * every other state is ignored. The sync button checks connectivity and the latest emitted module
 * list before calling syncData, and shows a warning in every branch.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.activity.listener.JJUOfflineModeViewHolderListener
import com.synodex.jojoutilitieslib.screen.activity.viewmodel.OfflineModeViewModel
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel
import com.synodex.jojoutilitieslib.support.adapter.JJUOfflineModeAdapter
import com.synodex.jojoutilitieslib.support.extentions.function.ContextExtension
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJUOfflineModeMonitorActivity : JJUBaseAutoActivity() {

    companion object {
        fun createIntent(context: Context): Intent =
                Intent(context, JJUOfflineModeMonitorActivity::class.java)
    }

    @BindView(R.id.offline_mode_menu_recyclerview)
    lateinit var offlineModeMenuRecyclerView: RecyclerView
    @BindView(R.id.toolbar_title_textview)
    lateinit var toolbarTitleTextView: JJUTextView


    private lateinit var offlineViewModel: OfflineModeViewModel
    lateinit var adapter: JJUOfflineModeAdapter

    override fun getContentViewId(): Int {
        return R.layout.activity_offline_mode_monitor
    }

    override fun initiateDefaultValue() {
        if (intent.hasExtra("Title")) {
            toolbarTitleTextView.text = intent.getStringExtra("Title")
        }

        // The list must be set up before observing, because the observer calls adapter.setUpData
        // and adapter is lateinit until setUpRecyclerView assigns it.
        setUpRecyclerView()

        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // and its live data are returned across configuration changes.
        var viewModelFactory = ViewModelProviders.of(this).get(OfflineModeViewModel::class.java)
        offlineViewModel = viewModelFactory
        offlineViewModel.getOfflineData().observe(this, object : Observer<Resource<List<JJUOfflineModel>>> {
            override fun onChanged(resource: Resource<List<JJUOfflineModel>>?) {
                // A null resource gives a null status, so it falls into the empty else branch
                // along with loading and error states.
                when (resource?.status) {
                    ResourceState.SUCCESS -> {
                        if (resource.data != null)
                            adapter.setUpData(resource.data!!)
                    }
                    else -> {}
                }
            }
        })
    }

    private fun setUpRecyclerView() {
        adapter = JJUOfflineModeAdapter(recyclerListener)
        offlineModeMenuRecyclerView.itemAnimator = DefaultItemAnimator()
        offlineModeMenuRecyclerView.layoutManager = LinearLayoutManager(this)
        offlineModeMenuRecyclerView.adapter = adapter
    }

    /**
     * This is a property initializer, so the listener exists before setUpRecyclerView hands it to
     * the adapter. It reads offlineViewModel only when an item is tapped, and rows only appear
     * after the observer, which runs after offlineViewModel is assigned.
     */
    private val recyclerListener: JJUOfflineModeViewHolderListener = object : JJUOfflineModeViewHolderListener {
        override fun onClick(model: JJUOfflineModel) {
            offlineViewModel.saveToDb(model)
        }

    }

    @OnClick(R.id.offline_mode_btn_sync)
    fun onSynchronizeClicked() {
        var context = baseContext
        if (ContextExtension.isHaveConnectivity(context)) {
            // This reads the last emitted value without observing, and it is null if nothing has
            // been emitted yet. A null value makes isContainActiveModule return false, so the user
            // sees the enable-offline warning.
            val offlineResource = offlineViewModel.getOfflineData().value as Resource<List<JJUOfflineModel>>?
            if (isContainActiveModule(offlineResource?.data)) {
                // The wait message is shown before syncData is called.
                showWarning(resources.getString(R.string.please_wait___), resources.getString(R.string.offlinemodemonitor_fetchdialog))
                offlineViewModel.syncData()
            } else {
                showWarning(resources.getString(R.string.warning), resources.getString(R.string.offlinemodul_checkenableoffline))
            }
        } else {
            showWarning(resources.getString(R.string.warning), resources.getString(R.string.offlinemodul_nointernetconnection))
        }
    }

    @OnClick(R.id.module_close_btn)
    fun onBackClicked() {
        val offlineResource = offlineViewModel.getOfflineData().value as Resource<List<JJUOfflineModel>>?
        if (offlineResource != null) {
            val data = offlineResource.data
        }
        finish()
    }

    /**
     * The result is true as soon as any module has isOffline set. For example, with [false, true]
     * it returns true at the second module, and an empty or null list gives false.
     */
    private fun isContainActiveModule(listModule: List<JJUOfflineModel>?): Boolean {
        if (listModule != null) {
            for (module in listModule) {
                if (module.isOffline) {
                    return true
                }
            }
            return false
        } else {
            return false
        }
    }


}
