/*
 * Callback fired when overtime data is saved, with a getter for an optional context.
 */
package com.synodex.jojoattendancelib.screen.fragment.overtime.listener

import android.content.Context

interface JJASaveDataOvertimeListener {
    fun getContext(): Context?
    fun onSuccessSave()
}
