/*
 * Queues image loads per view and keeps at most three loader threads running at once. loadImage
 * records the newest request for a view, marks any earlier request for that view as cancelled,
 * queues a new thread and calls startPool. Each thread calls startPool again when it ends, so the
 * queue drains one start per call. The pendingThreadList lock guards both thread lists, while
 * mapModelAndView is used outside any lock.
 */
package com.synodex.jojoutilitieslib.utilities.loader

import androidx.collection.ArrayMap
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageView
import com.synodex.jojoutilitieslib.utilities.loader.model.JJUImageLoaderModel

object JJUImageLoader {

    private val runningThreadList : MutableList<JJUImageLoaderThread> = mutableListOf()
    private val pendingThreadList : MutableList<JJUImageLoaderThread> = mutableListOf()
    /**
     * Keeps the latest model per view so a newer call can flag the older one; the older thread
     * still runs but skips showing its bitmap.
     */
    private val mapModelAndView = ArrayMap<JJUImageView, JJUImageLoaderModel>()

    private const val MAX_RUNNING_THREAD = 3

    @JvmStatic
    @Deprecated("Call the function direcly")
    fun getSingleton() = this

    @JvmStatic
    fun loadImage(imageView: JJUImageView, imageUrl: String) {

        val model = JJUImageLoaderModel(imageView, imageUrl)
        // cancel the load if the view is already in pool
        if (mapModelAndView.containsKey(imageView)) {
            val oldModel = mapModelAndView[imageView]
            oldModel!!.isCancel = true
        }

        mapModelAndView[imageView] = model

        // add to pending list
        synchronized(pendingThreadList) {
            pendingThreadList.add(JJUImageLoaderThread(model))
        }

        startPool()
    }

    @JvmStatic
    fun startPool() {

        synchronized(pendingThreadList) {
            if (pendingThreadList.size == 0) {
                return
            }

            // Finished threads, and the thread calling from its finally block, are dropped first
            // so their slots count as free before the size check.
            val iterThread = runningThreadList.iterator()
            while (iterThread.hasNext()) {
                val th = iterThread.next()
                if (!th.isAlive || th === Thread.currentThread()) {
                    iterThread.remove()
                }
            }

            // At most one pending thread starts per call, e.g. with three live threads nothing
            // starts until one ends and its finally block calls back here.
            if (runningThreadList.size < MAX_RUNNING_THREAD) {
                val th = pendingThreadList[0]
                pendingThreadList.removeAt(0)
                runningThreadList.add(th)
                th.start()
            }

        }


    }

}
