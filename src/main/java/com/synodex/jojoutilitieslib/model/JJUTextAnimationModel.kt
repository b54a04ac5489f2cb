/*
 * Holds a text item's current drawing state (rect, font size, alpha) and the target values it can
 * move toward, plus a counter. Both constructors and both updateTarget overloads set the targets
 * and reset counter to 0. Nothing here advances counter or changes the current values.
 */
package com.synodex.jojoutilitieslib.model

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

open class JJUTextAnimationModel {

    var text: String
    var rect: Rect
    var targetRect: Rect
    var typeface: Typeface
    var fontSize: Int
    var targetFontSize: Int
    var alignment: Paint.Align
    var colorId: Int
    var alpha: Int
    var targetAlpha: Int

    var counter: Int

    constructor(text: String, rect: Rect, typeface: Typeface, fontSize: Int, alignment: Paint.Align, colorId: Int, alpha: Int) {
        this.text = text
        this.rect = rect
        // targetRect points to the same Rect object as rect, so changing one Rect's fields changes
        // the other until a new target Rect is assigned.
        this.targetRect = rect
        this.typeface = typeface
        this.fontSize = fontSize
        this.targetFontSize = fontSize
        this.alignment = alignment
        this.colorId = colorId
        this.alpha = alpha
        this.targetAlpha = alpha

        counter = 0
    }

    constructor(text: String, rect: Rect, targetRect: Rect, typeface: Typeface, fontSize: Int, targetFontSize: Int, alignment: Paint.Align, colorId: Int, alpha: Int, targetAlpha: Int) {
        this.text = text
        this.rect = rect
        this.targetRect = targetRect
        this.typeface = typeface
        this.fontSize = fontSize
        this.targetFontSize = targetFontSize
        this.alignment = alignment
        this.colorId = colorId
        this.alpha = alpha
        this.targetAlpha = targetAlpha

        counter = 0
    }

    /**
     * Keeps the existing targetAlpha; use the three-argument overload to change alpha as well.
     */
    fun updateTarget(fontSize: Int, rect: Rect) {
        this.targetFontSize = fontSize
        this.targetRect = rect

        this.counter = 0
    }

    fun updateTarget(fontSize: Int, rect: Rect, alpha: Int) {
        this.targetFontSize = fontSize
        this.targetRect = rect
        this.targetAlpha = alpha

        this.counter = 0
    }

}
