/*
 * Displays a bank's name and logo in a picker row and reports the tapped bank to a
 * JJUBankPickerListener. The whole row view is the click target, and setUpDate stores the model
 * that the click forwards.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUBankModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBankPickerListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

public class JJUBankPickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private View view;
    private JJUTextView bankNameTextView;
    private ImageView iconImageView;
    private JJUBankPickerListener listener;
    private JJUBankModel bankModel;

    public JJUBankPickerViewHolder(View v, JJUBankPickerListener listener) {
        super(v);
        this.view = v;
        // The views are looked up once here and reused each time the holder is rebound.
        loadView();
        this.view.setOnClickListener(this);
        this.listener = listener;
    }

    private void loadView() {
        bankNameTextView = (JJUTextView) view.findViewById(R.id.data_list_name);
        iconImageView = (ImageView) view.findViewById(R.id.data_list_icon);
    }

    public void setUpDate(JJUBankModel bankModel) {
        this.bankModel = bankModel;
        bankNameTextView.setText(bankModel.getBankName());

        // Only logos accepted by isS3Url are downloaded; any other value shows the bank
        // placeholder instead.
        if(JJUUIHelper.isS3Url(bankModel.getBankLogo())){
            ImageLoader.getInstance().displayImage(bankModel.getBankLogo(), iconImageView);
        }else{
            iconImageView.setImageResource(R.drawable.ic_bank_placeholder);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener is called without a null check, so each holder needs a non-null listener;
        // bankModel is null until the first setUpDate call.
        listener.onSelected(bankModel);
    }
}
