/*
 * Shows a grouped, collapsible list of timesheet projects. Each JJAGroupModel contributes one
 * header row, followed by its listModel entries only while isGroupActive is true. getItemCount,
 * getItemViewType and onBindViewHolder each walk listGroupModel with the same arithmetic to map a
 * flat adapter position to a group header or an item, so all three must stay in step. Every holder
 * also receives this adapter and the listener.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJATimeSheetProjectSelectedListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJATimeSheetProjectViewHolder

class JJAMyTimeSheetProjectAdapter(val listGroupModel : List<JJAGroupModel>, private val listener : JJATimeSheetProjectSelectedListener) : RecyclerView.Adapter<JJATimeSheetProjectViewHolder>(){

    /**
     * Any view type other than TYPE_HEADER and TYPE_DATA gets a header row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJATimeSheetProjectViewHolder {
        if(viewType == JJATimeSheetProjectViewHolder.TYPE_HEADER){
            val view : View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_header_picker, parent, false)
            return JJATimeSheetProjectViewHolder(view, listener, this, JJATimeSheetProjectViewHolder.TYPE_HEADER)
        }
        else if(viewType == JJATimeSheetProjectViewHolder.TYPE_DATA){
            val view : View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_timesheet, parent, false)
            return JJATimeSheetProjectViewHolder(view, listener, this, JJATimeSheetProjectViewHolder.TYPE_DATA)
        }
        else {
            val view : View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_header_picker, parent, false)
            return JJATimeSheetProjectViewHolder(view, listener, this, JJATimeSheetProjectViewHolder.TYPE_HEADER)
        }
    }

    override fun onBindViewHolder(holder: JJATimeSheetProjectViewHolder, position: Int) {
        // each group takes one header row, plus its items only while the group is active
        var tempPosition = position
        for (model in listGroupModel){
            if(tempPosition == 0){
                holder.setUpHeader(model)
                break
            }
            // Example: group A is active with 2 items and group B is inactive. Position 2 is A's
            // second item (index 1). For position 3, the active branch subtracts 3, which leaves
            // 0, so B's header is bound.
            if(tempPosition <= model.listModel.size && model.isGroupActive){
                // The cast requires every entry of an active group to be a
                // JJATimeSheetProjectModel; any other type throws ClassCastException.
                holder.setUpModelToUI(model.listModel.get(tempPosition-1) as JJATimeSheetProjectModel)
                break
            }

            else if(model.isGroupActive){
                // An active group spans its header plus all of its items.
                tempPosition -= model.listModel.size+1
            }
            else
                --tempPosition
        }
    }

    /**
     * Counts one row per group plus the items of each active group; with the example groups above
     * this is 1 + 2 + 1 = 4.
     */
    override fun getItemCount(): Int {
        var num = 0
        for (model in listGroupModel){
            ++num
            if(model.isGroupActive)
                num += model.listModel.size
        }
        return num
    }

    override fun getItemViewType(position: Int): Int {
        var tempPosition = position
        for (model in listGroupModel){
            if(tempPosition == 0) return JJATimeSheetProjectViewHolder.TYPE_HEADER
            if(tempPosition <= model.listModel.size && model.isGroupActive) return JJATimeSheetProjectViewHolder.TYPE_DATA
            else if(model.isGroupActive){
                tempPosition -= model.listModel.size+1
            }
            else
                --tempPosition
        }
        // Reached when position is at or past the row count reported by getItemCount.
        return 0
    }

}
