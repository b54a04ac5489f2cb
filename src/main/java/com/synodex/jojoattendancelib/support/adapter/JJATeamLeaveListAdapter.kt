/*
 * Shows employee attendance models as team leave rows in a RecyclerView. Each row is inflated from
 * adapter_team_leave_list and given the leave-list listener. Binding passes the model at the same
 * position to setUpdData. There is one view type and no header, so adapter positions map one to
 * one onto list indices.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.screen.fragment.leave.listener.JJATeamLeaveListListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJATeamLeaveListViewHolder

class JJATeamLeaveListAdapter(private val modelList: List<JJAEmployAttendanceModel>,
                              private val listener: JJATeamLeaveListListener)
    : RecyclerView.Adapter<JJATeamLeaveListViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJATeamLeaveListViewHolder {
        return JJATeamLeaveListViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_team_leave_list, parent, false)
                , listener)
    }

    override fun onBindViewHolder(holder: JJATeamLeaveListViewHolder, position: Int) {
        holder.setUpdData(modelList[position])
    }

    override fun getItemCount(): Int {
        return modelList.size
    }
}
