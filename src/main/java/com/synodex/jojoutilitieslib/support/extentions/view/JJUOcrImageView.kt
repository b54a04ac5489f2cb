/*
 * Shows a bitmap, runs on-device Firebase ML Kit text recognition on it, highlights each
 * recognized element made only of digits, dots and commas, and reports taps on those highlights.
 * setOcrBitmap makes a mutable copy of the input and starts recognition. The success callback
 * paints the matching bounding boxes onto that copy and records each box with its text in
 * ocrPairList. onTouchEvent maps a touch into bitmap pixels and hit-tests the recorded boxes. The
 * task field remembers the latest recognition, so a result from an earlier bitmap is discarded.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import com.synodex.jojoutilitieslib.R

class JJUOcrImageView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
): ImageView(context, attributeSet, defStyleAttr) {

    /**
     * These stay null until the first setOcrBitmap, and touch hit-testing is skipped while they
     * are null.
     */
    private var bitmapWidth: Int ?= null
    private var bitmapHeight: Int ?= null
    private var listener: OnOcrListener ?= null
    private var task: Task<FirebaseVisionText> ?= null
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
        style = Paint.Style.FILL_AND_STROKE
        color = ContextCompat.getColor(context, R.color.light_blue_ocr)
    }
    private val detector: FirebaseVisionTextRecognizer = FirebaseVision.getInstance().onDeviceTextRecognizer
    /**
     * Boxes are in bitmap pixel coordinates. They are cleared for each new bitmap and filled only
     * by the latest successful recognition.
     */
    private val ocrPairList = ArrayList<Pair<Rect, String>>()

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val bWidth = bitmapWidth
        val bHeight = bitmapHeight
        // With no recorded boxes, or no bitmap yet, the event goes straight to ImageView's default
        // handling.
        if(bWidth != null && bHeight != null && ocrPairList.size > 0 && event != null){
            when(event.actionMasked){
                MotionEvent.ACTION_DOWN -> {
                    val x: Int
                    val y: Int
                    val upperX = event.x.toInt()
                    val upperY = event.y.toInt()
                    // Maps the tap back to bitmap pixels. It assumes the image fills one view
                    // dimension and is centered on the other. Example: view 1080x1920, bitmap
                    // 1000x3000. The bitmap is relatively taller, so scale = 0.64, the drawn
                    // width is 640 and the offset is 220, so a tap at x=540 maps to x=500.
                    if(bWidth.toLong() * height < width.toLong() * bHeight){
                        val scale = height.toFloat() / bHeight
                        val scaledX = ((width - (scale * bWidth)) / 2).toInt()
                        x = ((upperX - scaledX) / scale).toInt()
                        y = (upperY / scale).toInt()
                    } else{
                        // This is the case where the bitmap is relatively wider or has the same
                        // shape. Example: view 1080x1920, bitmap 2000x1000. Then scale = 0.54,
                        // drawn height = 540 and offset = 690, so a tap at y=960 maps to y=500.
                        val scale = width.toFloat() / bWidth
                        val scaledY = ((height - (scale * bHeight)) / 2).toInt()
                        x = (upperX / scale).toInt()
                        y = ((upperY - scaledY) / scale).toInt()
                    }
                    // The first box that contains the point wins, in recognition order. Returning
                    // true consumes the touch. A miss falls through to the default handling.
                    for(pair in ocrPairList){
                        if(pair.first.contains(x,y)){
                            listener?.onTextClick(pair.second)
                            return true
                        }
                    }
                }

            }
        }
        return super.onTouchEvent(event)
    }

    fun setOcrBitmap(ocrBitmap: Bitmap){
        // The copy is mutable, so Canvas can draw on it later. The caller's bitmap is recycled
        // right after, so the caller must not use it again.
        val bitmap = ocrBitmap.copy(Bitmap.Config.ARGB_8888, true)
        ocrBitmap.recycle()
        ocrPairList.clear()
        bitmapWidth = bitmap.width
        bitmapHeight = bitmap.height
        setImageBitmap(bitmap)
        val image = FirebaseVisionImage.fromBitmap(bitmap)
        val current = detector.processImage(image)
        task = current
        current
            .addOnSuccessListener {
                // If setOcrBitmap was called again before this finished, task now points to the
                // newer recognition. In that case this result returns without drawing on the old
                // bitmap or adding its boxes.
                if(task !== current) return@addOnSuccessListener
                val canvas = Canvas(bitmap)
                for(block in it.textBlocks){
                    for(line in block.lines){
                        for(element in line.elements){
                            val text = element.text
                            val confidence = element.confidence
                            val languages = element.recognizedLanguages
                            val corners = element.cornerPoints
                            val frame = element.boundingBox
                            // The whole text must match: "1,250.00" and "42" are highlighted, but
                            // "$12" and "12kg" are not. Elements without a bounding box are
                            // skipped.
                            if(text.matches(Regex("[0-9.,]+")) && frame != null) {
                                //draw rectangle
                                canvas.drawRect(frame, paint)
                                ocrPairList.add(Pair(frame, text))
                            }
                        }
                    }
                }
                // The same bitmap was changed in place, so it is set again to make the view redraw
                // with the painted boxes.
                setImageBitmap(bitmap)
                if(ocrPairList.isEmpty()){
                    // This is reported only on success. A failed recognition only prints the stack
                    // trace and does not notify the listener.
                    listener?.emptyResultOcr()
                }
            }
            .addOnFailureListener { it.printStackTrace() }
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setOcrListener(listener: OnOcrListener){
        this.listener = listener
    }
}
