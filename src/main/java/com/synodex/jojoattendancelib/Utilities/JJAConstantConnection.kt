/*
 * Collects the attendance library's server endpoints as URL strings. Most are BASE_URL, which is
 * JJUConfig.baseUrl followed by "v2/pro/", plus a path. The module-setting, offline-project and
 * manipulated-GPS endpoints use JJUConfig.baseUrlGateway instead. All values are computed once,
 * when the object is first accessed, so they keep the base URLs held by JJUConfig at that moment.
 * Fields marked @JvmField appear to Java as static fields. The two gateway fields without it are
 * reached from Java through INSTANCE and a getter.
 */
package com.synodex.jojoattendancelib.Utilities

import com.synodex.jojoutilitieslib.utilities.JJUConfig

object JJAConstantConnection {
    /**
     * Private, so callers see only finished URLs. Plain concatenation adds no separator, so the
     * paths below start without '/' and rely on JJUConfig.baseUrl ending in one. Example: the base
     * followed by "v2/pro/attendances" gives URL_GET_LIST_ATTENDANCE.
     */
    private val BASE_URL = JJUConfig.baseUrl + "v2/pro/"
    @JvmField val URL_GET_LIST_ATTENDANCE = BASE_URL + "attendances"
    @JvmField val URL_GET_LIST_ATTENDANCE_TIMELINE = BASE_URL + "attendances/timeline"
    /**
     * This resolves to the same "attendances/timeline" URL as the constant above; the two are
     * separate fields, so editing one leaves the other unchanged.
     */
    @JvmField val URL_GET_LOG_TIMELINE_ATTENDANCE = BASE_URL + "attendances/timeline"
    @JvmField val URL_GET_ATTENDANCE_DETAIL = BASE_URL + "attendances/detail"
    @JvmField val URL_SUBMIT_ATTENDANCE = BASE_URL + "attendances/create"
    @JvmField val URL_ATTENDANCE_REQUEST = BASE_URL + "attendances/request"
    /**
     * The path carries its own "v2" segment on top of the "v2/pro/" prefix.
     */
    @JvmField val URL_REQUEST_ATTENDANCE_FRAUD_DETAIL = BASE_URL + "attendances/fraud/v2"

    @JvmField val URL_ATTENDANCE_CHECKOUT = BASE_URL + "attendances/checkout"
    @JvmField val URL_GET_ADDITIONAL_INFO = BASE_URL + "attendances/config/additional-info/project-related/r1"
    @JvmField val URL_REQUEST_ADDITIONAL_DATA = BASE_URL + "attendances/additional-data/create"
    @JvmField val URL_GET_ADDITIONAL_DATA = BASE_URL + "attendances/additional-data"

    //OverTimes
    @JvmField val URL_GET_OVERTIME_TYPES = BASE_URL + "overtime/types"
    @JvmField val URL_CREATE_OVERTIMES = BASE_URL + "overtime/create"
    @JvmField val URL_OVERTIMES_REVISION = BASE_URL + "overtime/revision"
    @JvmField val URL_OVERTIMES_CANCEL = BASE_URL + "overtime/cancel"
    /**
     * Although grouped with overtime, this constant points at an attendances path.
     */
    @JvmField val URL_OVERTIMES_ATTENDANCE = BASE_URL + "attendances/get-list-attendance"
    @JvmField val URL_OVERTIMES_ADDITIONAL_INFO = BASE_URL + "overtime/overtime-type/additional-info"
    @JvmField val URL_OVERTIMES_DETAIL = BASE_URL + "overtime/detail"
    @JvmField val URL_OVERTIMES_APPROVAL = BASE_URL + "overtime/approval"
    @JvmField val URL_LEAVES_APPROVAL_USER = BASE_URL + "leave/approval/list-user"
    @JvmField val URL_LEAVES_APPROVAL_LIST = BASE_URL + "leave/approval/list"
    @JvmField val URL_OVERTIMES_LOG = BASE_URL + "overtime/approval/log"
    @JvmField val URL_OVERTIMES_APPROVAL_USER = BASE_URL + "overtime/approval/list-user"
    @JvmField val URL_OVERTIMES_APPROVAL_LIST = BASE_URL + "overtime/approval/list"

    @JvmField val URL_GET_PROJECTS = BASE_URL + "projects"

    @JvmField val URL_REQUEST_LIST_TYPES = BASE_URL + "leave/types"
    @JvmField val URL_REQUEST_ABORT_LEAVE = BASE_URL + "leave/abort"
    @JvmField val URL_REQUEST_CREATE_LEAVE = BASE_URL + "leave/create"
    @JvmField val URL_REQUEST_CREATE_LEAVE_BY_HR = BASE_URL + "leave/create-by-hr"
    @JvmField val URL_REQUEST_CALCULATE_LEAVE = BASE_URL + "leave/calculate-leave"
    @JvmField val URL_REQUEST_CANCEL_LEAVE = BASE_URL + "leave/cancel"
    @JvmField val URL_REQUEST_GET_LIST_EMPLOY = BASE_URL + "attendances/employees"
    @JvmField val URL_REQUEST_GET_EMPLOYEE_LOG = BASE_URL + "attendances/employees/attendance-log"
    @JvmField val URL_REQUEST_APPROVE_LEAVE = BASE_URL + "approval/leave"
    @JvmField val URL_REQUEST_LEAVE_DETAIL = BASE_URL + "leave/detail"
    @JvmField val URL_REQUEST_APPROVAL_LEAVE_DETAILS = BASE_URL + "approval/leave/details"
    @JvmField val URL_REQUEST_REPORT_ATTENDANCE = BASE_URL + "attendances/report/byStaff"
    /**
     * Each export URL is its report URL plus "/sendmail", so a path change must be made in both.
     */
    @JvmField val URL_REQUEST_EXPORT_ATTENDANCE = BASE_URL + "attendances/report/byStaff/sendmail"
    @JvmField val URL_REQUEST_REPORT_LEAVE = BASE_URL + "leave/report/byStaff"
    @JvmField val URL_REQUEST_GET_APPROVAL_LOG = BASE_URL + "approval/leave/log"
    @JvmField val URL_REQUEST_EXPORT_LEAVE = BASE_URL + "leave/report/byStaff/sendmail"
    @JvmField val URL_REQUEST_REPORT_OVERTIME = BASE_URL + "overtime/report/byStaff"
    @JvmField val URL_REQUEST_EXPORT_OVERTIME = BASE_URL + "overtime/report/byStaff/sendmail"

