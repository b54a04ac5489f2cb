/*
 * Renders one log row whose model has a single member: the member header goes to containerLayout,
 * and each of the member's items becomes a new JJULogFlowItemLayout inside
 * itemContainerLinearLayout. Tapping an item passes that item's id to onItemClick.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJULogFlowModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJULogFlowItemLayout
import com.synodex.jojoutilitieslib.support.extentions.view.LogFlowMemberLayout

import org.jetbrains.anko.sdk27.coroutines.onClick

class JJULogWithoutFlowViewHolder(
    itemView: View,
    private val onItemClick: (Long) -> Unit): RecyclerView.ViewHolder(itemView){
    
    private val containerLayout: LogFlowMemberLayout = itemView.findViewById(R.id.containerLayout)
    private val itemContainerLinearLayout: LinearLayout = itemView.findViewById(R.id.itemContainerLinearLayout)
    
    fun setUpData(model: JJULogFlowModel, isLast: Boolean) {
        // Only the first member is shown, and first() throws NoSuchElementException when members
        // is empty.
        val memberModel = model.members.first()

        containerLayout.setUpData(memberModel, model.type, isLast)
        // Clears the item views left by the row this recycled holder showed before, so items do
        // not pile up.
        itemContainerLinearLayout.removeAllViews()

        val count = memberModel.items.count()
        if (count >= 0) {
            memberModel.items.forEachIndexed { index, item ->
                val itemLayout = JJULogFlowItemLayout(itemView.context)
                // The third flag marks the last item: with 3 items, only index 2 gives 2+1 == 3.
                itemLayout.bind(item, memberModel.status, index+1 == count)
                itemLayout.onClick { onItemClick(item.id) }
                itemContainerLinearLayout.addView(itemLayout)
            }

            itemContainerLinearLayout.requestLayout()
            itemContainerLinearLayout.visibility = View.VISIBLE
        } else {
            itemContainerLinearLayout.visibility = View.GONE
        }
    }

}
