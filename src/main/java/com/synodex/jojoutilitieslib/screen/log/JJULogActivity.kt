/*
 * Shows a list of log entries in a RecyclerView under a toolbar with a back button. The launching
 * Intent picks the path. With createIntent's list and clickable flag, onCreate builds a
 * JJULogAdapter itself. With a "Data" extra, control passes to a subclass's getController, which
 * fills the list later through configureLogRecyclerView. Any other Intent closes the screen. The
 * views must be bound in onCreate before configureLogRecyclerView runs. Item selections come back
 * through onSelectParentModel and onSelectChildModel.
 */
package com.synodex.jojoutilitieslib.screen.log

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController
import com.synodex.jojoutilitieslib.support.adapter.JJULogAdapter
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import java.io.Serializable

open class JJULogActivity: JJUBaseActivity(), JJULogListener {

    /**
     * Assigned only inside this class, in the first onCreate branch or in
     * configureLogRecyclerView; since it is lateinit, reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: JJULogAdapter
        private set

    lateinit var backImageButton: ImageButton
    lateinit var titleTextView: JJUTextView
    lateinit var logRecyclerView: RecyclerView

    /**
     * Called only after onCreate has checked that EXTRA_LOG_LIST is present.
     */
    private fun getLogList(): ArrayList<JJULogModel> = intent.getParcelableArrayListExtra<JJULogModel>(EXTRA_LOG_LIST)

    /**
     * Falls back to false when the flag is absent.
     */
    private fun isClickable(): Boolean = intent.getBooleanExtra(EXTRA_IS_CLICKABLE_BATCH, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView runs only when both extras, or a subclass's "Data", are
        // present; otherwise the activity finishes without building any views.
        if(intent.hasExtra(EXTRA_LOG_LIST) && intent.hasExtra(EXTRA_IS_CLICKABLE_BATCH)) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_log)

            backImageButton = findViewById(R.id.toolbar_back_image_button)
            titleTextView = findViewById(R.id.toolbar_title_text_view)
            logRecyclerView = findViewById(R.id.list_log)

            // setup adapter
            adapter = JJULogAdapter(getLogList(), this)

            // setup listener
            backImageButton.setOnClickListener { onBackPressed() }

            // setup recycler view
            logRecyclerView.layoutManager = LinearLayoutManager(this)
            // The clickable state is set before the adapter is attached to the RecyclerView.
            adapter?.setClickable(isClickable())
            logRecyclerView.itemAnimator = DefaultItemAnimator()
            logRecyclerView.adapter = adapter
        } else if (intent.hasExtra("Data")) {
            // A subclass is started with the log list under "Data"; its controller reads it and
            // fills the list through configureLogRecyclerView.
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_log)
            backImageButton = findViewById(R.id.toolbar_back_image_button)
            titleTextView = findViewById(R.id.toolbar_title_text_view)
            logRecyclerView = findViewById(R.id.list_log)
            backImageButton.setOnClickListener { onBackPressed() }
            logRecyclerView.layoutManager = LinearLayoutManager(this)
            // Called for its effect; the returned controller is not kept by this class.
            getController()
        } else {
            super.onCreate(savedInstanceState)
            finish()
        }
    }

    /**
     * The controller of a subclass's log list; none here, so only createIntent's extras open it.
     */
    open fun getController(): JJULogController? = null

    /**
     * Replaces any current adapter with a new one, and the listener need not be this activity. It
     * needs logRecyclerView already bound by onCreate.
     */
    fun configureLogRecyclerView(logList: List<JJULogModel>, listener: JJULogListener, isClickable: Boolean) {
        adapter = JJULogAdapter(logList, listener)
        adapter.setClickable(isClickable)
        logRecyclerView.itemAnimator = DefaultItemAnimator()
        logRecyclerView.adapter = adapter
    }

    /**
     * Empty, so the base screen ignores selections; subclasses override these to react.
     */
    override fun onSelectParentModel(model: JJULogModel) {}

    override fun onSelectChildModel(model: JJULogModel) {}

    companion object {
        private const val EXTRA_LOG_LIST = "extra-log-list"
        private const val EXTRA_IS_CLICKABLE_BATCH = "extra-is-clickable-batch"

        /**
         * Targets JJULogActivity itself, so the started screen takes onCreate's first branch with
         * both extras set.
         */
        fun createIntent(context: Context, logList: ArrayList<JJULogModel>, isClickableBatch: Boolean): Intent {
            val intent = Intent(context, JJULogActivity::class.java)
            intent.putExtra(EXTRA_LOG_LIST, logList as Serializable)
            intent.putExtra(EXTRA_IS_CLICKABLE_BATCH, isClickableBatch)
            return intent
        }
    }
}
