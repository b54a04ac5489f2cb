/*
 * Backs a currency list screen. It splits all known currencies into a history section (currencies
 * with saved rates in the local database) and the rest, passes both to the activity's recycler
 * view, filters them on search, and returns the chosen currency as an activity result. The raw
 * lists are the unfiltered sources that searches read from. currencyList and historyList are the
 * shown lists, which searches replace in place. A pick is either returned at once, returned at
 * rate 1 when it matches the target currency, or sent to a rate dialog whose listener returns the
 * rated model.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;
import android.os.AsyncTask;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.database.JJUCurrencyDatabaseManager;
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;
import com.synodex.jojoutilitieslib.model.JJUUserModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUCurrencyPickerActivity;
import com.synodex.jojoutilitieslib.support.dialog.JJUInputRateAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUInputRateAlertDialogListener;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUSelectCurrencyAlertDialogListener;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper;

import java.util.ArrayList;
import java.util.List;

public class JJUCurrencyPickerController {

    private JJUCurrencyPickerActivity activity;

    /**
     * When true, picks are returned as they are, with no rate handling.
     */
    private boolean isWithoutRate;

    private List<JJUCurrencyModel> rawCurrencyList;
    private List<JJUCurrencyModel> currencyList;

    private List<JJUCurrencyModel> rawHistoryList;
    private List<JJUCurrencyModel> historyList;

    /**
     * Currency that rates are expressed against; a pick with the same code gets rate 1.
     */
    private JJUCurrencyModel targetCurrency;

    /**
     * Receives the model after the user enters a rate in the dialog opened by onSelected, and
     * returns it with the same result code as a direct pick.
     */
    private JJUInputRateAlertDialogListener inputListener = new JJUInputRateAlertDialogListener() {
        @Override
        public void onInputRate(JJUCurrencyModel model) {
            Intent intent = new Intent();
            intent.putExtra("Data", model);
            activity.setResult(JJUConstant.RESULT_CODE_CURRENCY_PICKER, intent);
            activity.finish();
        }
    };

    private JJUSelectCurrencyAlertDialogListener listener;

    public JJUCurrencyPickerController(JJUCurrencyPickerActivity activity){
        this.activity = activity;

        rawHistoryList = new ArrayList<>();
        historyList = new ArrayList<>();
        currencyList = new ArrayList<>();

        isWithoutRate = activity.getIntent().getBooleanExtra("is_without_rate", false);
        if(activity.getIntent().hasExtra("currency_model")){
            targetCurrency = activity.getIntent().getParcelableExtra("currency_model");
        } else {
            JJUUserModel userModel = JJUGlobalValue.getCurrentUser();
            // Without an explicit target, the company currency is used when the user's company id
            // is above 0; otherwise the property currency is used.
            targetCurrency = JJUCurrencyHelper.getCurrency(activity, userModel.getCompany().getCompanyId() > 0 ? userModel.getCompany().getCompanyCurrency() : userModel.getProperty().getPropertyCurrency());
        }

        // rawHistoryList is replaced here, so the list created above is dropped; historyList gets
        // its own copy so later filtering leaves the source intact.
        rawHistoryList = JJUCurrencyDatabaseManager.getSingleton(activity).getRatedCurrencies();
        for (JJUCurrencyModel currencyModel : rawHistoryList){
            historyList.add(currencyModel);
        }

        rawCurrencyList = JJUCurrencyHelper.generateCurrencyList(activity);

        // Removes from rawCurrencyList every currency whose code is in the history, so a currency
        // appears in only one section, in searches as well. After a remove, i-- keeps the index on
        // the element that shifted into the emptied slot. For example, removing index 3 of
        // [A,B,C,D,E] moves E to index 3, and the loop's i++ brings i back to 3.
        for(int i = 0; i < rawCurrencyList.size(); i++){
            JJUCurrencyModel currencyModel = rawCurrencyList.get(i);
            boolean isAdded = false;

            for(int j = 0; j < rawHistoryList.size(); j++){
                JJUCurrencyModel currencyHistoryModel = rawHistoryList.get(j);

                if(currencyHistoryModel.getCurrencyCode().equals(currencyModel.getCurrencyCode())){
                    rawCurrencyList.remove(currencyModel);
                    i--;
                    isAdded = true;
                    break;
                }
            }

            if(!isAdded) {
                currencyList.add(currencyModel);
            }
        }

        activity.configureRecyclerView(currencyList, historyList);
    }

    public void onClick(int id){
        if(id == R.id.toolbar_back_image_button){
            activity.onBackPressed();
        }
    }

    public void onSearch(){
        new AsyncTask<Void, Void, Void>(){
            private String currentKey;

            private List<JJUCurrencyModel> selectedCurrency = new ArrayList<>();
            private List<JJUCurrencyModel> selectedHistoryCurrency = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The key is read on the main thread before the background work uses it.
                currentKey = activity.getSearchCurrency().getText().toString().toLowerCase();
            }


            @Override
            protected Void doInBackground(Void... voids) {
                for(int i = 0; i < rawCurrencyList.size(); i++){
                    JJUCurrencyModel model = rawCurrencyList.get(i);

                    // An empty key matches every entry and restores the full lists. Otherwise a
                    // case-insensitive substring of the name or code matches, so "us" matches the
                    // code "USD".
                    if(currentKey.equals("") || model.getCurrencyName().toLowerCase().contains(currentKey) ||
                            model.getCurrencyCode().toLowerCase().contains(currentKey)){

                        selectedCurrency.add(model);
                    }
                }

                for(int i = 0; i < rawHistoryList.size(); i++){
                    JJUCurrencyModel model = rawHistoryList.get(i);

                    if(currentKey.equals("") || model.getCurrencyName().toLowerCase().contains(currentKey) ||
                            model.getCurrencyCode().toLowerCase().contains(currentKey)){

                        selectedHistoryCurrency.add(model);
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Results are applied only if the search box still holds the key this task started
                // with, so an older, slower search cannot overwrite newer results. The lists are
                // refilled in place because configureRecyclerView received these same list
                // objects.
                if(currentKey.equalsIgnoreCase(activity.getSearchCurrency().getText().toString())) {
                    currencyList.clear();
                    currencyList.addAll(selectedCurrency);

                    historyList.clear();
                    historyList.addAll(selectedHistoryCurrency);

                    activity.getAdapter().notifyDataSetChanged();
                }
            }
        }.execute();
    }

    public void onSelected(JJUCurrencyModel model){
        if(isWithoutRate) {
            Intent intent = new Intent();
            intent.putExtra("Data", model);
            activity.setResult(JJUConstant.RESULT_CODE_CURRENCY_PICKER, intent);
            activity.finish();
        } else {
            // The code comparison ignores case; a match skips the rate dialog because a currency
            // against itself is rate 1.
            if (model.getCurrencyCode().equalsIgnoreCase(targetCurrency.getCurrencyCode())) {
                model.setCurrencyRate(1);
                Intent intent = new Intent();
                intent.putExtra("Data", model);
                activity.setResult(JJUConstant.RESULT_CODE_CURRENCY_PICKER, intent);
                intent.putExtra("Data", model);
                activity.finish();
            } else {
                JJUInputRateAlertDialog dialog = new JJUInputRateAlertDialog(activity);
                dialog.setListener(inputListener);
                dialog.setModel(model, targetCurrency.getCurrencyCode());
                dialog.show();
            }
        }
    }

}
