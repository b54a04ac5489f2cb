package com.synodex.jojoutilitieslib.screen.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUSourceValueModel
import com.synodex.jojoutilitieslib.model.JJUSourceValueRequestModel
import com.synodex.jojoutilitieslib.model.Pagination
import com.synodex.jojoutilitieslib.screen.activity.viewmodel.JJUSourceViewModel
import com.synodex.jojoutilitieslib.support.adapter.JJUSourceAdapter
import com.synodex.jojoutilitieslib.support.adapter.JJUSourcePickerListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJUSourcePickerActivity: JJUBaseAutoActivity(), JJULoadMoreListLayoutListener {

    @BindView(R2.id.title_text_view)
    lateinit var titleTextView: JJUTextView

    @BindView(R2.id.load_more_list)
    lateinit var loadMoreRecycle: JJULoadMoreListLayout

    @BindView(R2.id.no_data_found)
    lateinit var noData: JJUTextView

    @BindView(R2.id.picker_search)
    lateinit var pickerSearch: JJUEditText

    @BindView(R2.id.image_search)
    lateinit var imageSearch: ImageView

    private var url: String = ""
    private var requestCode: Int = 0
    private var additionalModel: JJUAdditionalInputModel = JJUAdditionalInputModel()
    private lateinit var viewModel: JJUSourceViewModel
    private lateinit var adapter: JJUSourceAdapter
    private val listener: JJUSourcePickerListener = object: JJUSourcePickerListener {
        override fun onSelectItem(model: JJUSourceValueModel) {
            onSelect(model)
        }
    }

    companion object {

        private const val EXTRA_URL: String = "extra-url"
        private const val EXTRA_DATA: String = "extra-data"
        private const val EXTRA_REQUEST_CODE: String = "extra-request-code"

        /**
         * Starts the picker with the source url, extra input model and request code; the choice
         * comes back in the result extra "Data".
         */
        fun createIntent(context: Context, url: String, model: JJUAdditionalInputModel, requestCode: Int) : Intent {
            val intent = Intent(context, JJUSourcePickerActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_DATA, model)
            intent.putExtra(EXTRA_REQUEST_CODE, requestCode)
            return intent
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_source_picker
    }

    override fun initiateDefaultValue() {
        viewModel = ViewModelProviders.of(this).get(JJUSourceViewModel::class.java)
        viewModel.source.observe(this, Observer {
            it?.let {
                when (it.status) {
                    ResourceState.SUCCESS -> {
                        dismissLoading()
                        // A success with null data only hides the spinner; the list and the
                        // no-data label are left as they were.
                        it.data?.let {
                            adapter.setListData(it)
                            noData.visibility = View.GONE
                        }
                    }
                    ResourceState.ERROR -> {
                        // On error the list is emptied so stale rows are not shown beside the
                        // no-data label.
                        adapter.clear()
                        dismissLoading()
                        noData.visibility = View.VISIBLE
                    }
                    ResourceState.LOADING -> {
                        showLoading()
                    }
                }
            }
        })

        viewModel.refreshLiveData.observe(this, Observer {
            when (it?.status) {
                ResourceState.LOADING -> {
                    // While a refresh is in flight, paging is switched off so a scroll cannot
                    // start a load-more request on top of it.
                    loadMoreRecycle.onLoadMoreDone(false)
                }
                else -> {
                    // Any non-loading state, including a null value, ends the refresh and lets
                    // paging resume.
                    loadMoreRecycle.onRefreshDone()
                    loadMoreRecycle.onLoadMoreDone(true)
                }
            }
        })

        viewModel.loadMore.observe(this, Observer {
            // A null value counts as more data being available.
            loadMoreRecycle.onLoadMoreDone(it ?: true)
        })

        pickerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Queries of three or more characters go to the server, shorter ones filter locally
                    if (it.length >= 3) {
                        viewModel.fetchSourceByName(url,
                                JJUSourceValueRequestModel(
                                        Pagination(0, searchBy = it.toString()),
                                        additionalModel.sourceId
                                ), additionalModel, requestCode)
                    } else {
                        // Short queries, including an empty field after clearing, only filter rows
                        // the adapter already holds.
                        adapter.filter(it.toString())
                    }
                }

            }
        })

        // The adapter must exist before loadFromArgument starts the first fetch, because the
        // source observer calls adapter.setListData and adapter.clear when results arrive.
        configureRecyclerView()
        loadFromArgument()
    }

    override fun onRefresh() {
        // The same call made on first load in loadFromArgument, so pull-to-refresh reloads from
        // the start.
        viewModel.refreshSourceData(this, url, additionalModel, requestCode)
    }

    override fun onLoadMore() {
        // Load-more passes only the url and sourceId; the view model keeps track of which page
        // comes next.
        viewModel.fetchSourceData(url, additionalModel.sourceId)
    }

    private fun configureRecyclerView() {
        adapter = JJUSourceAdapter(Injector.context, mutableListOf(), listener)
        loadMoreRecycle.configureList(adapter, this)
        loadMoreRecycle.setCanLoadMoreData(true)
    }

    private fun loadFromArgument() {
        url = intent.getStringExtra(EXTRA_URL)
        requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, 0)
        // The title and every fetch read additionalModel, so the launching intent must carry it
        // under EXTRA_DATA, as createIntent does.
        additionalModel = intent.getParcelableExtra(EXTRA_DATA)

        titleTextView.text = additionalModel.titleName
        viewModel.refreshSourceData(this, url, additionalModel, requestCode)
    }

    private fun onSelect(selectedModel: JJUSourceValueModel) {
        val intent = Intent()
        // Callers read the chosen item under the key "Data" in onActivityResult.
        intent.putExtra("Data", selectedModel)

        setResult(Activity.RESULT_OK, intent)
        // Returns RESULT_OK and closes after the first selection; leaving with the back button
        // gives no result.
        finish()
    }

    @OnClick(R2.id.back_button)
    internal fun onBackClicked() {
        onBackPressed()
    }
}
