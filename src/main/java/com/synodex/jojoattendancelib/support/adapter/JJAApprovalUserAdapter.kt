/*
 * Binds approval models to RecyclerView rows inflated from adapter_approval_user, passing each
 * holder the parent's context and the shared listener. listApprovalModel is a public var, so it
 * can be replaced from outside. The adapter uses the new list on its next count or bind, but the
 * RecyclerView refreshes only after a notify call.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAApprovalModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAApprovalUserSelectedListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAApprovalUserViewHolder

class JJAApprovalUserAdapter(var listApprovalModel: List<JJAApprovalModel>, internal var listener: JJAApprovalUserSelectedListener) : RecyclerView.Adapter<JJAApprovalUserViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJAApprovalUserViewHolder {
        return JJAApprovalUserViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_approval_user, parent, false), parent.context, listener)
    }

    override fun onBindViewHolder(holder: JJAApprovalUserViewHolder, position: Int) {
        holder.modelToUi(listApprovalModel[position])
    }

    override fun getItemCount(): Int {
        return listApprovalModel.size
    }
}
