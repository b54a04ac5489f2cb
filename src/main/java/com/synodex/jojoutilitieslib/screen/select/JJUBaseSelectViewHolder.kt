/*
 * Base holder that subclasses extend to draw one selectable model and attach the adapter's click
 * action.
 */
package com.synodex.jojoutilitieslib.screen.select

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class JJUBaseSelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(jjuSelectModel: JJUSelectModel, action: (JJUSelectModel) -> Unit)
}
