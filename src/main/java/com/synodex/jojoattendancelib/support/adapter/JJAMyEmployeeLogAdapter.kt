/*
 * Lists employee attendance entries, one row per model, all with a single view type borrowed from
 * JJAAttendanceListFragmentViewHolder. Each holder receives the Activity, its view type, the list
 * listener and this adapter. It is filled at bind time from the model at its position.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAEmployListAdapterListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAAttendanceListFragmentViewHolder
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAEmployeeLogViewHolder

class JJAMyEmployeeLogAdapter(
        private val listEmployModel: List<JJAEmployAttendanceModel>,
        private val context : Activity,
        private val listener: JJAEmployListAdapterListener)
    : RecyclerView.Adapter<JJAEmployeeLogViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJAEmployeeLogViewHolder {
        // The row is inflated from the parent's context, while the holder is separately given the
        // Activity passed to this adapter.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_list_employ,parent, false)
        return JJAEmployeeLogViewHolder(context,view, viewType, listener,this)
    }

    override fun onBindViewHolder(holder: JJAEmployeeLogViewHolder, position: Int) {
        holder.setModelToView(listEmployModel.get(position))
    }

    /**
     * Every position returns the same type, so all rows share one pool of recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return JJAAttendanceListFragmentViewHolder.TYPE_EMPLOY
    }

    override fun getItemCount(): Int {
        return listEmployModel.size
    }
}
