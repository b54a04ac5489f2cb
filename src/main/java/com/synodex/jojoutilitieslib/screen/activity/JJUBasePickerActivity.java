/*
 * Base for list pickers whose data lives in a controller that the subclass creates.
 * initiateDefaultValue finds the views and wires the four buttons before it builds the controller.
 * That order matters because the controller calls back into configureAdapter, which needs the
 * recycler view. Every click, search edit and the destroy event then goes to the controller, which
 * reaches the views again through the getters.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController;

import java.util.List;

/**
 * Searchable list picker. The controller from getController fills the lists and hands them back
 * through configureAdapter; typing in the search field asks the controller to filter.
 */
public abstract class JJUBasePickerActivity<M> extends JJUBaseAutoActivity implements View.OnClickListener {

    /**
     * Raw controller type, set once in initiateDefaultValue. Every listener checks it for null.
     */
    protected JJUBasePickerController controller;
    /**
     * Stays null when a subclass overrides neither getAdapter form, and that is why the
     * empty-state check below tests for null.
     */
    protected RecyclerView.Adapter adapter;

    protected TextView titleTextView;
    protected EditText searchEditText;
    protected TextView noDataTextView;
    protected RecyclerView recyclerView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_base_picker;
    }

    @Override
    public void initiateDefaultValue() {
        titleTextView = findViewById(R.id.toolbar_title_text_view);
        searchEditText = findViewById(R.id.base_picker_search_edit_text);
        noDataTextView = findViewById(R.id.base_picker_no_data_text_view);
        recyclerView = findViewById(R.id.base_picker_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.toolbar_back_image_button).setOnClickListener(this);
        findViewById(R.id.toolbar_submit_image_button).setOnClickListener(this);
        findViewById(R.id.base_picker_search_image_view).setOnClickListener(this);
        findViewById(R.id.base_picker_select_button).setOnClickListener(this);

        // The controller loads its data and calls configureAdapter from its constructor.
        controller = getController();

        titleTextView.setText(getScreenTitle());
        searchEditText.setHint(getHintText());
        // Checked once, after the controller's first fill: a null adapter or 0 items shows the
        // no-data text, and 3 items hides it. Any later change is left to the controller through
        // getNoDataTextView.
        noDataTextView.setVisibility(adapter != null && adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        // The watcher is added after setup, so text set during construction does not start a
        // search.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit with the whole current text, so typing "ab" sends "a" and
                // then "ab".
                if (controller != null) controller.onSearch(s.toString());
            }
        });
    }

    public abstract String getScreenTitle();

    public abstract JJUBasePickerController getController();

    public String getHintText() {
        return getString(R.string.search);
    }

    /**
     * Builds the adapter over the controller's live lists; subclasses override one of the two
     * getAdapter forms.
     */
    public void configureAdapter(List<M> viewedDataList, List<M> selectedList) {
        adapter = getAdapter(viewedDataList, selectedList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Default for subclasses that ignore the selection; returning null leaves the list without an
     * adapter.
     */
    public RecyclerView.Adapter getAdapter(List<M> viewedDataList) {
        return null;
    }

    /**
     * Forwards to the one-list form, so overriding only that form is enough.
     */
    public RecyclerView.Adapter getAdapter(List<M> viewedDataList, @Nullable List<M> selectedList) {
        return getAdapter(viewedDataList);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public TextView getNoDataTextView() {
        return noDataTextView;
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    @Override
    public void onClick(View view) {
        // Only the view id reaches the controller, so it tells apart the back, submit, search and
        // select buttons.
        if (controller != null) controller.onClick(view.getId());
    }

    @Override
    protected void onDestroy() {
        // The controller is told first, while the activity and its views are still fully alive.
        if (controller != null) controller.onDestroy();
        super.onDestroy();
    }
}
