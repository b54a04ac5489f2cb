/*
 * Binds a plain section header made of a single text view, filling in the title text and its color
 * on each bind.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoattendancelib.R2
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJAHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R2.id.headerTextView) lateinit var headerTextView: JJUTextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setUpTitle(title: String, color: Int) {
        headerTextView.setText(title)
        // color must be a color resource id, not an ARGB value, because ContextCompat resolves it
        // through the item's context.
        headerTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), color))
    }
}
