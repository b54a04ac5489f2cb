/*
 * Callback fired when a transaction succeeds; it exposes an optional context.
 */
package com.synodex.jojoattendancelib.screen.fragment.listener

import android.content.Context

interface JJATransactionSuccessListener {
    val context: Context?
    fun onTransactionSuccess()
}
