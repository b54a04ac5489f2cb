package com.synodex.jojoutilitieslib.utilities

import android.graphics.Bitmap
import androidx.collection.ArrayMap
import kotlin.jvm.JvmStatic

object JJUImageLoaderUtilities {

    /**
     * Limit of 10 MiB, counted in Bitmap.byteCount.
     */
    private const val MAX_CACHE_SIZE = (10 * 1024 * 1024).toLong()
    private val bitmapArrayMap = ArrayMap<String, Bitmap?>()

    @JvmStatic
    @Deprecated("Call the function direcly")
    fun getSingleton(): JJUImageLoaderUtilities {
        return this
    }

    @JvmStatic
    fun addBitMap(url: String, bitmap: Bitmap?) {
        if (bitmap == null) return
        var currentSize: Int = bitmap.byteCount
        var needToRemoveImage: Boolean

        // walk the cache backwards, evicting entries once the total size is over the limit
        var i = bitmapArrayMap.size - 1
        // The loop stops before index 0, so the first entry is never counted or evicted.
        while (i > 0) {
            val key: String = bitmapArrayMap.keyAt(i)
            val subBitmap: Bitmap? = bitmapArrayMap[key]
            needToRemoveImage = false

            if (subBitmap != null) {
                // The size includes the new bitmap first, so older entries near the end are
                // evicted first once the running total passes the limit.
                currentSize += subBitmap.byteCount
                if (currentSize > MAX_CACHE_SIZE && bitmapArrayMap.size > 0) {
                    // Only dropped from the cache, not recycled: a view may still draw this bitmap
                    // from getBitmap, and it is freed once nothing holds it.
                    needToRemoveImage = true
                }
            }

            if (needToRemoveImage) {
                bitmapArrayMap.remove(key)
            }
            --i
        }

        // An existing entry for the same url is replaced without being recycled.
        bitmapArrayMap[url] = bitmap
    }

    @JvmStatic
    fun getBitmap(url: String): Bitmap? {
        return bitmapArrayMap[url]
    }
}
