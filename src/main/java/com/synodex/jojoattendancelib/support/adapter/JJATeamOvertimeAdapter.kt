/*
 * Shows overtime employee models in a RecyclerView. Each row is inflated from
 * adapter_team_overtime and given the overtime click listener. The adapter is typed on the base
 * RecyclerView.ViewHolder, so binding checks the holder's type before passing it the model at that
 * position. There is one row per list entry and no header offset.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAOvertimeEmployeeModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJATeamOvertimeClickListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJATeamOvertimeViewHolder

class JJATeamOvertimeAdapter(private val overtimeEmployeeModels : List<JJAOvertimeEmployeeModel>,
                             private val listener: JJATeamOvertimeClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return JJATeamOvertimeViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_team_overtime, parent, false)
            ,listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check allows the smart cast from the base holder type. onCreateViewHolder only
        // creates JJATeamOvertimeViewHolder, so in this adapter the check passes for every row.
        if (holder is JJATeamOvertimeViewHolder){
            holder.setUpModelToUI(overtimeEmployeeModels[position])
        }
    }

    override fun getItemCount(): Int {
        return overtimeEmployeeModels.size
    }
}
