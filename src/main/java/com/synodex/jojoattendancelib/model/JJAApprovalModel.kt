package com.synodex.jojoattendancelib.model

/**
 * One employee waiting for approval (APPR): listId holds the ids of the leave, overtime or
 * challenge requests that wait under this employee.
 */
data class JJAApprovalModel(
        var staffId: Long = 0,
        var name: String = "",
        var email: String = "",
        var totalRecord: Long = 0,
        var groupName: String = "",
        var isSelected: Boolean = false,
        var listId: MutableList<Long> = mutableListOf()
)
