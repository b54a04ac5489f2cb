/*
 * Shows a list of service monitor models in a RecyclerView. It inflates one row layout per holder
 * and lets each holder fill itself from the model at its position.
 */
package com.synodex.jojoutilitieslib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUServiceMonitorModel
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUServiceMonitorViewHolder

/**
 * models is fixed at construction and the adapter has no method to replace it, so getItemCount
 * always follows that list's size.
 */
class JJUServiceMonitorAdapter(private val models: List<JJUServiceMonitorModel>) : RecyclerView.Adapter<JJUServiceMonitorViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJUServiceMonitorViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_service_monitor, parent, false)
        return JJUServiceMonitorViewHolder(view)
    }

    override fun onBindViewHolder(holder: JJUServiceMonitorViewHolder, position: Int) {
        holder.configureModelToUI(models[position])
    }

    override fun getItemCount(): Int = models.size
}
