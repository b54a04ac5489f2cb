/*
 * Singleton that records attendance and leave actions as analytics events. Each method passes the
 * caller's Context and a fixed event name to the inherited createEventLog. @JvmStatic lets Java
 * callers reach the methods without going through INSTANCE.
 */
package com.synodex.jojoattendancelib.manager.connection

import android.content.Context
import com.synodex.jojoutilitieslib.manager.connection.JJUBaseAnalyticManager
import kotlin.jvm.JvmStatic

object JJAAttendanceAnalitycManager : JJUBaseAnalyticManager() {
    @JvmStatic
    fun logEventCreateAttendance(context: Context) {
        createEventLog(context, "Create Attendance")
    }

    @JvmStatic
    fun logEventCreateLeave(context: Context) {
        createEventLog(context, "Create Leave")
    }

    @JvmStatic
    fun logEventCancelLeave(context: Context) {
        createEventLog(context, "Cancel Leave")
    }

    /**
     * The event name logged here is "Abort Leave".
     */
    @JvmStatic
    fun logEventCancelAbort(context: Context) {
        createEventLog(context, "Abort Leave")
    }

    @JvmStatic
    fun logEventApproveLeave(context: Context) {
        createEventLog(context, "Approve Leave")
    }

    @JvmStatic
    fun logEventRejectLeave(context: Context) {
        createEventLog(context, "Reject Leave")
    }
}
