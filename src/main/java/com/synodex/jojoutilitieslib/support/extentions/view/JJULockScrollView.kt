/*
 * A ScrollView whose scrolling can be switched off through isScrollable.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class JJULockScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ScrollView(context, attrs, defStyle) {

        var isScrollable: Boolean = true

        override fun onTouchEvent(ev: MotionEvent): Boolean {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // When locked, refusing ACTION_DOWN drops the gesture, and returning false
                    // from onInterceptTouchEvent leaves touches to the children.
                    return if (isScrollable) super.onTouchEvent(ev) else isScrollable
                }
            }
            return super.onTouchEvent(ev)
        }

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            return isScrollable && super.onInterceptTouchEvent(ev)

        }
}
