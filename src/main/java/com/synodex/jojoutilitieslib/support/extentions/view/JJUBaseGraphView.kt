/*
 * Abstract base for custom-drawn views: subclasses draw in onDraw by calling protected helpers
 * that paint rectangles, rounded rectangles, text, bitmaps, lines and pie wedges onto a Canvas.
 * Shape, image and line helpers share one Paint, and the text helper uses one TextPaint; both are
 * created by initiateDefaultValue during construction. Each helper sets the style, color or alpha
 * it needs just before drawing, so settings left by one call carry into the next until
 * overwritten. Colors are passed as resource ids and looked up through resources on every call.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import com.synodex.jojoutilitieslib.utilities.JJUUtils

import kotlin.jvm.JvmOverloads

abstract class JJUBaseGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Its style and alpha stay as the last helper left them.
     */
    protected lateinit var paint: Paint
    protected lateinit var textPaint: TextPaint
    /**
     * Calls an open method while this class is being constructed, before any subclass property
     * initializers run, so an override must not depend on subclass fields.
     */
    init {
        initiateDefaultValue()
    }

    /**
     * An override that skips the super call must assign both lateinit paints itself, because every
     * helper reads them.
     */
    protected open fun initiateDefaultValue() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * The Rect overloads copy the integer bounds into a new RectF and delegate to the float
     * versions below.
     */
    protected fun drawCustomRect(canvas: Canvas, rect: Rect, colorId: Int) {
        drawCustomRect(canvas, RectF(rect), colorId)
    }

    protected fun drawCustomBorderRect(canvas: Canvas, rect: Rect, colorId: Int) {
        drawCustomBorderRect(canvas, RectF(rect), colorId)
    }

    protected fun drawCustomRoundRect(canvas: Canvas, rect: Rect, radius: Int, colorId: Int) {
        drawCustomRoundRect(canvas, RectF(rect), radius, colorId)
    }

    protected fun drawCustomBorderRoundRect(canvas: Canvas, rect: Rect, radius: Int, colorId: Int) {
        drawCustomBorderRoundRect(canvas, RectF(rect), radius, colorId)
    }

    protected fun drawCustomRect(canvas: Canvas, rect: RectF, colorId: Int) {
        paint.style = Paint.Style.FILL
        paint.color = resources.getColor(colorId)

        canvas.drawRect(rect, paint)
    }

    protected fun drawCustomBorderRect(canvas: Canvas, rect: RectF, colorId: Int) {
        paint.style = Paint.Style.STROKE
        paint.color = resources.getColor(colorId)

        canvas.drawRect(rect, paint)
    }

    /**
     * The one radius is used for both x and y corner radii, so corners are circular; it is in
     * pixels, unlike drawCustomImageRadius, which takes dip.
     */
    protected fun drawCustomRoundRect(canvas: Canvas, rect: RectF, radius: Int, colorId: Int) {
        paint.style = Paint.Style.FILL
        paint.color = resources.getColor(colorId)

        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
    }

    protected fun drawCustomBorderRoundRect(canvas: Canvas, rect: RectF, radius: Int, colorId: Int) {
        paint.style = Paint.Style.STROKE
        paint.color = resources.getColor(colorId)

        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
    }

    protected fun drawCustomText(
        canvas: Canvas,
        text: String,
        typeface: Typeface,
        rect: Rect,
        textSize: Float,
        align: Paint.Align,
        colorId: Int
    ) {
        textPaint.color = resources.getColor(colorId)
        textPaint.textAlign = align
        textPaint.textSize = textSize
        textPaint.isLinearText = true
        textPaint.typeface = typeface
        // Text is ellipsized to half the rect's width; for example, a 200 px wide rect allows 100
        // px of text before the ellipsis.
        val ellipsizedText = TextUtils.ellipsize(text, textPaint, rect.width() * 0.5f, TextUtils.TruncateAt.END)

        // The x anchor matches textAlign: center, left edge or right edge. The baseline is centerY
        // plus half the text size, truncated to an int; for example, centerY 50 and textSize 20
        // give baseline 60.
        if (align == Paint.Align.CENTER) {
            canvas.drawText(
                ellipsizedText, 0, ellipsizedText.length, rect.centerX().toFloat(), (rect.centerY() + textSize * 0.5).toInt().toFloat(), textPaint
            )
        } else if (align == Paint.Align.LEFT) {
            canvas.drawText(
                ellipsizedText, 0, ellipsizedText.length, rect.left.toFloat(), (rect.centerY() + textSize * 0.5).toInt().toFloat(), textPaint
            )
        } else if (align == Paint.Align.RIGHT) {
            canvas.drawText(
                ellipsizedText, 0, ellipsizedText.length, rect.right.toFloat(), (rect.centerY() + textSize * 0.5).toInt().toFloat(), textPaint
            )
        }
    }

    /**
     * Scales the bitmap to width by height and draws its top-left corner at posX, posY with the
     * given alpha; a null bitmap draws nothing. The alpha stays on the shared paint until a later
     * helper sets a color or alpha.
     */
    @JvmOverloads
    protected fun drawCustomImage(canvas: Canvas, bitmap: Bitmap?, posX: Float, posY: Float, width: Int, height: Int, alpha:Int = 255) {
        bitmap?.let {
            val bitmap = Bitmap.createScaledBitmap(it, width, height, true)

            paint.alpha = alpha
            canvas.drawBitmap(bitmap, posX, posY, paint)
            // createScaledBitmap can return the source itself when the size already matches, so
            // only a new copy is recycled and the caller's bitmap stays usable.
            if (bitmap !== it) bitmap.recycle()
        }
    }

    /**
     * Uses the same scaling and recycling as drawCustomImage, but draws at full opacity inside a
     * rounded clip whose corner radius is radiusDip converted to pixels.
     */
    protected fun drawCustomImageRadius(canvas: Canvas, bitmap: Bitmap?, posX: Float, posY: Float, width: Int, height: Int, radiusDip: Int) {
        bitmap?.let {
            val bitmap = Bitmap.createScaledBitmap(it, width, height, true)
            paint.alpha = 255
            val radiusPixel = JJUUtils.dpToPx(context, radiusDip).toFloat()
            val path = Path()

            // clip the whole canvas to a rounded rectangle before drawing the bitmap
            val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            path.addRoundRect(rect, radiusPixel, radiusPixel, Path.Direction.CCW)
            // The clip is wrapped in save/restore, so it applies only to this bitmap draw.
            canvas.save()
            canvas.clipPath(path)
            canvas.drawBitmap(bitmap, posX, posY, paint)
            canvas.restore()
            if (bitmap !== it) bitmap.recycle()
        }
    }

    /**
     * Only the color is set; the stroke width and style come from the shared paint as earlier
     * calls left them.
     */
    protected fun drawCustomLine(canvas: Canvas, startPoint: Point, endPoint: Point, colorId: Int) {
        paint.color = resources.getColor(colorId)

        canvas.drawLine(startPoint.x.toFloat(), startPoint.y.toFloat(), endPoint.x.toFloat(), endPoint.y.toFloat(), paint)
    }

    /**
     * useCenter is true, so this fills a pie wedge from the oval's center. Angles are in degrees,
     * with 0 at the three o'clock position and positive sweeps going clockwise.
     */
    protected fun drawCustomArch(canvas: Canvas, rect: RectF, startAngle: Float, sweepAngle:Float, colorId: Int) {
        paint.color = resources.getColor(colorId)
        paint.style = Paint.Style.FILL

        canvas.drawArc(rect, startAngle, sweepAngle,true ,paint)
    }


}
