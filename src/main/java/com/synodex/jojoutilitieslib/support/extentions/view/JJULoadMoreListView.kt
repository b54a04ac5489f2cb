/*
 * Turns a touch-driven overscroll past either end of the list into a load request once the finger
 * lifts. overScrollBy sums the overscroll distance for each direction, and onTouchEvent reads the
 * sums on release. isLoadData blocks further requests until resetView is called.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ListView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListViewListener

class JJULoadMoreListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ListView(context, attrs, defStyle) {

    private var isLoadData: Boolean = false

    private var footerHeight: Int = 0
    private var headerHeight: Int = 0

    private var loadMoreListViewListener: JJULoadMoreListViewListener? = null

    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean {
        if (isTouchEvent && deltaY > 0) {
            // Dragging past the bottom gives a positive deltaY and dragging past the top a
            // negative one, so both sums grow as positive distances. For example, top deltas of -4
            // and -6 leave headerHeight at 10.
            footerHeight += deltaY
        } else if (isTouchEvent && deltaY < 0) {
            headerHeight -= deltaY
        }

        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_CANCEL || ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_OUTSIDE) {
            if (loadMoreListViewListener != null && !isLoadData) {
                // When both ends were overscrolled, the bottom wins and reports false. A top
                // overscroll reports true.
                if (footerHeight > 0) {
                    isLoadData = true
                    loadMoreListViewListener?.onLoadMoreData(false)
                } else if (headerHeight > 0) {
                    isLoadData = true
                    loadMoreListViewListener?.onLoadMoreData(true)
                }
            }
            // The sums reset on every release, even while a load is running, so each gesture is
            // judged on its own.
            footerHeight = 0
            headerHeight = 0
        }
        return super.onTouchEvent(ev)
    }

    fun setLoadMoreListViewListener(loadMoreListViewListener: JJULoadMoreListViewListener) {
        this.loadMoreListViewListener = loadMoreListViewListener
    }

    /**
     * Clears isLoadData so the next overscroll in onTouchEvent can request data again.
     */
    fun resetView() {
        isLoadData = false
    }
}
