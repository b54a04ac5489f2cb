/*
 * Extends the text animation model with a current number, a target number and an optional unit
 * name. The full constructor passes the start and target rect, font size and alpha to the parent.
 * The shorter constructor starts with the target equal to the current number. updateTarget later
 * moves the target.
 */
package com.synodex.jojoutilitieslib.model

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

class JJUNumberTextAnimationModel : JJUTextAnimationModel {

    var number: Double = 0.0
    var targetNumber: Double = 0.0
    var unitName: String? = null

    constructor(
        text: String,
        rect: Rect,
        targetRect: Rect,
        typeface: Typeface,
        fontSize: Int,
        targetFontSize: Int,
        alignment: Paint.Align,
        colorId: Int,
        alpha: Int,
        targetAlpha: Int,
        number: Double,
        targetNumber: Double,
        unitName: String
    ) : super(
        text,
        rect,
        targetRect,
        typeface,
        fontSize,
        targetFontSize,
        alignment,
        colorId,
        alpha,
        targetAlpha
    ) {
        this.number = number
        this.targetNumber = targetNumber
        this.unitName = unitName
    }

    constructor(
        text: String,
        rect: Rect,
        typeface: Typeface,
        fontSize: Int,
        alignment: Paint.Align,
        colorId: Int,
        alpha: Int,
        number: Double,
        unitName: String
    ) : super(
        text,
        rect,
        typeface,
        fontSize,
        alignment,
        colorId,
        alpha
    ) {
        this.number = number
        // The target starts equal to the current number.
        this.targetNumber = number
        this.unitName = unitName
    }

    fun updateTarget(number: Double) {
        this.targetNumber = number
        // Resets the inherited counter to 0 whenever a new target is set.
        counter = 0
    }
}
