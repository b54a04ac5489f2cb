/*
 * Backs a load-more RecyclerView list that flattens a list of groups into rows: every group
 * contributes one header row, and its items follow only while isGroupActive is true. getItemCount
 * and getDataSize give the row total, and getItemViewType classifies a position as header or data.
 * onBindViewHolder repeats that same walk to find the group or item behind the position. The walks
 * must stay identical, because the cast in onBindViewHolder relies on the view type chosen
 * earlier. Every holder is a JJAAttendanceViewHolder that receives this adapter and the listener.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAttendanceListAdapterListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAAttendanceViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class JJAAttendanceAdapter (
    private val groupModelList : List<JJAGroupModel>,
    private val listener: JJAAttendanceListAdapterListener) : JJULoadMoreAdapter<JJAGroupModel>(groupModelList) {

    /**
     * Headers inflate adapter_header_picker. Data rows and any other view type, including the 0
     * returned for a position past the last row, inflate adapter_attendance. Every branch assigns
     * holder, so the returned value is never null.
     */
    override fun generateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder : JJAAttendanceViewHolder?

        when(viewType) {
            JJAAttendanceViewHolder.TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_header_picker, parent, false)
                holder = JJAAttendanceViewHolder(view, viewType, this, listener, parent.context)
            }
            JJAAttendanceViewHolder.TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_attendance, parent, false)
                holder = JJAAttendanceViewHolder(view, viewType, this, listener, parent.context)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_attendance, parent, false)
                holder = JJAAttendanceViewHolder(view, viewType, this, listener, parent.context)
            }
        }

        return holder
    }

    /**
     * Counts one row per group plus one per item for active groups. For example, an active group
     * of 2, an inactive group of 3 and an active group of 1 give 3 + 2 + 1 = 6 rows.
     */
    override fun getItemCount(): Int {
        var count = 0
        for (modelGroup in groupModelList) {
            count++
            count += if (modelGroup.isGroupActive) {
                modelGroup.listModel.size
            } else {
                0
            }
        }

        return count
    }

    override fun getItemViewType(position: Int): Int {
        var count = position
        for (modelGroup in groupModelList) {
            if (count == 0) {
                return JJAAttendanceViewHolder.TYPE_HEADER
            } else {
                // In that example, position 5 leaves 5 - 3 = 2 after the first group and 1 after
                // the inactive one. It then lands on item index 0 of the third group.
                if (count > modelGroup.listModel.size || !modelGroup.isGroupActive) {
                    if (modelGroup.isGroupActive) {
                        count -= modelGroup.listModel.size + 1
                    } else {
                        count--
                    }
                } else {
                    return JJAAttendanceViewHolder.TYPE_DATA
                }
            }
        }

        return 0
    }

    /**
     * Gives the same total as getItemCount using the same loop, so both must be changed together.
     */
    override fun getDataSize(): Int {
        var count = 0
        for (modelGroup in groupModelList) {
            count++
            count += if (modelGroup.isGroupActive) {
                modelGroup.listModel.size
            } else {
                0
            }
        }

        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var count = position
        // Each group takes one header row, followed by its items only while the group is active
        for (modelGroup in groupModelList) {
            if (count == 0) {
                (holder as JJAAttendanceViewHolder).setUpHeader(modelGroup)
                return
            } else {
                if (count > modelGroup.listModel.size || !modelGroup.isGroupActive) {
                    if (modelGroup.isGroupActive) {
                        count -= modelGroup.listModel.size + 1
                    } else {
                        count--
                    }
                } else {
                    (holder as JJAAttendanceViewHolder).setUpModelToUI(modelGroup.listModel[count - 1] as JJATimelineAttendanceModel)
                    return
                }
            }
        }
    }
}
