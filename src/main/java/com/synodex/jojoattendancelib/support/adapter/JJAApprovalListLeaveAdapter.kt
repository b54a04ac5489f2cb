/*
 * Binds a list of leave models to RecyclerView rows inflated from adapter_approval_leave. Each
 * holder gets the shared selection listener, and setUpData receives the model at that holder's
 * position. The item count equals the list size, so positions always index within the list given
 * at construction.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJALeaveSelectedListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAApprovalListLeaveViewHolder

class JJAApprovalListLeaveAdapter(private val listApprovalLeaveModel: List<JJALeaveModel>,private val listener: JJALeaveSelectedListener) : RecyclerView.Adapter<JJAApprovalListLeaveViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJAApprovalListLeaveViewHolder {
        // The parent is passed only for layout parameters; RecyclerView attaches the row itself.
        return JJAApprovalListLeaveViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_approval_leave, parent, false), this.listener)
    }

    override fun onBindViewHolder(holder: JJAApprovalListLeaveViewHolder, position: Int) {
        return holder.setUpData(listApprovalLeaveModel[position])
    }

    override fun getItemCount(): Int {
        return listApprovalLeaveModel.size
    }
}
