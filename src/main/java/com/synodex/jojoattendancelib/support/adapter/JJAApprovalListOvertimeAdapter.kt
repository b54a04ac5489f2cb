/*
 * Binds a list of overtime models to RecyclerView rows inflated from adapter_approval_list through
 * modelToUi. Unlike the leave and challenge adapters, each holder here also receives the parent's
 * context along with the shared listener.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAOvertimeSelectedListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAApprovalLlistOvertimeViewHolder

class JJAApprovalListOvertimeAdapter(private val listOvertime: List<JJAOvertimeModel>, private val listener: JJAOvertimeSelectedListener) : RecyclerView.Adapter<JJAApprovalLlistOvertimeViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJAApprovalLlistOvertimeViewHolder {
        return JJAApprovalLlistOvertimeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_approval_list, parent, false), parent.context, listener)
    }

    override fun onBindViewHolder(holder: JJAApprovalLlistOvertimeViewHolder, position: Int) {
        // Positions come from getItemCount, so they always fall within the list given at
        // construction.
        holder.modelToUi(listOvertime[position])
    }

    override fun getItemCount(): Int {
        return listOvertime.size
    }
}
