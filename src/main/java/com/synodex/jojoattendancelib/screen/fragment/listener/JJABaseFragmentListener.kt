package com.synodex.jojoattendancelib.screen.fragment.listener

import android.content.Context

/**
 * Callbacks a fragment exposes to its logic layer; getFragmentContext is nullable because the
 * fragment may be detached.
 */
interface JJABaseFragmentListener {
    fun getFragmentContext(): Context?
    fun showFragmentLoading()
    fun dismissFragmentLoading()
    fun showFragmentError(message: String)
}
