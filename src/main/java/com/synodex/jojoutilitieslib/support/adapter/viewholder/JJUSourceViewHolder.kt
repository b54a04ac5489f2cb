/*
 * Shows one source value's text and passes a tap on the row to the picker listener with that
 * value's model.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.model.JJUSourceValueModel
import com.synodex.jojoutilitieslib.support.adapter.JJUSourcePickerListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJUSourceViewHolder(itemView: View, private var listener: JJUSourcePickerListener) : RecyclerView.ViewHolder(itemView) {

    init {
        // Assigns the @BindView field nameTextView, which has to happen before bind reads it.
        ButterKnife.bind(this, itemView)
    }

    @BindView(R2.id.nameTextView)
    lateinit var nameTextView: JJUTextView

    fun bind(model: JJUSourceValueModel) {
        // This runs on every bind, so a recycled row reports the model it shows now.
        itemView.setOnClickListener { listener.onSelectItem(model) }
        nameTextView.text = model.value
    }
}
