/*
 * Supplies the data and the search rule for the generic picker on JJUBasePickerController.
 * loadData copies the intent's "Data" list into both dataList and viewedDataList.
 * getViewedDataList builds a new list of entries whose name contains the key, ignoring case, and
 * onSelectModel returns the chosen entry and closes the screen.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;

import com.synodex.jojoutilitieslib.model.JJUPickerModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks one JJUPickerModel out of the "Data" list of the launching intent, searched by name, and
 * returns it as "Data" with result code 111.
 */
public class JJUPickerController extends JJUBasePickerController<JJUPickerModel> {

    public JJUPickerController(JJUBasePickerActivity<JJUPickerModel> activity) {
        super(activity);
    }

    @Override
    protected void loadData() {
        // Without the extra, both lists stay empty.
        if (activity.getIntent().hasExtra("Data")) {
            List<JJUPickerModel> models = activity.getIntent().getParcelableArrayListExtra("Data");
            dataList.addAll(models);
            viewedDataList.addAll(models);
        }
    }

    @Override
    protected List<JJUPickerModel> getViewedDataList(String key) {
        List<JJUPickerModel> models = new ArrayList<>();
        for (JJUPickerModel model : dataList) {
            // Case is folded with the default locale on both sides. An empty key keeps every
            // entry, since every name contains the empty string.
            if (model.getName().toLowerCase(Locale.getDefault()).contains(key.toLowerCase(Locale.getDefault()))) {
                models.add(model);
            }
        }
        return models;
    }

    public void onSelectModel(JJUPickerModel model) {
        Intent intent = new Intent();
        // The result uses the same "Data" key that the input list came under.
        intent.putExtra("Data", model);
        activity.setResult(JJUConstant.RESULT_CODE_SELECTED, intent);
        activity.finish();
    }
}
