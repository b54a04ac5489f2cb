/*
 * Interface the select activities delegate to for their adapter, layout manager and placeholder
 * view. The Intent is passed along so an implementation can use what the activity was started
 * with.
 */
package com.synodex.jojoutilitieslib.screen.select

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface SelectRecycleProvider {
    fun provideAdapter(action: (JJUSelectModel) -> Unit): JJUBaseSelectAdapter
    fun provideLayoutManager(context: Context, intent: Intent): RecyclerView.LayoutManager
    fun providePlaceholderLayout(context: Context, intent: Intent): View
}
