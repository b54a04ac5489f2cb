/*
 * Orders camera sizes by height in descending order: a taller size sorts before a shorter one, and
 * equal heights return zero whatever their widths.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.hardware.Camera
import java.util.Comparator

internal object CameraSizeHeightDescComparatorAlt : Comparator<Camera.Size> {
    override fun compare(o1: Camera.Size, o2: Camera.Size): Int {
        if(o1.height > o2.height) {
            return -1
        } else if(o1.height < o2.height) {
            return 1
        } else {
            return 0
        }
    }
}
