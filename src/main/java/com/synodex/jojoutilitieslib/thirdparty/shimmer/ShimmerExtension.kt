/*
 * Extensions that pair starting the shimmer animation with showing the layout, and stopping it
 * with removing the layout from the layout (GONE).
 */
package com.synodex.jojoutilitieslib.thirdparty.shimmer

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

fun ShimmerFrameLayout.show(){
    this.startShimmer()
    this.visibility = View.VISIBLE
}

fun ShimmerFrameLayout.hide(){
    this.stopShimmer()
    this.visibility = View.GONE
}
