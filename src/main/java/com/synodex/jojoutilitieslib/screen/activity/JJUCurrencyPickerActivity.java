/*
 * Currency picker that finds its search field and list, sets the title, and then builds
 * JJUCurrencyPickerController. The controller fills the list through configureRecyclerView. It
 * reads the search text itself through getSearchCurrency whenever an edit is reported, and it
 * receives the picked currency from the adapter's callback.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCurrencyPickerController;
import com.synodex.jojoutilitieslib.support.adapter.JJUCurrenyPickerAdapter;

import java.util.List;

/**
 * Searchable currency list, recently rated currencies first; the pick returns with result code
 * 201.
 */
public class JJUCurrencyPickerActivity extends JJUBaseAutoActivity {
    private JJUCurrencyPickerController controller;
    private EditText searchCurrency;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_currency_picker;
    }

    @Override
    public void initiateDefaultValue() {
        searchCurrency = findViewById(R.id.search_edit_text);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((TextView) findViewById(R.id.toolbar_title_text_view)).setText(R.string.select_currency);
        // Back is routed to the controller with its id, so the controller decides how the screen
        // closes.
        findViewById(R.id.toolbar_back_image_button).setOnClickListener(view -> controller.onClick(view.getId()));
        // Created after the list has its layout manager, so configureRecyclerView can attach an
        // adapter at any point after this.
        controller = new JJUCurrencyPickerController(this);
        searchCurrency.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // No text is passed; the controller reads it from getSearchCurrency, so each edit
                // triggers one lookup of the current text.
                controller.onSearch();
            }
        });
    }

    public void configureRecyclerView(List<JJUCurrencyModel> currencyList, List<JJUCurrencyModel> historyList) {
        // Every call builds a new adapter over both lists, and a tap on a row hands that currency
        // model to the controller.
        adapter = new JJUCurrenyPickerAdapter(currencyList, historyList, currencyModel -> controller.onSelected(currencyModel));
        recyclerView.setAdapter(adapter);
    }

    public EditText getSearchCurrency() {
        return searchCurrency;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }
}
