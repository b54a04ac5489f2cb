/*
 * Binds one step of a log flow timeline: it rebuilds a child layout per member, derives an overall
 * status from the members, and colours the name, status text, connecting line and card background
 * from it. The connecting line is hidden for the last step.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJULogFlowModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.LogFlowMemberLayout
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class JJULogWithFlowViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView){
    private val lineView = itemView.findViewById<View>(R.id.lineView)
    private val nameTextView =itemView.findViewById<JJUTextView>(R.id.nameTextView)
    private val statusTextView =itemView.findViewById<JJUTextView>(R.id.statusTextView)
    private val timeTextView =itemView.findViewById<JJUTextView>(R.id.timeTextView)
    private val containerLayout =itemView.findViewById<LinearLayout>(R.id.containerLayout)
    private val memberContainerLayout =itemView.findViewById<LinearLayout>(R.id.memberContainerLayout)

    fun setUpData(model: JJULogFlowModel, isLast: Boolean) {
        // Holders are recycled, so member rows from an earlier binding must be removed first.
        memberContainerLayout.removeAllViews()
        // Stays approved only if every member is approved; e.g. two approved and one pending gives
        // sent. No members leaves it approved.
        var status = "approved"
        model.members.forEachIndexed {index, flowMember ->
            if (!flowMember.status.equals("approved")) status = "sent"
            val memberLayout = LogFlowMemberLayout(itemView.context)
            // Third argument is true only for the final member, e.g. index 2 of three.
            memberLayout.setUpData(flowMember, model.type, index == model.members.size -1)
            memberLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            memberContainerLayout.addView(memberLayout)
        }

        val color = JJUUIHelper.getColorStatus(itemView.context, status)
        if (isLast) lineView.visibility = View.GONE
        else {
            lineView.visibility = View.VISIBLE
            lineView.setBackgroundColor(color)
        }

        // Picks the background by comparing the resolved colour with the sent and approved
        // colours; any other colour falls back to light gray.
        val colorBg = if (color == itemView.context.resources.getColor(R.color.sent_color)) R.drawable.background_rounded_orange
        else if (color == itemView.context.resources.getColor(R.color.approved_color)) R.drawable.background_rounded_aqua
        else R.drawable.background_rounded_light_gray

        containerLayout.setBackgroundResource(colorBg)
        nameTextView.text = model.name
        statusTextView.text = model.message
        timeTextView.text = "Duration : ${model.duration}"
        nameTextView.setTextColor(color)
        statusTextView.setTextColor(color)
    }
}
