/*
 * Holds the shared string and integer values that the library's code uses to agree on names:
 * broadcast actions and categories, intent extra keys, server JSON field names, role and menu IDs,
 * request and result codes, status and notification codes, date patterns and feature-setting keys.
 * Every member is a const val on one Kotlin object, so code reads each as JJAConstant.NAME and no
 * instance or setup is needed first. Only ONE_MINUTE and FIVE_MINUTES are built from arithmetic;
 * every other value is a literal. All lookups against these values are exact: string comparison in
 * Kotlin is case-sensitive and Int codes compare by number, so two constants that hold the same
 * value cannot be told apart once read.
 */
package com.synodex.jojoattendancelib.Utilities

/**
 * A single Kotlin object with no state and no constructor. Because every member is const, its
 * value is copied into each place that reads it when that code is compiled, so changing a value
 * here only takes effect in code that is rebuilt against the new value.
 */
object JJAConstant {
    /**
     * Title values are capitalised, so a case-sensitive comparison against "senior" or "SENIOR"
     * does not match TYPE_TITLE_SENIOR.
     */
    const val TYPE_TITLE_SENIOR                     = "Senior"
    const val TYPE_TITLE_JUNIOR                     = "Junior"
    const val TYPE_TITLE_ASSOCIATE                  = "Associate"

    /**Action Broadcast*/
    const val ACTION_HOME                                   = "action_home"
    /**
     * Action names are bare strings with no package prefix, and any check against them matches the
     * whole text exactly. Sender and checker must therefore both use these constants rather than
     * retyped text.
     */
    const val ACTION_MENU                                   = "action_menu"
    const val ACTION_NOTIFICATION                           = "action_notification"
    const val ACTION_CLICK_TOOLBAR                          = "action_click_toolbar"
    const val ACTION_MONITOR                                = "action_monitor"
    const val ACTION_RELOAD_LIST                            = "action_reload_list"
    const val ACTION_RELOAD_APPROVAL                        = "action_reload_approval"
    const val ACTION_RELOAD_EMPLOYEE_ATTENDANCE             = "action_reload_employee_attendance"
    const val ACTION_RELOAD_MY_ATTENDANCE                   = "action_reload_my_attendance"
    /**
     * Unlike most actions here, this value has no "action_" prefix, nor do ACTION_UPDATE_UI and
     * ACTION_CHANGE_DATA. A filter that selects actions by startsWith("action_") would skip these
     * three.
     */
    const val ACTION_UNREGISTER_BROADCAST                   = "unregister_broadcast"
    const val ACTION_SEARCH                                 = "action_search"
    const val ACTION_UPDATE_UI                              = "update_ui"
    const val ACTION_SERVICE_MONITOR                        = "action_service_monitor"
    const val ACTION_CHANGE_DATA                            = "change_data"
    const val ACTION_ATTENDANCE_DETAIL                      = "action_attendance_detail"
    const val ACTION_RELOAD_MY_TIMELINE_FROM_SERVER         = "action_reload_my_timeline_from_server"
    /**
     * Both this value and ACTION_SEARCH_DONE start with the text of ACTION_SEARCH, so
     * startsWith("action_search") is true for all three; only an equality check separates them.
     */
    const val ACTION_SEARCH_VALUE                           = "action_search_value"
    const val ACTION_SEARCH_DONE                            = "action_search_done"
    const val ACTION_KEYBOARD_DISMISS                       = "action_keyboard_dismiss"
    const val ACTION_LEAVE_INDICATOR                        = "action_leave_indicator"

    /**DbMigration*/
    const val DBMIGRATION_KEY                               = "dbmigration"

    /**Role*/
    const val ROLES_ADMIN                                   = 1
    /**
     * Role IDs run from 1 to 5 with no zero, so a role value of 0 matches none of them.
     */
    const val ROLES_SYSADMIN                                = 2
    const val ROLES_MANAGEMENT                              = 3
    const val ROLES_PIC                                     = 4
    const val ROLES_HR                                      = 5

    /**Time Sheet View Type*/
    const val TIME_SHEET_VIEW_TYPE_USER                     = 201
    /**
     * Time sheet view types use 201 to 204, apart from the adapter modes below, which use 101 and
     * 102.
     */
    const val TIME_SHEET_VIEW_TYPE_PROJECT                  = 202
    const val TIME_SHEET_VIEW_TYPE_HIDE                     = 203
    const val TIME_SHEET_VIEW_TYPE_SUBMIT                   = 204

    /**Adapter Mode Time Sheet*/
    const val TIME_SHEET_USER_MODE_LOGS                     = 101
    /**
     * The modes 101 and 102 equal MENU_MY_ATTENDANCE and MENU_MY_LEAVE, so a bare Int of 101 does
     * not by itself say which group it was taken from.
     */
    const val TIME_SHEET_USER_MODE_PROJECTS                 = 102


