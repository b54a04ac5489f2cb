/*
 * Drives a screen that edits a list of additional-input groups held in the static
 * JJUAdditionalInputGroupDetailDataHolder. The constructor reads the intent options, registers a
 * local broadcast receiver for delete requests, optionally appends a new group, and hands the
 * shared group list to the activity's adapter. Adding, deleting and submitting all read or change
 * that shared list, then call configureAdapter again with the page to show. onDestroy must be
 * called to unregister the receiver registered in the constructor.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUAdditionalInputGroupDetailActivity;
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUAdditionalInputGroupDetailDataHolder;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

import java.util.Date;
import java.util.List;

public class JJUAdditionalInputGroupDetailController{
    private JJUAdditionalInputGroupDetailActivity activity;

    private boolean isEditable;
    private boolean isLegacy;

    public JJUAdditionalInputGroupDetailController(JJUAdditionalInputGroupDetailActivity activity){
        this.activity = activity;
        // When the extras are absent, the defaults are: editable true, legacy false, is_add false
        // and position 0.
        isEditable = activity.getIntent().getBooleanExtra("is_editable", true);
        isLegacy = activity.getIntent().getBooleanExtra("legacy", false);
        boolean isAdd= activity.getIntent().getBooleanExtra("is_add", false);
        int currentPosition= activity.getIntent().getIntExtra("position", 0);

        registerBroadcastReceiver();
        if (activity.getIntent().hasExtra("Title")) {
            activity.configureTitle(activity.getIntent().getStringExtra("Title"));
        }

        if(isEditable){
            activity.showActionButton();
        }else{
            activity.hideActionButton();
        }

        // The new group is appended before the adapter is configured, but the page shown still
        // comes from the intent's position rather than the new group's index.
        if(isAdd){
            addNewRecords();
        }

        activity.configureAdapter(JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInputGroup(), isEditable, currentPosition, isLegacy);
    }

    public void onClickAddMoreData(){
        // Each new group copies the template input list, so with no template there would be
        // nothing to fill, and an error is shown instead.
        if(JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInput().size() == 0){
            activity.showError(activity.getResources().getString(R.string.error_message_failed_load_additional_data));
            return;
        }

        addNewRecords();
        // The new group is appended last, so the last index opens it; for example, three existing
        // groups plus one new one gives position 3.
        int position = JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInputGroup().size()-1;

        activity.configureAdapter(JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInputGroup(), isEditable, position, isLegacy);
    }

    public void onClickSubmit(){
        if(validateAdditionalInputGroups(JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInputGroup())){
            // 111 is the result code the caller receives on success; if validation fails, the
            // screen stays open.
            activity.setResult(111);
            activity.finish();
        }
    }

    public void onPageSelected(int position){
        activity.updateIndicatorView(position, JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInputGroup().size());
    }

    public void onDestroy(){
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(deleteBroadcastReceiver);
    }

    /**
     * Receives local broadcasts with action "action_delete" and category "category_delete"; the
     * model in the "Data" extra identifies the group to remove.
     */
    private BroadcastReceiver deleteBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.hasExtra("Data")){
                JJUAdditionalInputGroupModel model = intent.getParcelableExtra("Data");
                actionDeleteRecord(model);
            }
        }
    };

    private void registerBroadcastReceiver(){
        IntentFilter intentFilter = new IntentFilter("action_delete");
        intentFilter.addCategory("category_delete");

        LocalBroadcastManager.getInstance(activity).registerReceiver(deleteBroadcastReceiver, intentFilter);
    }

    private void addNewRecords(){
        JJUAdditionalInputGroupModel model = new JJUAdditionalInputGroupModel();

        // The current time in milliseconds becomes the order id, which is matched together with
        // getId when a group is deleted.
        model.setOrderId(new Date().getTime());
        // Inputs are copied from the template list, and the same kind of timestamp is passed to
        // the copy.
        model.setAdditionalInputModelList(JJUGenerator.copyListAdditionalInput(JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInput(), new Date().getTime()));

        JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInputGroup().add(model);
    }

    private void actionDeleteRecord(JJUAdditionalInputGroupModel model){
        int currentPosition = 0;
        for(int i=0; i<JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInputGroup().size(); i++){
            JJUAdditionalInputGroupModel additionalInput = JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInputGroup().get(i);
            // A match needs both id and orderId to be equal, so groups sharing an id are told
            // apart by their order id; only the first match is removed.
            if(model.getId() == additionalInput.getId() && model.getOrderId() == additionalInput.getOrderId()){
                JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInputGroup().remove(additionalInput);
                currentPosition = i;
                break;
            }
        }

        int lastPosition = JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInputGroup().size();
        // Keeps the shown page in range after a removal. Deleting the last of three groups (index
        // 2) leaves size 2, so the page moves to index 1. If nothing matched, currentPosition
        // stays 0.
        if((currentPosition >= lastPosition) && currentPosition > 0){
            currentPosition = lastPosition - 1;
        }
        activity.configureAdapter(JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInputGroup(), isEditable, currentPosition, isLegacy);
    }

    private boolean validateAdditionalInputGroups(List<JJUAdditionalInputGroupModel> additionalInputGroups){
        // Returns false at the first group whose inputs fail validation; an empty list passes.
        for(int i=0; i< additionalInputGroups.size(); i++){
            JJUAdditionalInputGroupModel group = additionalInputGroups.get(i);
            if(!JJUGenerator.validateAdditionalInputs(activity, group.getAdditionalInputModelList())){
                return false;
            }
        }
        return true;
    }
}
