/*
 * Lists notifications on top of JJULoadMoreAdapter. The base adds the load-more or loading footer
 * and sends every other view type to generateViewHolder, which inflates adapter_notification.
 * onBindViewHolder binds only notification holders. Footer holders are skipped, so the footer
 * position, which equals dataList.size(), is never used as a list index.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUNotificationModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUNotificationListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUNotificationViewHolder;

import java.util.List;

public class JJUNotificationAdapter extends JJULoadMoreAdapter<JJUNotificationModel> {

    /**
     * Handles notification rows, separate from the base class's load-more listener.
     */
    private JJUNotificationListener notificationListener;

    public JJUNotificationAdapter(List<JJUNotificationModel> dataList,
                                  JJUNotificationListener notificationListener) {
        super(dataList);
        this.notificationListener = notificationListener;
    }

    @Override
    public RecyclerView.ViewHolder generateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_notification, parent, false);
        // Every non-footer view type gets the notification layout.
        return new JJUNotificationViewHolder(view, notificationListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Footer rows fail this check and are left to their own holders.
        if (holder instanceof JJUNotificationViewHolder) {
            JJUNotificationModel model = dataList.get(position);
            ((JJUNotificationViewHolder) holder).bindData(model);
        }
    }
}
