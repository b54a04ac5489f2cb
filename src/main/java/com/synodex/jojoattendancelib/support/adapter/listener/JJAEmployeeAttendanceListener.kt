/*
 * Callback that receives the whole list of selected employee attendance models at once.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel

interface JJAEmployeeAttendanceListener {
    fun onSelected(selectedEmployee: List<JJAEmployAttendanceModel>)
}
