/*
 * Flattens groupModels into one RecyclerView list: each group takes a header row, followed by one
 * row per listModel entry only while isGroupActive is true. getItemCount, getItemViewType and
 * onBindViewHolder each walk the groups in the same order and subtract every group's row span from
 * the position, so all three must see the same data. Content rows use a view holder that is handed
 * the listener.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAItemAdapterClickedListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAHeaderViewHolder
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJATimeSheetUserViewHolder

class JJAUserTimeSheetAdapter(var groupModels: List<JJAGroupModel>, private val listener: JJAItemAdapterClickedListener<JJATimeSheetUserModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private var TYPE_HEADER: Int = 1
        private var TYPE_CONTENT: Int = 2
    }

    /**
     * Example: groups A (active, 2 entries), B (inactive) and C (active, 1 entry) give rows 0 to
     * 5. For position 4, A leaves 4 - 3 = 1, B leaves 0, and C sees 0 and returns TYPE_HEADER.
     * Position 5 reaches C with 1, so it returns TYPE_CONTENT.
     */
    override fun getItemViewType(position: Int): Int {
        var pos = position
        groupModels.forEach { model ->
            when {
                pos == 0 -> return TYPE_HEADER
                model.isGroupActive && pos <= model.listModel.size -> return TYPE_CONTENT
                else -> {
                    if (model.isGroupActive) {
                        pos -= model.listModel.size + 1
                    } else {
                        pos -= 1
                    }
                }
            }
        }

        // Reached only for a position past every group's rows.
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than TYPE_HEADER, including 0, gets a content holder.
        when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_header, parent, false)
                return JJAHeaderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_time_sheet_user, parent, false)
                // 102 is the link id the view holder uses for time sheet items
                return JJATimeSheetUserViewHolder(view, JJAConstant.TIME_SHEET_USER_MODE_PROJECTS, listener)
            }
        }
    }

    /**
     * The holder casts below hold only while this walk lands on the same row kind that
     * getItemViewType chose.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var pos = position
        groupModels.forEach { model ->
            when {
                pos == 0 -> {
                    (holder as JJAHeaderViewHolder).setUpTitle("Member : ${model.groupName} (${model.listModel.size})", R.color.light_aqua)
                    return
                }
                pos > model.listModel.size || !model.isGroupActive -> {
                    if (model.isGroupActive) {
                        pos -= model.listModel.size + 1
                    } else {
                        pos -= 1
                    }
                }
                else -> {
                    // pos - 1 skips the header row. Each entry must be a JJATimeSheetUserModel, or
                    // the cast throws.
                    val model = model.listModel[pos - 1] as JJATimeSheetUserModel

                    (holder as JJATimeSheetUserViewHolder).setUpModelToUI(model)
                    return
                }
            }
        }
    }


    /**
     * Counts one header per group plus its entries if the group is active, so the example above
     * gives 3 + 1 + 2 = 6.
     */
    override fun getItemCount(): Int {
        var itemCount = 0
        groupModels.forEach { model ->
            itemCount += 1 + if (model.isGroupActive)
                model.listModel.size
            else
                0
        }

        return itemCount
    }
}
