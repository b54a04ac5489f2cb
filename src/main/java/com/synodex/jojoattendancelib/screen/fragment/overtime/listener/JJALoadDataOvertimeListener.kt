/*
 * Generic callback for overtime data loaded as type T, with a getter for an optional context.
 */
package com.synodex.jojoattendancelib.screen.fragment.overtime.listener

import android.content.Context

interface JJALoadDataOvertimeListener<T> {
    fun getContext(): Context?
    fun onSuccessLoaded(model: T)
}
