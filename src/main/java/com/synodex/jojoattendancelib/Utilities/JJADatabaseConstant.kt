/*
 * Defines the table names, column strings and SQL text for the library's local store of
 * attendance, leave, overtime, timesheet, challenge and project records and the tables that hang
 * off them. Each CREATE, DROP and DELETE statement is a compile-time constant built by
 * interpolating the name constants, so renaming a column or table constant changes every statement
 * and array that uses it at once. Every CREATE uses IF NOT EXISTS, so running it again leaves an
 * existing table as it is, and a changed column list reaches a stored table only after that table
 * is dropped and created again. Each column array except the challenge-date one names all of its
 * table's columns, though several use a different order from their CREATE statement, and a query
 * built from an array returns its columns in the array's order.
 */
package com.synodex.jojoattendancelib.Utilities

import kotlin.jvm.JvmField

/**
 *
 * Database Constant
 */
object JJADatabaseConstant {

    // Table Row Attendance
    const val COLUMN_ATTENDANCE_ID = "id"
    /**
     * Second column of the attendance primary key (id, local_id). Two attendance rows may share an
     * id as long as their local_id values differ, and the same local_id may appear under different
     * ids.
     */
    const val COLUMN_ATTENDANCE_LOCAL_ID = "local_id"
    const val COLUMN_ATTENDANCE_IMAGE_URL = "image_url"
    const val COLUMN_ATTENDANCE_DESCRIPTION = "description"
    const val COLUMN_ATTENDANCE_LONGITUDE = "longitude"
    const val COLUMN_ATTENDANCE_LATITUDE = "latitude"
    /**
     * CREATE_DATABASE_ATTENDANCE declares date_long and timezone before address, but
     * ALL_COLUMN_ATTENDANCE lists address first. Code that reads results by position must follow
     * the array, not the CREATE statement.
     */
    const val COLUMN_ATTENDANCE_ADDRESS = "address"
    const val COLUMN_ATTENDANCE_TIME_ZONE = "timezone"
    const val COLUMN_ATTENDANCE_DATE_LONG = "date_long"
    const val COLUMN_ATTENDANCE_SEND_STATUS = "send_status"
    /**
     * The attendance CREATE statement declares send_status before status, while
     * ALL_COLUMN_ATTENDANCE puts status first. The two are separate columns, and writing one
     * leaves the other as stored.
     */
    const val COLUMN_ATTENDANCE_STATUS = "status"
    const val COLUMN_ATTENDANCE_PROJECT_ID = "project_id"
    const val COLUMN_ATTENDANCE_PROJECT_NAME = "project_name"
    /**
     * Declared INTEGER, like the other flag-style columns in this object.
     */
    const val COLUMN_ATTENDANCE_IS_HAVE_CHECKOUT = "is_have_checkout"
    const val COLUMN_ATTENDANCE_DIVISION_OF_TIME = "division_of_time"
    /**
     * The stored column is checkout_id, so raw SQL against attendance must use that string rather
     * than the constant's word order.
     */
    const val COLUMN_ATTENDANCE_ID_CHECKOUT = "checkout_id"
    const val COLUMN_ATTENDANCE_ERROR_CODE = "error_code"

    // Table Row Checkout
    const val COLUMN_CHECKOUT_ID = "id"
    /**
     * Uses the same local_id string as the attendance table. It is still a separate constant, so
     * renaming it changes only the checkout statements and array. Together with id, it forms the
     * checkout primary key.
     */
    const val COLUMN_CHECKOUT_LOCAL_ID = "local_id"
    const val COLUMN_CHECKOUT_IMAGE_URL = "image_url"
    const val COLUMN_CHECKOUT_LONGITUDE = "longitude"
    const val COLUMN_CHECKOUT_LATITUDE = "latitude"
    /**
     * ALL_COLUMN_CHECKOUT lists address and send_status before date_long and timezone, while
     * CREATE_DATABASE_CHECKOUT declares date_long and timezone first. Projections return the
     * array's order.
     */
    const val COLUMN_CHECKOUT_ADDRESS = "address"
    /**
     * This is the name used by both CREATE_DATABASE_CHECKOUT and ALL_COLUMN_CHECKOUT for the
     * checkout division_of_time column, and the column is declared TEXT.
     */
    const val COLUMN_CHECKOUT_DIVICION_OF_TIME = "division_of_time"
    const val COLUMN_CHECKOUT_SEND_STATUS = "send_status"
    const val COLUMN_CHECKOUT_DATE_LONG = "date_long"
    const val COLUMN_CHECKOUT_TIME_ZONE = "timezone"
    const val COLUMN_CHECKOUT_DESCRIPTION = "description"
    const val COLUMN_CHECKOUT_ERROR_CODE = "error_code"

    // Table Row Info
    const val COLUMN_INFO_ID = "info_id"
    /**
     * Every info column string starts with info_, unlike most other tables. info_order_id is
     * outside the info primary key (info_id, info_project_id, info_position, info_parent_id), so
     * two rows that differ only in their order id collide on that key.
     */
    const val COLUMN_INFO_ORDER_ID = "info_order_id"
    const val COLUMN_INFO_TITLE_NAME = "info_name"
    const val COLUMN_INFO_PLACEHOLDER_NAME = "info_placeholder"
    /**
     * The stored column is info_type, so SQL written by hand must use that string and not the word
     * keyboard.
     */
    const val COLUMN_INFO_KEYBOARD_TYPE = "info_type"
    const val COLUMN_INFO_IS_MANDATORY = "info_is_mandatory"
    const val COLUMN_INFO_PERCENTAGE = "info_percentage"
    const val COLUMN_INFO_CHILD_NAME = "info_child_name"
    const val COLUMN_INFO_CHILD_MIN = "info_child_min"
    const val COLUMN_INFO_CHILD_MAX = "info_child_max"
    /**
     * Both this name and its column string are referenced as they stand by CREATE_DATABASE_INFO
     * and ALL_COLUMN_INFO. Changing the string renames the column for new tables only.
     */
    const val COLUMN_INFO_IS_CHILD_CAN_SIMMILAR = "info_is_child_can_simmilar"
    const val COLUMN_INFO_IS_CHILD_MANDATORI = "info_is_child_mandatory"
    const val COLUMN_INFO_IS_BACK_DATE = "info_is_backdate"
    const val COLUMN_INFO_IS_EDITABLE = "info_is_editable"
    const val COLUMN_INFO_IS_CAN_ACCES_GALERY = "info_is_can_access_galery"
    const val COLUMN_INFO_CAMERA_USE_TYPE = "info_camera_use_type"
    const val COLUMN_INFO_SOURCE_ID = "info_source_id"
    const val COLUMN_INFO_CASE_ID = "info_case_id"
    const val COLUMN_INFO_MAP_TYPE = "info_map_type"
    /**
     * Declared last in CREATE_DATABASE_INFO, but ALL_COLUMN_INFO places it before info_parent_id,
     * info_project_id and info_position. A projection from the array therefore returns it in that
     * earlier slot.
     */
    const val COLUMN_INFO_IS_AVAILABLE_AUTOFILLED = "info_is_autofilled"
    /**
     * One of the four info key columns. Because parent, project and position are all part of the
     * key, the same info_id can be stored once for each distinct combination of them.
     */
    const val COLUMN_INFO_PARENT_ID = "info_parent_id"
    const val COLUMN_INFO_PROJECT_ID = "info_project_id"
    /**
     * Declared INTEGER and included in the info primary key, so moving an entry to a new position
     * gives it a different key.
     */
    const val COLUMN_INFO_PROJECT_POSITION ="info_position"

    /**
     * The person column constants carry no COLUMN_ prefix. The person key is declared as
     * (leave_local_id, id), so one person id may appear under several leave local ids but only
     * once under each.
     */
    const val PERSON_ID  = "id"
    /**
     * Same string as COLUMN_LEAVE_DOCS_LEAVE_LOCAL_ID. It is the first column of the person
     * primary key.
     */
    const val PERSON_LEAVE_LOCAL_ID  = "leave_local_id"
    const val PERSON_NAME = "person_name"
    const val PERSON_EMAIL  = "person_email"
    const val PERSON_IMAGE_URL  = "person_image_url"

