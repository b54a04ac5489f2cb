/*
 * Carries module-wide settings that Gson fills from JSON. Each serialized name maps a JSON key
 * onto a property whose name may differ, for example "period_setting" fills isPeriodSetting.
 */
package com.synodex.jojoattendancelib.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property except lastUpdate is read-only once built. lastUpdate has no serialized name,
 * defaults to 0 and is a var, so it can be set after parsing.
 */
data class JJAModuleConfigModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("use_attendance")
    val isUseAttendace: Boolean,
    @SerializedName("is_auto_approve")
    val isAutoApprove: Boolean,
    @SerializedName("period_setting")
    val isPeriodSetting: Boolean,
    @SerializedName("minimum_day_submit")
    val minSubmitDay: Int,
    @SerializedName("maximum_day_submit")
    val maxSubmitDay: Int,
    @SerializedName("is_active_attendance")
    val isActiveAttendace: Boolean,
    @SerializedName("is_active_leave")
    val isActiveLeave: Boolean,
    @SerializedName("is_active_overtime")
    val isActiveOvertime: Boolean,
    @SerializedName("is_active_timesheet")
    val isActiveTimeSheet: Boolean,
    @SerializedName("is_active_challenge")
    val isActiveChallenge: Boolean,
    @SerializedName("is_active_coattendance")
    val isActiveCoAttendance: Boolean,
    @Expose
    var lastUpdate: Long = 0
)
