/*
 * Shows one image fetched through JJUImageLoader, scaled to fill the view, centred and drawn with
 * rounded corners by the base class. Assigning imageWithUrl requests the path and clears the
 * bitmap. setBitmap stores the result and redraws. onDraw draws the bitmap, falls back to
 * defaultBitmap once it is recycled, and asks for the image again on failure.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.utilities.loader.JJUImageLoader

class JJUImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 1) : JJUBaseGraphView(context, attrs, defStyle) {
    private var bitmap: Bitmap? = null
    private lateinit var defaultBitmap: Bitmap
    private var filePath: String
    /**
     * Each imageWithUrl assignment increments this and each setBitmap decrements it, so zero means
     * the two calls are balanced. onDraw asks for a recycled image again only in that case.
     */
    private var counter: Int = 0

    var imageWithUrl: String
        get() = filePath
        set(imageURL) {
            // A repeated path skips the load, but counter still rises and the view still redraws.
            if (imageURL != filePath) {
                JJUImageLoader.getSingleton().loadImage(this, imageURL)
                filePath = imageURL
                bitmap = null
            }

            if (filePath == "") {
                filePath = ""
                bitmap = null
            }
            counter++
            invalidate()
        }

    init {
        filePath = ""
    }

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        defaultBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_receipt_dark)
        filePath = ""
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let { bitmap ->
            if (!bitmap.isRecycled) {
                synchronized(bitmap) {
                    try {
                        drawImageWithFitSize(canvas, bitmap.width, bitmap.height)
                    } catch (exception: RuntimeException) {
                        JJUImageLoader.getSingleton().loadImage(this, filePath)
                        exception.printStackTrace()
                    }

                }
            } else if (filePath != "" && counter == 0) {
                drawCustomImageRadius(canvas, defaultBitmap, 0f, 0f, width, height, 5)
                JJUImageLoader.getSingleton().loadImage(this, filePath)
            } else {
                drawCustomImageRadius(canvas, defaultBitmap, 0f, 0f, width, height, 5)
            }
        }
    }

    // Scales the image to the canvas along its shorter side and centers it along the longer one
    private fun drawImageWithFitSize(canvas: Canvas, imageWidth: Int, imageHeight: Int) {
        var targetWidth = canvas.width
        var targetHeight = canvas.height
        var x = 0f
        var y = 0f

        // Example: a 100x100 canvas and a 200x100 image give targetWidth 200*100/100 = 200 and x =
        // (100-200)/2 = -50, which cuts 50 pixels off each side.
        if (imageWidth > imageHeight) {
            targetWidth = imageWidth * targetHeight / imageHeight
            x = ((canvas.width - targetWidth) / 2).toFloat()
        } else {
            targetHeight = imageHeight * targetWidth / imageWidth
            y = ((canvas.height - targetHeight) / 2).toFloat()
        }

        drawCustomImageRadius(canvas, bitmap!!, x, y, targetWidth, targetHeight, 5)
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        counter--
        invalidate()
    }
}
