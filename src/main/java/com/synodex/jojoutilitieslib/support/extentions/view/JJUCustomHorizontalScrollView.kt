/*
 * Keeps a single horizontal LinearLayout as its only child, as HorizontalScrollView requires, and
 * refills it from an adapter. setCenter records the index and scrolls there smoothly. setAdapter
 * rebuilds the children and, once layout has run, jumps to the recorded index without animation.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ListAdapter

/**
 * A horizontal strip of the adapter's views that scrolls a chosen one to its middle.
 */
class JJUCustomHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val container = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var centerIndex = 0

    init {
        isHorizontalScrollBarEnabled = false
        addView(container)
    }

    /**
     * Replaces the strip with one view per adapter item and keeps the last centred index.
     */
    fun setAdapter(context: Context, adapter: ListAdapter) {
        container.removeAllViews()
        for (i in 0 until adapter.count) {
            container.addView(adapter.getView(i, null, container))
        }
        // Posted because the new children have no positions or widths until the next layout pass.
        post { scrollToCenter(centerIndex, false) }
    }

    fun setCenter(index: Int) {
        centerIndex = index
        scrollToCenter(index, true)
    }

    private fun scrollToCenter(index: Int, smooth: Boolean) {
        val child = container.getChildAt(index) ?: return
        // Puts the child's midpoint at the view's midpoint. For example, a child at left 300 and
        // 100 wide, inside a view 400 wide, gives 300 + 50 - 200 = 150.
        val x = child.left + child.width / 2 - width / 2
        if (smooth) smoothScrollTo(x, 0) else scrollTo(x, 0)
    }
}
