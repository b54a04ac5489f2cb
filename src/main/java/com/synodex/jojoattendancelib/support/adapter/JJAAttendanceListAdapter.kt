/*
 * Displays grouped employee attendance entries in a RecyclerView, with a header row per group and
 * the group's JJAEmployAttendanceModel entries beneath it while the group is active. getItemCount,
 * getItemViewType and onBindViewHolder each walk listGroup in order with the same arithmetic, so a
 * position maps to the same row in all three. Header holders receive this adapter itself, while
 * employee holders receive only the listener.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAttendanceListListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAContentAttendanceListViewHolder
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAHeaderAttendanceListViewHolder

class JJAAttendanceListAdapter(
    var listGroup: MutableList<JJAGroupModel>,
    private val listListener: JJAAttendanceListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private var TYPE_HEADER = 1
        private var TYPE_EMPLOYEE = 2
    }

    /**
     * An active group with no items still takes its header row. At position 1, count is 1 > 0, so
     * 1 is subtracted and the next group's header is found at count 0.
     */
    override fun getItemViewType(position: Int): Int {
        var count = position
        for (modelGroup in listGroup) {
            if (count == 0) {
                return TYPE_HEADER
            } else {
                if (count > modelGroup.listModel.size || !modelGroup.isGroupActive) {
                    if (modelGroup.isGroupActive) {
                        count -= modelGroup.listModel.size + 1
                    } else {
                        count--
                    }
                } else {
                    return TYPE_EMPLOYEE
                }
            }
        }

        return 0
    }

    /**
     * Only TYPE_HEADER selects the header layout. TYPE_EMPLOYEE and any other value, such as the 0
     * returned past the last row, get an employee holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_header_picker, parent, false)
            JJAHeaderAttendanceListViewHolder(view, this)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_list_employ, parent, false)
            JJAContentAttendanceListViewHolder(view, listListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var count = position

        // Each group takes one header row, followed by its items only while the group is active
        for (modelGroup in listGroup) {
            if (count == 0) {
                (holder as JJAHeaderAttendanceListViewHolder).setUpHeader(modelGroup)
                return
            } else {
                if (count > modelGroup.listModel.size || !modelGroup.isGroupActive) {
                    if (modelGroup.isGroupActive) {
                        count -= modelGroup.listModel.size + 1
                    } else {
                        count--
                    }
                } else {
                    (holder as JJAContentAttendanceListViewHolder).setModelToView(modelGroup.listModel[count - 1] as JJAEmployAttendanceModel)
                    return
                }
            }
        }
    }

    override fun getItemCount(): Int {
        var count = 0
        for (modelGroup in listGroup) {
            count++
            if (modelGroup.isGroupActive) {
                count += modelGroup.listModel.size
            }
        }

        return count
    }
}
