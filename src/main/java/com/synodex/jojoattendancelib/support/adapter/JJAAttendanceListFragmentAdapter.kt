/*
 * Shows grouped employee entries in a RecyclerView using a single holder class,
 * JJAAttendanceListFragmentViewHolder, for both header rows and employee rows. The view type
 * decides only which layout is inflated, and it is passed to the holder along with the listener
 * and this adapter. Positions are mapped to groups and items by walking groupModelList in order.
 * Each group counts as one header, plus its items only while isGroupActive is true.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAEmployListAdapterListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAAttendanceListFragmentViewHolder

class JJAAttendanceListFragmentAdapter(
    val groupModelList: List<JJAGroupModel>,
    private val context: Context?,
    private val listener: JJAEmployListAdapterListener )
    :  RecyclerView.Adapter<JJAAttendanceListFragmentViewHolder>() {

    /**
     * Only TYPE_EMPLOY gets adapter_list_employ. TYPE_HEADER and any other value, including the 0
     * returned past the last row, get the header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJAAttendanceListFragmentViewHolder {
        val view = if (viewType == JJAAttendanceListFragmentViewHolder.TYPE_EMPLOY) {
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_list_employ, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_header_picker, parent, false)
        }
        return JJAAttendanceListFragmentViewHolder(parent.context, view, viewType, listener, this)
    }

    override fun onBindViewHolder(holder: JJAAttendanceListFragmentViewHolder, position: Int) {
        var count = position

        // Each group takes one header row, followed by its items only while the group is active
        for (model in groupModelList) {
            if (count == 0) {
                holder.setUpHeader(model)
                return
            } else {
                if (count > model.listModel.size || !model.isGroupActive) {
                    if (model.isGroupActive) {
                        count -= model.listModel.size + 1
                    } else {
                        count--
                    }
                } else {
                    // Subtracting 1 skips the group's header, which sits at count 0. For an active
                    // group of 3 items, count 1 to 3 selects indices 0 to 2, while count 4 becomes
                    // 0 and moves on to the next group's header.
                    holder.setModelToView(model.listModel[count - 1] as JJAEmployAttendanceModel)
                    return
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        var count = position

        for (model in groupModelList) {
            if (count == 0) {
                return JJAAttendanceListFragmentViewHolder.TYPE_HEADER
            } else {
                if (count > model.listModel.size || !model.isGroupActive) {
                    if (model.isGroupActive) {
                        count -= model.listModel.size + 1
                    } else {
                        count--
                    }
                } else {
                    return JJAAttendanceListFragmentViewHolder.TYPE_EMPLOY
                }
            }
        }

        return 0
    }

    /**
     * This total must agree with the walks above. A position at or past it matches no group, so
     * binding does nothing.
     */
    override fun getItemCount(): Int {
        var count = 0

        for (group in groupModelList) {
            count++
            if (group.isGroupActive) {
                count += group.listModel.size
            }
        }

        return count
    }
}
