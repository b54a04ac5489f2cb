/*
 * Wraps an inflated RecyclerView in a pull-to-refresh layout and turns both the swipe gesture and
 * reaching the last item into callbacks on JJULoadMoreListLayoutListener. configureList must run
 * before any refresh or scroll, because adapter and listener are lateinit. isRefresh and
 * isLoadMore block repeat requests until the caller reports completion through onRefreshDone or
 * onLoadMoreDone. canLoadMoreData, set by onLoadMoreDone or setCanLoadMoreData, switches the
 * scroll trigger off.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULoadMoreAdapterListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJULoadMoreListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {
    private lateinit var listener: JJULoadMoreListLayoutListener
    private lateinit var adapter: JJULoadMoreAdapter<*>

    private lateinit var recyclerView: RecyclerView

    private var isRefresh = false
    private var isLoadMore = false
    private var canLoadMoreData = true

    private val refreshListener = OnRefreshListener { refreshData() }

    init {
        initiateDefaultValue()
    }

    private fun initiateDefaultValue() {
        LayoutInflater.from(context).inflate(R.layout.load_more_list_layout, this, true)
        loadView()
    }

    private fun loadView() {
        recyclerView = findViewById(R.id.load_more_list_recycler_view)

        setOnRefreshListener(refreshListener)
    }

    private fun refreshData() {
        if (isRefresh) {
            return
        }

        isRefresh = true
        listener.onRefresh()
    }

    private fun loadMoreData() {
        if (isLoadMore) {
            return
        }

        isLoadMore = true
        // The adapter update is posted rather than made inline because this can run inside a
        // scroll callback, where RecyclerView rejects data-change notifications. The adapter is
        // flagged as loading before the listener is told.
        recyclerView.post(object : Runnable {
            override fun run() {
                adapter.notifyDataSetChangedWithFlagOnLoadMore(true)
                listener.onLoadMore()
            }
        })
    }

    fun onLoadMoreDone(canLoadMoreData: Boolean) {
        isLoadMore = false
        this.canLoadMoreData = canLoadMoreData
        recyclerView.post(object : Runnable {
            override fun run() {
                adapter.notifyDataSetChangedWithFlagCanLoadMoreData(canLoadMoreData)
            }
        })
    }

    /**
     * This changes only the scroll trigger. Unlike onLoadMoreDone, it does not notify the adapter.
     */
    fun setCanLoadMoreData(canLoadMoreData: Boolean) {
        this.canLoadMoreData = canLoadMoreData
    }

    fun onRefreshDone() {
        isRefresh = false
        // This also stops the spinner that SwipeRefreshLayout starts on a swipe.
        this.isRefreshing = false
    }

    fun configureList(adapter: JJULoadMoreAdapter<*>, listener: JJULoadMoreListLayoutListener) {
        this.adapter = adapter
        // Lets the adapter ask for more data through the same guarded loadMoreData path that
        // scrolling uses.
        this.adapter.setListener(loadMoreListener)
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.addOnScrollListener(onScrollListener)
        this.listener = listener
    }

    private val loadMoreListener = object : JJULoadMoreAdapterListener {
        override fun onAdapterLoadMore() {
            loadMoreData()
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (canLoadMoreData) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Fires only when the last item is visible and the content is taller than the
                // view, so a short list that fits on screen never triggers a load. For example,
                // with 20 items, position 19 must be the last visible one.
                if (adapter.dataSize > 0 && adapter.dataSize - 1 == lastVisibleItemPosition && recyclerView.computeVerticalScrollRange() > recyclerView.height) {
                    loadMoreData()
                }
            }
        }
    }
}
