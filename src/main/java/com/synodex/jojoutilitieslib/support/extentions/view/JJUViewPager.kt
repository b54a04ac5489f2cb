/*
 * ViewPager whose swiping can be switched off: while disabled, both touch handlers return false
 * without reaching ViewPager, so touches are neither intercepted nor handled.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class JJUViewPager @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null) : ViewPager(context, attrs) {

    private var enable : Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return enable && super.onTouchEvent(event)

    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return enable && super.onInterceptTouchEvent(event)
    }

    /**
     * Takes effect from the next touch event; paging starts enabled.
     */
    fun setPagingEnabled(enabled: Boolean) {
        this.enable = enabled
    }

}
