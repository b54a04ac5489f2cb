/*
 * Plain-text variant of the select list adapter: each row inflates a picker layout that holds one
 * name view. The holder's bind receives a model and an action. It sets the row text and sends taps
 * anywhere on the row to that action for the bound model.
 */
package com.synodex.jojoutilitieslib.screen.select.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.screen.select.JJUBaseSelectAdapter
import com.synodex.jojoutilitieslib.screen.select.JJUBaseSelectViewHolder
import com.synodex.jojoutilitieslib.screen.select.JJUSelectModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJUSelectAdapter(action: (JJUSelectModel) -> Unit) : JJUBaseSelectAdapter(action) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJUBaseSelectViewHolder {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it yet. The RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_picker, parent, false)
        return JJUSelectViewHolder(view)
    }

    inner class JJUSelectViewHolder(itemView: View) : JJUBaseSelectViewHolder(itemView) {
        @BindView(R2.id.adapter_picker_name_text_view)
        lateinit var nameTextView: JJUTextView

        init {
            ButterKnife.bind(this, itemView)
        }

        override fun bind(jjuSelectModel: JJUSelectModel, action: (JJUSelectModel) -> Unit) {
            itemView.setOnClickListener { action(jjuSelectModel) }
            nameTextView.text = jjuSelectModel.name()
        }
    }

}
