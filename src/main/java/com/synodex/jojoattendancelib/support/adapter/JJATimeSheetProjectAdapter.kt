/*
 * Shows timesheet projects in a RecyclerView. A header row at position 0 shows the current month
 * and year, and one row per project follows it. getItemViewType, getItemCount and onBindViewHolder
 * must all agree on this single header offset. If they did not, the last project would be dropped
 * or an index would run past the list. Project rows are given the project-selected listener when
 * they are created.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJATimeSheetProjectSelectedListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAHeaderViewHolder
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJATeamTimeSheetProjectViewHolder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJATimeSheetProjectAdapter (var projectModels : List<JJATimeSheetProjectModel>, private val listener: JJATimeSheetProjectSelectedListener): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Only a view-type tag, and it must stay different from TYPE_CONTENT so the header and project
     * rows get separate holders.
     */
    private val TYPE_HEADER = 1
    private val TYPE_CONTENT = 2

    /**
     * Only position 0 is the header, so even an empty project list still shows one header row.
     */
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
        return JJATeamTimeSheetProjectViewHolder(LayoutInflater
            .from(parent.context)
            .inflate(R.layout.adapter_time_sheet_project, parent, false)
            , listener
        )
    }

    override fun getItemCount(): Int {
        // Adds one for the header. For example, 3 projects give 4 items, with positions 1 to 3
        // showing projects 0 to 2.
        return projectModels.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JJAHeaderViewHolder){
            // The title is built from the current time on each bind, with the abbreviated month
            // name and four-digit year in the device's default locale.
            val date = SimpleDateFormat("MMM yyyy"
                    , Locale.getDefault())
                    .format(Date())
            holder.setUpTitle(date, R.color.light_aqua)
        } else if (holder is JJATeamTimeSheetProjectViewHolder){
            // Subtracts the header offset. Position 1 binds projectModels[0].
            holder.setUpModelToUI(projectModels[position-1])
        }
    }
}
