package com.synodex.jojoattendancelib.model

import java.util.Date

/**
 * One day of the timesheet week or calendar, with the projects that can be logged on it.
 */
data class JJATimeSheetDateModel(
        var date: Date = Date(),
        var isSelected: Boolean = false,
        var projectModels: MutableList<JJATimeSheetProjectModel> = mutableListOf()
)
