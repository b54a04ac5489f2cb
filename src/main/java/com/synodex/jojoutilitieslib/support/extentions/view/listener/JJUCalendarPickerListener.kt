/*
 * Single callback that returns the date chosen in a calendar picker.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

import java.util.Date

interface JJUCalendarPickerListener {
    fun onSelectedDate(selectedDate : Date)
}
