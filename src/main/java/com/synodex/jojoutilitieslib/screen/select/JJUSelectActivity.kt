/*
 * Single-list form of the selection screen. It uses the same base activity and local items as the
 * grid form, with SelectLinearRecycleProvider for its list.
 */
package com.synodex.jojoutilitieslib.screen.select

import android.content.Context
import android.content.Intent
import com.synodex.jojoutilitieslib.screen.select.delegate.LocalItemProvider
import com.synodex.jojoutilitieslib.screen.select.delegate.SelectLinearRecycleProvider

class JJUSelectActivity : JJUBaseSelectActivity(), SelectRecycleProvider by SelectLinearRecycleProvider(), ItemProvider by LocalItemProvider() {
    companion object {
        /**
         * Unlike the grid form, this adds no column count, and the item type must be passed.
         */
        fun createIntent(context: Context, selectList: ArrayList<JJUSelectModel>, selectItemType: String, title: String? = null): Intent {
            return Intent(context, JJUSelectActivity::class.java).apply {
                putExtra("extra-item-list", selectList)
                putExtra("title", title)
                putExtra("extra-select-item-type", selectItemType)
            }
        }
    }
}