    const val EXTRA_KEY_API_KEY_TIMES                       = "TIMES_API_KEY_PLACEHOLDER"
    /**
     * Extra keys are lower-case snake case with one exception, EXTRA_KEY_TYPE. Several share their
     * text with JSON keys further down, for example "id", "local_id", "is_approved" and
     * "additional_data".
     */
    const val EXTRA_KEY_ACTION                              = "action"
    const val EXTRA_KEY_ID                                  = "id"
    const val EXTRA_KEY_LOCAL_ID                            = "local_id"
    /**
     * The old_ keys sit beside the plain id keys, so an id and its former value can be carried
     * together under different names.
     */
    const val EXTRA_KEY_OLD_ID                              = "old_id"
    const val EXTRA_KEY_OLD_LOCAL_ID                        = "old_local_id"
    const val EXTRA_KEY_VIEW                                = "view"
    const val EXTRA_KEY_IS_APPROVER                         = "is_approver"
    const val EXTRA_KEY_IS_MANAGER                          = "is_manager"
    const val EXTRA_KEY_IS_EDITABLE                         = "is_editable"
    const val EXTRA_KEY_IS_APPROVED                         = "is_approved"
    const val EXTRA_KEY_FRAUD_DATA                          = "fraud_data"
    const val EXTRA_KEY_RETAKEPHOTO                         = "retake_photo"
    /**
     * The checkout variant is a separate string, so a value stored under EXTRA_KEY_RETAKEPHOTO is
     * not found by EXTRA_KEY_RETAKEPHOTO_CHECKOUT, and the reverse also holds.
     */
    const val EXTRA_KEY_RETAKEPHOTO_CHECKOUT                = "retake_photo_checkout"
    const val EXTRA_KEY_IS_SEARCH                           = "is_search"
    const val EXTRA_KEY_NAME                                = "name"
    /**
     * The value has no "is_" prefix even though the name has IS, and the same is true for the
     * group key on the next line. Read the constant rather than rebuilding the text from its name.
     */
    const val EXTRA_KEY_IS_ADDITIONAL_INPUT                 = "additional_input"
    const val EXTRA_KEY_IS_ADDITIONAL_INPUT_GROUP           = "additional_input_group"
    /**
     * The value starts with a capital T, so it is a different key from JSON_KEY_TYPE, which is
     * "type".
     */
    const val EXTRA_KEY_TYPE                                = "Type"
    const val EXTRA_KEY_MESSAGE_NOTIF                       = "message_notif"
    /**
     * The value is "show_as_manager" with no "is_" prefix. Text rebuilt from the constant's name
     * would not match.
     */
    const val EXTRA_KEY_IS_SHOW_AS_MANAGER                  = "show_as_manager"
    const val EXTRA_KEY_SHOW_HISTORY                        = "show_history"
    const val EXTRA_KEY_DATA_NOTIF                          = "data_notif"
    const val EXTRA_KEY_EMPLOYEE_ATTENDANCE                 = "employee_attendance"
    /**
     * Holds the same text as JSON_KEY_ADDITIONAL_DATA, so the two are interchangeable wherever
     * they are compared.
     */
    const val EXTRA_KEY_ADDITIONAL_DATA                     = "additional_data"
    // Map Constant

    const val INDO_CENTER_LAT                               = -0.1667543
    /**
     * Coordinates are Doubles in decimal degrees because they are written with a decimal point.
     * The zoom values below them are Ints.
     */
    const val INDO_CENTER_LNG                               = 115.2392837
    /**
     * The starting zoom of 3 is well below MAX_ZOOM_LEVEL, which is 17.
     */
    const val INDO_CENTER_ZOOM                              = 3
    const val MAX_ZOOM_LEVEL                                = 17

