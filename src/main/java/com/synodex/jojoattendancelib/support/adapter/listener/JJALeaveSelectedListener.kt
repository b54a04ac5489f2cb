/*
 * Callback with one method that receives the selected leave model.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJALeaveModel

interface JJALeaveSelectedListener {
    fun onLeaveSelected(leaveModel: JJALeaveModel)
}
