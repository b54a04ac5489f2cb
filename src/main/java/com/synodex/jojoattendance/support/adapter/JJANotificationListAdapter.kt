/*
 * Shows a list of notification models in a RecyclerView, one inflated row per model. Each row's
 * view holder shares the single listener passed in here, so clicks on a row go back to whoever
 * built the adapter. The list is used as given, and this class sends no change notifications
 * itself.
 */
package com.synodex.jojoattendance.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoattendance.R
import com.synodex.jojoattendance.model.JJANotificationModel
import com.synodex.jojoattendance.support.adapter.listener.JJANotificationAdapterListener
import com.synodex.jojoattendance.support.adapter.viewholder.JJANotificationViewHolder

class JJANotificationListAdapter(private val notificationModelList: List<JJANotificationModel>,
                                 private val listener: JJANotificationAdapterListener)
    : RecyclerView.Adapter<JJANotificationViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJANotificationViewHolder {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_notification_item, parent, false)
        return JJANotificationViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return notificationModelList.size
    }

    override fun onBindViewHolder(holder: JJANotificationViewHolder, position: Int) {
        // RecyclerView only asks for positions from 0 up to getItemCount() - 1, so this index
        // stays in range.
        val model = notificationModelList[position]
        holder.setModelToUI(model)
    }

}
