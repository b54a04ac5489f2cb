/*
 * Receives the outcome of loading a leave's detail: the model on success, a message on failure.
 */
package com.synodex.jojoattendancelib.screen.activity.listener

import com.synodex.jojoattendancelib.model.JJALeaveModel

interface JJAApprovalLeaveListener {
    fun onSuccessGetDetail(detailLeave: JJALeaveModel?)
    fun onFailedGetDetail(message: String?)
}
