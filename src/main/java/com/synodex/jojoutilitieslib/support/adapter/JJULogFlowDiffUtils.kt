/*
 * DiffUtil callback that compares an old and a new list of log flow models for JJULogFlowAdapter.
 * The constructor takes the new list first and the old list second, so callers must keep that
 * order.
 */
package com.synodex.jojoutilitieslib.support.adapter

import androidx.recyclerview.widget.DiffUtil

import com.synodex.jojoutilitieslib.model.JJULogFlowModel

class JJULogFlowDiffUtils(private val newList: List<JJULogFlowModel>, private val oldList: List<JJULogFlowModel>):
        DiffUtil.Callback(){
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Both checks return true only when the names match and the models are equal by ==. A model
     * whose equals result changes is therefore treated as a removal plus an insertion, never as an
     * in-place change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        val oldData = oldList[oldItemPosition]
        val newData = newList[newItemPosition]

        return if (oldData.name == newData.name) {
            oldData == newData
        } else false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        val oldData = oldList[oldItemPosition]
        val newData = newList[newItemPosition]

        return if (oldData.name == newData.name) {
            oldData == newData
        } else false
    }
}
