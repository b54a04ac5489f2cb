/*
 * Forwards every detector call to the wrapped detector. Only detect checks isOperational first.
 * When the delegate is not operational, detect returns an empty SparseArray, so a caller looping
 * over results sees zero faces. release passes straight through, so releasing the wrapper releases
 * the delegate.
 */
package com.synodex.jojoattendancelib.Utilities

import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.face.Face

/**
 * Wraps a face detector so that a detector whose native part is not available (not yet
 * downloaded, or no Play services) finds no face instead of failing.
 */
class SafeFaceDetector(private val delegate: Detector<Face>) : Detector<Face>() {

    override fun detect(frame: Frame): SparseArray<Face> {
        if (!delegate.isOperational) {
            return SparseArray()
        }
        return delegate.detect(frame)
    }

    override fun isOperational(): Boolean {
        return delegate.isOperational
    }

    override fun setFocus(id: Int): Boolean {
        return delegate.setFocus(id)
    }

    override fun release() {
        delegate.release()
    }
}
