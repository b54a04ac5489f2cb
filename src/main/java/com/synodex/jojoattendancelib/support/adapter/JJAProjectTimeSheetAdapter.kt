/*
 * Shows active timesheet projects under one fixed header row. Position 0 is a JJAHeaderViewHolder
 * titled "ACTIVE PROJECT", and every later position is a project row. Because of that header,
 * getItemCount adds one to the list size and onBindViewHolder reads the model at position-1. The
 * listener goes to each project holder.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAItemAdapterClickedListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAHeaderViewHolder
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAProjectTimeSheetViewHolder

class JJAProjectTimeSheetAdapter(var timeSheetProjectModels: List<JJATimeSheetProjectModel>, private val listener: JJAItemAdapterClickedListener<JJATimeSheetProjectModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private var TYPE_HEADER: Int = 1
        private var TYPE_CONTENT: Int = 2
    }

    /**
     * The type depends only on position, so an empty list still yields a single header row.
     */
    override fun getItemViewType(position: Int): Int {
        return  if (position == 0) TYPE_HEADER else TYPE_CONTENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == TYPE_HEADER){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_header, parent, false)
            JJAHeaderViewHolder(view)
        } else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_project_time_sheet, parent, false)
            JJAProjectTimeSheetViewHolder(view, listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is JJAHeaderViewHolder){
            // The header text and colour are fixed, whatever the list holds.
            holder.setUpTitle("ACTIVE PROJECT", R.color.light_aqua)
        }
        else if(holder is JJAProjectTimeSheetViewHolder){
            // Example: position 1 binds timeSheetProjectModels[0], the first project.
            holder.setUpModelToUI(timeSheetProjectModels[position-1])
        }
    }

    override fun getItemCount(): Int {
        return timeSheetProjectModels.size + 1
    }
}
