/*
 * One holder class serves both row kinds of a currency picker, chosen by viewType at construction:
 * TYPE_HEADER rows show a title with an underline, and other rows show a currency's code, name,
 * rate and flag. Only the views of the chosen kind are looked up, so setUpHeader belongs to header
 * holders and setUpData to currency holders, and the other kind's fields stay null. Taps on
 * currency rows report the bound model to the listener.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUCurrencyPickerListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection;
import com.nostra13.universalimageloader.core.ImageLoader;

public class JJUCurrencyPickerViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    /**
     * These are the viewType values; any value other than TYPE_HEADER is set up as a currency row.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CURRENCY = 1;

    private View view;
    private JJUTextView headerTitle, codeCurrency, nameCurrency, rateCurrency;
    private View underlineHeader;
    private ImageView flagCurrency;
    private JJUCurrencyPickerListener listener;
    private int viewType;
    private JJUCurrencyModel model;

    public JJUCurrencyPickerViewHolder(View v, int viewType, JJUCurrencyPickerListener listener) {
        super(v);
        this.view = v;
        this.viewType = viewType;

        if(this.viewType == TYPE_HEADER){
            loadViewHeader();
        }else{
            loadViewData();
        }

        this.listener = listener;

        this.view.setOnClickListener(this);
    }

    private void loadViewHeader(){
        headerTitle = (JJUTextView) view.findViewById(R.id.header_picker_simple_text);
        underlineHeader = view.findViewById(R.id.header_picker_underline);
    }

    private void loadViewData(){
        nameCurrency = (JJUTextView) view.findViewById(R.id.currency_picker_data_name);
        codeCurrency = (JJUTextView) view.findViewById(R.id.currency_picker_data_code);
        rateCurrency = (JJUTextView) view.findViewById(R.id.currency_picker_data_rate);
        flagCurrency = (ImageView) view.findViewById(R.id.data_list_icon);
        flagCurrency.setVisibility(View.VISIBLE);
    }

    public void setUpHeader(String title){
        headerTitle.setText(title);
        underlineHeader.setVisibility(View.VISIBLE);
    }

    public void setUpData(JJUCurrencyModel model){
        this.model = model;

        // Wraps the code in parentheses, so EUR shows as (EUR).
        codeCurrency.setText("(" + model.getCurrencyCode() + ")");
        nameCurrency.setText(model.getCurrencyName());
        // A zero rate clears the text, so a recycled row does not keep the previous row's
        // rate.
        if(model.getCurrencyRate() != 0f){
            // String concatenation prints the float in Java's default format, so 1.25f becomes
            // 1.25.
            rateCurrency.setText(model.getCurrencyRate()+"");
        }else{
            rateCurrency.setText("");
        }

        // The flag URL is the base from JJUConstantConnection plus the code and .png, so EUR gives
        // base + EUR.png.
        String url = JJUConstantConnection.getURL_FLAG() + model.getCurrencyCode() + ".png";
        ImageLoader.getInstance().displayImage(url, flagCurrency);
    }

    @Override
    public void onClick(View v) {
        // Header rows also carry the click listener but ignore taps; a currency row sends null if
        // setUpData has not run yet.
        if(viewType == TYPE_CURRENCY) listener.onSelectedCurrency(model);
    }
}
