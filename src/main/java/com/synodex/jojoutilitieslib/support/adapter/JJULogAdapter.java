/*
 * Shows a log list in which each JJULogModel is either a child or a parent entry. isChild decides
 * both the view type and which setup method binds the row. Child entries use adapter_child_log and
 * all others use adapter_log_transaction. The listener and the clickable flag are passed to each
 * holder when it is created.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJULogModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULogListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJULogViewHolder;

import java.util.List;

public class JJULogAdapter extends RecyclerView.Adapter<JJULogViewHolder> {

    /**
     * These are the values getItemViewType returns, and onCreateViewHolder reads them to pick the
     * layout.
     */
    public static int TYPE_CHILD = 1;
    public static int TYPE_PARENT = 2;

    private boolean isClickable;
    private List<JJULogModel> list;
    private JJULogListener listener;

    public JJULogAdapter(List<JJULogModel> list, JJULogListener listener) {
        this.list = list;
        this.listener = listener;
        // Rows are clickable unless setClickable(false) is called.
        this.isClickable = true;
    }

    @NonNull
    @Override
    public JJULogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any type other than TYPE_CHILD gets the parent transaction layout with isTypeChild left
        // false.
        boolean isTypeChild = false;
        if (viewType == TYPE_CHILD) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_child_log, parent, false);
            isTypeChild = true;
        }else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_log_transaction, parent, false);
        }
        // isClickable is read only here, when the holder is created.
        return new JJULogViewHolder(view, isTypeChild, listener, isClickable);
    }

    @Override
    public void onBindViewHolder(@NonNull JJULogViewHolder holder, int position) {
        JJULogModel model = list.get(position);
        // The same isChild test as getItemViewType, so the setup method matches the layout as long
        // as the model is not changed between the two calls.
        if(model.isChild()){
            holder.setUpChildUI(model);
        } else {
            holder.setUpParentUI(model);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (list.get(position).isChild()) {
            return TYPE_CHILD;
        }else {
            return TYPE_PARENT;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setClickable(boolean clickable) {
        // Holders that already exist keep the value they were created with; only holders created
        // later see the change.
        isClickable = clickable;
    }
}
