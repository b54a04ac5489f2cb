/*
 * Compares two snapshots of source value models for DiffUtil: rows are the same item when their
 * ids match, and unchanged when the models are equal.
 */
package com.synodex.jojoutilitieslib.support.adapter

import androidx.recyclerview.widget.DiffUtil
import com.synodex.jojoutilitieslib.model.JJUSourceValueModel

class SourceValueDiffUtil (private val newList: MutableList<JJUSourceValueModel>, private val oldList: MutableList<JJUSourceValueModel>) : DiffUtil.Callback(){
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldSourceValue = oldList[oldItemPosition]
        val newSourceValue = newList[newItemPosition]

        return oldSourceValue.id == newSourceValue.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldSourceValue = oldList[oldItemPosition]
        val newSourceValue = newList[newItemPosition]

        // Uses the model's equals, so what counts as changed depends on how that class defines
        // equality.
        return oldSourceValue == newSourceValue
    }
}
