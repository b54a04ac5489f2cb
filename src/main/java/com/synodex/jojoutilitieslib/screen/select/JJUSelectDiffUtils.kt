/*
 * Tells DiffUtil how two lists of select models differ: the name marks identity, and name plus
 * icon marks content.
 */
package com.synodex.jojoutilitieslib.screen.select

import androidx.recyclerview.widget.DiffUtil

class JJUSelectDiffUtils(
    private val newList: List<JJUSelectModel>,
    private val oldList: List<JJUSelectModel>
) : DiffUtil.Callback() {

    /**
     * Rows with equal names count as the same item, so two items with one name can't be told
     * apart.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.name() == new.name()
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // A new icon under the same name is reported as a change to that row.
        return old.name() == new.name() && old.icon() == new.icon()
    }
}
