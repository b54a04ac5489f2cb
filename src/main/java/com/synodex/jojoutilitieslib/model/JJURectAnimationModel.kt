/*
 * Pairs a rectangle with the target it animates toward. The secondary constructor passes one RectF
 * instance as both rect and targetRect, so a change to one shows in the other. updateTarget resets
 * counter to 0.
 */
package com.synodex.jojoutilitieslib.model

import android.graphics.RectF

data class JJURectAnimationModel (
        var rect: RectF,
        var targetRect: RectF,
        var colorId: Int = 0,
        var isStroke: Boolean = false,
        var counter: Int = 0
) {
    constructor(
            defaultEstimateRect: RectF,
            colorId: Int,
            isStroke: Boolean
    ): this(
            defaultEstimateRect, defaultEstimateRect, colorId, isStroke, 0
    )

    fun updateTarget(rect: RectF) {
        targetRect = rect
        counter = 0
    }
}
