/*
 * Lets the user type or fetch an exchange rate for one currency model against a target currency,
 * then hands the updated model to a listener. The caller sets the model and an optional target
 * through setModel before showing. onCreate then builds the views, settles the target and fills
 * the field from the model's rate. When the mirroring flag is on, the field shows the reciprocal
 * of the stored rate, and both the server request and the value written back are flipped to match.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.JJULoadRateListener;
import com.synodex.jojoutilitieslib.manager.database.JJUCurrencyDatabaseManager;
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;
import com.synodex.jojoutilitieslib.model.JJUUserModel;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUInputRateAlertDialogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUDecimalTextWatcher;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

public class JJUInputRateAlertDialog extends AlertDialog implements View.OnClickListener{
    /** DIALOG**/
    private JJULoadingAlertDialog loadingAlertDialog;
    private JJUWarningAlertDialog warningAlertDialog;

    /** VALUE **/
    private JJUCurrencyModel model;
    private JJUDecimalTextWatcher numberFormatter;
    private String targetCurrencyCode;
    private JJUInputRateAlertDialogListener listener;
    private boolean isNeedSave;
    /**
     * When true, the stored rate and the displayed rate are reciprocals of each other.
     */
    private Boolean isMirroringRate = false;

    /** VIEW **/
    private JJUEditText rateEditText;
    private JJUButton okButton, cancelButton, loadButton;
    private JJUTextView titleTextView;

    /** CONSTRUCTOR **/
    public JJUInputRateAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_rate);

        // Clearing these flags lets the rate field take focus and raise the soft keyboard, which
        // is then forced visible on open.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));

        isMirroringRate = JJUJojoSharePreference.getDataBoolean("features_expense_57");
        loadView();
        initiateDefaultValue();
    }

    @Override
    public void onClick(View v) {
        if(v == okButton) {
            double rate = numberFormatter.getAmount();
            // A zero rate keeps the dialog open and also avoids dividing by zero when mirroring.
            if(rate == 0) return;

            // The model is changed, saved and reported only when a listener is set; without one,
            // OK just closes.
            if(listener != null) {
                // Example with mirroring: an entered 16000 is stored as 1/16000 = 0.0000625;
                // without mirroring it is stored as typed.
                model.setCurrencyRate(isMirroringRate ? 1/rate:rate);
                if(isNeedSave) {
                    JJUCurrencyDatabaseManager.getSingleton(getContext()).saveCurrency(model);
                }
                listener.onInputRate(model);
            }

            dismiss();
        }else if(v == loadButton){
            loadRateFromServer();
        }else{
            // Cancel, and any other view using this listener, closes the dialog without touching
            // the model.
            dismiss();
        }
    }

    /** PRIVATE **/
    private void loadView(){
        rateEditText = findViewById(R.id.dialog_input_rate_edit_text);
        okButton = findViewById(R.id.dialog_input_rate_ok_button);
        loadButton = findViewById(R.id.dialog_input_rate_load_rate_button);
        cancelButton = findViewById(R.id.dialog_input_rate_cancel_button);
        titleTextView = findViewById(R.id.dialog_input_rate_text_view);
    }

    private void initiateDefaultValue(){
       
        // Keeps a target already chosen by setModel; if none was set, the current user's property
        // currency is used.
        if(targetCurrencyCode == null){
            targetCurrencyCode = JJUGlobalValue.getCurrentUser().getProperty().getPropertyCurrency();
        }

        numberFormatter = new JJUDecimalTextWatcher(rateEditText, targetCurrencyCode, null);
        rateEditText.addTextChangedListener(numberFormatter);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        loadButton.setOnClickListener(this);

        titleTextView.setText("Rate "+model.getCurrencyCode() + " to "+ targetCurrencyCode);

        // A zero stored rate leaves the field empty; otherwise a stored 0.0000625 is shown, when
        // mirroring, as 16000.
        if(model.getCurrencyRate() != 0){
            numberFormatter.setAmount(isMirroringRate ? 1/model.getCurrencyRate() : model.getCurrencyRate());
        }
    }

    private void loadRateFromServer(){

        String from = model.getCurrencyCode();
        String to = targetCurrencyCode;
        showLoading();
        // When mirroring, the request direction is swapped so the returned rate is already in
        // displayed form and goes into the field unchanged; OK converts it back.
        if(isMirroringRate) {
            from = targetCurrencyCode;
            to = model.getCurrencyCode();
        }
        JJUUtilitiesConnectionManager.getSingleton().requestLoadRate(from, to,
                new JJULoadRateListener() {
                    @Override
                    public void onRequestSuccess(String timeStamp, double rate) {
                        dismissLoading();
                        // The fetched rate only fills the field; nothing is saved or reported
                        // until OK is pressed.
                        numberFormatter.setAmount(rate);
                    }

                    @Override
                    public void onRequestFailed(String message) {
                        dismissLoading();
                        showWarning("Sorry", message);
                    }
                });
    }

    /** DIALOG **/
    private void showLoading(){
        if(loadingAlertDialog == null){
            loadingAlertDialog = new JJULoadingAlertDialog(getContext());
        }
        loadingAlertDialog.show();
    }

    private void dismissLoading(){
        if(loadingAlertDialog != null && loadingAlertDialog.isShowing()){
            loadingAlertDialog.dismiss();
        }
    }

    public void showWarning(String title, String message){
        if(warningAlertDialog == null){
            warningAlertDialog = new JJUWarningAlertDialog(getContext());
        }
        warningAlertDialog.setTitle(title);
        warningAlertDialog.setMessage(message);
        warningAlertDialog.show();
    }

    /** PUBLIC **/
    public void setListener(JJUInputRateAlertDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before the dialog is first shown, because onCreate reads the model and
     * target. With a null target, "IDR" is used when there is no current user, otherwise the
     * property currency for company id 0 or else the company currency, and saving is enabled. A
     * given target disables saving.
     */
    public void setModel(JJUCurrencyModel model, String targetPrimaryCurrency) {
        this.model = model;

        if(targetPrimaryCurrency == null){

            if(JJUGlobalValue.getCurrentUser() == null){
                targetCurrencyCode = "IDR";
            }else {
                JJUUserModel userModel = JJUGlobalValue.getCurrentUser();
                if (userModel.getCompany().getCompanyId() == 0) {
                    targetCurrencyCode = userModel.getProperty().getPropertyCurrency();
                } else {
                    targetCurrencyCode = userModel.getCompany().getCompanyCurrency();
                }
            }

            isNeedSave = true;
        }else{
            targetCurrencyCode = targetPrimaryCurrency;
            isNeedSave = false;
        }
    }
}
