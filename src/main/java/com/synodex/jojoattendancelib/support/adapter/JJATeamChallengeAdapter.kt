/*
 * Shows challenge employee models in a RecyclerView. Each row is inflated from
 * adapter_challenge_layout and wrapped in a JJATeamChallengeViewHolder, which also receives this
 * adapter and the click listener. Binding passes the model at the row's position to the holder's
 * modelToUi. The list and listener are lateinit, so with the no-argument constructor both must be
 * assigned before the RecyclerView asks for a count or a row.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAChallengeEmployeeModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAItemAdapterClickedListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJATeamChallengeViewHolder

class JJATeamChallengeAdapter: RecyclerView.Adapter<JJATeamChallengeViewHolder> {

    lateinit var employeeChallengeModelList: List<JJAChallengeEmployeeModel>
    lateinit var listener: JJAItemAdapterClickedListener<JJAChallengeEmployeeModel>

    constructor(groupModelList: List<JJAChallengeEmployeeModel>, listener: JJAItemAdapterClickedListener<JJAChallengeEmployeeModel>){
        this.employeeChallengeModelList = groupModelList
        this.listener = listener
    }

    /**
     * Leaves both lateinit fields unset, and reading either before assignment throws
     * UninitializedPropertyAccessException.
     */
    constructor()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJATeamChallengeViewHolder {

        // getItemViewType is not overridden, so the viewType passed to the holder is the adapter
        // default, 0.
        return JJATeamChallengeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_challenge_layout, parent, false),
                viewType, this, listener)
    }

    override fun onBindViewHolder(holder: JJATeamChallengeViewHolder, position: Int) {
        holder.modelToUi(employeeChallengeModelList[position])
    }

    override fun getItemCount(): Int {
        return employeeChallengeModelList.size
    }



}
