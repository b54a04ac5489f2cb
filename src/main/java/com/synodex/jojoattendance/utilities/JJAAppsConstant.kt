/*
 * Holds compile-time constants for the attendance app: menu names paired with numeric menu types,
 * a request code, a preferences name, keys read from JSON responses and push payloads, and short
 * codes compared against notification and additional-data type fields.
 */
package com.synodex.jojoattendance.utilities

object JJAAppsConstant {

    const val MENU_NAME_HOME = "home"
    const val MENU_NAME_REPORT = "report"
    const val MENU_NAME_SETTINGS = "settings"
    const val MENU_NAME_APPROVAL = "approval"

    /**
     * Menu types run from 200 to 204; home, report, settings and approval each have both a name
     * and a type, while profile has only a type here.
     */
    const val MENU_TYPE_HOME = 200
    const val MENU_TYPE_REPORT = 201
    const val MENU_TYPE_SETTINGS = 202
    const val MENU_TYPE_PROFILE = 203
    const val MENU_TYPE_APPROVAL = 204

    const val REQUEST_CODE_PROFILE = 20

    const val SHARE_PREFERENCE_NAME = "jojo_local_data"

    const val PACKAGE_ATTENDANCE = 5

    //json response key

    const val JSON_KEY_ID = "id"
    const val JSON_KEY_COMPANY_NAME = "company_name"
    const val JSON_KEY_PHONE = "phone"
    const val JSON_KEY_PACKAGES = "packages"
    const val JSON_KEY_URL = "url"
    const val JSON_KEY_ERROR = "error"

    //get all notification response
    const val JSON_KEY_NOTIFICATION = "notification"
    const val JSON_KEY_DATA = "data"
    const val JSON_KEY_DATA_ID = "data_id"
    const val JSON_KEY_DATE_TIME = "date_time"

    //get single notification push
    const val JSON_KEY_TYPE = "type"
    const val JSON_KEY_REFERENCE_ID = "reference_id"
    const val JSON_KEY_ADDITIONAL_DATA = "additionalData"
    const val JSON_KEY_PAYLOAD = "payload"
    const val JSON_KEY_RAW_PAYLOAD = "rawPayload"

    /**
     * These codes are compared as exact strings, so case and spelling must match the incoming
     * value.
     */
    const val NOTIFICATION_TYPE_MESSAGE = "M"
    const val NOTIFICATION_TYPE_ATTENDANCE = "AT"
    const val NOTIFICATION_TYPE = "notification_type"

    const val CATEGORY_ATTENDANCE = "category_attendance"

    const val NOTIFICATION_TYPE_REQUEST_LEAVE = "L"
    const val NOTIFICATION_TYPE_APPROVAL_LEAVE = "AL"

    /**
     * The three additional-data codes below are distinct values for the same kind of type field.
     */
    const val VALUE_TYPE_ADDITIONAL_DATA_CHECK_IN = "ADCI"
    const val VALUE_TYPE_ADDITIONAL_DATA_WITHIN_CHECK_IN = "ADWCI"
    const val VALUE_TYPE_ADDITIONAL_DATA_CHECK_OUT = "ADOUT"
}
