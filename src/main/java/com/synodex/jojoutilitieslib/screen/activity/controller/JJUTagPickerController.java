/*
 * Supplies tag data to the shared picker base. The list comes either from a static data holder or
 * from a parcelable list extra, and a case-insensitive substring match on the tag name filters it.
 * The chosen tag goes back to the caller as the activity result before the picker closes.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;

import com.synodex.jojoutilitieslib.model.JJUTagModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUTagPickerActivity;
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUTagProjectPickerDataHoler;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;

import java.util.ArrayList;
import java.util.List;

public class JJUTagPickerController extends JJUBasePickerController<JJUTagModel> {

    public JJUTagPickerController(JJUTagPickerActivity activity){
        super(activity);
    }

    @Override
    protected void loadData() {
        List<JJUTagModel> dataList = new ArrayList<>();

        Boolean isUsingDataHolder = activity.getIntent().getBooleanExtra("is_use_data_holder", false);
        // When the flag is false and there is no Data extra, the list stays empty.
        if(isUsingDataHolder) {
            dataList = JJUTagProjectPickerDataHoler.getTagModelList();
        }else {
            if (activity.getIntent().hasExtra("Data"))
                dataList = activity.getIntent().getParcelableArrayListExtra("Data");
        }

        // The full list and the shown list start with the same items. getViewedDataList later
        // rebuilds the shown list from dataList.
        this.dataList.addAll(dataList);
        this.viewedDataList.addAll(dataList);
    }

    @Override
    protected List<JJUTagModel> getViewedDataList(String filter) {
        List<JJUTagModel> dataList = new ArrayList<>();

        for(int i = 0; i < this.dataList.size() ; i++){
            JJUTagModel model = this.dataList.get(i);

            // An empty filter keeps every tag. Otherwise both sides are lowercased, so the filter
            // "Pro" matches the tag "my project".
            if(filter.equals("")){
                dataList.add(model);
            }else{
                if(!filter.equals("")){
                    if(model.getTagName().toLowerCase().contains(filter.toLowerCase())){
                        dataList.add(model);
                    }
                }
            }
        }
        return dataList;
    }

    public void onSelectModel(JJUTagModel model){
        Intent intent = new Intent();
        intent.putExtra("Data", model);
        // The caller recognises the pick by RESULT_CODE_TAG_PICKER and reads the tag from the Data
        // extra.
        activity.setResult(JJUConstant.RESULT_CODE_TAG_PICKER, intent);
        activity.finish();
    }
}
