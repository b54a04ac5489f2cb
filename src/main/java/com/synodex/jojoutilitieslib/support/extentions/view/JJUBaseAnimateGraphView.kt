/*
 * Base class for graph views that animate shapes and text toward target values, one small step per
 * frame. onDraw lets the base graph draw, then calls the subclass's baseAnimateGraphOnDrawInLoop.
 * That method is expected to draw through the draw*WithAnimation helpers and report whether
 * anything is still moving. Each helper draws a model in its current state, then mutates it in
 * place toward its targets with calculateDiff and bumps the model's counter. While any helper
 * reports movement, another frame is scheduled, every ANIMATE_TIME / LOOP_COUNTER = 1500 / 100 =
 * 15 ms.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

import com.synodex.jojoutilitieslib.model.JJUArcAnimationModel
import com.synodex.jojoutilitieslib.model.JJUNumberTextAnimationModel
import com.synodex.jojoutilitieslib.model.JJURectAnimationModel
import com.synodex.jojoutilitieslib.model.JJUTextAnimationModel

import java.text.DecimalFormat

abstract class JJUBaseAnimateGraphView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : JJUBaseGraphView(
    context,
    attrs,
    defStyleAttr
) {
    companion object{
        /**
         * Divides the remaining distance in calculateDiff and, together with ANIMATE_TIME, sets
         * the frame delay; the private setter allows changes only from inside the companion.
         */
        protected var LOOP_COUNTER = 100
            private set
        protected var ANIMATE_TIME = 1500
            private set
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // The subclass draws one frame and returns true if any model has not yet reached its
        // target.
        val shouldContinue = baseAnimateGraphOnDrawInLoop(canvas)
        if(shouldContinue) {
            // Integer division, 1500 / 100 = 15 ms; the redraw is scheduled only while animation
            // continues, so drawing stops once every target is reached.
            postInvalidateDelayed((ANIMATE_TIME/ LOOP_COUNTER).toLong())
        }
    }

    protected abstract fun baseAnimateGraphOnDrawInLoop(canvas: Canvas): Boolean

    protected fun drawRectWithAnimation(canvas: Canvas, model: JJURectAnimationModel): Boolean{
        drawCustomRect(canvas, model.rect, model.colorId)
        // The shape is drawn at its position before the update, so each step shows on the next
        // frame.
        val shouldContinue = updateRect(model.rect, model.targetRect, model.counter)
        if(shouldContinue) {
            model.counter += 1
        }
        return shouldContinue
    }

    protected fun drawRoundRectWithAnimation(canvas: Canvas, model: JJURectAnimationModel, radius:Int): Boolean{
        drawCustomRoundRect(canvas, model.rect, radius, model.colorId)
        val shouldContinue = updateRect(model.rect, model.targetRect, model.counter)
        if(shouldContinue) {
            model.counter += 1
        }
        return shouldContinue
    }

    protected fun drawTextWithAnimation(canvas: Canvas, model: JJUTextAnimationModel):Boolean{
        drawCustomText(canvas, model.text, model.typeface, model.rect, model.fontSize.toFloat(), model.alignment, model.colorId)
        var shouldContinue = false

        // Font size, rect and alpha each step independently, and the model continues while any one
        // of them is off target. The counter is shared, so every property speeds up together.
        if(model.targetFontSize != model.fontSize){
            // toInt() truncates, so an integer property stays put until counter * gap / 100
            // reaches 1. Example: a gap of 50 gives 0.5 (no move) at counter 1 and 1.0 (one step)
            // at counter 2.
            val diff = calculateDiff(model.fontSize.toDouble(), model.targetFontSize.toDouble(), model.counter).toInt()

            model.fontSize += diff
            shouldContinue = true
        }

        if(updateRect(model.rect, model.targetRect, model.counter)) shouldContinue = true

        if(model.targetAlpha != model.alpha){
            val diff = calculateDiff(model.alpha.toDouble(), model.targetAlpha.toDouble(), model.counter).toInt()
            model.alpha += diff
            shouldContinue = true
        }

        if(shouldContinue) {
            model.counter += 1
        }

        return shouldContinue
    }

    protected fun drawNumberTextWithAnimation(canvas: Canvas, numberFormat: DecimalFormat, model: JJUNumberTextAnimationModel):Boolean{
        // Builds "<text> <formatted number>" and appends " <unit>" only when unitName is neither
        // null nor empty.
        var text = "${model.text} ${numberFormat.format(model.number)}"
        if(model.unitName != null && "" != model.unitName)
            text += " ${model.unitName}"

        drawCustomText(canvas, text, model.typeface, model.rect, model.fontSize.toFloat(), model.alignment, model.colorId)
        var shouldContinue = false

        if(model.targetFontSize != model.fontSize){
            val diff = calculateDiff(model.fontSize.toDouble(), model.targetFontSize.toDouble(), model.counter).toInt()

            model.fontSize += diff
            shouldContinue = true
        }

        if(updateRect(model.rect, model.targetRect, model.counter)) shouldContinue = true

        if(model.targetAlpha != model.alpha){
            val diff = calculateDiff(model.alpha.toDouble(), model.targetAlpha.toDouble(), model.counter).toInt()
            model.alpha += diff
            shouldContinue = true
        }

        // The number is stepped as a Double without truncation, so it passes through fractional
        // values that numberFormat then renders.
        if(model.targetNumber != model.number){
            val diff = calculateDiff(model.number, model.targetNumber, model.counter)

            model.number += diff
            shouldContinue = true
        }

        if(shouldContinue) {
            model.counter += 1
        }

        return shouldContinue
    }

    protected fun drawArcWithAnimation(canvas: Canvas, model: JJUArcAnimationModel): Boolean{
        // Draws from a RectF copy of model.rect, so the drawing call cannot alter the model's
        // rect.
        drawCustomArch(canvas, RectF(model.rect), model.startAngle.toFloat(), model.sweepAngle.toFloat(), model.colorId)
        // Starts from the rect result so that moving angles alone can still keep the animation
        // going.
        var shouldContinue = updateRect(model.rect, model.targetRect, model.counter)

        if(model.targetStartAngle != model.startAngle){
            val diff = calculateDiff(model.startAngle.toDouble(), model.targetStartAngle.toDouble(), model.counter).toInt()
            model.startAngle += diff
            shouldContinue = true
        }
        if(model.targetSweepAngle != model.sweepAngle){
            val diff = calculateDiff(model.sweepAngle.toDouble(), model.targetSweepAngle.toDouble(), model.counter).toInt()
            model.sweepAngle += diff
            shouldContinue = true
        }

        if(shouldContinue) {
            model.counter += 1
        }
        return shouldContinue
    }

    // Returns the step toward end: counter * (end - start) / LOOP_COUNTER. Its size is at least
    // 0.1 in the direction of travel and at most the remaining gap, so it never overshoots.
    // Example: start 20, end 50, counter 10 gives 30 * 10 / 100 = 3.0; start 49.95, end 50 gives
    // 0.1, clamped to 0.05. Because counter grows every frame, steps grow and the motion speeds
    // up.
    private fun calculateDiff(start:Double, end:Double, counter:Int):Double{
        var diff = end - start
        val isPositive = diff > 0
        diff = ((counter.toDouble() * (diff))/ LOOP_COUNTER.toDouble())
        if(isPositive){
            if(diff < 0.1) diff = 0.1
            if(start+diff > end) diff = end - start
        }else{
            if(diff > -0.1) diff = -0.1
            if(start+diff < end) diff = end - start
        }

        return diff
    }

    // Float overload: each edge moves independently by its own calculateDiff step, and the rect
    // counts as moving while any edge differs from its target.
    private fun updateRect(currentRect: RectF, targetRect: RectF, counter: Int): Boolean{
        var shouldContinue = false
        if(targetRect.left != currentRect.left){
            val diff = calculateDiff(currentRect.left.toDouble(), targetRect.left.toDouble(),counter)
            currentRect.left += diff.toFloat()
            shouldContinue = true
        }

        if(targetRect.top != currentRect.top) {
            val diff = calculateDiff(currentRect.top.toDouble(), targetRect.top.toDouble(),counter)
            currentRect.top += diff.toFloat()
            shouldContinue = true
        }

        if(targetRect.right != currentRect.right) {
            val diff = calculateDiff(currentRect.right.toDouble(), targetRect.right.toDouble(),counter)
            currentRect.right += diff.toFloat()
            shouldContinue = true
        }

        if(targetRect.bottom != currentRect.bottom) {
            val diff = calculateDiff(currentRect.bottom.toDouble(), targetRect.bottom.toDouble(),counter)
            currentRect.bottom += diff.toFloat()
            shouldContinue = true
        }

        return shouldContinue
    }

    private fun updateRect(currentRect: Rect, targetRect: Rect, counter: Int): Boolean{
        var shouldContinue = false
        if(targetRect.left != currentRect.left){
            val diff = calculateDiff(currentRect.left.toDouble(), targetRect.left.toDouble(),counter)
            // Int overload: steps are truncated toward zero, so edges with small gaps move only
            // after the counter has grown. A gap of 1 waits until counter reaches 100.
            currentRect.left += diff.toInt()
            shouldContinue = true
        }

        if(targetRect.top != currentRect.top) {
            val diff = calculateDiff(currentRect.top.toDouble(), targetRect.top.toDouble(),counter)
            currentRect.top += diff.toInt()
            shouldContinue = true
        }

        if(targetRect.right != currentRect.right) {
            val diff = calculateDiff(currentRect.right.toDouble(), targetRect.right.toDouble(),counter)
            currentRect.right += diff.toInt()
            shouldContinue = true
        }

        if(targetRect.bottom != currentRect.bottom) {
            val diff = calculateDiff(currentRect.bottom.toDouble(), targetRect.bottom.toDouble(),counter)
            currentRect.bottom += diff.toInt()
            shouldContinue = true
        }

        return shouldContinue
    }
}
