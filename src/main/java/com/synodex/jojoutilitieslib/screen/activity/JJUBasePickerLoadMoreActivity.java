/*
 * Base for pickers whose list pages in more items and refreshes by pull, with the data kept in a
 * controller from the subclass. The views are looked up before the controller is built so that it
 * can call configureAdapter. The list layout's load-more and refresh events, and each search edit,
 * are then forwarded to the controller. The controller reports the end of a page through
 * onLoadMoreDataDone.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerLoadMoreController;
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener;

import java.util.List;

/**
 * Searchable picker whose list pages in more items and refreshes by pull; paging and refresh go
 * to the controller.
 */
public abstract class JJUBasePickerLoadMoreActivity<M> extends JJUBaseAutoActivity {

    protected JJUBasePickerLoadMoreController<M> controller;
    protected JJULoadMoreAdapter<M> adapter;

    protected TextView titleTextView;
    protected EditText searchEditText;
    protected TextView noDataTextView;
    protected JJULoadMoreListLayout loadMoreListLayout;

    @Override
    public int getContentViewId() {
        return R.layout.activity_base_picker_load_more;
    }

    @Override
    public void initiateDefaultValue() {
        titleTextView = findViewById(R.id.toolbar_title_text_view);
        searchEditText = findViewById(R.id.base_picker_search_edit_text);
        noDataTextView = findViewById(R.id.base_picker_no_data_text_view);
        loadMoreListLayout = findViewById(R.id.base_picker_load_more_list_layout);

        // Built after the view lookups so that a configureAdapter call made during construction
        // finds loadMoreListLayout. Unlike the plain picker, no hint or empty-state visibility is
        // set here; the controller reaches those views through the getters.
        controller = getController();
        titleTextView.setText(getScreenTitle());
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the whole current text on every edit; the null guard covers a subclass
                // whose getController returned null.
                if (controller != null) controller.onSearch(s.toString());
            }
        });
    }

    public abstract String getScreenTitle();

    public abstract JJUBasePickerLoadMoreController<M> getController();

    public abstract JJULoadMoreAdapter<M> getAdapter(List<M> viewedDataList);

    /**
     * Builds a new adapter from the subclass on each call and hands it to the list layout,
     * together with a listener that forwards paging and pull-to-refresh to the controller.
     */
    public void configureAdapter(List<M> viewedDataList) {
        adapter = getAdapter(viewedDataList);
        loadMoreListLayout.configureList(adapter, new JJULoadMoreListLayoutListener() {
            @Override
            public void onLoadMore() {
                if (controller != null) controller.onLoadMore();
            }

            @Override
            public void onRefresh() {
                if (controller != null) controller.onRefresh();
            }
        });
    }

    /**
     * The controller calls this when a page has been applied, and it passes on whether more pages
     * can still be requested.
     */
    public void onLoadMoreDataDone(boolean canLoadMoreData) {
        loadMoreListLayout.onLoadMoreDone(canLoadMoreData);
    }

    public JJULoadMoreAdapter<M> getAdapter() {
        return adapter;
    }

    public TextView getNoDataTextView() {
        return noDataTextView;
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    @Override
    protected void onDestroy() {
        // Tells the controller before the activity tears down its own state.
        if (controller != null) controller.onDestroy();
        super.onDestroy();
    }
}
