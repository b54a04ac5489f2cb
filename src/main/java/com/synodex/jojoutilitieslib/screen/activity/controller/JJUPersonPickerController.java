/*
 * Supplies the data and the search rule for a person picker built on JJUBasePickerController.
 * loadData fills both dataList and viewedDataList from the intent. getViewedDataList returns a
 * fresh filtered list for a search key, and onSelectModel ends the picker with the chosen person.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;

import com.synodex.jojoutilitieslib.model.JJUPersonModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks one JJUPersonModel out of the "Data" list of the launching intent, searched by name,
 * title or department, and returns it as "Data" with result code 111.
 */
public class JJUPersonPickerController extends JJUBasePickerController<JJUPersonModel> {

    public JJUPersonPickerController(JJUBasePickerActivity<JJUPersonModel> activity) {
        super(activity);
    }

    @Override
    protected void loadData() {
        // Without the extra, both lists stay empty and the picker shows nothing.
        if (activity.getIntent().hasExtra("Data")) {
            List<JJUPersonModel> models = activity.getIntent().getParcelableArrayListExtra("Data");
            dataList.addAll(models);
            viewedDataList.addAll(models);
        }
    }

    @Override
    protected List<JJUPersonModel> getViewedDataList(String key) {
        // The key is lower-cased once, outside the loop. An empty key matches every person who has
        // at least one non-null field, since every string contains the empty string.
        String lowerKey = key.toLowerCase(Locale.getDefault());
        List<JJUPersonModel> models = new ArrayList<>();
        for (JJUPersonModel model : dataList) {
            if (contains(model.getName(), lowerKey) || contains(model.getTitle(), lowerKey)
                    || contains(model.getDepartment(), lowerKey)) {
                models.add(model);
            }
        }
        return models;
    }

    private boolean contains(String text, String lowerKey) {
        // A null field simply does not match, so a person with no title or department can still be
        // found by name.
        return text != null && text.toLowerCase(Locale.getDefault()).contains(lowerKey);
    }

    public String getTitle() {
        String title = activity.getIntent().getStringExtra("Title");
        // A missing title becomes an empty string, never null.
        return title == null ? "" : title;
    }

    public void onSelectModel(JJUPersonModel model) {
        Intent intent = new Intent();
        intent.putExtra("Data", model);
        activity.setResult(JJUConstant.RESULT_CODE_SELECTED, intent);
        activity.finish();
    }
}
