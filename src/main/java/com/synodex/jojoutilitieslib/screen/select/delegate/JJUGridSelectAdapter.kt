/*
 * Grid variant of the select list adapter: each row inflates a grid item layout and shows an
 * item's name plus an icon loaded through Universal Image Loader. The holder binds its two views
 * once, at construction. Bind runs on every reuse of the row to refresh the text, the image and
 * the click handler.
 */
package com.synodex.jojoutilitieslib.screen.select.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.screen.select.JJUBaseSelectAdapter
import com.synodex.jojoutilitieslib.screen.select.JJUBaseSelectViewHolder
import com.synodex.jojoutilitieslib.screen.select.JJUSelectModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.nostra13.universalimageloader.core.ImageLoader

class JJUGridSelectAdapter(action: (JJUSelectModel) -> Unit) : JJUBaseSelectAdapter(action) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJUBaseSelectViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.jju_adapter_grid_picker, parent, false)
        return JJUGridSelectViewHolder(view)
    }

    inner class JJUGridSelectViewHolder(itemView: View) : JJUBaseSelectViewHolder(itemView) {
        @BindView(R2.id.iconImageView)
        lateinit var iconImageView: ImageView

        @BindView(R2.id.itemNameTextView)
        lateinit var nameTextView: JJUTextView

        init {
            // Must run before bind touches the lateinit fields, or they throw on first access.
            ButterKnife.bind(this, itemView)
        }

        override fun bind(jjuSelectModel: JJUSelectModel, action: (JJUSelectModel) -> Unit) {
            // Replaces any listener from a previous item, so a recycled row reports its current
            // model.
            itemView.setOnClickListener { action(jjuSelectModel) }
            nameTextView.text = jjuSelectModel.name()
            // Items without an icon URL fall back to the default receipt icon
            if (jjuSelectModel.icon().isNotEmpty()) {
                ImageLoader.getInstance().displayImage(jjuSelectModel.icon(), iconImageView)
            } else {
                // Cancels a load still running for this recycled view. Otherwise a late download
                // for an earlier item could overwrite the fallback icon.
                ImageLoader.getInstance().cancelDisplayTask(iconImageView)
                iconImageView.setImageResource(R.drawable.ic_receipt_dark)
            }
        }
    }
}
