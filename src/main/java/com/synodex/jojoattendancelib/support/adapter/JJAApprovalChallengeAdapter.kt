/*
 * Binds a list of challenge models to RecyclerView rows inflated from adapter_approval_challenge.
 * Every view holder gets the same listener, and each bind passes the model at that position to the
 * holder's setUpModelToUI. The row count is the list size, so an empty list shows no rows.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAChallengeListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAApprovalListChallengeViewHolder

class JJAApprovalChallengeAdapter(private var listChallenge: List<JJAChallengeModel>,private val listener: JJAChallengeListener) : RecyclerView.Adapter<JJAApprovalListChallengeViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJAApprovalListChallengeViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return JJAApprovalListChallengeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_approval_challenge, parent, false),this.listener)
    }

    override fun getItemCount(): Int {
        return listChallenge.size
    }

    override fun onBindViewHolder(holder: JJAApprovalListChallengeViewHolder, position: Int) {
        holder.setUpModelToUI(listChallenge[position])
    }
}
