/*
 * Common logic for picker screens over items of type M. Subclasses fill the data in loadData and
 * return the filtered items for a search key in getViewedDataList. The constructor calls loadData
 * and then passes viewedDataList and selectedList to the activity, so later searches refill
 * viewedDataList in place. onClick routes toolbar and picker button ids to hook methods that do
 * nothing unless overridden.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.os.AsyncTask;
import android.view.View;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class JJUBasePickerController<M> {
    protected JJUBasePickerActivity<M> activity;

    protected List<M> dataList;
    protected List<M> viewedDataList;
    protected List<M> selectedList;

    private AsyncTask<Void, Void, List<M>> searchAsyncTask;

    public JJUBasePickerController(JJUBasePickerActivity<M> activity) {
        this.activity = activity;

        dataList = new ArrayList<>();
        viewedDataList = new ArrayList<>();
        selectedList = new ArrayList<>();

        // loadData runs inside the base constructor, before the subclass's field initialisers have
        // run, so an override must not rely on subclass fields.
        loadData();
        activity.configureAdapter(viewedDataList, selectedList);
    }

    protected abstract void loadData();
    protected abstract List<M> getViewedDataList(String key);

    protected void onReloadData() {
        // Both branches refresh the adapter; only the visibility of the no-data label differs.
        if (viewedDataList.size() > 0) {
            activity.getNoDataTextView().setVisibility(View.GONE);
            activity.getAdapter().notifyDataSetChanged();
        } else {
            activity.getNoDataTextView().setVisibility(View.VISIBLE);
            activity.getAdapter().notifyDataSetChanged();
        }
    }

    public void onSearch(final String key) {
        // Each call starts a new task on the thread pool, so several searches can overlap; only a
        // task whose key still equals the search box text applies its result.
        searchAsyncTask = new AsyncTask<Void, Void, List<M>>() {
            @Override
            protected List<M> doInBackground(Void... voids) {
                // getViewedDataList runs off the main thread, so overrides should only read data
                // and must not touch views.
                return getViewedDataList(key);
            }

            @Override
            protected void onPostExecute(List<M> ms) {
                super.onPostExecute(ms);
                if (isCancelled()) return;
                if (key.equals(activity.getSearchEditText().getText().toString())) {
                    viewedDataList.clear();
                    viewedDataList.addAll(ms);
                    onReloadData();
                }
            }
        };
        searchAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void onDestroy() {
        // Only the most recent search task is referenced, so it is the only one cancelled.
        if (searchAsyncTask != null) searchAsyncTask.cancel(true);
    }

    public void onClick(int id) {
        if (id == R.id.toolbar_back_image_button) {
            activity.finish();
        } else if (id == R.id.toolbar_submit_image_button) {
            submitToolbarAction();
        } else if (id == R.id.base_picker_search_image_view) {
            searchButtonAction();
        } else if (id == R.id.base_picker_select_button) {
            selectButtonAction();
        }
    }

    protected void submitToolbarAction() {

    }

    protected void selectButtonAction() {

    }

    protected void searchButtonAction() {

    }
}