    // Table Row Additional Data
    const val COLUMN_ADDITIONAL_DATA_ID = "id"
    /**
     * Second column of the additional_data primary key (id, input_id, attendance_local_id,
     * group_id, group_order_id). Rows with equal id but any other key column different are
     * separate rows.
     */
    const val COLUMN_ADDITIONAL_DATA_INPUT_ID = "input_id"
    const val COLUMN_ADDITIONAL_DATA_NAME = "name"
    const val COLUMN_ADDITIONAL_DATA_PLACEHOLDER = "placeholder"
    const val COLUMN_ADDITIONAL_DATA_KEYBOARD_TYPE = "keyboard_type"
    const val COLUMN_ADDITIONAL_DATA_VALUE = "value"
    const val COLUMN_ADDITIONAL_DATA_PERCENTAGE = "percentage"
    /**
     * The string attendance_local_id is shared with the multiple-picker and group additional-data
     * tables. In all three tables it is part of the primary key.
     */
    const val COLUMN_ADDITIONAL_DATA_ATTENDANCE_LOCAL_ID = "attendance_local_id"
    const val COLUMN_ADDITIONAL_DATA_IS_MANDATORY = "is_mandatory"
    /**
     * Not part of the additional_data key, so marking a row deleted changes that row in place
     * rather than creating a new key.
     */
    const val COLUMN_ADDITIONAL_DATA_IS_DELETE = "is_delete"
    const val COLUMN_ADDITIONAL_DATA_IS_ERROR = "is_error"
    const val COLUMN_ADDITIONAL_DATA_TYPE = "type"
    const val COLUMN_ADDITIONAL_DATA_VALUE_ID = "value_id"
    /**
     * Declared INTEGER in additional_data. The matching info column is info_case_id.
     */
    const val COLUMN_ADDITIONAL_DATA_CASE_ID = "case_id"
    const val COLUMN_ADDITIONAL_DATA_MULTIPLE_NAME = "multiple_name"
    const val COLUMN_ADDITIONAL_DATA_MULTIPLE_MIN = "multiple_min"
    const val COLUMN_ADDITIONAL_DATA_MULTIPLE_MAX = "multiple_max"
    const val COLUMN_ADDITIONAL_DATA_MULTIPLE_CAN_SIMILAR = "multiple_can_similar"
    const val COLUMN_ADDITIONAL_DATA_MULTIPLE_MANDATORY = "multiple_mandatory"
    const val COLUMN_ADDITIONAL_DATA_SEND_STATUS = "send_status"
    const val COLUMN_ADDITIONAL_DATA_IS_CHILD = "is_child"
    const val COLUMN_ADDITIONAL_DATA_ORDER_ID = "order_id"
    /**
     * group_id and group_order_id are the last two additional_data key columns. For example, an
     * input repeated in group 2 at order 0 and order 1 gives two distinct rows for the same id,
     * input and attendance.
     */
    const val COLUMN_ADDITIONAL_DATA_GROUP_ID = "group_id"
    const val COLUMN_ADDITIONAL_DATA_GROUP_ORDER_ID = "group_order_id"
    const val COLUMN_ADDITIONAL_DATA_BLOCK_ORDER = "block_order"
    /**
     * The stored column is map_key, while the info table's counterpart is info_map_type. Queries
     * on additional_data must use map_key.
     */
    const val COLUMN_ADDITIONAL_DATA_MAP_TYPE = "map_key"
    const val COLUMN_ADDITIONAL_DATA_LONGITUDE = "longitude"
    const val COLUMN_ADDITIONAL_DATA_LATITUDE = "latitude"
    /**
     * The submitted and created dates are both declared INTEGER and are separate columns.
     */
    const val COLUMN_ADDITIONAL_DATA_OFFLINE_SUBMITTED_DATE = "offline_submitted_date"
    const val COLUMN_ADDITIONAL_DATA_OFFLINE_CREATED_DATE = "offline_created_date"
    /**
     * Last column before is_error in both CREATE_DATABASE_ADDITIONAL_DATA and
     * ALL_COLUMN_ADDITIONAL_DATA.
     */
    const val COLUMN_ADDITIONAL_DATA_SOURCE_VALUE_ID = "source_value_id"

    // Table Row Multiple Picker Additional Data
    const val COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_ID = "id"
    /**
     * Part of the seven-column multiple-picker primary key. That key is made up of id, type,
     * group_order_id, group_id, order_id, input_id and attendance_local_id, and it leaves out
     * parent_id, name and url.
     */
    const val COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_ORDER_ID = "order_id"
    const val COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_INPUT_ID = "input_id"
    /**
     * parent_id is outside the multiple-picker primary key. Two entries that differ only in
     * parent_id therefore share one key.
     */
    const val COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_PARENT_ID = "parent_id"
    const val COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_GROUP_ID = "group_id"
    const val COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_GROUP_ORDER_ID = "group_order_id"
    const val COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_ATTENDANCE_LOCAL_ID = "attendance_local_id"
    const val COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_NAME = "name"
    /**
     * Declared TEXT and part of the multiple-picker key, so the same id can hold one row per type
     * string.
     */
    const val COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_TYPE = "type"
    /**
     * Not a key column, so entries that differ only by url share a key.
     */
    const val COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_URL = "url"

    // Table Row Picker
    const val COLUMN_PICKER_ID = "picker_id"
    /**
     * picker_helper_id and picker_id are both outside the picker primary key (picker_type,
     * picker_code, picker_parent_id, picker_info_id). The schema therefore accepts two rows with
     * the same picker_id whenever a key column differs.
     */
    const val COLUMN_PICKER_HELPER_ID = "picker_helper_id"
    /**
     * Declared after picker_name in CREATE_DATABASE_PICKER but listed before it in
     * ALL_COLUMN_PICKER. It is also the second key column.
     */
    const val COLUMN_PICKER_CODE = "picker_code"
    const val COLUMN_PICKER_NAME = "picker_name"
    /**
     * picker_value and picker_amount are declared INTEGER, while picker_code, picker_name,
     * picker_detail and picker_type are TEXT.
     */
    const val COLUMN_PICKER_VALUE = "picker_value"
    const val COLUMN_PICKER_AMOUNT = "picker_amount"
    const val COLUMN_PICKER_DETAIL = "picker_detail"
    const val COLUMN_PICKER_TYPE = "picker_type"
    const val COLUMN_PICKER_PARENT_ID = "picker_parent_id"
    /**
     * The last picker key column. The same type and code pair can be stored once for each parent
     * and info id combination.
     */
    const val COLUMN_PICKER_INFO_ID = "picker_info_id"

    // Table Row Group Additional Data
    const val COLUMN_GROUP_ADDITIONAL_DATA_ID = "id"
    /**
     * Part of the group additional-data primary key. That key is made up of id, order_id,
     * group_type, attendance_local_id, parent_id and group_input_id, and it leaves out
     * send_status, block_order and is_error.
     */
    const val COLUMN_GROUP_ADDITIONAL_DATA_ORDER_ID = "order_id"
    /**
     * The stored column is group_input_id, unlike the input_id column used by additional_data and
     * multiple_picker_additional_data.
     */
    const val COLUMN_GROUP_ADDITIONAL_DATA_INPUT_ID = "group_input_id"
    const val COLUMN_GROUP_ADDITIONAL_DATA_PARENT_ID = "parent_id"
    const val COLUMN_GROUP_ADDITIONAL_DATA_SEND_STATUS = "send_status"
    /**
     * The stored column is group_type, declared TEXT, and it is part of the group key.
     */
    const val COLUMN_GROUP_ADDITIONAL_DATA_TYPE = "group_type"
    const val COLUMN_GROUP_ADDITIONAL_DATA_ATTENDANCE_LOCAL_ID = "attendance_local_id"
    /**
     * Outside the group key, so block_order and is_error can change without altering which row a
     * group entry maps to.
     */
    const val COLUMN_GROUP_ADDITIONAL_BLOCK_ORDER = "block_order"
    const val COLUMN_GROUP_ADDITIONAL_IS_ERROR = "is_error"

    // Table Row Leave Type
    const val COLUMN_LEAVE_TYPE_ID = "id"
    /**
     * Despite sitting in the leave-type group, this string is used by CREATE_DATABASE_LEAVE and
     * ALL_COLUMN_LEAVE_MODEL as a column of the leave table. The leave_type table stores its name
     * under COLUMN_LEAVE_TYPE_NAME_TYPE instead.
     */
    const val COLUMN_LEAVE_TYPE_NAME = "type_name"
    /**
     * The leave_type primary key is id alone, so each leave type id has exactly one row.
     */
    const val COLUMN_LEAVE_TYPE_IS_NEED_REASON = "is_need_reason"
    const val COLUMN_LEAVE_TYPE_QUOTA = "quota"
    /**
     * Declared before is_back_date in CREATE_DATABASE_LEAVE_TYPE but listed after it in
     * ALL_COLUMN_LEAVE_TYPE. Positional reads must follow the array.
     */
    const val COLUMN_LEAVE_TYPE_USAGE = "usage"
    const val COLUMN_LEAVE_TYPE_IS_BACK_DATE = "is_back_date"
    const val COLUMN_LEAVE_TYPE_IS_HALF_DAY = "is_half_day"
    /**
     * Named without the TYPE word, yet it belongs to the leave_type table, and it appears in both
     * its CREATE statement and its array.
     */
    const val COLUMN_LEAVE_MINIMUM_SUBMIT_DAY = "minimum_submit_day"

