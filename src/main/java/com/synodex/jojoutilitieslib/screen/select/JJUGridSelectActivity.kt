/*
 * Grid form of the selection screen. It builds on the base activity, gets its adapter, layout and
 * placeholder from SelectGridRecycleProvider, and gets its items from LocalItemProvider, both
 * through Kotlin delegation.
 */
package com.synodex.jojoutilitieslib.screen.select

import android.content.Context
import android.content.Intent
import com.synodex.jojoutilitieslib.screen.select.delegate.LocalItemProvider
import com.synodex.jojoutilitieslib.screen.select.delegate.SelectGridRecycleProvider

class JJUGridSelectActivity : JJUBaseSelectActivity(), SelectRecycleProvider by SelectGridRecycleProvider(), ItemProvider by LocalItemProvider() {
    companion object {
        /**
         * Puts the items, column count (3 unless given), item type and optional title into extras.
         * The keys are plain strings, so anything that reads them must spell them the same way.
         */
        fun createIntent(
            context: Context,
            selectList: ArrayList<JJUSelectModel>,
            numberOfGrid: Int = 3,
            selectItemType: String = "",
            title: String? = null
        ): Intent {
            return Intent(context, JJUGridSelectActivity::class.java).apply {
                putExtra("extra-item-list", selectList)
                putExtra("extra-number-grid", numberOfGrid)
                putExtra("title", title)
                putExtra("extra-select-item-type", selectItemType)
            }
        }
    }
}
