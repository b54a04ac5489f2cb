/*
 * Shows a flat attendance report with one row per timeline record and no headers or grouping.
 * Every holder is created as a data row on the attendance row layout and is handed this adapter
 * and the list listener.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAttendanceListAdapterListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAAttendanceReportViewHolder
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAAttendanceViewHolder

class JJAMyAttendanceReportAdapter(private val listAttendance: List<JJATimelineAttendanceModel>,
                                   private val listener: JJAAttendanceListAdapterListener)
    : RecyclerView.Adapter<JJAAttendanceReportViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJAAttendanceReportViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_attendance,parent,false)
        val holder = JJAAttendanceReportViewHolder(view,JJAAttendanceViewHolder.TYPE_DATA,this, listener,parent.context)
        // Alpha toggling is switched off once, when the holder is created, rather than on each
        // bind.
        holder.setEnableSetAlpha(false)
        return holder
    }

    override fun onBindViewHolder(holder: JJAAttendanceReportViewHolder, position: Int) {
        holder.setUpModelToUI(listAttendance[position])
    }

    override fun getItemCount(): Int {
        return listAttendance.size
    }
}
