/*
 * Shows team members' timesheet users in a RecyclerView. A header at position 0 shows the member
 * count, and one user row follows for each model. The header offset is shared by getItemViewType,
 * getItemCount and onBindViewHolder, so those three must change together. Every user row is
 * created in the projects mode from JJAConstant and given the item-click listener.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAItemAdapterClickedListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAHeaderViewHolder
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJATimeSheetUserViewHolder

class JJATimeSheetUserAdapter (
    var userModels : List<JJATimeSheetUserModel>,
    private val listener: JJAItemAdapterClickedListener<JJATimeSheetUserModel>
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object {
        /**
         * View-type tags: 0 marks the header and 1 marks a user row. The two values must differ
         * for onCreateViewHolder to tell the rows apart.
         */
        private val TYPE_HEADER = 0
        private var TYPE_CONTENT = 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0){
            return TYPE_HEADER
        }
        return TYPE_CONTENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == TYPE_HEADER){
            return JJAHeaderViewHolder(LayoutInflater
                .from(parent.context)
                .inflate(R.layout.adapter_header, parent, false))
        }
        // Every user row gets the same TIME_SHEET_USER_MODE_PROJECTS mode, so this adapter never
        // creates user rows in any other mode.
        return JJATimeSheetUserViewHolder(LayoutInflater
            .from(parent.context)
            .inflate(R.layout.adapter_time_sheet_user, parent, false)
            , JJAConstant.TIME_SHEET_USER_MODE_PROJECTS
            , listener
        )
    }

    override fun getItemCount(): Int {
        // Adds one for the header. For example, 5 users give 6 items, and an empty list still
        // shows the header.
        return userModels.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JJAHeaderViewHolder){
            // The count comes from the list size at bind time. With 5 users the header reads "Team
            // member (5)".
            val teamMember = "Team member (" + userModels.size + ")"
            holder.setUpTitle(teamMember, R.color.light_aqua)
        } else if (holder is JJATimeSheetUserViewHolder){
            // Subtracts the header offset. Position 1 binds userModels[0].
            holder.setUpModelToUI(userModels[position-1])
        }
    }
}