    @JvmField val URL_GET_NOTIFICATION = BASE_URL + "attendances/notification"

    @JvmField val URL_GET_REQUEST_IS_ON_VENUE = BASE_URL + "attendances/check-venue"
    @JvmField val URL_GET_LIST_USER_MEMBER = BASE_URL + "times/user/monitor-user"

    //user onboarding
    @JvmField val URL_GET_REGISTER_USER_ONBOARDING = BASE_URL + "user/register/attendance"

    val URL_REQUEST_GET_MODULE_SETTING = JJUConfig.baseUrlGateway + "times/module-setting"
        //get from gateway

    //overtime employee list
    @JvmField val URL_REQUEST_OVERTIME_EMPLOYEE_LIST = BASE_URL + "overtime/manager/list"
    /**
     * This path is a prefix of URL_REQUEST_OVERTIME_EMPLOYEE_LIST; each is a separate endpoint.
     */
    @JvmField val URL_GET_TEAM_OVERTIME_LIST = BASE_URL + "overtime/manager"

    //time sheet
    @JvmField val URL_REQUEST_CREATE_TIME_SHEET = BASE_URL + "timesheet/create"
    @JvmField val URL_REQUEST_GET_PROJECT_VIEW = BASE_URL + "timesheet/manager/project"
    @JvmField val URL_REQUEST_GET_USER_VIEW = BASE_URL + "timesheet/manager/employee"
    @JvmField val URL_REQUEST_GET_MY_TIME_SHEET_LIST = BASE_URL + "timesheet/timeline"
    @JvmField val URL_REQUEST_GET_MY_TIME_SHEET_BY_PROJECT = BASE_URL + "timesheet/timeline/by-project"
    @JvmField val URL_REQUEST_SUBMIT_TIME_SHEET = BASE_URL + "timesheet/submit"
    /**
     * This path is spelled "time_sheet" with an underscore, unlike the "timesheet" paths around
     * it, and that exact text is what gets requested.
     */
    @JvmField val URL_REQUEST_GET_ACTIVE_PROJECT = BASE_URL + "time_sheet/project/active"
    @JvmField val URL_REQUEST_GET_PROJECT_VIEW_DETAIL_EMPLOYEE = BASE_URL + "timesheet/manager/project/employee"
    @JvmField val URL_REQUEST_GET_SPECIFIC_USER_PROJECT = BASE_URL + "timesheet/manager/employee/project"
    @JvmField val URL_REQUEST_GET_MY_LIST_TIME_LINE = BASE_URL + "timesheet/manager/employee/timeline"

    //compressed work
    @JvmField val URL_REQUEST_GET_MY_CHALLENGE = BASE_URL + "compressed-work/timeline"
    @JvmField val URL_REQUEST_CHALLENGE_TYPES = BASE_URL + "compressed-work/types"

    //v2 API
    @JvmField val URL_V2_GET_MY_LEAVE = BASE_URL + "leave/timeline/v2?"
    @JvmField val URL_V2_GET_TEAM_LEAVE = BASE_URL + "leave/manager"
    @JvmField val URL_V2_GET_MY_OVERTIME = BASE_URL + "overtime/timeline/v2?"
    @JvmField val URL_V2_GET_MY_ATTENDANCE = BASE_URL + "attendances/timeline/v2?"

    /**
     * The team URLs carry no trailing '?', unlike the personal v2 timeline URLs above.
     */
    @JvmField val URL_V2_GET_TEAM_ATTENDANCE = BASE_URL + "attendances/manager"
    @JvmField val URL_V2_GET_TEAM_COMPRESS_WORK = BASE_URL + "compressed-work/employees"

    @JvmField val URL_REQUEST_HOLIDAYS = BASE_URL + "attendances/config/holiday"

    @JvmField val URL_CREATE_CHALLENGE = BASE_URL + "compressed-work/create"
    @JvmField val URL_CHALLENGE_DETAIL = BASE_URL + "compressed-work/detail"
    @JvmField val URL_CHALLENGE_LOG = BASE_URL + "compressed-work/approval/log"
    @JvmField val URL_CHALLENGE_APPROVAL_USER = BASE_URL + "compressed-work/approval/list/user"
    @JvmField val URL_CHALLENGE_APPROVAL_LIST = BASE_URL + "compressed-work/approval/list"
    @JvmField val URL_REQUEST_APPROVE_CHALLENGE = BASE_URL + "compressed-work/approval"

    @JvmField val URL_REQUEST_GET_OFFLINE_PROJECT = JJUConfig.baseUrlGateway + "project/config/list-offline"

    //post gps manipulation
    val URL_REQUEST_POST_MANIPULATED_GPS = JJUConfig.baseUrlGateway + "times/attendance/notification/manipulated-gps-apps"
}
