/*
 * Callback that reports an approval decision as a boolean, or the selected employee attendance
 * model.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel

interface JJAEmployListAdapterListener {
    fun onApprove(isApprove: Boolean)
    fun onSelectedEmploy(employAttendanceModel: JJAEmployAttendanceModel)
}
