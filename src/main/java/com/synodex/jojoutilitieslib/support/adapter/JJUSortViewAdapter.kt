/*
 * Displays a list of sort models in a RecyclerView: each holder is inflated from the sort row
 * layout, and binding passes the model at that position plus one listener shared by all rows.
 */
package com.synodex.jojoutilitieslib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUSortModel
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUSortViewViewHolder
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUSortViewListener

class JJUSortViewAdapter(
    val models: MutableList<JJUSortModel>,
    private val listener: JJUSortViewListener,
) : RecyclerView.Adapter<JJUSortViewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJUSortViewViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_sort_view, parent, false)
        return JJUSortViewViewHolder(view)
    }

    override fun getItemCount(): Int {
        return models.size

    }

    override fun onBindViewHolder(holder: JJUSortViewViewHolder, position: Int) {
        holder.configureModelToUI(models[position], listener)
    }
}
