/*
 * Callback with one method that receives the selected time sheet project model.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel

interface JJATimeSheetProjectSelectedListener {
    fun onTimeSheetSelected(timeSheetProjectModel: JJATimeSheetProjectModel)
}
