/*
 * Base callback contract exposing a nullable Android Context to implementers.
 */
package com.synodex.jojoattendancelib.task.listener

import android.content.Context

interface BaseTaskListener {
    val context: Context?
}