    /**JSON Key Response*/
    const val JSON_KEY_TOP_DB_ID                            = "top_db_id"
    /**
     * JSON field names must equal the server's text exactly. Several names differ from their
     * values, for example JSON_KEY_PROFIL_URL is "profile_url" and JSON_KEY_CREATE_DATE is
     * "created_date", so check the value and not the name.
     */
    const val JSON_KEY_EMPLOYEE_ID                          = "employee_id"
    const val JSON_KEY_EMAIL                                = "email"
    /**
     * The two keys differ only by the final "s", and both exist, so choosing the wrong one reads a
     * different field.
     */
    const val JSON_KEY_EMAILS                               = "emails"
    const val JSON_KEY_FULL_NAME                            = "full_name"
    const val JSON_KEY_TYPE_NAME                            = "type_name"
    const val JSON_KEY_TIMEZONE                             = "timezone"
    const val JSON_KEY_USER_RESTRICTION                     = "user_restriction"
    const val JSON_KEY_POSITION                             = "position"
    const val JSON_KEY_USER_COMPANY_ID                      = "user_company_id"
    const val JSON_KEY_COMPRESSED_WORK_REWARD_ID            = "compressed_work_reward_id"
    /**
     * This plural key and JSON_KEY_COMPRESSED_WORK, which has no "s", are separate fields.
     */
    const val JSON_KEY_COMPRESSED_WORKS                     = "compressed_works"
    const val JSON_KEY_POLICY_REVISION                      = "policy_revision"
    const val JSON_KEY_COMPRESSED_WORK_POLICY               = "compressed_work_policy"
    const val JSON_KEY_IS_NEED_REASON                       = "is_need_reason"
    const val JSON_KEY_VALUE_TYPE                           = "value_type"
    const val JSON_KEY_COMPRESSED_WORK_POLICY_ID            = "compressed_work_policy_id"
    /**
     * The name is singular but the value is plural: "company_users".
     */
    const val JSON_KEY_COMPANY_USER                         = "company_users"
    const val JSON_KEY_COMPRESSED_WORK                      = "compressed_work"
    const val JSON_KEY_COMPRESSED_WORK_REWARD               = "compressed_work_reward"
    const val JSON_KEY_IS_ON_VENUE                          = "is_on_venue"
    const val JSON_KEY_LAST_UPDATE                          = "last_update"
    const val JSON_KEY_IS_LOCATION_FRAUD                    = "is_location_fraud"
    const val JSON_KEY_IS_HAVE_DOCS                         = "is_have_docs"
    const val JSON_KEY_ESTIMATE                             = "estimate"
    const val JSON_KEY_WORK_TIME                            = "work_time"
    const val JSON_KEY_COMPRESSED_WORK_TYPE_RELATED_USER_ID = "compressed_work_type_related_user_id"
    const val JSON_KEY_COMPRESSED_WORK_TYPE_ID              = "compressed_work_type_id"
    const val JSON_KEY_COMPRESSED_WORK_ID                   = "compressed_work_id"
    const val JSON_KEY_OFFLINE_CREATED_DATE                 = "offline_created_date"
    /**
     * The name is spelled PROFIL but the value is spelled "profile_url".
     */
    const val JSON_KEY_PROFIL_URL                           = "profile_url"
    const val JSON_KEY_DIVISION_OF_TIME                     = "division_of_time"
    const val JSON_KEY_IS_MANDATORY                         = "is_mandatory"
    const val JSON_KEY_MIN_REQ_DATE                         = "min_req_date"
    const val JSON_KEY_MAX_REQ_DATE                         = "max_req_date"
    /**
     * The value is "is_have_half_day", which is longer than the constant's name suggests.
     */
    const val JSON_KEY_IS_HALF_DAY                          = "is_have_half_day"
    const val JSON_KEY_SERVER_TIME                          = "server_time"
    const val JSON_KEY_LOCK_OVERTIME                        = "lock_overtime"
    const val JSON_KEY_IS_ALLOW_TO_EDIT                     = "is_allow_to_edit"
    const val JSON_KEY_ADDITIONAL_DATA                      = "additional_data"
    const val JSON_KEY_IS_TIME_FRAUD                        = "is_time_fraud"
    const val JSON_KEY_REASON                               = "reason"
    /**
     * The check-out date and time are held as two keys, and the check-in pair below follows the
     * same pattern. A full moment needs both keys of a pair.
     */
    const val JSON_KEY_CO_DATE                              = "co_date"
    const val JSON_KEY_CO_TIME                              = "co_time"
    const val JSON_KEY_CI_DATE                              = "ci_date"
    const val JSON_KEY_CI_TIME                              = "ci_time"
    const val JSON_KEY_LONGITUDE                            = "longitude"
    const val JSON_KEY_LATITUDE                             = "latitude"
    const val JSON_KEY_CASE_ID                              = "case_id"
    const val JSON_KEY_NAME                                 = "name"
    const val JSON_KEY_IS_FRAUD                             = "is_fraud"
    const val JSON_KEY_MESSAGE                              = "message"
    const val JSON_KEY_NOTE                                 = "note"
    const val JSON_KEY_AVAILABLE_CHILDS                     = "available_childs"
    const val JSON_KEY_CHILD_NAME                           = "child_name"
    const val JSON_KEY_CHILD_MIN                            = "child_min"
    const val JSON_KEY_CHILD_MAX                            = "child_max"
    const val JSON_KEY_IS_CAN_SIMILAR                       = "is_can_similar"
    /**
     * The value carries an "is_" prefix that the constant's name lacks: "is_child_mandatory".
     */
    const val JSON_KEY_CHILD_MANDATORY                      = "is_child_mandatory"
    const val JSON_KEY_MINIMUM_DURATION                     = "minimum_duration"
    const val JSON_KEY_QUOTA                                = "quota"
    const val JSON_KEY_USAGE                                = "usage"
    const val JSON_KEY_AVAILABLE_LIST                       = "available_list"
    const val JSON_KEY_INPUT_ID                             = "input_id"
    const val JSON_KEY_TYPE                                 = "type"
    const val JSON_KEY_RULE                                 = "rule"
    const val JSON_KEY_RULE_ID                              = "rule_id"
    const val JSON_KEY_PLACEHOLDER                          = "placeholder"
    const val JSON_KEY_MULTIPLE_VALUE                       = "multiple_value"
    const val JSON_KEY_VALUE                                = "value"
    const val JSON_KEY_VALUE_ID                             = "value_id"
    const val JSON_KEY_STATUS_NAME                          = "status_name"
    const val JSON_KEY_PERCENTAGE                           = "percentage"
    const val JSON_KEY_ADDITIONAL_INFO                      = "additional_info"
    const val JSON_KEY_DAY_CONDITION                        = "day_condition"
    const val JSON_KEY_OVERTIME_TYPE_ID                     = "overtime_type_id"
    const val JSON_KEY_PACKAGE                              = "package"
    const val JSON_KEY_WITH_IN                              = "with_in"
    /**
     * "check_out" and "check_in" use an underscore, while JSON_KEY_CHECKOUT further down is
     * "checkout" without one. These are distinct fields.
     */
    const val JSON_KEY_CHECK_OUT                            = "check_out"
    const val JSON_KEY_CHECK_IN                             = "check_in"
    const val JSON_KEY_CASE                                 = "case"
    const val JSON_KEY_CREATE_DATE_TIME                     = "create_date_time"
    const val JSON_KEY_ORDER_ID                             = "order_id"
    const val JSON_KEY_PERIOD_TYPE                          = "period_type"
    const val JSON_KEY_TYPES                                = "types"
    const val JSON_KEY_DATA                                 = "data"
    const val JSON_KEY_DESCRIPTION                          = "description"
    const val JSON_KEY_STATUS                               = "status"
    const val JSON_KEY_INCLUDE_HOLIDAY                      = "include_holiday"
    const val JSON_KEY_HOLIDAY                              = "holiday"
    const val JSON_KEY_IS_DEVICE_CHANGED                    = "is_device_changed"
    /**
     * This value is in present form, "update_date", while JSON_KEY_CREATE_DATE on the next line is
     * past tense, "created_date".
     */
    const val JSON_KEY_UPDATE_DATE                          = "update_date"
    const val JSON_KEY_CREATE_DATE                          = "created_date"
    const val JSON_KEY_DATE_TIME                            = "date_time"
    const val JSON_KEY_IS_PHOTO_FRAUD                       = "is_photo_fraud"
    const val JSON_KEY_IS_EDITABLE                          = "is_editable"
    const val JSON_KEY_IS_BACK_DATE                         = "is_back_date"
    const val JSON_KEY_LATE_TOLERANCE                       = "late_tolerance"
    const val JSON_KEY_MAP_TYPE                             = "map_type"
    const val JSON_KEY_CASE_TYPE                            = "case_type"
    const val JSON_KEY_ATTENDANCES                          = "attendances"
    const val JSON_KEY_ADDITIONAL_DATA_GROUP                = "additional_data_group"
    const val JSON_KEY_TOP_ID                               = "top_id"
    const val JSON_KEY_TERM_AND_CONDITION                   = "term_and_condition"
    const val JSON_KEY_ATTENDANCE_FRAUDS                    = "attendance_frauds"
    /**
     * Unlike JSON_KEY_CHECK_IN, both fraud keys here join "checkin" and "checkout" with no
     * underscore before "frauds".
     */
    const val JSON_KEY_CHECK_IN_FRAUDS                      = "checkin_frauds"
    const val JSON_KEY_CHECK_OUT_FRAUDS                     = "checkout_frauds"
    const val JSON_KEY_EMPLOYEES                            = "employees"
    const val JSON_KEY_EMPLOYEE_COUNT                       = "employee_count"
    const val JSON_KEY_PROJECT_COUNT                        = "project_count"
    const val JSON_KEY_TIMESHEETS                           = "timesheets"
    /**
     * The bottom ID keys pair with the top keys JSON_KEY_TOP_ID and JSON_KEY_TOP_DB_ID. A db_
     * variant exists for each end.
     */
    const val JSON_KEY_BOTTOM_ID                            = "bottom_id"
    const val JSON_KEY_BOTTOM_DB_ID                         = "bottom_db_id"
    const val JSON_KEY_APP_NAME                             = "app_name"
    /**
     * "checkout" has no underscore. It is a different key from JSON_KEY_CHECK_OUT ("check_out").
     */
    const val JSON_KEY_CHECKOUT                             = "checkout"
    const val JSON_KEY_LEAVE                                = "leave"
    const val JSON_KEY_LEAVE_TYPE                           = "leave_type"
    const val JSON_KEY_ATTENDANCE                           = "attendance"
    /**
     * These three values are capitalised, so they do not equal "attendance", "leave" or "overtime"
     * as held by JSON_KEY_ATTENDANCE, JSON_KEY_LEAVE and JSON_KEY_OVERTIME. They do equal the menu
     * titles of the same names.
     */
    const val JSON_KEY_ATTENDANCE_TYPE_ATTENDANCE           = "Attendance"
    const val JSON_KEY_ATTENDANCE_TYPE_LEAVE                = "Leave"
    const val JSON_KEY_ATTENDANCE_TYPE_OVERTIME             = "Overtime"
    const val JSON_KEY_COUNT                                = "count"
    const val JSON_KEY_START_DATE                           = "start_date"
    const val JSON_KEY_END_DATE                             = "end_date"
    const val JSON_KEY_SOURCE_ID                            = "source_id"
    const val JSON_KEY_TIMESHEETS_COUNT                     = "timesheets_count"
    const val JSON_KEY_OVERTIME                             = "overtime"
    /**
     * The minimum and maximum are separate fields, so a range needs both keys read.
     */
    const val JSON_KEY_OVERTIME_MIN                         = "overtime_min"
    const val JSON_KEY_OVERTIME_MAX                         = "overtime_max"
    const val JSON_KEY_OVERTIME_POLICY                      = "overtime_policy"
    const val JSON_KEY_OVERTIME_TYPE                        = "overtime_type"
    const val JSON_KEY_OVERTIME_START_DATE                  = "overtime_start_date"
    const val JSON_KEY_OVERTIME_END_DATE                    = "overtime_end_date"
    const val JSON_KEY_PHOTO_URL                            = "photo_url"
    const val JSON_KEY_IMAGE_URL                            = "image_url"
    const val JSON_KEY_LEAVE_ID                             = "leave_id"
    const val JSON_KEY_LOCAL_ID                             = "local_id"
    const val JSON_KEY_START_TIME                           = "start_time"
    const val JSON_KEY_END_TIME                             = "end_time"
    const val JSON_KEY_REVISION                             = "revision"
    const val JSON_KEY_DOC_URL                              = "doc_url"
    const val JSON_KEY_DOCS                                 = "docs"
    const val JSON_KEY_ATTENDANCE_URL                       = "attendance_url"
    const val JSON_KEY_OPERATOR                             = "operator"
    const val JSON_KEY_ID                                   = "id"
    const val JSON_KEY_TOTAL_OVERTIME                       = "total_overtime"
    const val JSON_KEY_OVERTIME_ID                          = "overtime_id"
    const val JSON_KEY_ATTENDANCE_GROUP_ID                  = "attendance_group_id"
    const val JSON_KEY_ATTENDANCE_ID                        = "attendance_id"
    const val JSON_KEY_IS_DELETE                            = "is_delete"
    const val JSON_KEY_OT_START                             = "ot_start"
    const val JSON_KEY_OT_END                               = "ot_end"
    const val JSON_KEY_URL                                  = "url"
    const val JSON_KEY_USERNAME                             = "username"
    const val JSON_KEY_PHONE                                = "phone"
    const val JSON_KEY_ADDRESS                              = "address"
    const val JSON_KEY_PROJECT_NAME                         = "project_name"
    const val JSON_KEY_SHIFT_START                          = "shift_start"
    const val JSON_KEY_SHIFT_END                            = "shift_end"
    const val JSON_KEY_SHIFT_START_DATE                     = "shift_start_date"
    const val JSON_KEY_SHIFT_END_DATE                       = "shift_end_date"
    const val JSON_KEY_OVERTIMES                            = "overtimes"
    const val JSON_KEY_LEAVES                               = "leaves"
    const val JSON_KEY_OT_DATE                              = "ot_date"
    const val JSON_KEY_PROJECT_ID                           = "project_id"
    const val JSON_KEY_PROJECT                              = "project"
    const val JSON_KEY_PROJECTS                             = "projects"
    /**
     * The offline keys do not mirror their names. This one is "offline_time_zone_area", the
     * reimburse "DATE" key is "offline_reimburse_time", and the submit "DATE" key is
     * "offline_submit_time".
     */
    const val JSON_KEY_OFFLINE_TIME_ZONE                    = "offline_time_zone_area"
    const val JSON_KEY_OFFLINE_REIMBURSE_DATE               = "offline_reimburse_time"
    const val JSON_KEY_OFFLINE_SUBMIT_DATE                  = "offline_submit_time"
    /**
     * The value "offline_submitted_date" differs from JSON_KEY_OFFLINE_SUBMIT_DATE only in tense
     * and suffix. The two are separate fields.
     */
    const val JSON_KEY_OFFLINE_SUBMITTED_DATE               = "offline_submitted_date"
    const val JSON_KEY_GROUPS                               = "groups"
    const val JSON_KEY_GROUP_NAME                           = "group_name"
    const val JSON_KEY_CARRY_FORWARD                        = "carry_forward"
    /**
     * The value is just "expired_date" with no carry prefix.
     */
    const val JSON_KEY_CARRY_EXPIRED_DATE                   = "expired_date"
    const val JSON_KEY_START_VALID_DATE                     = "start_valid_date"
    const val JSON_KEY_END_VALID_DATE                       = "end_valid_date"
    const val JSON_KEY_MONITOR                              = "monitor"
    const val JSON_KEY_PROGRESS                             = "progress"
    const val JSON_KEY_REWARDS                              = "rewards"
    const val JSON_KEY_TOTAL_TRANSACTION                    = "total_transaction"
    const val JSON_KEY_REWARD_NAME                          = "reward_name"
    const val JSON_KEY_REWARD_VALUE                         = "reward_value"
    const val JSON_KEY_REWARD_TYPE                          = "reward_type"
    const val JSON_KEY_IS_APPROVED                          = "is_approved"
    /**
     * The value is spelled "vanue" in both name and value, while JSON_KEY_IS_ON_VENUE uses
     * "venue". Each key matches only its own spelling.
     */
    const val JSON_KEY_VANUE                                = "vanue"
    const val JSON_KEY_BLOCK_ORDER                          = "block_order"
    const val JSON_KEY_DATE                                 = "date"
    const val JSON_KEY_SIMILARITY                           = "similarity"
    const val JSON_KEY_LOCATION                             = "location"
    const val JSON_KEY_DATA_ID                              = "data_id"
    /**
     * The value carries the full name text, "request_time_locked_by".
     */
    const val JSON_KEY_REQUEST_TIME_LOCKED_BY               = "request_time_locked_by"

