/*
 * Shows one sort option as its name, with a check mark when it is selected, and forwards a tap on
 * the whole row to the listener with that option's model.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.model.JJUSortModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUSortViewListener

import org.jetbrains.anko.sdk27.coroutines.onClick

class JJUSortViewViewHolder(
    itemView: View): RecyclerView.ViewHolder(itemView) {
	
	@BindView(R2.id.sortTypeTextView)
	lateinit var sortTypeTextView: JJUTextView
	
	@BindView(R2.id.checkImageView)
	lateinit var checkImageView: ImageView
	
	init {
		ButterKnife.bind(this, itemView)
	}
	
	fun configureModelToUI(model: JJUSortModel, listener: JJUSortViewListener) {
		sortTypeTextView.text = model.name
		// Comparing with true makes a null isSelected hide the check mark, the same as false.
		if (model.isSelected == true) {
			checkImageView.visibility = View.VISIBLE
		} else {
			checkImageView.visibility = View.GONE
		}
		
		// This runs on every bind and replaces the earlier listener, so a tap reports the model
		// bound now.
		itemView.onClick {
			listener.onSelectItem(model)
		}
	}
	
}
