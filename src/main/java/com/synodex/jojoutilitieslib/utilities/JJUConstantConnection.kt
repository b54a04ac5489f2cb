/*
 * Builds the endpoint addresses the client calls, by joining a base address with a path. Each
 * property is a getter, so it is recomputed on every read: a change to JJUConfig or to the stored
 * host settings applies to the next address taken, and both must be set before the first one is
 * read. Most addresses sit on JJUConfig.baseUrl and some on the gateway base. The store and maps
 * hosts come from preferences through host(), and the flag and OCR addresses are fixed.
 */
package com.synodex.jojoutilitieslib.utilities

object JJUConstantConnection {

    /**
     * Paths are joined with no leading slash, so each base address must end with one to give a
     * well-formed address.
     */
    @JvmStatic
    val URL_LOGIN: String get() = JJUConfig.baseUrlGateway + "auth/login"

    @JvmStatic
    val URL_REGISTER: String get() = JJUConfig.baseUrl + "v2/pro/user/register"
    @JvmStatic
    val URL_FORGOT_PASSWORD: String get() = JJUConfig.baseUrl + "v2/pro/user/forgotpassword"
    @JvmStatic
    val URL_GET_PROFILE: String get() = JJUConfig.baseUrl + "v2/pro/user/profile/r3"
    @JvmStatic
    val URL_UPDATE_PROFILE: String get() = JJUConfig.baseUrl + "v2/pro/user/profile/r2"
    @JvmStatic
    val URL_CHANGE_PASSWORD: String get() = JJUConfig.baseUrl + "v2/pro/user/changepassword"
    @JvmStatic
    val URL_GET_LIST_BANK: String get() = JJUConfig.baseUrl + "v2/pro/banks"
    @JvmStatic
    val URL_GET_MEMBERS: String get() = JJUConfig.baseUrl + "v2/pro/company/employee"
    @JvmStatic
    val URL_GET_EXTRA_APPROVER: String get() = JJUConfig.baseUrl + "v2/pro/company/employee/approval"
    @JvmStatic
    val URL_USER_NOTIFICATION_REGISTER: String get() = JJUConfig.baseUrl + "v2/pro/user/notification/register"
    @JvmStatic
    val URL_USER_NOTIFICATION_UNREGISTER: String get() = JJUConfig.baseUrl + "v2/pro/user/notification/unregister"
    @JvmStatic
    val URL_SUBMIT_FEEDBACK: String get() = JJUConfig.baseUrl + "v2/pro/feedback"
    @JvmStatic
    val URL_GET_SERVER_TIME: String get() = JJUConfig.baseUrl + "v2/pro/ping"
    @JvmStatic
    val URL_DELETE_NOTIFICATION: String get() = JJUConfig.baseUrl + "v2/pro/user/notif/delete"
    @JvmStatic
    val URL_READ_NOTIFICATION: String get() = JJUConfig.baseUrl + "v2/pro/user/notif/read"
    @JvmStatic
    val URL_GET_INFO: String get() = JJUConfig.baseUrl + "v3/pro/info"
    @JvmStatic
    val URL_UPLOAD_PHOTO: String get() = JJUConfig.baseUrlGateway + "app/api/v3/pro/tool/uploadMedia"
    @JvmStatic
    val URL_GET_NATIONALITY: String get() = JJUConfig.baseUrl + "v2/pro/company/country/list"

    /**
     * Reads JJUConfig.gatewayBaseUrl, a separate property from the baseUrlGateway used by the
     * login, upload, rate and source-value addresses, so each must be set on its own.
     */
    @JvmStatic
    val URL_GET_CURRENCY: String get() = JJUConfig.gatewayBaseUrl + "app/api/v3/pro/tool/exchange-rate"
    @JvmStatic
    val URL_SUBMIT_RATE: String get() = JJUConfig.baseUrlGateway + "app/rate/create"

    @JvmStatic
    val URL_GET_SOURCE_VALUE: String get() = JJUConfig.baseUrlGateway + "times/project/source/value-by-source-id"
    @JvmStatic
    val URL_UPLOAD_PHOTO_GZIP: String get() = JJUConfig.baseUrlGateway + "nocode/file/upload"

    /**
     * Example: with "UrlStore" unset or empty, host() returns the default host plus "/", and the
     * store path ends in "id=" so an app id can be appended directly.
     */
    @JvmStatic
    val URL_BASE_PLAYSTORE: String get() = host("UrlStore", "https://play.google.com") + "store/apps/details?id="

    /**
     * The maps host of the place search and geocode URLs; the "UrlMaps" setting, like "Url", can
     * point it at another server.
     */
    @JvmStatic
    val URL_BASE_MAPS: String get() = host("UrlMaps", "https://maps.googleapis.com")

    /** The host stored under the setting, else the given one, with a trailing slash. */
    private fun host(setting: String, default: String): String =
        (JJUJojoSharePreference.getDataString(setting).takeUnless { it.isNullOrEmpty() } ?: default) + "/"
    /**
     * Fixed address that JJUConfig and the stored host settings do not change; the trailing slash
     * lets a file name be appended.
     */
    @JvmStatic
    val URL_FLAG: String get() = "https://files.example/flag/"

    /**
     * Also fixed, and it names one training-data file rather than a folder.
     */
    @JvmStatic
    val URL_OCR_DATA_TRAIN: String get() = "https://files.example/eng.traineddata"
}
