/*
 * Lists overtime attendance entries in a RecyclerView. Every row inflates the same layout and gets
 * a JJAOvertimeAttendanceViewHolder that shares the one listener, and modelToUI fills it from the
 * entry at its position. The row count is the list's size, so an empty list shows no rows.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAOvertimeAttendanceModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAOvertimeAttendancePickerListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAOvertimeAttendanceViewHolder

class JJAOvertimeAttendanceAdapter(private val listOvetimaAttendance : List<JJAOvertimeAttendanceModel>,
                                   private val listener: JJAOvertimeAttendancePickerListener):
                                    RecyclerView.Adapter<JJAOvertimeAttendanceViewHolder>() {
    /**
     * No view types are defined, so viewType is ignored and every holder is built the same way.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJAOvertimeAttendanceViewHolder {
        val view : View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_attendance, parent, false)
        return JJAOvertimeAttendanceViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: JJAOvertimeAttendanceViewHolder, position: Int) {
        holder.modelToUI(listOvetimaAttendance[position])
    }

    override fun getItemCount(): Int {
        return listOvetimaAttendance.size
    }

}
