/*
 * Shows a 24-hour time picker that starts at the device's current hour and minute, and reports the
 * chosen time to a listener. setTimeDialog must run before the dialog is created, because
 * onCreateDialog reads the stored title at that point; with no listener set, a chosen time is
 * dropped.
 */
package com.synodex.jojoattendancelib.suport.dialog

import android.app.Dialog
import android.app.DialogFragment
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker

import com.synodex.jojoattendancelib.suport.dialog.listener.JJATimeDialogListener

import java.util.Calendar

class JJATimeDialog : DialogFragment(), TimePickerDialog.OnTimeSetListener {
    private var listener : JJATimeDialogListener? = null
    private var title : String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calender = Calendar.getInstance()
        val hours = calender.get(Calendar.HOUR_OF_DAY)
        val minute = calender.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(activity, this, hours, minute, true)
        timePickerDialog.setTitle(title)
        return timePickerDialog
    }

    /**
     * Forwards the picked values unchanged, with the hour in the range 0-23.
     */
    override fun onTimeSet(timePicker: TimePicker, hour: Int, minute: Int) {
        listener?.setTimeDialog(hour, minute)
    }

    fun setTimeDialog(listener: JJATimeDialogListener, title : String){
        this.listener = listener
        this.title = title
    }
}
