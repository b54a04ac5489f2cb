/*
 * Shows the steps of a log flow fetched for a url and id carried by the launching intent.
 * createIntent packs the title, url, id and an optional parcelable creator as extras, and the
 * getters at the bottom read them back from the intent on every access. initiateDefaultValue sets
 * the title, wires the list to the adapter, observes logFlow and only then starts the first fetch,
 * so the observer exists before a result is posted.
 */
package com.synodex.jojoutilitieslib.screen.logflow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.adapter.JJULogFlowAdapter
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.thirdparty.shimmer.hide
import com.synodex.jojoutilitieslib.thirdparty.shimmer.show
import dagger.android.AndroidInjection
import javax.inject.Inject

class JJULogFlowActivity : JJUBaseAutoActivity() {

    companion object {

        private const val EXTRA_ID = "extra-id"
        private const val EXTRA_TITLE = "extra-title"
        private const val EXTRA_URL = "extra-url"
        private const val EXTRA_FLOW_ITEM_INTENT_CREATOR = "extra-flow-item-intent-creator"

        fun createIntent(context: Context, title: String, url: String, id: Long, flowItemIntentCreator: JJUFlowItemIntentCreator? = null): Intent {
            val intent = Intent(context, JJULogFlowActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_ID, id)
            // The creator extra is put even when it is null, so hasExtra later reports true and
            // getParcelableExtra just returns null.
            intent.putExtra(EXTRA_FLOW_ITEM_INTENT_CREATOR, flowItemIntentCreator)
            return intent
        }

    }

    @Inject
    lateinit var jjuViewModelFactory: JJUViewModelFactory

    @BindView(R2.id.tv_toolbar_title)
    lateinit var titleTextView: JJUTextView
    @BindView(R2.id.rv_log_flow)
    lateinit var logFlowRecycleView: RecyclerView
    @BindView(R2.id.sfl_container)
    lateinit var shimmerContainer: ShimmerFrameLayout

    /**
     * Looks the creator up afresh on each tap; with no creator, or when it gives no intent, the
     * tap does nothing.
     */
    private val adapter = JJULogFlowAdapter() { id ->
        flowItemIntentCreator?.createIntent(id)?.let { intent -> startActivity(intent) }
    }
    private lateinit var viewModel: JJULogFlowViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit factory is assigned before later
        // code reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getContentViewId(): Int = R.layout.jju_activity_log_flow

    override fun initiateDefaultValue() {
        titleTextView.text = title
        viewModel = ViewModelProviders.of(this, jjuViewModelFactory)[JJULogFlowViewModel::class.java]
        logFlowRecycleView.layoutManager = LinearLayoutManager(this)
        logFlowRecycleView.adapter = adapter

        viewModel.logFlow.observe(this, Observer {
            // A null resource or any status other than loading and success falls to the last
            // branch, which shows an indefinite snackbar only if an error message is present; its
            // retry reruns fetchLog with the same url and id.
            when(it?.status) {
                ResourceState.LOADING -> shimmerContainer.show()
                ResourceState.SUCCESS -> {
                    // With null data the adapter keeps its current list, but the shimmer is hidden
                    // either way.
                    it.data?.let { data -> adapter.updateList(data) }
                    shimmerContainer.hide()
                }
                else -> it?.errorMessage?.let { message -> Snackbar.make(shimmerContainer, message, Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.all_retry)) { viewModel.fetchLog(url, id) }.show() }
            }
        })

        viewModel.fetchLog(url, id)
    }

    override fun onResume() {
        super.onResume()
        // The shimmer animates only while the screen is resumed and is stopped before
        // super.onPause.
        shimmerContainer.startShimmer()
    }

    override fun onPause() {
        shimmerContainer.stopShimmer()
        super.onPause()
    }

    @OnClick(R2.id.ib_back)
    @JvmName("onBackClicked\$JojoUtilitiesLib_release")
    internal fun onBackClicked() {
        super.onBackPressed()
    }

    private val flowItemIntentCreator: JJUFlowItemIntentCreator?
        get() = when {
            intent.hasExtra(EXTRA_FLOW_ITEM_INTENT_CREATOR) -> intent.getParcelableExtra(EXTRA_FLOW_ITEM_INTENT_CREATOR)
            else -> null
        }

    /**
     * Falls back to 0 when the intent carries no id.
     */
    val id: Long
        get() = intent.getLongExtra(EXTRA_ID, 0L)

    /**
     * A missing or empty title extra is replaced by the app_name string.
     */
    val title: String
        get() = intent.getStringExtra(EXTRA_TITLE).let { if (it.isNullOrEmpty()) getString(R.string.app_name) else it }

    val url: String
        get() = intent.getStringExtra(EXTRA_URL)

}