    // Table Row Leave Docs
    const val COLUMN_LEAVE_DOCS_ID = "docs_id"
    /**
     * Part of the leave_docs primary key. That key is made up of docs_id, local_id, leave_id,
     * image_url and leave_local_id.
     */
    const val COLUMN_LEAVE_DOCS_LOCAL_ID = "local_id"
    const val COLUMN_LEAVE_DOCS_LEAVE_ID = "leave_id"
    const val COLUMN_LEAVE_DOCS_LEAVE_LOCAL_ID = "leave_local_id"
    /**
     * Declared INTEGER, while the matching timezone column is TEXT. The two are stored separately.
     */
    const val COLUMN_LEAVE_DOCS_CREATE_DATE_TIME= "create_date_time"
    const val COLUMN_LEAVE_DOCS_TIMEZONE = "timezone"
    /**
     * Because image_url is part of the leave_docs key, the same document and leave ids can hold
     * several rows that differ only by image url.
     */
    const val COLUMN_LEAVE_DOCS_IMAGE_URL = "image_url"
    const val COLUMN_LEAVE_DOCS_LONGITUDE = "longitude"
    /**
     * latitude and longitude are declared INTEGER here, and both the CREATE statement and
     * ALL_COLUMN_LEAVE_DOC list latitude first.
     */
    const val COLUMN_LEAVE_DOCS_LATITUDE = "latitude"

    // Table Row Leave
    const val COLUMN_LEAVE_ID = "id"
    /**
     * Second column of the leave primary key (id, local_id).
     */
    const val COLUMN_LEAVE_LOCAL_ID = "local_id"
    /**
     * Declared INTEGER in the leave table. The readable type name is kept in the separate
     * type_name column.
     */
    const val COLUMN_LEAVE_TYPE = "type"
    /**
     * Within this object it is used only as the name column of the leave_type table, by
     * CREATE_DATABASE_LEAVE_TYPE and ALL_COLUMN_LEAVE_TYPE, and not by the leave table.
     */
    const val COLUMN_LEAVE_TYPE_NAME_TYPE = "name"
    const val COLUMN_LEAVE_REASON = "reason"
    /**
     * start_date and end_date are INTEGER columns, and timezone is stored beside them as TEXT.
     */
    const val COLUMN_LEAVE_START_DATE = "start_date"
    const val COLUMN_LEAVE_END_DATE = "end_date"
    const val COLUMN_LEAVE_TIMEZONE = "timezone"
    const val COLUMN_LEAVE_OFFLINE_CREATED_DATE= "offline_created_date"
    /**
     * The leave table keeps status as TEXT and send_status as INTEGER in separate columns. Writing
     * one leaves the other as stored.
     */
    const val COLUMN_LEAVE_STATUS = "status"
    const val COLUMN_LEAVE_SEND_STATUS = "send_status"
    const val COLUMN_LEAVE_NOTE = "note"
    /**
     * The leave table keeps its own quota and usage columns, apart from the same-named columns in
     * leave_type. The schema does not keep the two in step.
     */
    const val COLUMN_LEAVE_QUOTA = "quota"
    const val COLUMN_LEAVE_USAGE = "usage"
    const val COLUMN_LEAVE_DIVISION_OF_TIME = "division_of_time"
    const val COLUMN_LEAVE_IS_ERROR = "is_error"

    // Table Row Overtime
    const val COLUMN_OVERTIME_ID = "id"
    /**
     * Second column of the overtime primary key (id, local_id).
     */
    const val COLUMN_OVERTIME_LOCAL_ID = "local_id"
    const val COLUMN_OVERTIME_TYPE = "type"
    const val COLUMN_OVERTIME_TYPE_NAME = "type_name"
    const val COLUMN_OVERTIME_ATTENDANCE_GROUP_ID = "attendance_group_id"
    const val COLUMN_OVERTIME_REASON = "reason"
    /**
     * Overtime dates are INTEGER columns, while start_time and end_time are TEXT.
     */
    const val COLUMN_OVERTIME_START_DATE = "start_date"
    const val COLUMN_OVERTIME_END_DATE = "end_date"
    const val COLUMN_OVERTIME_START_TIME = "start_time"
    const val COLUMN_OVERTIME_END_TIME = "end_time"
    const val COLUMN_OVERTIME_TIMEZONE = "timezone"
    const val COLUMN_OVERTIME_OFFLINE_CREATED_DATE= "offline_created_date"
    const val COLUMN_OVERTIME_STATUS = "status"
    /**
     * Declared after send_status in CREATE_DATABASE_OVERTIME but listed before it in
     * ALL_COLUMN_OVERTIME_MODEL.
     */
    const val COLUMN_OVERTIME_REVISION_POLICY = "revision_policy"
    const val COLUMN_OVERTIME_SEND_STATUS = "send_status"
    const val COLUMN_OVERTIME_IS_ERROR: String = "is_error"

    // Table Row Tsheet User
    const val TSHEET_USER_EMPLOYEE_ID = "employee_id"
    /**
     * The timesheet user key is employee_id alone, so there is one row per employee.
     */
    const val TSHEET_USER_NAME = "user_name"
    /**
     * CREATE_DATABASE_TSHEET_USER declares title before status, while ALL_COLUMN_TSHEET_USER lists
     * status before title.
     */
    const val TSHEET_USER_STATUS = "status"
    const val TSHEET_USER_TITLE = "title"
    const val TSHEET_USER_PROJECT_COUNT = "project_count"

    // Table Row Tsheet
    const val TSHEET_ID = "id"
    /**
     * The timesheet table's primary key is (id, local_id, employee_id), and employee_id reuses
     * TSHEET_USER_EMPLOYEE_ID. The same id and local id can therefore be stored once per employee.
     */
    const val TSHEET_LOCAL_ID = "local_id"
    /**
     * Stored as TEXT, like start_time and end_time, while duration is INTEGER.
     */
    const val TSHEET_DATE = "date"
    /**
     * Same project_id string as TSHEET_PROJECT_ID, but used here in the timesheet table.
     */
    const val TSHEET_TSHEET_PROJECT_ID = "project_id"
    const val TSHEET_TSHEET_PROJECT_NAME = "project_name"
    const val TSHEET_START_TIME = "start_time"
    const val TSHEET_END_TIME = "end_time"
    const val TSHEET_DURATION = "duration"
    /**
     * The stored column is offline_created, which is shorter than the offline_created_date used by
     * leave, overtime, challenge and additional_data. Queries on timesheet must use this string.
     */
    const val TSHEET_OFFLINE_CREATED_DATED = "offline_created"
    /**
     * Declared INTEGER and outside the timesheet key.
     */
    const val TSHEET_IS_DELETE = "is_delete"
    const val TSHEET_NOTES = "notes"
    const val TSHEET_STATUS = "status"

    // Table Row Tsheet Project
    const val TSHEET_PROJECT_ID = "project_id"
    /**
     * project_name is part of the timesheet_project key (project_id, project_name, employee_id). A
     * changed name for the same project and employee therefore forms a different key.
     */
    const val TSHEET_PROJECT_NAME = "project_name"
    const val TSHEET_PROJECT_STATUS = "status"
    const val TSHEET_PROJECT_EMPLOYEE_COUNT = "employee_count"
    const val TSHEET_PROJECT_WORK_TIME = "work_time"
    /**
     * Declared TEXT in timesheet_project, while the project table's last_update column is INTEGER.
     */
    const val TSHEET_PROJECT_LAST_UPDATE = "last_update"

    // Table Row Challenge
    const val COLUMN_CHALLENGE_ID = "id"
    /**
     * Stored as INTEGER in the challenge table and outside its key.
     */
    const val COLUMN_CHALLENGE_COMPRESSED_WORK_TYPE_ID = "compressed_work_type_id"
    /**
     * The second column of the challenge primary key (id, offline_created_date). The same id can
     * be stored again with a different created date.
     */
    const val COLUMN_CHALLENGE_OFFLINE_CREATED_DATE = "offline_created_date"
    const val COLUMN_CHALLENGE_TIMEZONE = "timezone"
    const val COLUMN_CHALLENGE_REASON = "reason"
    const val COLUMN_CHALLENGE_STATUS = "status"
    /**
     * Declared TEXT in the challenge table, while the reward table's reward_type column is
     * INTEGER.
     */
    const val COLUMN_CHALLENGE_REWARD_TYPE = "reward_type"
    const val COLUMN_CHALLENGE_TERM_AND_CONDITION = "term_and_condition"
    /**
     * The stored column is challenge_send_status rather than the send_status used by other tables.
     * It is declared second in CREATE_DATABASE_CHALLENGE.
     */
    const val COLUMN_CHALLENGE_SEND_STATUS = "challenge_send_status"

    // Table Row Challenge Date
    const val COLUMN_CHALLENGE_DATA_CHALLENGE_ID = "challenge_id"
    /**
     * challenge_date has no primary key, so the schema accepts repeated challenge id and date
     * pairs. ALL_COLUMN_CHALLENGE_DATE holds only this column, so a query using it returns dates
     * without the challenge id.
     */
    const val COLUMN_CHALLENGE_DATA_DATE = "date"

    // Table Row Reward
    const val COLUMN_REWARD_ID = "id"
    /**
     * Part of the reward primary key (id, value, challenge_id). The same reward id can appear once
     * per value and challenge.
     */
    const val COLUMN_REWARD_CHALLENGE_ID = "challenge_id"
    const val COLUMN_REWARD_TYPE = "reward_type"
    /**
     * Because value is a key column, changing a reward's value gives it a different key.
     */
    const val COLUMN_REWARD_VALUE = "value"
    /**
     * Outside the reward key, so the delete flag can change without altering the row's key.
     */
    const val COLUMN_REWARD_IS_DELETE = "is_delete"

