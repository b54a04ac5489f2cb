/*
 * Drives a picker screen that shows a filterable list and can page in more items. The constructor
 * binds the back button, hands the shared viewedDataList to the activity's adapter and asks the
 * subclass for the first data. A search runs getViewedDataList on a thread pool. Back on the UI
 * thread, it replaces the contents of viewedDataList in place, and onReloadData then shows or
 * hides the empty-state text. onLoadMore calls onRequestLoadMoreData only when onLoadMoreData
 * returns true; otherwise it tells the activity loading ended with false.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.os.AsyncTask;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerLoadMoreActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class JJUBasePickerLoadMoreController<M> {
    protected JJUBasePickerLoadMoreActivity<M> activity;
    /**
     * Held for subclasses; this class only creates it.
     */
    protected List<M> dataList;
    /**
     * The rows the adapter shows. This same object is given to configureAdapter, so it is changed
     * with clear and addAll and never reassigned, or the adapter would keep the old list.
     */
    protected List<M> viewedDataList;
    /**
     * Only the latest search is kept, so onDestroy can cancel only that one.
     */
    protected AsyncTask<Void, Void, List<M>> searchAsyncTask;

    /**
     * Paging state left to subclasses; this class only sets it to zero.
     */
    protected long lastUpdateTime;
    protected long topId;
    protected long bottomId;

    public JJUBasePickerLoadMoreController(JJUBasePickerLoadMoreActivity<M> activity) {
        ButterKnife.bind(this, activity);
        this.activity = activity;

        dataList = new ArrayList<>();
        viewedDataList = new ArrayList<>();
        lastUpdateTime = 0;
        topId = 0;
        bottomId = 0;

        // Configured before onRequestRefreshData so a subclass reload can notify an adapter that
        // already holds viewedDataList.
        activity.configureAdapter(viewedDataList);
        // This abstract call runs from the constructor, before any subclass field initializers
        // have run.
        onRequestRefreshData();
    }

    protected void onReloadData() {
        // Both branches notify the adapter; only the visibility of the empty-state text differs.
        if (viewedDataList.size() > 0) {
            activity.getNoDataTextView().setVisibility(View.GONE);
            activity.getAdapter().notifyDataSetChanged();
        } else {
            activity.getNoDataTextView().setVisibility(View.VISIBLE);
            activity.getAdapter().notifyDataSetChanged();
        }
    }

    public void onSearch(String key) {
        // Each call starts a new task without cancelling the earlier one. The key check in
        // onPostExecute drops results for text that is no longer in the box.
        searchAsyncTask = new AsyncTask<Void, Void, List<M>>() {

            @Override
            protected List<M> doInBackground(Void... voids) {
                // Runs off the UI thread, so a subclass's getViewedDataList must not touch views.
                return getViewedDataList(key);
            }

            @Override
            protected void onPostExecute(List<M> data) {
                super.onPostExecute(data);
                if (isCancelled()) {
                    return;
                }
                // only apply results that still match the current search text
                if (key.equals(activity.
                        getSearchEditText().getText().toString())) {
                    viewedDataList.clear();
                    viewedDataList.addAll(data);
                    onReloadData();
                }
            }
        };
        // The thread pool lets searches run side by side rather than queue on AsyncTask's serial
        // default.
        searchAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected boolean onLoadMoreData() {
        return false;
    }

    protected void onRequestLoadMoreData() {

    }

    protected abstract void onRequestRefreshData();

    protected abstract List<M> getViewedDataList(String key);

    public void onDestroy() {
        if (searchAsyncTask != null) searchAsyncTask.cancel(true);
    }

    public void onLoadMore() {
        // With the default onLoadMoreData, which returns false, every load-more request ends at
        // once with onLoadMoreDataDone(false).
        if (!onLoadMoreData()) {
            activity.onLoadMoreDataDone(false);
        } else {
            onRequestLoadMoreData();
        }
    }

    public void onRefresh() {
        onRequestRefreshData();
    }

    @OnClick(R.id.toolbar_back_image_button)
    protected void backToolbar() {
        this.activity.finish();
    }

}
