/*
 * Opens the screens the timesheet list leads to: the calendar for one project, passed in the
 * "Data" extra, and the shared calendar picker, started for a result under the caller's request
 * code. Both start through the fragment's activity, and the launch is skipped when that activity
 * is null.
 */
package com.synodex.jojoattendancelib.screen.fragment.timesheet.my

import android.content.Intent
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.screen.activity.timesheet.calendar.JJACalendarTimeSheetActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import java.util.Date

class JJAMyTimeSheetListRouter (private val fragment: JJAMyTimeSheetListFragment) {

    fun openTimeSheetCalendarScreen(model: JJATimeSheetProjectModel) {
        val intent = Intent(fragment.activity, JJACalendarTimeSheetActivity::class.java)
        intent.putExtra("Data", model)
        fragment.activity?.startActivity(intent)
    }

    fun openDatePicker(requestCode: Int, currentDate: Date) {
        val intent = Intent(fragment.activity, JJUCalendarPickerActivity::class.java)
        fragment.activity?.startActivityForResult(intent, requestCode)
    }
}
