/*
 * Supplies the select screen with the parts of a plain vertical list: a placeholder view, an
 * adapter that passes a tapped model to action, and a linear layout manager. Each call builds a
 * new object and the provider keeps no state.
 */
package com.synodex.jojoutilitieslib.screen.select.delegate

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.select.JJUSelectModel
import com.synodex.jojoutilitieslib.screen.select.SelectRecycleProvider

/**
 * Shows items as a vertical list, one row each.
 */
class SelectLinearRecycleProvider : SelectRecycleProvider {

    /**
     * The placeholder is inflated with no parent, so its root layout params are dropped until the
     * caller attaches it.
     */
    override fun providePlaceholderLayout(context: Context, intent: Intent): View =
            LayoutInflater.from(context).inflate(R.layout.jju_activity_select_linear_placeholder, null)

    override fun provideAdapter(action: (JJUSelectModel) -> Unit): JJUSelectAdapter {
        return JJUSelectAdapter(action)
    }

    override fun provideLayoutManager(context: Context, intent: Intent): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }
}