    //Challenge Constant Status Response Challenge
    const val CHALLENGE_STATUS_SENT          = "sent"
    /**
     * Challenge statuses are lower case. "approved" and "rejected" hold the same text as
     * APPROVAL_STATUS_APPROVED and APPROVAL_STATUS_REJECTED, so a status matched against either
     * constant gives the same result.
     */
    const val CHALLENGE_STATUS_APPROVED      = "approved"
    const val CHALLENGE_STATUS_CANCELLED     = "cancelled"
    const val CHALLENGE_STATUS_REJECTED      = "rejected"
    const val CHALLENGE_STATUS_ACHIEVED      = "achieved"
    const val CHALLENGE_STATUS_FAILED        = "failed"

    const val JJA_KEY                                       = "jja"


    /**Data Type*/
    const val TYPE_LEAVE                = "leave"
    /**
     * TYPE_LEAVE and TYPE_OVERTIME equal JSON_KEY_LEAVE and JSON_KEY_OVERTIME, and "overtime" is
     * also ADDITIONAL_TYPE_OVERTIME. Equality cannot tell which group a value came from.
     */
    const val TYPE_OVERTIME             = "overtime"
    const val TYPE_CHALLENGE            = "challenge"

    /**Date Time Format*/
    const val DATE_FORMAT_DETAIL_OVERTIME_ATTENDENCE                         = "EEE, dd MMM"
    /**
     * The pattern above contains EEE and MMM text fields, whose wording depends on the formatter's
     * locale. This one is digits only: HH is the 0 to 23 hour, so 9 seconds past 14:15 prints as
     * "14:15:09".
     */
    const val DATE_FORMAT_TIME_TIME_SHEET                                   = "HH:mm:ss"

