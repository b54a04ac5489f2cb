/*
 * Loads one request's bitmap on its own thread. A bitmap that JJUImageLoaderUtilities already
 * holds for the path is reused. Otherwise the path is downloaded when JJUUIHelper.isS3Url accepts
 * it or decoded as a file, scaled so its longer side is 300 pixels, and cached. A copy goes to the
 * view unless the model was cancelled. The finally block always calls JJUImageLoader.startPool so
 * the next queued thread can start.
 */
package com.synodex.jojoutilitieslib.utilities.loader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.synodex.jojoutilitieslib.utilities.JJUImageLoaderUtilities
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.synodex.jojoutilitieslib.utilities.loader.model.JJUImageLoaderModel
import java.net.HttpURLConnection
import java.net.URL

class JJUImageLoaderThread(val model: JJUImageLoaderModel): Thread() {

    override fun run() {

        try {
            super.run()

            var result: Bitmap? = null
            var resultView : Bitmap? = null

            // With an empty path nothing loads, but the finally block still runs.
            if (model.filePath != "") {

                // try to get the cached image
                val cachedImage = JJUImageLoaderUtilities.getBitmap(model.filePath)
                var imageProcessNeeded = cachedImage == null
                if (imageProcessNeeded) {
                    val options = BitmapFactory.Options()
                    // Only the file decode below gets these options; the stream decode uses
                    // defaults.
                    options.inPreferredConfig = Bitmap.Config.RGB_565

                    result = if (JJUUIHelper.isS3Url(model.filePath)) {
                        val url = URL(model.filePath)
                        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                        connection.doInput = true
                        connection.connect()

                        val input = connection.inputStream
                        val bmp = BitmapFactory.decodeStream(input)
                        input.close()

                        bmp

                    } else {
                        BitmapFactory.decodeFile(model.filePath, options)
                    }
                } else {
                    // On a cache hit result stays null, so the scale-and-cache block is skipped.
                    resultView = Bitmap.createBitmap(cachedImage!!, 0, 0, cachedImage.width, cachedImage.height)
                }

                if (result != null) {
                    var scaledResult: Bitmap?
                    val finalSize = 300

                    if (imageProcessNeeded) {
                        if (result.width > result.height) {
                            // Integer math keeps the aspect ratio, e.g. 600x400 gives 300x200 and
                            // 400x800 gives 150x300.
                            scaledResult = Bitmap.createScaledBitmap(result, finalSize, result.height * finalSize / result.width, true)
                        } else {
                            scaledResult = Bitmap.createScaledBitmap(result, result.width * finalSize / result.height, finalSize, true)
                        }
                        resultView = Bitmap.createBitmap(scaledResult!!, 0, 0, scaledResult.width, scaledResult.height)
                        // createScaledBitmap can return the source itself when no resize is
                        // needed, so it is recycled only if a new bitmap was made.
                        if (scaledResult !== result) result.recycle()
                        result = scaledResult
                    }

                    if (imageProcessNeeded) {
                        JJUImageLoaderUtilities.addBitMap(model.filePath, result)
                    }
                }

                // A cancelled request still decodes and caches its bitmap; it only skips the view.
                if (!model.isCancel) {
                    resultView?.let {
                        model.imageView.post {
                            model.imageView.setBitmap(it)
                        }
                    }
                }

            }


        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // startPool removes this thread, as the current thread, from the running list, so its
            // slot is free for the next one.
            JJUImageLoader.startPool()
        }
    }
}
