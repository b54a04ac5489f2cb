/*
 * Callback fired with the timesheet date model of a clicked calendar entry.
 */
package com.synodex.jojoattendancelib.support.extension.listener

import com.synodex.jojoattendancelib.model.JJATimeSheetDateModel

interface JJACalendarTimeSheetViewListener{
    fun onClickCalendar(model:JJATimeSheetDateModel)
}
