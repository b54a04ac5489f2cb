/*
 * Callback with one method that receives the selected time sheet date model.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJATimeSheetDateModel

interface JJADatePickerTimeSheetSelectedListener {
    fun onSelectDateTimeSheet(model: JJATimeSheetDateModel)
}