    /**Intent Extra Value*/
    const val EXTRA_VALUE_AFTER_CREATE                  = "after_create"

    /**Shared Preference Key*/
    const val SHARE_PREFERENCE_KEY_OVERTIME_DATE_REQUEST = "Share_Pref_Overtime_Date_Update"


    /**Date time Format*/

    const val DATE_FORMAT_CREATE_LEAVE  = "dd MMM yyyy HH:mm"
    /**
     * This pattern is the time part of DATE_FORMAT_CREATE_LEAVE ("dd MMM yyyy HH:mm"). Formatting
     * one instant with both gives the same trailing text, for example "14:30" after the date.
     */
    const val DATE_FORMAT_TIME_CREATE_LEAVE  = "HH:mm"

    /**Notification Intent*/
    const val NOTIFICATION_INTENT       = "notification_intent"
    const val NOTIFICATION_TYPE         = "notification_type"


    /**Request Code  List*/
    const val REQUEST_CODE_LEAVE_CATEGORY_PICKER         = 29
    /**
     * Request codes are Ints and are not declared in numeric order. Here 32 comes after 33, and
     * further down 45 comes before 44.
     */
    const val REQUEST_CODE_TAG_PICKER                    = 30
    const val REQUEST_CODE_LOCATION_PERMISSION           = 31
    const val REQUEST_CODE_RETAKE_PHOTO                  = 33
    /**
     * This pairs by name with RESULT_CODE_WORKING_HOURS (109). Request and result codes use
     * separate number ranges, 27 to 51 and 100 to 119.
     */
    const val REQUEST_CODE_WORKING_HOURS                = 32
    const val REQUEST_CODE_CREATE_ADDITIONAL_DATA        = 34
    const val REQUEST_CODE_EDIT_ADDITIONAL_DATA          = 35
    const val REQUEST_CODE_REQUEST_MEMBER                = 36
    const val REQUEST_CODE_DETAIL_ATTENDANCE             = 37
    const val REQUEST_CODE_DETAIL_LEAVE                  = 38

    const val REQUEST_CODE_REQUEST_ATTENDANCE_PICKER       = 37
    const val REQUEST_CODE_REQUEST_OVERTIME_TYPE_PICKER = 38
    const val REQUEST_CODE_REQUEST_CREATE_OVERTIME = 39
    const val REQUEST_CODE_REQUEST_LIST_APPROVER = 40
    const val REQUEST_CODE_DETAIL_OVERTIME = 41
    const val REQUEST_CODE_CREATE_TIMESHEET = 42
    /**
     * The start and end date pickers use 43 and 44, and the time picker between them uses 45.
     */
    const val REQUEST_CODE_START_DATE_PICKER = 43
    const val REQUEST_CODE_TIME_PICKER = 45
    const val REQUEST_CODE_END_DATE_PICKER = 44
    const val REQUEST_CODE_CHECKOUT = 46
    /**
     * The challenge request codes 47, 48 and 49 continue after REQUEST_CODE_CHECKOUT (46). The
     * create and detail challenge codes further down take 50 and 51.
     */
    const val REQUEST_CODE_REQUEST_CHALLENGE_TYPE_PICKER = 47
    const val REQUEST_CODE_CHALLENGE_DATE_PICKER = 48
    const val REQUEST_CODE_CHALLENGE_REWARD_DATE_PICKER = 49



    /**Result Code List*/
    const val RESULT_CODE_RETAKE_PHOTO                  = 110
    /**
     * Result codes sit between 100 and 119. RESULT_CODE_RELOAD is the lowest, and the others are
     * not declared in numeric order.
     */
    const val RESULT_CODE_RELOAD                        = 100
    const val RESULT_CODE_WORKING_HOURS                 = 109
    /**
     * The create result is 112 and the edit result is 111. Their matching request codes are 34 and
     * 35.
     */
    const val RESULT_CODE_RESULT_ADDITIONAL_DATA = 112
    const val RESULT_CODE_EDIT_ADDITIONAL_DATA = 111
    const val RESULT_CODE_LEAVE_CATEGORY_PICKER = 108
    const val RESULT_CODE_TAG_PICKER = 107
    const val RESULT_CODE_ATTENDANCE_PICKER = 114
    const val  RESULT_CODE_TIME_PICKER = 117
    const val RESULT_CODE_CHECKOUT = 118
    /**
     * The name is used as it stands, AOVERTIME. Its value, 115, follows
     * RESULT_CODE_ATTENDANCE_PICKER (114).
     */
    const val RESULT_CODE_AOVERTIME_TYPE_PICKER = 115


