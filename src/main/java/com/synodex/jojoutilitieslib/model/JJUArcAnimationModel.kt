/*
 * Holds an arc's bounds and its start and sweep angles, each paired with a target value, plus a
 * color id and a counter.
 */
package com.synodex.jojoutilitieslib.model

import android.graphics.Rect

data class JJUArcAnimationModel(
    var rect: Rect,
    var targetRect: Rect = Rect(),
    var startAngle: Int = 0,
    var targetStartAngle: Int = 0,
    var sweepAngle: Int = 0,
    var targetSweepAngle: Int = 0,
    var colorId: Int = 0,
    var counter: Int = 0
) {
    /**
     * Both updateTarget overloads reset counter to 0 whenever a target changes.
     */
    fun updateTarget(targetStartAngle: Int, targetSweepAngle: Int) {
        this.targetStartAngle = targetStartAngle
        this.targetSweepAngle = targetSweepAngle
        counter = 0
    }

    fun updateTarget(rect: Rect) {
        this.targetRect = rect
        counter = 0
    }
}
