/*
 * Holds a full list and a filtered view of selectable models for a RecyclerView. setDataList
 * replaces both lists, and filter rebuilds the visible rows by case-insensitive name match. Each
 * change is sent to the adapter through a DiffUtil result, so rows update one by one instead of
 * reloading. Subclass view holders draw the rows and get the click action.
 */
package com.synodex.jojoutilitieslib.screen.select

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

abstract class JJUBaseSelectAdapter(
    private val action: (JJUSelectModel) -> Unit
) : RecyclerView.Adapter<JJUBaseSelectViewHolder>() {
    /**
     * Every item last given to setDataList; filter always starts from this list.
     */
    private val dataList = mutableListOf<JJUSelectModel>()
    /**
     * The rows actually shown; getItemCount and onBindViewHolder read only this list.
     */
    private val filteredList = mutableListOf<JJUSelectModel>()

    override fun onBindViewHolder(holder: JJUBaseSelectViewHolder, position: Int) {
        holder.bind(filteredList[position], action)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    fun setDataList(list: List<JJUSelectModel>) {
        // The diff compares the new list with the rows shown now, and filteredList is then reset
        // to every item, so any active filter is dropped.
        val result = DiffUtil.calculateDiff(JJUSelectDiffUtils(list, filteredList))
        result.dispatchUpdatesTo(this)
        dataList.clear()
        dataList.addAll(list)
        filteredList.clear()
        filteredList.addAll(dataList)
    }

    fun filter(charSequence: CharSequence) {
        // A copy of the shown rows, kept as the old side of the diff, because filteredList is
        // cleared in place on the next line.
        val previousFilterList = ArrayList(filteredList)
        filteredList.clear()
        // Lowercases and trims whitespace and control characters, so "  Ap " becomes "ap" and
        // matches "Apple" and "Grape".
        val filterPattern = charSequence.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }

        if (filterPattern.isEmpty()) {
            filteredList.addAll(dataList)
        } else {
            dataList.forEach { jjuData ->
                if (jjuData.name().lowercase(Locale.getDefault()).contains(filterPattern)) {
                    filteredList.add(jjuData)
                }
            }
        }

        val result = DiffUtil.calculateDiff(JJUSelectDiffUtils(filteredList, previousFilterList))
        result.dispatchUpdatesTo(this)
    }
}