    /**
     * 119 is the highest result code in this object.
     */
    const val RESULT_CODE_CHALLENGE_CATEGORY_PIKER = 119






    /**
     * With REQUEST_CODE_ADD_LEAVE (27), this is one of the two lowest request codes. Both are
     * declared away from the main request code list.
     */
    const val REQUEST_CODE_ADD_ATTENDANCE                = 28


    /**BroadCast Name*/

    const val BROADCAST_LOGOUT                      = "broadcast_logout"
    /**
     * The approve and reject names come in pairs for leave, overtime and challenge. Each name is
     * unique, so one check tells both the subject and the outcome.
     */
    const val BROADCAST_APPROVE_LEAVE               = "broadcast_approve_leave"
    const val BROADCAST_REJECT_LEAVE                = "broadcast_reject_leave"
    const val BROADCAST_APPROVE_OVERTIME            = "broadcast_approve_overtime"
    const val BROADCAST_REJECT_OVERTIME             = "broadcast_reject_overtime"
    const val BROADCAST_APPROVE_CHALLENGE           = "broadcast_approve_challenge"
    const val BROADCAST_REJECT_CHALLENGE            = "broadcast_reject_challenge"

    /**
     * These continue the request code sequence after 49.
     */
    const val REQUEST_CODE_CREATE_CHALLENGE = 50
    const val REQUEST_CODE_DETAIL_CHALLENGE = 51

    /**Notification Type*/
    const val NOTIFICATION_TYPE_REQUEST_LEAVE               = "L"
    /**
     * Notification codes are short and some share prefixes: "AO" is a prefix of "AOT", and "CW" is
     * the tail of "ACW". Only an exact equality check keeps them apart.
     */
    const val NOTIFICATION_TYPE_APPROVAL_LEAVE              = "AL"
    const val NOTIFICATION_TYPE_APPROVAL_OVERTIME           = "AOT"
    const val NOTIFICATION_TYPE_APPROVAL_OVERTIME_DETAIL    = "AO"
    const val NOTIFICATION_TYPE_APPROVAL_CHALLENGE            = "ACW"
    /**
     * "CW" is the non-approval counterpart of NOTIFICATION_TYPE_APPROVAL_CHALLENGE ("ACW"). Leave
     * uses "L" and "AL" in the same way.
     */
    const val NOTIFICATION_TYPE_CHALLENGE                    = "CW"


    /**
     * "OT" differs from the approval overtime codes "AOT" and "AO" only by their leading A.
     */
    const val NOTIFICATION_TYPE_OVERTIME_DETAIL             = "OT"
    const val NOTIFICATION_TYPE_MESSAGE             = "M"
    /**
     * "AT" has the same first letter as "AL" and "AOT", so do not select on the first character.
     */
    const val NOTIFICATION_TYPE_ATTENDANCE             = "AT"

    /**Constant String*/
    const val START_FROM_CONSTANT   = "start from"
    /**
     * These are lower-case phrases containing a space, not snake case keys.
     */
    const val END_TO_CONSTANT       = "end to"

    /**Stauts*/
    const val STATUS_RETURN         = "return"
    /**
     * STATUS_ALL and STATUS_ABORTED are upper case while STATUS_RETURN is lower case. A
     * case-sensitive check against "all" or "aborted" fails.
     */
    const val STATUS_ALL            = "ALL"
    const val STATUS_ABORTED        = "ABORTED"

    /**Status Leave*/
    const val LEAVE_STATUS_PROCESS                      = "process"
    /**
     * Approval statuses are lower case. "approved" and "rejected" equal the challenge status
     * values of the same words.
     */
    const val APPROVAL_STATUS_APPROVED                  = "approved"
    const val APPROVAL_STATUS_VERIFIED                  = "verified"
    const val APPROVAL_STATUS_REJECTED                  = "rejected"
    /**
     * Attendance codes are two upper-case letters. "AL" also equals
     * NOTIFICATION_TYPE_APPROVAL_LEAVE, so the same text appears in two groups.
     */
    const val STATUS_ATTENDANCE_EMPLOY_CI_CODE          = "CI"
    const val STATUS_ATTENDANCE_EMPLOY_CO_CODE          = "CO"
    const val STATUS_ATTENDANCE_EMPLOY_AL_CODE          = "AL"
    /**
     * NA is the code these names give to the unknown case, and it is distinct from the other three
     * codes.
     */
    const val STATUS_ATTENDANCE_EMPLOY_UNKNOWN_CODE     = "NA"


    /**
     * A lower-case status word that stands apart from the approval statuses above.
     */
    const val TYPE_DRAFT                                = "draft"
    // Attendance
    const val ATTENDANCE_STATUS_RECORDED                = "recorded"

    /**Event Name*/
    const val EVENT_CREATE_LEAVE    = "Create Leave"
    /**
     * Event names are title case and contain spaces. Further leave events (cancel, abort, reject)
     * are declared further down, next to REQUEST_CODE_ADD_LEAVE.
     */
    const val EVENT_APPROVE_LEAVE   = "Approve Leave"
    const val EVENT_CREATE_ATTENDANCE = "Create Attendance"


    /**Time*/
    const val ONE_MINUTE                            = 60 * 1000
    /**
     * ONE_MINUTE is 60 × 1000 = 60,000, the number of milliseconds in a minute. FIVE_MINUTES is
     * 60,000 × 5 = 300,000, well within Int range.
     */
    const val FIVE_MINUTES                          = ONE_MINUTE * 5

    /**Empty*/
    const val EMPTY                 = "EMPTY"
    /**
     * 27 is the lowest request code here, one below REQUEST_CODE_ADD_ATTENDANCE (28).
     */
    const val REQUEST_CODE_ADD_LEAVE = 27

