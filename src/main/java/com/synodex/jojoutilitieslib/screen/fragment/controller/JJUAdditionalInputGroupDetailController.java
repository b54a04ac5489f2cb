/*
 * Sets up one additional-input group detail screen from the fragment's arguments and handles its
 * delete button. The constructor picks a group model out of the data holder's shared list by
 * position and immediately passes that group's inputs, the company currency and the display flags
 * to the fragment. Deleting does not change the list here. Instead it sends the model out as a
 * local broadcast, and whoever receives it does the removal.
 */
package com.synodex.jojoutilitieslib.screen.fragment.controller;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel;
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUAdditionalInputGroupDetailDataHolder;
import com.synodex.jojoutilitieslib.screen.fragment.JJUAdditionalInputGroupDetailFragment;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;

public class JJUAdditionalInputGroupDetailController {
    private JJUAdditionalInputGroupDetailFragment fragment;
    private JJUAdditionalInputGroupModel model;
    private boolean isEditable, isLegacy;
    private String urlListSelection;

    public JJUAdditionalInputGroupDetailController(JJUAdditionalInputGroupDetailFragment fragment){
        this.fragment = fragment;
        Bundle bundle = this.fragment.getArguments();
        // Without arguments every field stays null or false and setUpData is never called, so the
        // fragment gets no data and a later delete would broadcast a null model.
        if (bundle != null){
            int index = bundle.getInt("position");
            // The position must already be a valid index into the data holder's list; an
            // out-of-range value makes get throw here.
            model = JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInputGroup().get(index);
            isEditable = bundle.getBoolean("is_editable");
            isLegacy = bundle.getBoolean("legacy");
            urlListSelection = bundle.getString("list-selection");
            // This is the only caller, so the fragment is filled exactly once per controller.
            onViewStateRestored();
        }
    }
    public void onClickView(int id){
        if(id == R.id.delete_button){
            requestDeleteData();
        }
    }

    private void onViewStateRestored(){
        // Depends on the global current user and its company being set when the screen opens.
        String companyCurrency = JJUGlobalValue.getCurrentUser().getCompany().getCompanyCurrency();
        fragment.setUpData(model.getAdditionalInputModelList(), companyCurrency, isEditable, isLegacy, urlListSelection);
    }

    private void requestDeleteData(){
        Intent intent = new Intent();
        // A receiver must register for both action_delete and category_delete, and it reads the
        // model from the "Data" extra.
        intent.putExtra("Data", model);
        intent.setAction("action_delete");
        intent.addCategory("category_delete");
        LocalBroadcastManager.getInstance(fragment.getContext()).sendBroadcast(intent);
    }
}
