/*
 * Backs a searchable picker list: the full data sits in list, while shown rows come from
 * filteredList, picked by a case-insensitive substring match on each model's value. Loading or
 * clearing data resets both lists with a full refresh, whereas filtering animates only the changes
 * by diffing old and new shown rows.
 */
package com.synodex.jojoutilitieslib.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUSourceValueModel
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUSourceViewHolder
import java.util.Locale

class JJUSourceAdapter(
    private val context: Context,
    private val list: MutableList<JJUSourceValueModel>,
    private val listener: JJUSourcePickerListener,
) : JJULoadMoreAdapter<JJUSourceValueModel>(list) {

    /**
     * Rows actually displayed; empty until setListData or filter runs, so nothing shows right
     * after construction.
     */
    private val filteredList = mutableListOf<JJUSourceValueModel>()

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JJUSourceViewHolder) {
            holder.bind(filteredList[position])
        }
    }

    override fun generateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_picker, parent, false)
        return JJUSourceViewHolder(view, listener)
    }

    fun setListData(models: List<JJUSourceValueModel>) {
        list.clear()
        list.addAll(models)
        filteredList.clear()
        filteredList.addAll(list)
        notifyDataSetChanged()
    }

    fun filter(charSequence: CharSequence) {
        // Snapshot taken before clearing so the diff can compare previous rows with the new ones.
        val oldList = ArrayList(filteredList)
        filteredList.clear()
        if (charSequence.isEmpty()) {
            filteredList.addAll(list)
        } else {
            // The query is lowercased and trimmed of surrounding whitespace and control
            // characters, e.g. "  Ab " becomes "ab", which matches a value "CABLE".
            val filterPattern = charSequence.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
            list.forEach { model ->
                val modelText = model.value.lowercase(Locale.getDefault())
                if (modelText.contains(filterPattern)) {
                    filteredList.add(model)
                }
            }
        }

        // Arguments follow the callback's order: new list first, then old.
        val diffUtil = DiffUtil.calculateDiff(SourceValueDiffUtil(filteredList, oldList))
        diffUtil.dispatchUpdatesTo(this)
    }

    fun clear() {
        list.clear()
        filteredList.clear()
        notifyDataSetChanged()
    }

}
