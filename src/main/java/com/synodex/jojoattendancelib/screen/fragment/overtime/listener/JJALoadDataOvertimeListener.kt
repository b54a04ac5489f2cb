package com.synodex.jojoattendancelib.screen.fragment.overtime.listener

import android.content.Context

/**
 * Generic overtime load callback delivering a model of type T.
 */
interface JJALoadDataOvertimeListener<T> {
    val context: Context?
    fun onSuccessLoaded(model: T)
}
