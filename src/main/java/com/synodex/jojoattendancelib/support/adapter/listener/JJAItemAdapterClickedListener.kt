/*
 * Generic click callback; JJAUserTimeSheetAdapter uses it with JJATimeSheetUserModel and passes it
 * to each content view holder.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

interface JJAItemAdapterClickedListener<T> {
    fun onItemClicked(model: T)
}
