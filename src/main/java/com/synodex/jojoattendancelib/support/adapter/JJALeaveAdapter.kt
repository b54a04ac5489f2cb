/*
 * Shows leave records grouped under header rows, using the same flattening as the challenge list:
 * one header per group, plus one row per listModel entry while the group is active. View type
 * constants come from JJAAttendanceViewHolder. A single holder class serves both kinds of row and
 * receives the view type, this adapter, the selection listener and a context. getItemViewType and
 * onBindViewHolder must keep the same walk, so that a header holder is never bound as a leave row.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJALeaveSelectedListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAAttendanceViewHolder
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJALeaveViewHolder

class JJALeaveAdapter(
        private val listGroupModel: List<JJAGroupModel>,
        private val leaveSelectedListener: JJALeaveSelectedListener)
    : RecyclerView.Adapter<JJALeaveViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJALeaveViewHolder {
        val viewHolder : JJALeaveViewHolder
        // Headers use the picker header layout. Any view type that is neither header nor data also
        // gets that layout.
        if(viewType == JJAAttendanceViewHolder.TYPE_HEADER){
            var view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_header_picker,parent,false)

            viewHolder =  JJALeaveViewHolder(view, viewType,this,leaveSelectedListener,parent.context)
        } else if (viewType == JJAAttendanceViewHolder.TYPE_DATA){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_attendance,parent,false)
            viewHolder = JJALeaveViewHolder(view, viewType,this,leaveSelectedListener,parent.context)
        }
        else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_header_picker,parent,false)
            viewHolder =  JJALeaveViewHolder(view, viewType,this,leaveSelectedListener,parent.context)
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        var count = 0

        for (model in listGroupModel){
            // Example: an active group of 3 and an inactive group of 2 give 1 + 3 + 1 = 5 rows.
            count++
            if(model.isGroupActive)
                count+= model.listModel.size
        }
        return count
    }

    override fun onBindViewHolder(holder: JJALeaveViewHolder, position: Int) {
        var index = position

        for(model in listGroupModel){
            if(index == 0){
                holder.setUpHeader(model)
                break
            }
            else if(index <= model.listModel.size && model.isGroupActive){
                // The prefix decrement turns the one-based offset inside the group into a list
                // index, so position 2 in the example binds entry 1 of the first group. Each entry
                // is cast to JJALeaveModel.
                holder.setUpModelToUI(model.listModel[--index] as JJALeaveModel)
                break
            }
            else{
                // Skipping a group removes its header, and its entries as well if it is active.
                // Position 4 in the example drops to 0 at the second group and binds that group's
                // header.
                index = if(model.isGroupActive)
                    index - model.listModel.size - 1
                else
                    --index
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        var index = position
        for(model in listGroupModel){
            if(index == 0)
                return JJAAttendanceViewHolder.TYPE_HEADER
            else if(index <= model.listModel.size && model.isGroupActive)
                return JJAAttendanceViewHolder.TYPE_DATA
            else{
                index = if(model.isGroupActive)
                    index - model.listModel.size - 1
                else
                    --index
            }
        }
        // This is reached only when the position lies past every row.
        return 0
    }
}
