/*
 * Generic callback that receives a loaded model of type T and exposes an optional context.
 */
package com.synodex.jojoattendancelib.screen.fragment.listener

import android.content.Context

interface JJALoadDataListener<T> {
    val context: Context?
    fun onDataLoaded(model: T)
}
