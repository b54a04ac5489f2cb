/*
 * Draws five stars in a horizontal row, filling those up to the rate value. Tapping star i sets
 * rate to i and rebuilds all five.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.synodex.jojoutilitieslib.R

import kotlin.jvm.JvmOverloads

class JJURateContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

  /**
   * Assigning rate from outside does not redraw, because refreshView is private and runs only in
   * init and on a tap.
   */
  var rate = 0

  init {
    orientation = LinearLayout.HORIZONTAL
    refreshView()
  }

  private fun refreshView() {
    removeAllViews()
    for (i in 1..5) {
      val rateView = ImageView(context)
      rateView.setBackground(ContextCompat.getDrawable(context, if (i <= rate) R.drawable.ic_star_rate else R.drawable.ic_star_unrate))
      // Size is 100 by 100 raw pixels, not density-independent units.
      rateView.layoutParams = ViewGroup.LayoutParams(100, 100)
      rateView.setOnClickListener {
        rate = i
        refreshView()
      }
      addView(rateView)
    }
  }
}
