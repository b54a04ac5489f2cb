/*
 * Turns a list of groups into one flat scrolling list. Each group shows as a header row, and only
 * while the group is active it is followed by one row per entry of its listModel. getItemCount,
 * getItemViewType and onBindViewHolder walk the groups in the same order with the same arithmetic,
 * so a position maps to the same group and entry in all three. If the walk changes in one of them
 * alone, the holder casts in binding fail. Header rows report taps to headerListener and entry
 * rows to listener.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAChallengeListener
import com.synodex.jojoattendancelib.support.adapter.listener.JJAHeaderListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAChallengeViewHolder
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAClickableHeaderViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class JJAChallengeAdapter(private val list: ArrayList<JJAGroupModel>,
                            private val listener: JJAChallengeListener,
                            private val headerListener: JJAHeaderListener):
        JJULoadMoreAdapter<JJAGroupModel>(list) {
    /**
     * Any view type other than TYPE_HEADER gets a challenge row, including the 0 that
     * getItemViewType returns for a position past every row.
     */
    override fun generateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val returnedHolder : RecyclerView.ViewHolder
        if(viewType != TYPE_HEADER){
            var view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.adapter_challenge, parent, false)
            returnedHolder = JJAChallengeViewHolder(view, listener)
        } else {
            var view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.adapter_header_picker, parent, false)
            returnedHolder = JJAClickableHeaderViewHolder(view, headerListener)
        }
        return returnedHolder
    }

    override fun getItemCount(): Int {
        var count =  0
        // Every group adds its header, and active groups add their entries too. Example: group A
        // active with 2 entries, B inactive with 3, C active with 1 gives 3 + 1 + 2 = 6 rows.
        for(model in list){
            count++
            if(model.isGroupActive){
                count += model.listModel.size
            }
        }
        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var index = position

        // The position is used up group by group. Index 0 is the current group's header, 1..size
        // is one of its entries (hence index - 1), and anything else skips the group's rows. In
        // the example, position 5 becomes 2 after A, then 1 after B, and binds entry 0 of C.
        for(model in list){
            if(index == 0){
                (holder as JJAClickableHeaderViewHolder).setUpModelToUI(model)
                break
            }else if(index <= model.listModel.size && model.isGroupActive){
                (holder as JJAChallengeViewHolder).setUpModelToUI(model.listModel.get(index - 1)
                        as JJAChallengeModel)
                break
            }else{
                if(model.isGroupActive)
                    index -= 1 + model.listModel.size
                else index--
            }
        }
    }

    /**
     * This must mirror the walk in onBindViewHolder. In the example, position 4 becomes 1 after A
     * and 0 after B, so it is C's header.
     */
    override fun getItemViewType(position: Int): Int {
        var index = position
        for(model in list){
            if(index == 0){
                return TYPE_HEADER
            }else if(index <= model.listModel.size && model.isGroupActive){
                return TYPE_DATA
            }else{
                if(model.isGroupActive)
                    index -= model.listModel.size + 1
                else index--
            }

        }

        return 0
    }

    companion object {
        private val TYPE_HEADER = 1
        private val TYPE_DATA = 2
    }
}