    /**
     * These join EVENT_CREATE_LEAVE and EVENT_APPROVE_LEAVE as the leave events and use the same
     * title-case format.
     */
    const val EVENT_CANCEL_LEAVE    = "Cancel Leave"
    const val EVENT_ABORT_LEAVE     = "Abort Leave"
    const val EVENT_REJECT_LEAVE    = "Reject Leave"

    //Picker Type
    const val PICKER_TYPE_AVAILABLE                     = "available"
    /**
     * Picker types mix styles: "multipleValue" is camel case while the others use underscores.
     * "available" is also a prefix of "available_child".
     */
    const val PICKER_TYPE_MULTIPLE_VALUE                = "multipleValue"
    const val PICKER_TYPE_AVAILABLE_CHILD               = "available_child"

    //default Value
    const val DEFAULT_VALUE_ID                          = 0
    /**
     * Both defaults are 0, so a 0 read back cannot say which default it came from.
     */
    const val DEFAULT_VALUE_WITHIN_ID                   = 0


    //additional error code
    const val ERROR_CODE_PHOTO_CHECK_IN                 = 1
    /**
     * Error codes run from 1 to 6. The numbers 1 to 3 are also used by ADDITIONAL_CODE_* and
     * ADDITIONAL_CHILD with other meanings, so a code is only meaningful next to the group it was
     * taken from.
     */
    const val ERROR_CODE_ADDITIONAL_CHECK_IN            = 2
    const val ERROR_CODE_WITHIN_CHECK_IN                = 3
    const val ERROR_CODE_PHOTO_CHECK_OUT                = 4
    const val ERROR_CODE_ADDITIONAL_CHECK_OUT           = 5
    /**
     * 6 is the only overtime error and is the highest value in this group.
     */
    const val ERROR_CODE_OVERTIME                       = 6


    /**
     * Category names use a "category_" prefix, except CATEGORY_ATTENDANCE_DETAIL, whose value is
     * "attendance_detail".
     */
    const val CATEGORY_HOME                                     = "category_home"
    const val CATEGORY_MENU                                     = "category_menu"
    const val CATEGORY_RELOAD                                   = "category_reload"
    const val CATEGORY_RELOAD_DATABASE_LIST                     = "category_reload_database_list"
    const val CATEGORY_RELOAD_SERVER_LIST                       = "category_reload_server_list"
    const val CATEGORY_RELOAD_MY_ATTENDANCE                     = "category_reload_my_attendance"
    const val CATEGORY_RELOAD_EMPLOYEE_ATTENDANCE               = "category_reload_employee_attendance"
    const val CATEGORY_RELOAD_VIEW_TYPE                         = "category_reload_view_type"
    const val CATEGORY_ATTENDANCE                               = "category_attendance"
    /**
     * The value lacks the "category_" prefix, so a filter on that prefix leaves it out.
     */
    const val CATEGORY_ATTENDANCE_DETAIL                        = "attendance_detail"
    const val CATEGORY_APPROVAL_LIST                  = "category_approval_list"
    const val CATEGORY_SERVICE_MONITOR          = "category_service_monitor"

    //Times module setting
    const val TIMES_MODULE_SETTING_LAST_UPDATE                  = "features_times_last-update-module"
    /**
     * Module setting keys start with "features_times_" followed by hyphenated words, unlike the
     * feature column keys below, which end in a number. Values are matched exactly as written,
     * including spelling, for example "attendace" here.
     */
    const val TIMES_MODULE_SETTING_TIMESHEET_IS_USE_ATTENDACE   = "features_times_is-use-attendace"
    const val TIMES_MODULE_SETTING_PERIOD_SETTING               = "features_times_is-period-setting"
    const val TIMES_MODULE_SETTING_IS_ACTIVE_LEAVE              = "features_times_is-active-leave"
    /**
     * "coattendance" is one word in the value. It is a different key from
     * TIMES_MODULE_SETTING_IS_ACTIVE_ATTENDANCE on the next line.
     */
    const val TIMES_MODULE_SETTING_IS_ACTIVE_COATTENDANCE       = "features_times_is-active-coattendance"
    const val TIMES_MODULE_SETTING_IS_ACTIVE_ATTENDANCE         = "features_times_is-active-attendance"
    const val TIMES_MODULE_SETTING_IS_ACTIVE_OVERTIME           = "features_times_is-active-overtime"
    const val TIMES_MODULE_SETTING_IS_AUTO_APPROVE              = "features_times_is-auto-approve"
    const val TIMES_MODULE_SETTING_IS_ACTIVE_TIMESHEET          = "features_times_is-active-timesheet"
    const val TIMES_MODULE_SETTING_IS_ACTIVE_CHALLENGE          = "features_times_is-active-challenge"

    //CONST Column Times Features
    const val TIMES_FEATURE_IS_ON_VENUE                         = "features_times_5"
    /**
     * Feature keys are "features_times_" plus a number, and the numbers are not declared in order.
     * Only the text matters when looking one up.
     */
    const val TIMES_FEATURE_IS_MUST_ON_VENUE                    = "features_times_6"
    const val TIMES_FEATURE_IS_HAVE_OVERTIME_DESCRIPTION        = "features_times_10"
    const val TIMES_FEATURE_IS_HAVE_OVERTIME                    = "features_times_9"
    const val TIMES_FEATURE_IS_PROJECT_MANDATORY                = "features_times_8"
    const val TIMES_FEATURE_IS_HAVE_TIMESHEET                   = "features_times_11"
    const val TIMES_FEATURE_IS_HAVE_LEAVE                       = "features_times_25"
    const val TIMES_FEATURE_IS_HAVE_CHECKOUT_PHOTO              = "features_times_15"
    const val TIMES_FEATURE_IS_CAN_CHECKIN_BEFORE_CHECKOUT      = "features_times_29"
    const val TIMES_FEATURE_IS_MUST_CHECK_OUT                   = "features_times_19"
    /**
     * An Int rather than a String like the other feature keys here, so it cannot be passed where a
     * String key is expected.
     */
    const val TIMES_FEATURE_IS_HAVE_OFFLINE_MODE                = 23
    const val TIMES_FEATURE_IS_HAVE_CHALLENGE                   = "features_times_20"
    const val TIMES_FEATURE_IS_USE_JOJOFORM                     = "features_times_30"


