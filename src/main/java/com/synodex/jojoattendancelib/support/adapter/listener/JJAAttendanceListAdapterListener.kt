/*
 * Callback with one method that receives a clicked timeline attendance model.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel

interface JJAAttendanceListAdapterListener {
    fun onClickItem(model: JJATimelineAttendanceModel)
}
