/*
 * Shows log flow models in a RecyclerView using two row layouts. Rows whose name is neither null
 * nor empty get the with-flow layout, and all others get the without-flow layout, whose holder
 * also receives the id click callback. getItemViewType picks the layout and onCreateViewHolder
 * inflates it. onBindViewHolder passes each model along with whether it is the last row, and
 * updateList swaps the backing list and lets DiffUtil report the changes.
 */
package com.synodex.jojoutilitieslib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJULogFlowModel
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJULogWithFlowViewHolder
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJULogWithoutFlowViewHolder

class JJULogFlowAdapter(private val onItemClick : (id : Long) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_WITH_FLOW = 1
        private const val VIEW_TYPE_WITHOUT_FLOW = 2
    }

    /**
     * Private and changed only by updateList, so every change to the rows goes through a DiffUtil
     * dispatch.
     */
    private val data = ArrayList<JJULogFlowModel>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder : RecyclerView.ViewHolder

        // Any viewType other than VIEW_TYPE_WITH_FLOW falls back to the without-flow layout,
        // including unexpected values.
        if (viewType == VIEW_TYPE_WITH_FLOW) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_log_with_flow, viewGroup, false)
            viewHolder = JJULogWithFlowViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_log_without_flow, viewGroup, false)
            viewHolder = JJULogWithoutFlowViewHolder(view, onItemClick)
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val model = data[position]

        when {
            // The flag is true only for the final row, for example position 4 in a list of 5.
            viewHolder is JJULogWithoutFlowViewHolder -> viewHolder.setUpData(model, position == data.size -1)
            viewHolder is JJULogWithFlowViewHolder -> viewHolder.setUpData(model, position == data.size -1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null name and an empty name both pick the without-flow layout, while a name of a
        // single space counts as non-empty.
        return if (data[position].name != null && data[position].name != "") VIEW_TYPE_WITH_FLOW else VIEW_TYPE_WITHOUT_FLOW
    }

    fun updateList(data : List<JJULogFlowModel>) {
        // The diff is computed against the old contents before they are replaced, and dispatched
        // after, so getItemCount already gives the new size when the adapter is notified.
        val result = DiffUtil.calculateDiff(JJULogFlowDiffUtils(data, this.data))

        this.data.clear()
        this.data.addAll(data)
        result.dispatchUpdatesTo(this)
    }
}
