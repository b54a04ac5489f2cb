/*
 * Supplies the grid presentation for the select screen: a placeholder layout, the grid adapter,
 * and a GridLayoutManager whose column count comes from the intent.
 */
package com.synodex.jojoutilitieslib.screen.select.delegate

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.select.JJUSelectModel
import com.synodex.jojoutilitieslib.screen.select.SelectRecycleProvider

class SelectGridRecycleProvider : SelectRecycleProvider {
    companion object {
        const val EXTRA_NUMBER_GRID = "extra-number-grid"
        const val DEFAULT_GRID = 3
    }

    override fun providePlaceholderLayout(context: Context, intent: Intent): View =
            LayoutInflater.from(context).inflate(R.layout.jju_activity_select_grid_placeholder, null) as FlexboxLayout

    override fun provideAdapter(action: (JJUSelectModel) -> Unit): JJUGridSelectAdapter {
        return JJUGridSelectAdapter(action)
    }

    override fun provideLayoutManager(context: Context, intent: Intent): RecyclerView.LayoutManager {
        // Uses EXTRA_NUMBER_GRID when present. With no extras or no such key, DEFAULT_GRID gives 3
        // columns.
        val spanSize = intent.extras?.getInt(EXTRA_NUMBER_GRID, DEFAULT_GRID) ?: DEFAULT_GRID
        return GridLayoutManager(context, spanSize)
    }

}
