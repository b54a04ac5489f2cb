/*
 * Timer task that formats the current time once with a single pattern, splits the result at the
 * hyphen, and shows the two parts in the activity's time and date text views.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimerTask

class ClockTimerTask(private val controller: JJAAttendanceController) : TimerTask() {

    override fun run() {
        val date = Date()

        val strDateFormat = "HH:mm-EEEE, d MMMM"
        val sdf = SimpleDateFormat(strDateFormat, Locale.getDefault())

        val formattedDate = sdf.format(date)

        // For example, "09:05-Monday, 3 March" splits into "09:05" for the time view and "Monday,
        // 3 March" for the date view.
        val time = formattedDate.split("-".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()

        // The view updates are posted through the content view because run executes on the timer's
        // thread, not the UI thread.
        if (controller.activity.findViewById<View>(android.R.id.content) != null) {
            controller.activity.findViewById<View>(android.R.id.content).post {
                controller.activity.timeTextView.text = time[0]
                controller.activity.dateTextView.text = time[1]
            }
        }
    }
}
