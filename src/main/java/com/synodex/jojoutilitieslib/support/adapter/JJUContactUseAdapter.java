/*
 * Spinner adapter over a list of strings. The closed spinner and its drop-down rows both go
 * through onGetView, so they look the same: each uses adapter_contact_us_category and shows the
 * item's text in contact_us_category_text_view.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.synodex.jojoutilitieslib.R;

import java.util.List;

public class JJUContactUseAdapter extends ArrayAdapter<String> implements SpinnerAdapter {

    public JJUContactUseAdapter(Context context, List<String> data) {
        // Resource id 0 is passed because getView and getDropDownView are both overridden, so
        // ArrayAdapter never inflates a layout of its own.
        super(context,0,data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){;
        return onGetView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent){
        return onGetView(position, convertView, parent);
    }

    private View onGetView(int position, View convertView, ViewGroup parent){

        // A recycled row is reused as is, and inflation happens only when the list has none to
        // offer.
        if(convertView == null){
            convertView =LayoutInflater.from(getContext())
                    .inflate(R.layout.adapter_contact_us_category,parent,false);
        }

        TextView contactUsCategoryTextView = convertView.findViewById(R.id.contact_us_category_text_view);
        // The text is set on every call, overwriting what a recycled row showed before.
        contactUsCategoryTextView.setText(getItem(position));

        return convertView;
    }
}