    //Menu ID
    const val MENU_MY_ATTENDANCE                 = 101
    /**
     * Menu IDs run from 101 to 110 without gaps, and the "my" menus come before the "team" menus
     * for each area.
     */
    const val MENU_MY_LEAVE                      = 102
    const val MENU_MY_OVERTIME                   = 103
    const val MENU_MY_TIME_SHEET                 = 104
    const val MENU_TEAM_ATTENDANCE               = 105
    const val MENU_TEAM_LEAVE                    = 106
    const val MENU_TEAM_OVERTIME                 = 107
    const val MENU_TEAM_TIME_SHEET               = 108
    const val MENU_MY_CHALLENGE                   = 109
    const val MENU_TEAM_CHALLENGE                   = 110

    /**
     * A JSON key declared here, apart from the main JSON key list, and equally matched exactly.
     */
    const val JSON_KEY_DURATION = "duration"

    //MENU TITLE
    const val MENU_MY_ATTENDANCE_TITLE           = "Attendance"
    /**
     * The "my" and "team" titles hold the same text in pairs, so a title alone does not tell a
     * personal menu from a team menu; the menu ID does.
     */
    const val MENU_MY_LEAVE_TITLE                = "Leave"
    const val MENU_MY_OVERTIME_TITLE             = "Overtime"
    const val MENU_MY_TIME_SHEET_TITLE           = "Timesheet"
    const val MENU_TEAM_ATTENDANCE_TITLE         = "Attendance"
    const val MENU_TEAM_LEAVE_TITLE              = "Leave"
    const val MENU_TEAM_OVERTIME_TITLE           = "Overtime"
    const val MENU_TEAM_TIME_SHEET_TITLE         = "Timesheet"
    const val MENU_MY_CHALLENGE_TITLE            = "Challenge"
    const val MENU_TEAM_CHALLENGE_TITLE            = "Challenge"


    //Category Attendance
    const val ATTENDANCE_TYPE_OVERTIME                  = "attendance_type_overtime"
    /**
     * Attendance category values carry an "attendance_type_" prefix and are distinct from the
     * capitalised JSON_KEY_ATTENDANCE_TYPE_* values.
     */
    const val ATTENDANCE_TYPE_LEAVE                     = "attendance_type_leave"
    const val ATTENDANCE_TYPE_ATTENDANCE                = "attendance_type_attendance"

    // Lock Type
    const val LOCK_TYPE_0               = 0
    /**
     * Lock types are 0, 1 and 2, declared out of numeric order. Their values are what count, not
     * their order here.
     */
    const val LOCK_TYPE_2               = 2
    const val LOCK_TYPE_1               = 1

    //Additional Data Constant
    const val ADDITIONAL_CHILD = 1
    /**
     * 1 marks a child entry and 0 marks a non-child entry.
     */
    const val ADDITIONAL_NOT_CHILD = 0
    /**
     * The project and overtime types are bare words, while the check types carry a "type_" prefix.
     * "overtime" also equals TYPE_OVERTIME and JSON_KEY_OVERTIME.
     */
    const val ADDITIONAL_TYPE_PROJECT = "project"
    const val ADDITIONAL_TYPE_OVERTIME = "overtime"
    const val ADDITIONAL_TYPE_CHECK_IN = "type_checkin"
    const val ADDITIONAL_TYPE_CHECK_OUT = "type_checkout"
    const val ADDITIONAL_TYPE_UNKNOWN = "type_unknown"
    const val ADDITIONAL_TYPE_WITHIN_CHECK_IN = "type_within_checkin"
    /**
     * This value writes "check_in" with an underscore, while ADDITIONAL_TYPE_WITHIN_CHECK_IN
     * writes "checkin". The two do not match each other.
     */
    const val ADDITIONAL_TYPE_GROUP_WITHIN_CHECKIN = "group_within_check_in"
    /**
     * The codes order check-in as 1, within check-in as 2 and check-out as 3. The same numbers
     * mean other things in the ERROR_CODE_* group.
     */
    const val ADDITIONAL_CODE_CHECK_IN = 1
    const val ADDITIONAL_CODE_WITHIN_CHECK_IN = 2
    const val ADDITIONAL_CODE_CHECK_OUT = 3

    //ONBOARDING ADD ATTENDANCE
    const val IS_ON_BOARDING = "is_on_boarding"
    /**
     * Onboarding keys are lower snake case. "onboarding_" appears as a prefix in most of them, but
     * not in IS_ON_BOARDING, SHOW_APPROVAL_FRAGMENT or LAST_ONBOARDING.
     */
    const val SHOW_ONBOARDING_CHECKIN = "onboarding_checkin"
    const val SHOW_ONBOARDING_COMPLETE_CHECKIN = "onboarding_complete_checkin"
    const val SHOW_APPROVAL_FRAGMENT = "approval_fragment"
    const val LAST_ONBOARDING = "last_onboarding"
    const val SHOW_ONBOARDING_REQUEST_LEAVE = "onboarding_request_leave"
    const val SHOW_ONBOARDING_RESULT_CHECKIN = "onboarding_result_checkin"
    const val SHOW_ONBOARDING_STEP_TO_CREATE_LEAVE = "onboarding_step_to_create_leave"
    /**
     * The two on-click keys that follow share the "onboarding_on_click_" prefix and differ only in
     * their endings.
     */
    const val SHOW_ONBOARDING_ONCLICK_CREATE_LEAVE = "onboarding_on_click_create_leave"
    const val SHOW_ONBOARDING_ONCLICK_ADD_ATTENDANCE= "onboarding_on_click_add_attendance"
    const val SHOW_ONBOARDING_ONCLICK_SHOW_TIME_LINE = "onboarding_on_click_show_time_line"

    //Toolbar Position
    const val TOOLBAR_POSITION = "toolbar_position"
    /**
     * The pager type values carry an "employee_pager_" prefix, and the leave one ends in
     * "leave_request".
     */
    const val EMPLOYEE_PAGER_TYPE_ATTENDANCE = "employee_pager_attendance"
    const val EMPLOYEE_PAGER_TYPE_LEAVE_REQUEST = "employee_pager_leave_request"

    /**
     * The value ends in "leave" while the name ends in LIST. Use the constant, since text rebuilt
     * from the name would not match.
     */
    const val EXTRA_KEY_IS_FROM_ATTENDANCE_LIST = "is_from_attendance_leave"
}
