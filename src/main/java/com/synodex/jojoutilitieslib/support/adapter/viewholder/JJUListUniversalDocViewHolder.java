/*
 * Shows a document row from either of two model types. setUpData and setUpDataDocModel take out a
 * name and a URL or path and hand both to bind. bind sets the text and a click listener that
 * starts JJUWebPreviewActivity with those two values. The listener is replaced on every bind, so a
 * reused holder opens its current document.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel;
import com.synodex.jojoutilitieslib.model.JJUDocModel;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJUWebPreviewActivity;

/**
 * One attached document by name; a tap opens it in the web preview.
 */
public class JJUListUniversalDocViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final TextView nameTextView;

    public JJUListUniversalDocViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        nameTextView = view.findViewById(R.id.list_universal_doc_name_text_view);
    }

    public void setUpData(JJUAttachDocumentModel model) {
        bind(model.getDocumentName(), model.getDocumentPath());
    }

    public void setUpDataDocModel(JJUDocModel model) {
        bind(model.getDocName(), model.getDocUrl());
    }

    private void bind(final String name, final String url) {
        nameTextView.setText(name);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JJUWebPreviewActivity.class);
                // An attached document's local path goes under the same "Url" key as a document
                // URL, so the preview gets one kind of extra for both models.
                intent.putExtra("Title", name);
                intent.putExtra("Url", url);
                context.startActivity(intent);
            }
        });
    }
}
