/*
 * Backs the bank picker screen. It loads the bank list once from JJUUtilitiesConnectionManager,
 * keeps a full copy and a displayed copy, and filters the displayed copy on a background thread
 * when a search is run. A chosen bank is returned to the caller in the "Data" extra with
 * RESULT_CODE_BANK_PICKER, and the screen then finishes.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;
import android.os.AsyncTask;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUListBankListener;
import com.synodex.jojoutilitieslib.model.JJUBankModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUBankPickerActivity;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;

import java.util.ArrayList;
import java.util.List;

public class JJUBankPickerController {
    /**
     * This is the list given to the activity's recycler view; it is always changed in place, so
     * the adapter keeps showing the same instance.
     */
    List<JJUBankModel> listBankModel;
    /**
     * Unfiltered copy of the fetched banks; every search filters from this list.
     */
    List<JJUBankModel> rawListBankModel;

    private JJUBankPickerActivity activity;
    private AsyncTask<Void, Void, Void> asyncTask;

    public JJUBankPickerController(JJUBankPickerActivity activity){
        this.activity = activity;
        listBankModel = new ArrayList<>();
        rawListBankModel = new ArrayList<>();

        requestBankName();
    }

    public void onClick(int id){
        if(id == R.id.toolbar_back_image_button){
            activity.onBackPressed();
        }
    }

    public void onSelected(JJUBankModel model){
        Intent returnIntent = new Intent();
        returnIntent.putExtra("Data", model);
        activity.setResult(JJUConstant.RESULT_CODE_BANK_PICKER, returnIntent);
        activity.finish();
    }

    public void requestBankName(){
        activity.showLoading();

        JJUUtilitiesConnectionManager.getSingleton().requestListBank(new JJUListBankListener() {
            @Override
            public void onRequestSuccess(String message, List<JJUBankModel> data) {
                // Both lists receive the same items; searches later refill listBankModel, while
                // rawListBankModel stays as loaded.
                listBankModel.addAll(data);
                rawListBankModel.addAll(data);
                activity.configureRecyclerView(listBankModel);
                activity.dismissLoading();
            }

            @Override
            public void onRequestFailed(String message) {
                activity.dismissLoading();
                activity.showError(message);
            }
        });
    }

    public void onSearch(){
        // A running search is cancelled before a new one starts; a cancelled AsyncTask does not
        // get onPostExecute, so its results are never applied.
        if(asyncTask != null && asyncTask.getStatus().equals(AsyncTask.Status.RUNNING)){
            asyncTask.cancel(true);
        }

        asyncTask = new AsyncTask<Void, Void, Void>() {
            private List<JJUBankModel> filterBankNameResult = new ArrayList<>();
            private String currentKey;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The key is read on the main thread before the background work and lowercased so
                // that matching ignores case.
                currentKey = activity.getSearchEditText().getText().toString().toLowerCase();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                for(int i=0; i<rawListBankModel.size(); i++){
                    JJUBankModel model = rawListBankModel.get(i);
                    // An empty key matches every bank; otherwise a bank matches if its lowercased
                    // name contains the key, so the key "cen" matches a bank named "Central Bank".
                    if(currentKey.equals("") || (model.getBankName().toLowerCase().contains(currentKey))) {
                        filterBankNameResult.add(model);
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Results apply only if the search box still holds the same text, ignoring case,
                // so an older search that finishes late cannot overwrite a newer one.
                if(currentKey.equalsIgnoreCase(activity.getSearchEditText().getText().toString())){
                    // Empties and refills the same list instance the adapter shows, then notifies
                    // the adapter.
                    listBankModel.removeAll(listBankModel);
                    listBankModel.addAll(filterBankNameResult);
                    activity.getAdapter().notifyDataSetChanged();
                }
            }
        };

        asyncTask.execute();
    }
}
