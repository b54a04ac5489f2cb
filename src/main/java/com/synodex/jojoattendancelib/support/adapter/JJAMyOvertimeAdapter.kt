/*
 * Shows overtime records in a load-more list. generateViewHolder inflates the same row layout for
 * every holder and gives it the listener, and onBindViewHolder fills a row from modelList by its
 * position.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAMyOvertimeListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAMyOvertimeViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class JJAMyOvertimeAdapter(private val modelList: List<JJAOvertimeModel>, private val listener: JJAMyOvertimeListener) : JJULoadMoreAdapter<JJAOvertimeModel>(modelList){
    override fun generateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_my_overtime, viewGroup, false)
        return JJAMyOvertimeViewHolder(view, listener)
    }

    /**
     * Only JJAMyOvertimeViewHolder rows are filled here; any other holder type is left as it was
     * created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is JJAMyOvertimeViewHolder)
            holder.setModelTOView(modelList[position])
    }

}
