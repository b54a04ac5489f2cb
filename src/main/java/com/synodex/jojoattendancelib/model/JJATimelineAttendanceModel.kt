/*
 * Holds one timeline entry: a type label, a Long time and an untyped payload.
 */
package com.synodex.jojoattendancelib.model

data class JJATimelineAttendanceModel(var type: String = "", var time : Long = 0, var objects: Any? = null)
