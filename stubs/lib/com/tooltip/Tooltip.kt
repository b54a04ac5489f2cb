// Stand-in for ViHtarb's tooltip 0.1.9 (a support-library build that fails at run time): a
// PopupWindow with the text, shown above, below or beside the anchor view.
package com.tooltip

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Puts the text on a padded, dark TextView inside a transparent PopupWindow and shows it as a
 * drop-down, offset from the anchor by the gravity. A cancelable tooltip closes on a tap on it or
 * on a touch outside it.
 */
class Tooltip private constructor(builder: Builder) {
    private val popupWindow: PopupWindow

    init {
        val anchor = builder.anchorView
        val textView = TextView(anchor.context).apply {
            text = builder.text
            setTextColor(builder.textColor)
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(0xDD333333.toInt())
        }
        popupWindow = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = builder.isCancelable
            isFocusable = builder.isCancelable
            setBackgroundDrawable(ColorDrawable(0))
        }
        textView.setOnClickListener { if (builder.isCancelable) popupWindow.dismiss() }
    }

    private fun show(anchor: View, gravity: Int) {
        val content = popupWindow.contentView
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val x = when (gravity) {
            Gravity.START, Gravity.LEFT -> -content.measuredWidth
            Gravity.END, Gravity.RIGHT -> anchor.width
            else -> (anchor.width - content.measuredWidth) / 2
        }
        val y = when (gravity) {
            Gravity.TOP -> -(anchor.height + content.measuredHeight)
            Gravity.BOTTOM -> 0
            else -> -(anchor.height + content.measuredHeight) / 2
        }
        popupWindow.showAsDropDown(anchor, x, y)
    }

    class Builder(internal val anchorView: View) {
        internal var text: CharSequence = ""
        internal var isCancelable = false
        internal var textColor = 0xFFFFFFFF.toInt()
        private var gravity = Gravity.BOTTOM

        fun setText(text: CharSequence) = apply { this.text = text }

        fun setCancelable(cancelable: Boolean) = apply { isCancelable = cancelable }

        fun setTextColor(color: Int) = apply { textColor = color }

        fun setGravity(gravity: Int) = apply { this.gravity = gravity }

        fun show(): Tooltip = Tooltip(this).also { it.show(anchorView, gravity) }
    }
}
