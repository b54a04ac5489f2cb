/*
 * Binds a collapsible group header in the attendance list, showing the group name with its item
 * count and a toggle arrow. A tap on the header flips the group's isGroupActive flag, turns the
 * arrow and asks the shared adapter to redraw every row. The adapter presumably reads that flag
 * when it builds the rows.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.support.adapter.JJAAttendanceListAdapter
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJAHeaderAttendanceListViewHolder(itemView: View, adapter: JJAAttendanceListAdapter) : RecyclerView.ViewHolder(itemView) {

    @BindView(R2.id.searchImageView) lateinit var searchImageView: ImageView
    @BindView(R2.id.titleHeaderTextView) lateinit var titleHeaderTextView: JJUTextView
    @BindView(R2.id.toggleImageView) lateinit var toggleImageView: ImageView

    private val adapter: JJAAttendanceListAdapter
    /**
     * Set by setUpHeader; a header tap before the first bind would hit an uninitialised lateinit.
     */
    private lateinit var groupModel: JJAGroupModel

    init {
        this.adapter = adapter

        ButterKnife.bind(this, itemView)

        // The search icon is hidden for every header of this type.
        searchImageView.visibility = View.GONE
    }

    /**
     * With no id, the click is bound to the view's root itemView, so the whole header acts as the
     * toggle.
     */
    @OnClick
    @JvmName("onBaseClicked\$jojoattendancelib_release")
    internal fun onBaseClicked() {
        if(groupModel.isGroupActive){
            groupModel.isGroupActive = false
            toggleImageView.rotation = 180f
        }
        else {
            groupModel.isGroupActive = true
            toggleImageView.rotation = -90f
        }

        // Redraws the whole list, not just this header, because expanding or collapsing changes
        // which rows exist.
        adapter.notifyDataSetChanged()
    }

    fun setUpHeader(model: JJAGroupModel) {
        this.groupModel = model

        titleHeaderTextView.setAllCaps(true)
        // An empty group name hides both the title and the toggle, leaving an empty header row.
        if(model.groupName.isEmpty()){
            titleHeaderTextView.setVisibility(View.GONE)
            toggleImageView.setVisibility(View.GONE)
        }
        else {
            titleHeaderTextView.setVisibility(View.VISIBLE)
            toggleImageView.setVisibility(View.VISIBLE)

            // For example, a group named "Team" with 3 items gives "Team (3)", shown as "TEAM (3)"
            // because of setAllCaps.
            val title = model.groupName + " ("+ model.listModel.size.toString() +")"

            titleHeaderTextView.setText(title)
            // colorId is treated as a color resource id and resolved through the view's resources.
            titleHeaderTextView.setTextColor(itemView.getResources().getColor(model.colorId))
        }
    }
}
