/*
 * Shows title models as selectable items: every holder gets the same click listener and fixed
 * width, and setActive marks exactly one title active before redrawing all rows.
 */
package com.synodex.jojoutilitieslib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUTitleModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUItemClickListener
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUTitleViewHolder

class JJUTitleAdapter(
    private val listTitle: MutableList<JJUTitleModel>,
    private val itemClickListener: JJUItemClickListener,
    private val width: Int,
) : RecyclerView.Adapter<JJUTitleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJUTitleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_title, parent, false)
        return JJUTitleViewHolder(view, itemClickListener, width)
    }

    override fun onBindViewHolder(holder: JJUTitleViewHolder, position: Int) {
        holder.setUpModelToUI(listTitle[position])
    }

    override fun getItemCount(): Int {
        return listTitle.size
    }

    /**
     * Clears every flag first so only one title stays active; position must be a valid index or
     * the lookup throws. A full refresh is used because the previously active row is not tracked.
     */
    fun setActive(position: Int) {
        listTitle.forEach {
            it.isActive = false
        }
        listTitle[position].isActive = true

        notifyDataSetChanged()
    }
}