    // Table Row Project
    const val COLUMN_PROJECT_ID = "id"
    const val COLUMN_PROJECT_NAME = "name"
    /**
     * Declared INTEGER in the project table, whose primary key is id alone.
     */
    const val COLUMN_PROJECT_LAST_UPDATE = "last_update"
    const val COLUMN_PROJECT_DESCRIPTION = "description"


    // Database
    const val DATABASE_VERSION = 225
    /**
     * The statements below name their tables without a database prefix, so they act on whatever
     * database they are run against.
     */
    const val DATABASE_NAME = "synodex_attendance_v2.db"

    // Table Name
    const val TABLE_NAME_ATTENDANCE = "attendance"
    /**
     * Interpolated into CREATE_DATABASE_CHECKOUT, DROP_DATABASE_CHECKOUT and
     * DELETE_DATABASE_CHECKOUT, so a change here renames the table in all three.
     */
    const val TABLE_NAME_CHECKOUT = "checkout"
    const val TABLE_NAME_INFO = "info"
    const val TABLE_NAME_SOURCE_VALUE = "source_value"
    /**
     * Used by the additional_data CREATE, DROP and DELETE statements.
     */
    const val TABLE_NAME_ADDITIONAL_DATA = "additional_data"
    const val TABLE_NAME_MULTIPLE_PICKER_ADDITIONAL_DATA = "multiple_picker_additional_data"
    const val TABLE_NAME_GROUP_ADDITIONAL_DATA = "group_additional_data"
    const val TABLE_NAME_PICKER = "picker"
    const val TABLE_NAME_LEAVE_TYPE = "leave_type"
    const val TABLE_NAME_LEAVE_DOCS = "leave_docs"
    /**
     * Used by CREATE_DATABASE_LEAVE, DROP_DATABASE_LEAVE and DELETE_DATABASE_LEAVE. Each
     * interpolates this constant, so all three change together.
     */
    const val TABLE_NAME_LEAVE = "leave"
    const val TABLE_NAME_OVERTIME = "overtime"
    const val TABLE_NAME_TIMESHEET_USER = "timesheet_user"
    /**
     * The timesheet tables are named with timesheet_, while their column constants use the TSHEET_
     * prefix.
     */
    const val TABLE_NAME_TIMESHEET = "timesheet"
    const val TABLE_NAME_TIMESHEET_PROJECT = "timesheet_project"
    const val TABLE_NAME_CHALLENGE = "challenge"
    const val TABLE_NAME_CHALLENGE_DATE = "challenge_date"
    const val TABLE_NAME_CHALLENGE_REWARD = "challenge_reward"
    /**
     * This project table is separate from timesheet_project, and its columns come from the
     * COLUMN_PROJECT_ group.
     */
    const val TABLE_NAME_PROJECT = "project"
    /**
     * Used by CREATE_DATABASE_PERSON.
     */
    const val TABLE_NAME_PERSON= "person"

