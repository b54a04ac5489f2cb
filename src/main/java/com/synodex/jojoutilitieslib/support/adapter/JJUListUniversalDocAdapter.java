/*
 * Shows a list of mixed objects in one row layout, list_universal_doc. onBindViewHolder checks
 * each item's runtime type and calls setUpData for a JJUAttachDocumentModel or setUpDataDocModel
 * for a JJUDocModel. An item of any other type leaves the holder unchanged. The count is the list
 * size.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel;
import com.synodex.jojoutilitieslib.model.JJUDocModel;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUListUniversalDocViewHolder;

import java.util.List;

public class JJUListUniversalDocAdapter extends RecyclerView.Adapter<JJUListUniversalDocViewHolder> {

    /**
     * Holds the caller's list, which is read on every call, so changes to it must be followed by a
     * notify call.
     */
    List<Object> objectList;

    public JJUListUniversalDocAdapter(List<Object> objectList){
        this.objectList = objectList;
    }

    @NonNull
    @Override
    public JJUListUniversalDocViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_universal_doc, parent, false);
        // The holder gets the parent's context along with the inflated row.
        return new JJUListUniversalDocViewHolder(view,parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull JJUListUniversalDocViewHolder holder, int position) {
        // JJUAttachDocumentModel is tested first, so an object matching both types is bound with
        // setUpData.
        if(objectList.get(position) instanceof JJUAttachDocumentModel){
            holder.setUpData((JJUAttachDocumentModel)objectList.get(position));
        }else if(objectList.get(position) instanceof JJUDocModel){
            holder.setUpDataDocModel((JJUDocModel) objectList.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return objectList.size();
    }
}
