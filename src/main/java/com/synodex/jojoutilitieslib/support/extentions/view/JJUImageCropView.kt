/*
 * Shows a crop rectangle over the view that can be dragged and resized, and reports its bounds
 * through a listener when a gesture ends. The rectangle is created on the first draw and drawn
 * with a resize handle at its bottom-left corner. Each move step replaces it with a new Rect. A
 * touch-down picks a mode from where it lands, move events go to the matching update method, and
 * any other action resets the mode and calls onCrop. Both update methods measure their shift from
 * startPoint and then reset it to the current touch, so each step applies only the newest
 * increment.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageCropListener
import com.synodex.jojoutilitieslib.utilities.JJUUtils

class JJUImageCropView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : JJUBaseGraphView(context, attrs, defStyleAttr) {

    /**
     * Null until the first onDraw, and onTouchEvent ignores touches until then.
     */
    private var cropAreaRect : Rect? = null
    private var resizeImage : Bitmap? = null
    /**
     * Picks which update method handles ACTION_MOVE. It is set on ACTION_DOWN and reset to
     * STATE_IDLE by any other action.
     */
    private var touchState : State? = null
    private var imageHeight = 0
    private var imageWidth = 0

    private enum class State {
        STATE_IDLE,
        STATE_MOVE_RECT,
        STATE_RESIZE
    }

    private var listener : JJUImageCropListener? = null
    /**
     * Touch position from the previous step. The next move step measures its delta from here.
     */
    private var startPoint : Point? = null
    private var rectMinWidth : Int = 0
    private var rectMinHeight : Int = 0


    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        touchState = State.STATE_IDLE
        resizeImage = BitmapFactory.decodeResource(resources, R.drawable.ic_resize)
        rectMinWidth = JJUUtils.dpToPx(50)
        rectMinHeight = JJUUtils.dpToPx(25)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The default rectangle is built here, not at construction, because its top uses height /
        // 2, which is only known once the view is laid out. For example, a 400 px tall view gets a
        // top of 200.
        if(cropAreaRect == null){
            val rectWidth = JJUUtils.dpToPx(100)
            val rectHeight = JJUUtils.dpToPx(50)
            val startPointX = JJUUtils.dpToPx(20)
            val startPointY = height / 2

            cropAreaRect = Rect(startPointX, startPointY, startPointX + rectWidth, startPointY + rectHeight)

            imageHeight = JJUUtils.dpToPx(30)
            imageWidth = JJUUtils.dpToPx(30)

        }
        cropAreaRect?.let {
            // The resize handle is centered on the bottom-left corner of the crop area
            val imageStartX = it.left - (imageWidth/2)
            val imageStartY = it.bottom - (imageWidth/2)
            drawCustomBorderRect(canvas, it, R.color.dark_aqua)
            drawCustomImage(canvas, resizeImage,imageStartX.toFloat(), imageStartY.toFloat(), imageWidth, imageHeight)
        }

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if(cropAreaRect == null){
            return true
        }
        cropAreaRect?.also {
            if(event.action == MotionEvent.ACTION_DOWN){
                val imageRectRight = it.left - (imageWidth/2)
                val imageRectTop =it.bottom - (imageWidth/2)
                val imageRectMaxRight = imageRectRight + imageWidth
                val imageRectMaxTop = imageRectTop + imageHeight
                // The handle is tested first, so a touch where the handle overlaps the rectangle
                // resizes instead of moving. The bounds are strict, so a touch exactly on an edge
                // matches neither test and leaves the mode unchanged.
                if((imageRectRight < event.x) && (imageRectMaxRight > event.x) && (imageRectTop < event.y) && (imageRectMaxTop > event.y)) {
                    startPoint = Point(event.x.toInt(), event.y.toInt())
                    touchState = State.STATE_RESIZE
                }
                else if((it.left < event.x) && (it.right > event.x) && (it.top < event.y) && (it.bottom > event.y)) {
                    startPoint = Point(event.x.toInt(), event.y.toInt())
                    touchState = State.STATE_MOVE_RECT
                }
            }

            else if(event.action == MotionEvent.ACTION_MOVE){
                if(touchState == State.STATE_MOVE_RECT){
                    updateRectPosition(event)
                }
                else if(touchState == State.STATE_RESIZE){
                    updateRectSize(event)
                }
            }
            else{
                // Any action other than DOWN or MOVE, such as UP or CANCEL, ends the gesture and
                // reports the left, top, width and height of the current rectangle.
                touchState = State.STATE_IDLE
                listener?.let {cropAreaRect?.let {rect ->
                    it.onCrop(rect.left, rect.top, rect.width(), rect.height())
                } }
            }
        }

        return true
    }

    /**
     * Shifts the rectangle by the touch delta without changing its size, then clamps it so it
     * stays at least one pixel inside the view on every side.
     */
    private fun updateRectPosition(event: MotionEvent){
        var distanceX = 0
        var distanceY = 0
        startPoint?.let {
            distanceX = event.x.toInt() - it.x
            distanceY = event.y.toInt() - it.y
        }
        var width = 0
        var height = 0
        var startPointX = 0
        var startPointY = 0
        cropAreaRect?.let {
            width = it.width()
            height = it.height()
            startPointX = it.left + distanceX
            startPointY = it.top + distanceY

            // Example: a view height of 500 and a rect height of 50 give a largest top of 449, so
            // a top of 460 becomes 449 and the bottom ends at 499.
            if(startPointY < 1){
                startPointY = 1
            }
            else{
                if(startPointY > (this.height - it.height() - 1)){
                    startPointY = this.height - it.height() - 1
                }
            }

            if(startPointX < 1){
                startPointX = 1
            }
            else{
                if(startPointX > (this.width - it.width() - 1)){
                    startPointX = this.width - it.width() - 1
                }
            }
        }

        cropAreaRect = Rect(startPointX, startPointY, startPointX + width, startPointY + height)
        startPoint = Point(event.x.toInt(), event.y.toInt())
        invalidate()

    }

    /**
     * Drags the bottom-left corner. The right and top edges stay fixed, a horizontal move shifts
     * the left edge, and a vertical move shifts the bottom edge.
     */
    private fun updateRectSize(event: MotionEvent){
        var widthDist = 0
        var heightDist = 0
        startPoint?.let {
            widthDist = event.x.toInt() - it.x
            heightDist = event.y.toInt() - it.y
        }

        var newWidth = 0
        var newHeight = 0
        var newLeftPointX = 0
        var newBottomPointY = 0
        var bottomPointX = 0
        var leftPointY = 0

        cropAreaRect?.let {
            newWidth = it.width() - widthDist
            newHeight = it.height() + heightDist
            newLeftPointX = widthDist + it.left
            newBottomPointY = heightDist + it.bottom
            bottomPointX = it.right
            leftPointY = it.top
        }

        // A drag that would go below the minimum is pushed back by the shortfall. With
        // rectMinWidth at 50, a width of 60 dragged 20 right gives newWidth 40, then the left edge
        // moves back 10, leaving a width of 50. Height is handled the same way against
        // rectMinHeight.
        if(newWidth < rectMinWidth){
            newLeftPointX -= (rectMinWidth - newWidth)
        }
        if(newHeight < rectMinHeight){
            newBottomPointY += (rectMinHeight - newHeight)
        }

        // As when moving, the left and bottom edges keep at least one pixel of margin from the
        // view edges.
        if(newLeftPointX < 1){
            newLeftPointX = 1
        }
        if(newBottomPointY > height - 1){
            newBottomPointY = height - 1
        }

        cropAreaRect = Rect(newLeftPointX, leftPointY, bottomPointX, newBottomPointY)
        startPoint = Point(event.x.toInt(), event.y.toInt())
        invalidate()

    }

    fun setListener(listener: JJUImageCropListener){
        this.listener = listener
    }
}