    // Create Database
    const val CREATE_DATABASE_ATTENDANCE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_ATTENDANCE (" +
            "$COLUMN_ATTENDANCE_ID INTEGER, " +
            "$COLUMN_ATTENDANCE_LOCAL_ID INTEGER, " +
            "$COLUMN_ATTENDANCE_IMAGE_URL INTEGER, " +
            "$COLUMN_ATTENDANCE_DESCRIPTION INTEGER, " +
            "$COLUMN_ATTENDANCE_LONGITUDE INTEGER, " +
            "$COLUMN_ATTENDANCE_LATITUDE INTEGER, " +
            "$COLUMN_ATTENDANCE_DATE_LONG INTEGER, " +
            "$COLUMN_ATTENDANCE_TIME_ZONE INTEGER, " +
            "$COLUMN_ATTENDANCE_ADDRESS INTEGER, " +
            "$COLUMN_ATTENDANCE_SEND_STATUS INTEGER, " +
            "$COLUMN_ATTENDANCE_STATUS INTEGER, " +
            "$COLUMN_ATTENDANCE_PROJECT_ID INTEGER, " +
            "$COLUMN_ATTENDANCE_PROJECT_NAME TEXT, " +
            "$COLUMN_ATTENDANCE_IS_HAVE_CHECKOUT INTEGER, " +
            "$COLUMN_ATTENDANCE_DIVISION_OF_TIME TEXT, " +
            "$COLUMN_ATTENDANCE_ID_CHECKOUT INTEGER, " +
            "$COLUMN_ATTENDANCE_ERROR_CODE INTEGER, " +
            "PRIMARY KEY ( $COLUMN_ATTENDANCE_ID ,$COLUMN_ATTENDANCE_LOCAL_ID ))"

    // Create Database
    const val CREATE_DATABASE_CHECKOUT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_CHECKOUT (" +
            "$COLUMN_CHECKOUT_ID INTEGER, " +
            "$COLUMN_CHECKOUT_LOCAL_ID INTEGER, " +
            "$COLUMN_CHECKOUT_IMAGE_URL INTEGER, " +
            "$COLUMN_CHECKOUT_LONGITUDE INTEGER, " +
            "$COLUMN_CHECKOUT_LATITUDE INTEGER, " +
            "$COLUMN_CHECKOUT_DATE_LONG INTEGER, " +
            "$COLUMN_CHECKOUT_TIME_ZONE INTEGER, " +
            "$COLUMN_CHECKOUT_ADDRESS INTEGER, " +
            "$COLUMN_CHECKOUT_SEND_STATUS INTEGER, " +
            "$COLUMN_CHECKOUT_DIVICION_OF_TIME TEXT, " +
            "$COLUMN_CHECKOUT_DESCRIPTION TEXT, " +
            "$COLUMN_CHECKOUT_ERROR_CODE INTEGER, " +
            "PRIMARY KEY ( $COLUMN_CHECKOUT_ID ," +
            "$COLUMN_CHECKOUT_LOCAL_ID ))"

    /**
     * The primary key spans five columns: id, input_id, attendance_local_id, group_id and
     * group_order_id. The remaining columns, such as value, send_status and is_error, can change
     * without altering the key. ALL_COLUMN_ADDITIONAL_DATA lists the columns in this same order.
     */
    const val CREATE_DATABASE_ADDITIONAL_DATA = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_ADDITIONAL_DATA (" +
            "$COLUMN_ADDITIONAL_DATA_ID INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_INPUT_ID INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_NAME TEXT, " +
            "$COLUMN_ADDITIONAL_DATA_PLACEHOLDER TEXT, " +
            "$COLUMN_ADDITIONAL_DATA_KEYBOARD_TYPE TEXT, " +
            "$COLUMN_ADDITIONAL_DATA_VALUE TEXT, " +
            "$COLUMN_ADDITIONAL_DATA_PERCENTAGE INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_ATTENDANCE_LOCAL_ID INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_IS_MANDATORY INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_IS_DELETE INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_TYPE TEXT, " +
            "$COLUMN_ADDITIONAL_DATA_VALUE_ID INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_CASE_ID INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_MULTIPLE_NAME TEXT, " +
            "$COLUMN_ADDITIONAL_DATA_MULTIPLE_MIN INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_MULTIPLE_MAX INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_MULTIPLE_CAN_SIMILAR INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_MULTIPLE_MANDATORY INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_SEND_STATUS INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_IS_CHILD INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_ORDER_ID INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_GROUP_ID INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_GROUP_ORDER_ID INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_BLOCK_ORDER INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_MAP_TYPE INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_LONGITUDE INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_LATITUDE INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_OFFLINE_SUBMITTED_DATE INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_OFFLINE_CREATED_DATE INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_SOURCE_VALUE_ID INTEGER, " +
            "$COLUMN_ADDITIONAL_DATA_IS_ERROR INTEGER, " +
            "PRIMARY KEY ($COLUMN_ADDITIONAL_DATA_ID ," +
            "$COLUMN_ADDITIONAL_DATA_INPUT_ID ," +
            "$COLUMN_ADDITIONAL_DATA_ATTENDANCE_LOCAL_ID ," +
            "$COLUMN_ADDITIONAL_DATA_GROUP_ID ," +
            "$COLUMN_ADDITIONAL_DATA_GROUP_ORDER_ID ))"

    // Column String Array
    @JvmField
    val ALL_COLUMN_ADDITIONAL_DATA = arrayOf(
        COLUMN_ADDITIONAL_DATA_ID, COLUMN_ADDITIONAL_DATA_INPUT_ID, COLUMN_ADDITIONAL_DATA_NAME,
        COLUMN_ADDITIONAL_DATA_PLACEHOLDER, COLUMN_ADDITIONAL_DATA_KEYBOARD_TYPE, COLUMN_ADDITIONAL_DATA_VALUE,
        COLUMN_ADDITIONAL_DATA_PERCENTAGE, COLUMN_ADDITIONAL_DATA_ATTENDANCE_LOCAL_ID, COLUMN_ADDITIONAL_DATA_IS_MANDATORY,
        COLUMN_ADDITIONAL_DATA_IS_DELETE, COLUMN_ADDITIONAL_DATA_TYPE, COLUMN_ADDITIONAL_DATA_VALUE_ID,
        COLUMN_ADDITIONAL_DATA_CASE_ID, COLUMN_ADDITIONAL_DATA_MULTIPLE_NAME, COLUMN_ADDITIONAL_DATA_MULTIPLE_MIN,
        COLUMN_ADDITIONAL_DATA_MULTIPLE_MAX, COLUMN_ADDITIONAL_DATA_MULTIPLE_CAN_SIMILAR, COLUMN_ADDITIONAL_DATA_MULTIPLE_MANDATORY,
        COLUMN_ADDITIONAL_DATA_SEND_STATUS, COLUMN_ADDITIONAL_DATA_IS_CHILD, COLUMN_ADDITIONAL_DATA_ORDER_ID,
        COLUMN_ADDITIONAL_DATA_GROUP_ID, COLUMN_ADDITIONAL_DATA_GROUP_ORDER_ID, COLUMN_ADDITIONAL_DATA_BLOCK_ORDER,
        COLUMN_ADDITIONAL_DATA_MAP_TYPE, COLUMN_ADDITIONAL_DATA_LONGITUDE, COLUMN_ADDITIONAL_DATA_LATITUDE,
        COLUMN_ADDITIONAL_DATA_OFFLINE_SUBMITTED_DATE, COLUMN_ADDITIONAL_DATA_OFFLINE_CREATED_DATE,
        COLUMN_ADDITIONAL_DATA_SOURCE_VALUE_ID, COLUMN_ADDITIONAL_DATA_IS_ERROR
    )

    /**
     * The key lists its seven columns in a different order from their declaration, starting with
     * id and type and ending with attendance_local_id. parent_id, name and url are left out of it.
     */
    const val CREATE_DATABASE_MULTIPLE_PICKER_ADDITIONAL_DATA =
        "CREATE TABLE IF NOT EXISTS $TABLE_NAME_MULTIPLE_PICKER_ADDITIONAL_DATA (" +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_ID INTEGER, " +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_ORDER_ID INTEGER, " +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_INPUT_ID INTEGER, " +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_PARENT_ID INTEGER, " +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_GROUP_ID INTEGER, " +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_GROUP_ORDER_ID INTEGER, " +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_ATTENDANCE_LOCAL_ID INTEGER, " +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_NAME TEXT, " +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_TYPE TEXT, " +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_URL TEXT, " +
                "PRIMARY KEY ($COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_ID ," +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_TYPE ," +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_GROUP_ORDER_ID ," +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_GROUP_ID ," +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_ORDER_ID ," +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_INPUT_ID ," +
                "$COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_ATTENDANCE_LOCAL_ID ))"

    // Column String Array
    @JvmField
    val ALL_COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA = arrayOf(
        COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_ID, COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_ORDER_ID,
        COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_INPUT_ID, COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_PARENT_ID,
        COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_GROUP_ID, COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_GROUP_ORDER_ID,
        COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_ATTENDANCE_LOCAL_ID, COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_NAME,
        COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_TYPE, COLUMN_MULTIPLE_PICKER_ADDITIONAL_DATA_URL
    )


    /**
     * The six-column key covers every column except send_status, block_order and is_error.
     * ALL_COLUMN_GROUP_ADDITIONAL_DATA follows the declaration order.
     */
    const val CREATE_DATABASE_GROUP_ADDITIONAL_DATA =
        "CREATE TABLE IF NOT EXISTS $TABLE_NAME_GROUP_ADDITIONAL_DATA (" +
                "$COLUMN_GROUP_ADDITIONAL_DATA_ID INTEGER, " +
                "$COLUMN_GROUP_ADDITIONAL_DATA_ORDER_ID INTEGER, " +
                "$COLUMN_GROUP_ADDITIONAL_DATA_SEND_STATUS INTEGER, " +
                "$COLUMN_GROUP_ADDITIONAL_DATA_ATTENDANCE_LOCAL_ID INTEGER, " +
                "$COLUMN_GROUP_ADDITIONAL_DATA_PARENT_ID INTEGER, " +
                "$COLUMN_GROUP_ADDITIONAL_DATA_INPUT_ID INTEGER, " +
                "$COLUMN_GROUP_ADDITIONAL_DATA_TYPE TEXT, " +
                "$COLUMN_GROUP_ADDITIONAL_BLOCK_ORDER INTEGER, " +
                "$COLUMN_GROUP_ADDITIONAL_IS_ERROR INTEGER, " +
                "PRIMARY KEY ($COLUMN_GROUP_ADDITIONAL_DATA_ID ," +
                "$COLUMN_GROUP_ADDITIONAL_DATA_ORDER_ID ," +
                "$COLUMN_GROUP_ADDITIONAL_DATA_TYPE ," +
                "$COLUMN_GROUP_ADDITIONAL_DATA_ATTENDANCE_LOCAL_ID ," +
                "$COLUMN_GROUP_ADDITIONAL_DATA_PARENT_ID ," +
                "$COLUMN_GROUP_ADDITIONAL_DATA_INPUT_ID ))"

    // Column String Array
    @JvmField
    val ALL_COLUMN_GROUP_ADDITIONAL_DATA = arrayOf(COLUMN_GROUP_ADDITIONAL_DATA_ID,
        COLUMN_GROUP_ADDITIONAL_DATA_ORDER_ID, COLUMN_GROUP_ADDITIONAL_DATA_SEND_STATUS,
        COLUMN_GROUP_ADDITIONAL_DATA_ATTENDANCE_LOCAL_ID, COLUMN_GROUP_ADDITIONAL_DATA_PARENT_ID,
        COLUMN_GROUP_ADDITIONAL_DATA_INPUT_ID, COLUMN_GROUP_ADDITIONAL_DATA_TYPE,
        COLUMN_GROUP_ADDITIONAL_BLOCK_ORDER, COLUMN_GROUP_ADDITIONAL_IS_ERROR)


    /**
     * The key is (info_id, info_project_id, info_position, info_parent_id), while info_order_id
     * and the flag columns are ordinary columns. ALL_COLUMN_INFO moves info_is_autofilled ahead of
     * the last three key columns.
     */
    const val CREATE_DATABASE_INFO = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_INFO (" +
            "$COLUMN_INFO_ID INTEGER, " +
            "$COLUMN_INFO_ORDER_ID INTEGER, " +
            "$COLUMN_INFO_TITLE_NAME TEXT, " +
            "$COLUMN_INFO_PLACEHOLDER_NAME TEXT, " +
            "$COLUMN_INFO_KEYBOARD_TYPE TEXT, " +
            "$COLUMN_INFO_IS_MANDATORY INTEGER, " +
            "$COLUMN_INFO_PERCENTAGE INTEGER, " +
            "$COLUMN_INFO_CHILD_NAME TEXT, " +
            "$COLUMN_INFO_CHILD_MIN INTEGER, " +
            "$COLUMN_INFO_CHILD_MAX INTEGER, " +
            "$COLUMN_INFO_IS_CHILD_CAN_SIMMILAR INTEGER, " +
            "$COLUMN_INFO_IS_CHILD_MANDATORI INTEGER, " +
            "$COLUMN_INFO_IS_BACK_DATE INTEGER, " +
            "$COLUMN_INFO_IS_EDITABLE INTEGER, " +
            "$COLUMN_INFO_IS_CAN_ACCES_GALERY INTEGER, " +
            "$COLUMN_INFO_CAMERA_USE_TYPE INTEGER, " +
            "$COLUMN_INFO_SOURCE_ID INTEGER, " +
            "$COLUMN_INFO_CASE_ID INTEGER, " +
            "$COLUMN_INFO_MAP_TYPE INTEGER, " +
            "$COLUMN_INFO_PARENT_ID INTEGER, " +
            "$COLUMN_INFO_PROJECT_ID INTEGER, " +
            "$COLUMN_INFO_PROJECT_POSITION INTEGER, " +
            "$COLUMN_INFO_IS_AVAILABLE_AUTOFILLED INTEGER, " +
            "PRIMARY KEY ($COLUMN_INFO_ID ," +
            "$COLUMN_INFO_PROJECT_ID ," +
            "$COLUMN_INFO_PROJECT_POSITION ," +
            "$COLUMN_INFO_PARENT_ID ))"

    // Column String Array
    @JvmField
    val ALL_COLUMN_INFO = arrayOf(
        COLUMN_INFO_ID, COLUMN_INFO_ORDER_ID, COLUMN_INFO_TITLE_NAME,
        COLUMN_INFO_PLACEHOLDER_NAME, COLUMN_INFO_KEYBOARD_TYPE, COLUMN_INFO_IS_MANDATORY,
        COLUMN_INFO_PERCENTAGE, COLUMN_INFO_CHILD_NAME, COLUMN_INFO_CHILD_MIN, COLUMN_INFO_CHILD_MAX,
        COLUMN_INFO_IS_CHILD_CAN_SIMMILAR, COLUMN_INFO_IS_CHILD_MANDATORI, COLUMN_INFO_IS_BACK_DATE,
        COLUMN_INFO_IS_EDITABLE, COLUMN_INFO_IS_CAN_ACCES_GALERY, COLUMN_INFO_CAMERA_USE_TYPE,
        COLUMN_INFO_SOURCE_ID, COLUMN_INFO_CASE_ID, COLUMN_INFO_MAP_TYPE,
        COLUMN_INFO_IS_AVAILABLE_AUTOFILLED, COLUMN_INFO_PARENT_ID, COLUMN_INFO_PROJECT_ID, COLUMN_INFO_PROJECT_POSITION
    )

    /**
     * picker_id is declared first but is not in the key (picker_type, picker_code,
     * picker_parent_id, picker_info_id). Two rows may therefore share a picker_id.
     */
    const val CREATE_DATABASE_PICKER = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_PICKER (" +
            "$COLUMN_PICKER_ID INTEGER, " +
            "$COLUMN_PICKER_NAME TEXT, " +
            "$COLUMN_PICKER_CODE TEXT, " +
            "$COLUMN_PICKER_VALUE INTEGER, " +
            "$COLUMN_PICKER_AMOUNT INTEGER, " +
            "$COLUMN_PICKER_HELPER_ID INTEGER, " +
            "$COLUMN_PICKER_DETAIL TEXT, " +
            "$COLUMN_PICKER_TYPE TEXT, " +
            "$COLUMN_PICKER_PARENT_ID INTEGER, " +
            "$COLUMN_PICKER_INFO_ID INTEGER, " +
            "PRIMARY KEY ($COLUMN_PICKER_TYPE ,$COLUMN_PICKER_CODE ,$COLUMN_PICKER_PARENT_ID ," +
            "$COLUMN_PICKER_INFO_ID" +
            " ))"

    // Column String Array
    @JvmField
    val ALL_COLUMN_PICKER = arrayOf(
        COLUMN_PICKER_ID, COLUMN_PICKER_CODE, COLUMN_PICKER_NAME,
        COLUMN_PICKER_VALUE, COLUMN_PICKER_AMOUNT, COLUMN_PICKER_HELPER_ID,
        COLUMN_PICKER_DETAIL, COLUMN_PICKER_TYPE, COLUMN_PICKER_PARENT_ID,
        COLUMN_PICKER_INFO_ID
    )

    /**
     * The name column here is name, from COLUMN_LEAVE_TYPE_NAME_TYPE, not type_name. The key is id
     * alone.
     */
    const val CREATE_DATABASE_LEAVE_TYPE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_LEAVE_TYPE (" +
            "$COLUMN_LEAVE_TYPE_ID INTEGER, " +
            "$COLUMN_LEAVE_TYPE_NAME_TYPE TEXT, " +
            "$COLUMN_LEAVE_TYPE_IS_NEED_REASON INTEGER, " +
            "$COLUMN_LEAVE_TYPE_QUOTA INTEGER, " +
            "$COLUMN_LEAVE_TYPE_USAGE INTEGER, " +
            "$COLUMN_LEAVE_TYPE_IS_BACK_DATE INTEGER, " +
            "$COLUMN_LEAVE_TYPE_IS_HALF_DAY INTEGER, " +
            "$COLUMN_LEAVE_MINIMUM_SUBMIT_DAY INTEGER, " +
            "PRIMARY KEY ( $COLUMN_LEAVE_TYPE_ID ))"

    // Column String Array
    @JvmField
    val ALL_COLUMN_LEAVE_TYPE = arrayOf(
        COLUMN_LEAVE_TYPE_ID, COLUMN_LEAVE_TYPE_NAME_TYPE, COLUMN_LEAVE_TYPE_IS_NEED_REASON,
        COLUMN_LEAVE_TYPE_QUOTA, COLUMN_LEAVE_TYPE_IS_BACK_DATE, COLUMN_LEAVE_TYPE_USAGE,
        COLUMN_LEAVE_TYPE_IS_HALF_DAY, COLUMN_LEAVE_MINIMUM_SUBMIT_DAY
    )

    /**
     * The five-column key includes image_url, so each attached image of a leave document is its
     * own row.
     */
    const val CREATE_DATABASE_LEAVE_DOCS = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_LEAVE_DOCS (" +
            "$COLUMN_LEAVE_DOCS_ID INTEGER, " +
            "$COLUMN_LEAVE_DOCS_LOCAL_ID INTEGER, " +
            "$COLUMN_LEAVE_DOCS_LEAVE_ID INTEGER, " +
            "$COLUMN_LEAVE_DOCS_LEAVE_LOCAL_ID INTEGER, " +
            "$COLUMN_LEAVE_DOCS_CREATE_DATE_TIME INTEGER, " +
            "$COLUMN_LEAVE_DOCS_TIMEZONE TEXT, " +
            "$COLUMN_LEAVE_DOCS_IMAGE_URL TEXT, " +
            "$COLUMN_LEAVE_DOCS_LATITUDE INTEGER, " +
            "$COLUMN_LEAVE_DOCS_LONGITUDE INTEGER, " +
            "PRIMARY KEY ( $COLUMN_LEAVE_DOCS_ID ," +
            "$COLUMN_LEAVE_DOCS_LOCAL_ID ," +
            "$COLUMN_LEAVE_DOCS_LEAVE_ID ," +
            "$COLUMN_LEAVE_DOCS_IMAGE_URL ," +
            "$COLUMN_LEAVE_DOCS_LEAVE_LOCAL_ID ))"

    // Column String Array
    @JvmField
    val ALL_COLUMN_LEAVE_DOC = arrayOf(
        COLUMN_LEAVE_DOCS_ID, COLUMN_LEAVE_DOCS_LOCAL_ID, COLUMN_LEAVE_DOCS_LEAVE_ID,
        COLUMN_LEAVE_DOCS_LEAVE_LOCAL_ID, COLUMN_LEAVE_DOCS_CREATE_DATE_TIME, COLUMN_LEAVE_DOCS_TIMEZONE,
        COLUMN_LEAVE_DOCS_IMAGE_URL, COLUMN_LEAVE_DOCS_LATITUDE, COLUMN_LEAVE_DOCS_LONGITUDE
    )

    /**
     * The leave table takes its type_name column from the leave-type group's
     * COLUMN_LEAVE_TYPE_NAME. Its key is (id, local_id).
     */
    const val CREATE_DATABASE_LEAVE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_LEAVE (" +
            "$COLUMN_LEAVE_ID INTEGER, " +
            "$COLUMN_LEAVE_LOCAL_ID INTEGER, " +
            "$COLUMN_LEAVE_TYPE INTEGER, " +
            "$COLUMN_LEAVE_TYPE_NAME TEXT, " +
            "$COLUMN_LEAVE_REASON TEXT, " +
            "$COLUMN_LEAVE_START_DATE INTEGER, " +
            "$COLUMN_LEAVE_END_DATE INTEGER, " +
            "$COLUMN_LEAVE_TIMEZONE TEXT, " +
            "$COLUMN_LEAVE_OFFLINE_CREATED_DATE INTEGER, " +
            "$COLUMN_LEAVE_STATUS TEXT, " +
            "$COLUMN_LEAVE_SEND_STATUS INTEGER, " +
            "$COLUMN_LEAVE_NOTE TEXT, " +
            "$COLUMN_LEAVE_QUOTA INTEGER, " +
            "$COLUMN_LEAVE_USAGE INTEGER, " +
            "$COLUMN_LEAVE_DIVISION_OF_TIME TEXT, " +
            "$COLUMN_LEAVE_IS_ERROR INTEGER, " +
            "PRIMARY KEY ( $COLUMN_LEAVE_ID ," +
            "$COLUMN_LEAVE_LOCAL_ID ))"

    /**
     * The key puts leave_local_id before id. There is no DROP or DELETE statement for this table
     * in this object.
     */
    const val CREATE_DATABASE_PERSON = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_PERSON (" +
            "$PERSON_ID INTEGER, " +
            "$PERSON_LEAVE_LOCAL_ID INTEGER, " +
            "$PERSON_NAME TEXT, " +
            "$PERSON_EMAIL TEXT, " +
            "$PERSON_IMAGE_URL TEXT, " +
            "PRIMARY KEY ($PERSON_LEAVE_LOCAL_ID , $PERSON_ID ))"

    // Column String Array
    @JvmField
    val ALL_COLUMN_LEAVE_MODEL = arrayOf(
        COLUMN_LEAVE_ID, COLUMN_LEAVE_LOCAL_ID, COLUMN_LEAVE_TYPE,
        COLUMN_LEAVE_TYPE_NAME, COLUMN_LEAVE_REASON, COLUMN_LEAVE_START_DATE,
        COLUMN_LEAVE_END_DATE, COLUMN_LEAVE_TIMEZONE, COLUMN_LEAVE_OFFLINE_CREATED_DATE,
        COLUMN_LEAVE_STATUS, COLUMN_LEAVE_SEND_STATUS, COLUMN_LEAVE_NOTE, COLUMN_LEAVE_QUOTA,
        COLUMN_LEAVE_USAGE, COLUMN_LEAVE_DIVISION_OF_TIME, COLUMN_LEAVE_IS_ERROR
    )

    /**
     * The key is (id, local_id). ALL_COLUMN_OVERTIME_MODEL swaps revision_policy and send_status
     * relative to this declaration.
     */
    const val CREATE_DATABASE_OVERTIME = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_OVERTIME (" +
                "$COLUMN_OVERTIME_ID INTEGER, " +
                "$COLUMN_OVERTIME_LOCAL_ID INTEGER, " +
                "$COLUMN_OVERTIME_TYPE INTEGER, " +
                "$COLUMN_OVERTIME_TYPE_NAME TEXT, " +
                "$COLUMN_OVERTIME_ATTENDANCE_GROUP_ID INTEGER, " +
                "$COLUMN_OVERTIME_REASON TEXT, " +
                "$COLUMN_OVERTIME_START_DATE INTEGER, " +
                "$COLUMN_OVERTIME_END_DATE INTEGER, " +
                "$COLUMN_OVERTIME_START_TIME TEXT, " +
                "$COLUMN_OVERTIME_END_TIME TEXT, " +
                "$COLUMN_OVERTIME_TIMEZONE TEXT, " +
                "$COLUMN_OVERTIME_OFFLINE_CREATED_DATE INTEGER, " +
                "$COLUMN_OVERTIME_STATUS TEXT, " +
                "$COLUMN_OVERTIME_SEND_STATUS INTEGER, " +
                "$COLUMN_OVERTIME_REVISION_POLICY INTEGER, " +
                "$COLUMN_OVERTIME_IS_ERROR INTEGER," +
                "PRIMARY KEY ( $COLUMN_OVERTIME_ID ," +
                "$COLUMN_OVERTIME_LOCAL_ID ))"

    // Column String Array
    @JvmField
    val ALL_COLUMN_OVERTIME_MODEL = arrayOf(
        COLUMN_OVERTIME_ID, COLUMN_OVERTIME_LOCAL_ID, COLUMN_OVERTIME_TYPE,
        COLUMN_OVERTIME_TYPE_NAME, COLUMN_OVERTIME_ATTENDANCE_GROUP_ID, COLUMN_OVERTIME_REASON,
        COLUMN_OVERTIME_START_DATE, COLUMN_OVERTIME_END_DATE, COLUMN_OVERTIME_START_TIME,
        COLUMN_OVERTIME_END_TIME, COLUMN_OVERTIME_TIMEZONE, COLUMN_OVERTIME_OFFLINE_CREATED_DATE,
        COLUMN_OVERTIME_STATUS, COLUMN_OVERTIME_REVISION_POLICY, COLUMN_OVERTIME_SEND_STATUS,
        COLUMN_OVERTIME_IS_ERROR
    )


    // Column String Array
    @JvmField
    val ALL_COLUMN_ATTENDANCE = arrayOf(
        COLUMN_ATTENDANCE_ID, COLUMN_ATTENDANCE_LOCAL_ID, COLUMN_ATTENDANCE_IMAGE_URL,
        COLUMN_ATTENDANCE_DESCRIPTION, COLUMN_ATTENDANCE_LONGITUDE, COLUMN_ATTENDANCE_LATITUDE,
        COLUMN_ATTENDANCE_ADDRESS, COLUMN_ATTENDANCE_DATE_LONG, COLUMN_ATTENDANCE_TIME_ZONE,
        COLUMN_ATTENDANCE_STATUS, COLUMN_ATTENDANCE_SEND_STATUS, COLUMN_ATTENDANCE_PROJECT_ID,
        COLUMN_ATTENDANCE_PROJECT_NAME, COLUMN_ATTENDANCE_IS_HAVE_CHECKOUT,COLUMN_ATTENDANCE_DIVISION_OF_TIME,
        COLUMN_ATTENDANCE_ID_CHECKOUT, COLUMN_ATTENDANCE_ERROR_CODE
    )

    // Column String Array
    @JvmField
    val ALL_COLUMN_CHECKOUT = arrayOf(
        COLUMN_CHECKOUT_ID, COLUMN_CHECKOUT_LOCAL_ID, COLUMN_CHECKOUT_IMAGE_URL, COLUMN_CHECKOUT_LONGITUDE,
        COLUMN_CHECKOUT_LATITUDE, COLUMN_CHECKOUT_ADDRESS, COLUMN_CHECKOUT_SEND_STATUS,
        COLUMN_CHECKOUT_DATE_LONG, COLUMN_CHECKOUT_TIME_ZONE, COLUMN_CHECKOUT_DIVICION_OF_TIME,
        COLUMN_CHECKOUT_DESCRIPTION, COLUMN_CHECKOUT_ERROR_CODE
    )

    /**
     * DROP removes the table and its definition, unlike DELETE_DATABASE_ATTENDANCE, which only
     * empties it. Afterwards CREATE_DATABASE_ATTENDANCE must run before the table can be used, and
     * IF EXISTS makes the statement do nothing when the table is absent.
     */
    const val DROP_DATABASE_ATTENDANCE = "DROP TABLE IF EXISTS $TABLE_NAME_ATTENDANCE"
    /**
     * Same drop-then-recreate rule as the attendance drop, for checkout.
     */
    const val DROP_DATABASE_CHECKOUT = "DROP TABLE IF EXISTS $TABLE_NAME_CHECKOUT"
    /**
     * After this runs, CREATE_DATABASE_ADDITIONAL_DATA must run again before additional data can
     * be stored.
     */
    const val DROP_DATABASE_ADDITIONAL_DATA = "DROP TABLE IF EXISTS $TABLE_NAME_ADDITIONAL_DATA"
    /**
     * Drops the multiple-picker table and its definition, so
     * CREATE_DATABASE_MULTIPLE_PICKER_ADDITIONAL_DATA is needed before the table can be used
     * again.
     */
    const val DROP_DATABASE_MULTIPLE_PICKER_ADDITIONAL_DATA =
        "DROP TABLE IF EXISTS $TABLE_NAME_MULTIPLE_PICKER_ADDITIONAL_DATA"
    /**
     * Drops the group additional-data table, so its CREATE statement must run before the table can
     * be used again.
     */
    const val DROP_DATABASE_GROUP_ADDITIONAL_DATA = "DROP TABLE IF EXISTS $TABLE_NAME_GROUP_ADDITIONAL_DATA"
    /**
     * Dropping leave_type removes its single-column key definition too, and the CREATE statement
     * restores it.
     */
    const val DROP_DATABASE_LEAVE_TYPE = "DROP TABLE IF EXISTS $TABLE_NAME_LEAVE_TYPE"
    /**
     * Drops leave_docs, so CREATE_DATABASE_LEAVE_DOCS must run before the table can be used again.
     */
    const val DROP_DATABASE_LEAVE_DOCS = "DROP TABLE IF EXISTS $TABLE_NAME_LEAVE_DOCS"
    /**
     * Drops leave, so CREATE_DATABASE_LEAVE must run before the table can be used again.
     */
    const val DROP_DATABASE_LEAVE = "DROP TABLE IF EXISTS $TABLE_NAME_LEAVE"

    /**
     * Without a WHERE clause this removes every attendance row but keeps the table and its key, so
     * no CREATE is needed afterwards.
     */
    const val DELETE_DATABASE_ATTENDANCE = "DELETE FROM $TABLE_NAME_ATTENDANCE"
    /**
     * Empties checkout while keeping its definition.
     */
    const val DELETE_DATABASE_CHECKOUT = "DELETE FROM $TABLE_NAME_CHECKOUT"
    /**
     * Empties additional_data while keeping its five-column key.
     */
    const val DELETE_DATABASE_ADDITIONAL_DATA = "DELETE FROM $TABLE_NAME_ADDITIONAL_DATA"
    /**
     * Empties the multiple-picker table while keeping its definition.
     */
    const val DELETE_DATABASE_MULTTIPLE_PICKER_ADDITIONAL_DATA =
        "DELETE FROM $TABLE_NAME_MULTIPLE_PICKER_ADDITIONAL_DATA"
    /**
     * Empties the group additional-data table while keeping its definition.
     */
    const val DELETE_DATABASE_GROUP_ADDITIONAL_DATA = "DELETE FROM $TABLE_NAME_GROUP_ADDITIONAL_DATA"
    /**
     * Empties leave_type while keeping its definition.
     */
    const val DELETE_DATABASE_LEAVE_TYPE = "DELETE FROM $TABLE_NAME_LEAVE_TYPE"
    /**
     * Empties leave_docs while keeping its definition.
     */
    const val DELETE_DATABASE_LEAVE_DOCS = "DELETE FROM $TABLE_NAME_LEAVE_DOCS"
    /**
     * Empties leave while keeping its definition.
     */
    const val DELETE_DATABASE_LEAVE = "DELETE FROM $TABLE_NAME_LEAVE"

    // Column String Array
    @JvmField
    val ALL_COLUMN_PERSON = arrayOf(
        PERSON_ID, PERSON_LEAVE_LOCAL_ID, PERSON_NAME,
        PERSON_EMAIL, PERSON_IMAGE_URL
    )

    /**
     * The key is employee_id alone. The array lists status before title, while this statement
     * declares title first.
     */
    const val CREATE_DATABASE_TSHEET_USER = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_TIMESHEET_USER (" +
            "$TSHEET_USER_EMPLOYEE_ID INTEGER, " +
            "$TSHEET_USER_NAME TEXT, " +
            "$TSHEET_USER_TITLE TEXT, " +
            "$TSHEET_USER_STATUS TEXT, " +
            "$TSHEET_USER_PROJECT_COUNT INTEGER, " +
            "PRIMARY KEY ($TSHEET_USER_EMPLOYEE_ID ))"

    // Column String Array
    @JvmField
    val ALL_COLUMN_TSHEET_USER = arrayOf(
        TSHEET_USER_EMPLOYEE_ID, TSHEET_USER_NAME,TSHEET_USER_STATUS,
        TSHEET_USER_TITLE,TSHEET_USER_PROJECT_COUNT
    )

    /**
     * The first column, employee_id, reuses the timesheet user constant. The key (id, local_id,
     * employee_id) keeps entries of different employees apart even when their ids match.
     */
    const val CREATE_DATABASE_TSHEET = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_TIMESHEET (" +
            "$TSHEET_USER_EMPLOYEE_ID INTEGER, " +
            "$TSHEET_ID INTEGER, " +
            "$TSHEET_LOCAL_ID INTEGER, " +
            "$TSHEET_DATE TEXT, " +
            "$TSHEET_TSHEET_PROJECT_ID INTEGER, " +
            "$TSHEET_TSHEET_PROJECT_NAME TEXT, " +
            "$TSHEET_START_TIME TEXT, " +
            "$TSHEET_END_TIME TEXT, " +
            "$TSHEET_DURATION INTEGER, " +
            "$TSHEET_OFFLINE_CREATED_DATED INTEGER, " +
            "$TSHEET_IS_DELETE INTEGER, " +
            "$TSHEET_NOTES TEXT, " +
            "$TSHEET_STATUS TEXT, " +
            "PRIMARY KEY ($TSHEET_ID , $TSHEET_LOCAL_ID , $TSHEET_USER_EMPLOYEE_ID ))"

    // Column String Array
    @JvmField
    val ALL_COLUMN_TSHEET = arrayOf(
        TSHEET_USER_EMPLOYEE_ID, TSHEET_ID, TSHEET_LOCAL_ID,TSHEET_DATE,
        TSHEET_TSHEET_PROJECT_ID, TSHEET_TSHEET_PROJECT_NAME,TSHEET_START_TIME,
        TSHEET_END_TIME, TSHEET_DURATION,TSHEET_OFFLINE_CREATED_DATED,
        TSHEET_IS_DELETE, TSHEET_NOTES, TSHEET_STATUS
    )


    /**
     * The key (project_id, project_name, employee_id) includes the name. ALL_COLUMN_TSHEET_PROJECT
     * follows this declaration order.
     */
    const val CREATE_DATABASE_TSHEET_PROJECT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_TIMESHEET_PROJECT (" +
            "$TSHEET_USER_EMPLOYEE_ID INTEGER, " +
            "$TSHEET_PROJECT_ID INTEGER, " +
            "$TSHEET_PROJECT_NAME TEXT, " +
            "$TSHEET_PROJECT_STATUS TEXT, " +
            "$TSHEET_PROJECT_EMPLOYEE_COUNT INTEGER, " +
            "$TSHEET_PROJECT_WORK_TIME INTEGER, " +
            "$TSHEET_PROJECT_LAST_UPDATE TEXT, " +
            "PRIMARY KEY ($TSHEET_PROJECT_ID , $TSHEET_PROJECT_NAME , $TSHEET_USER_EMPLOYEE_ID ))"

    // Column String Array
    @JvmField
    val ALL_COLUMN_TSHEET_PROJECT = arrayOf(
        TSHEET_USER_EMPLOYEE_ID, TSHEET_PROJECT_ID, TSHEET_PROJECT_NAME,
        TSHEET_PROJECT_STATUS, TSHEET_PROJECT_EMPLOYEE_COUNT, TSHEET_PROJECT_WORK_TIME,
        TSHEET_PROJECT_LAST_UPDATE
    )

    /**
     * The key (id, value, challenge_id) puts value second, ahead of challenge_id.
     */
    const val CREATE_DATABASE_REWARD = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_CHALLENGE_REWARD (" +
            "$COLUMN_REWARD_ID INTEGER, " +
            "$COLUMN_REWARD_CHALLENGE_ID INTEGER, " +
            "$COLUMN_REWARD_TYPE INTEGER, " +
            "$COLUMN_REWARD_VALUE INTEGER, " +
            "$COLUMN_REWARD_IS_DELETE INTEGER, " +
            "PRIMARY KEY ($COLUMN_REWARD_ID , $COLUMN_REWARD_VALUE , $COLUMN_REWARD_CHALLENGE_ID  ))"

    // Column String Array
    @JvmField
    val ALL_COLUMN_REWARD = arrayOf(
        COLUMN_REWARD_ID, COLUMN_REWARD_CHALLENGE_ID, COLUMN_REWARD_TYPE,
        COLUMN_REWARD_VALUE, COLUMN_REWARD_IS_DELETE
    )

    /**
     * The key is (id, offline_created_date), and the send status column is challenge_send_status.
     */
    const val CREATE_DATABASE_CHALLENGE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_CHALLENGE (" +
            "$COLUMN_CHALLENGE_ID INTEGER, " +
            "$COLUMN_CHALLENGE_SEND_STATUS INTEGER, " +
            "$COLUMN_CHALLENGE_COMPRESSED_WORK_TYPE_ID INTEGER, " +
            "$COLUMN_CHALLENGE_OFFLINE_CREATED_DATE INTEGER, " +
            "$COLUMN_CHALLENGE_TIMEZONE TEXT, " +
            "$COLUMN_CHALLENGE_REASON TEXT, " +
            "$COLUMN_CHALLENGE_STATUS TEXT, " +
            "$COLUMN_CHALLENGE_REWARD_TYPE TEXT, " +
            "$COLUMN_CHALLENGE_TERM_AND_CONDITION TEXT, " +
            "PRIMARY KEY ($COLUMN_CHALLENGE_ID , $COLUMN_CHALLENGE_OFFLINE_CREATED_DATE ))"

    // Column String Array
    @JvmField
    val ALL_COLUMN_CHALLENGE = arrayOf(
        COLUMN_CHALLENGE_ID, COLUMN_CHALLENGE_SEND_STATUS, COLUMN_CHALLENGE_COMPRESSED_WORK_TYPE_ID,
        COLUMN_CHALLENGE_OFFLINE_CREATED_DATE, COLUMN_CHALLENGE_TIMEZONE, COLUMN_CHALLENGE_REASON,
        COLUMN_CHALLENGE_STATUS, COLUMN_CHALLENGE_REWARD_TYPE, COLUMN_CHALLENGE_TERM_AND_CONDITION)

    /**
     * Declares no primary key, only the two INTEGER columns challenge_id and date.
     */
    const val CREATE_DATABASE_CHALLENGE_DATE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_CHALLENGE_DATE (" +
            "$COLUMN_CHALLENGE_DATA_CHALLENGE_ID INTEGER, " +
            "$COLUMN_CHALLENGE_DATA_DATE INTEGER " +
            ")"

    // Column String Array
    @JvmField
    val ALL_COLUMN_CHALLENGE_DATE = arrayOf( COLUMN_CHALLENGE_DATA_DATE)


    /**
     * The key is id alone. Columns are separated by commas without spaces, which SQL accepts.
     */
    const val CREATE_DATABASE_PROJECT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_PROJECT (" +
            "$COLUMN_PROJECT_ID INTEGER," +
            "$COLUMN_PROJECT_NAME TEXT," +
            "$COLUMN_PROJECT_LAST_UPDATE INTEGER," +
            "$COLUMN_PROJECT_DESCRIPTION TEXT," +
            "PRIMARY KEY (" +
            "$COLUMN_PROJECT_ID" +
            "))"

    /**
     * Removes the project table and its definition, so CREATE_DATABASE_PROJECT must run before
     * project rows can be stored again.
     */
    const val DROP_DATABASE_PROJECT = "DROP TABLE IF EXISTS $TABLE_NAME_PROJECT"

    /**
     * Empties the project table while keeping its columns and key.
     */
    const val DELETE_DATABASE_PROJECT = "DELETE FROM $TABLE_NAME_PROJECT"


    // Column String Array
    val ALL_COLUMN_PROJECT = arrayOf(
        COLUMN_PROJECT_ID, COLUMN_PROJECT_NAME, COLUMN_PROJECT_LAST_UPDATE,
        COLUMN_PROJECT_DESCRIPTION)
}
