/*
 * A passive view of JJUBankPickerController: the activity forwards back clicks, search edits and
 * picks to it. It installs an adapter for the list it is given and exposes the search field and
 * that adapter for the controller to read.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUBankModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBankPickerController;
import com.synodex.jojoutilitieslib.support.adapter.JJUBankPickerAdapter;

import java.util.List;

/**
 * Searchable list of the server's banks; the picked bank returns with result code 109.
 */
public class JJUBankPickerActivity extends JJUBaseAutoActivity {
    private JJUBankPickerController controller;
    private EditText searchEditText;
    private RecyclerView recyclerView;
    /**
     * Raw type; null until configureRecyclerView runs, so getAdapter can return null.
     */
    private RecyclerView.Adapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_bank_picker;
    }

    @Override
    public void initiateDefaultValue() {
        searchEditText = findViewById(R.id.search_edit_text);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((android.widget.TextView) findViewById(R.id.toolbar_title_text_view)).setText(R.string.select_bank);
        // Back goes to the controller by view id instead of finishing here, so the controller
        // decides how the screen closes.
        findViewById(R.id.toolbar_back_image_button).setOnClickListener(view -> controller.onClick(view.getId()));
        controller = new JJUBankPickerController(this);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, whether a typed character or a clear. Nothing is passed, so
                // the controller has to read the text itself.
                controller.onSearch();
            }
        });
    }

    public void configureRecyclerView(List<JJUBankModel> listBankModel) {
        // A new adapter for each list. Replacing the field keeps getAdapter pointing at the
        // adapter on screen, and a tapped bank goes to controller.onSelected.
        adapter = new JJUBankPickerAdapter(listBankModel, bankModel -> controller.onSelected(bankModel));
        recyclerView.setAdapter(adapter);
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }
}
