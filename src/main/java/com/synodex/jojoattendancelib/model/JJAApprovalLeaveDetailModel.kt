package com.synodex.jojoattendancelib.model

/**
 * One approver's answer on a leave, from the leave approval details.
 */
data class JJAApprovalLeaveDetailModel(
        var name: String = "",
        var isApproved: Boolean = false,
        var leaveModel: JJALeaveModel = JJALeaveModel()
)
