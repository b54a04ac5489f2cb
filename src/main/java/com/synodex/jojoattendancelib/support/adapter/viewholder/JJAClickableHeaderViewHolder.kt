/*
 * Shows a collapsible group header: a title with the group's item count and a toggle arrow whose
 * angle follows the model's isGroupActive flag. A tap flips that flag on the model itself and then
 * passes the model to the listener. The arrow is not redrawn here and only turns on the next
 * setUpModelToUI call.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAHeaderListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJAClickableHeaderViewHolder(view: View, listener: JJAHeaderListener?) : RecyclerView.ViewHolder(view) {
    @BindView(R2.id.clickableTitleHeaderTextView)
    protected lateinit var titleHeaderTextView: JJUTextView
    @BindView(R2.id.clickableToggleImageView)
    protected lateinit var toggleImageView: ImageView

    private val listener: JJAHeaderListener?
    private lateinit var model: JJAGroupModel

    init {
        this.listener = listener

        ButterKnife.bind(this, view)
    }

    @OnClick
    fun onBaseClicked() {
        // The model is changed in place, so whoever holds it sees the new state, and the listener
        // gets the already toggled value.
        model.isGroupActive = !model.isGroupActive
        listener?.onHeaderClicked(model)
    }

    fun setUpModelToUI(model: JJAGroupModel) {
        this.model = model
        titleHeaderTextView.isAllCaps = true

        // With an empty name, both views are hidden, but the rotation below is still applied.
        if (model.groupName.isEmpty()) {
            titleHeaderTextView.visibility = View.GONE
            toggleImageView.visibility = View.GONE
        } else {
            titleHeaderTextView.visibility = View.VISIBLE
            toggleImageView.visibility = View.VISIBLE

            // For example, a group named "Late" with 3 items gives "Late  ( 3 )", shown as "LATE
            // ( 3 )" because of isAllCaps.
            val title = model.groupName + "  ( " + model.listModel.size + " )"
            titleHeaderTextView.text = title
            // colorId is read as a color resource and resolved through the row's context.
            titleHeaderTextView.setTextColor(ContextCompat.getColor(itemView.context, model.colorId))
        }
        // The rotation is set on every bind because a recycled view keeps its last angle: -90
        // degrees when active, 180 when not.
        if (model.isGroupActive) {
            toggleImageView.rotation = -90f
        } else {
            toggleImageView.rotation = 180f
        }
    }
}
