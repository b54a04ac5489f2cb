/*
 * Wraps one SharedPreferences instance behind static typed getters and setters, together with the
 * key names and record-type codes used across the library. Call setSharedPreferences first. Until
 * then every read returns its default ("" , 0, false or 0.0) and every write, remove or clear does
 * nothing, because all access goes through safe calls. Writes use apply(), so they show up in
 * later reads at once while the disk write happens in the background. Doubles have no native slot
 * and are stored as the bit pattern of a long.
 */
package com.synodex.jojoutilitieslib.utilities

import android.content.SharedPreferences
import kotlin.jvm.JvmStatic

object JJUJojoSharePreference {

    /**
     * Key names only; the values live in whichever preferences file setSharedPreferences was
     * given.
     */
    const val KEY_TOKEN: String = "token"
    const val KEY_REFRESH_TOKEN: String = "refresh_token"
    const val KEY_APP_VERSION: String = "header_app_version"
    const val KEY_API_KEY: String = "header_api_key"
    const val KEY_DEVICE_ID: String = "uuid"
    const val KEY_DEVICE_TYPE: String = "device_type"
    const val KEY_DEVICE_VERSION: String = "device_version"
    const val KEY_LOG_URL: String = "log_url"
    const val KEY_LOG_DATA: String = "log_data"
    const val KEY_LOG_ERROR: String = "log_error"
    const val KEY_NOTIF_ID: String = "notif_id"
    const val KEY_API_ID: String = "api_id"
    const val KEY_API_LOCAL_ID: String = "api_local_id"
    const val KEY_API_STATUS: String = "api_status"
    const val KEY_API_ERROR: String = "api_error"
    const val KEY_API_TYPE: String = "api_type"
    const val KEY_APP_VERSION_CODE: String = "version_code"
    const val KEY_LAST_TIME_CHECK_VERSION: String = "last_time_check_version"
    const val KEY_APPROVAL_NAME: String = "approval_name"
    const val KEY_APPROVAL_EMAIL: String = "approval_email"
    const val KEY_REFERRER_EMAIL: String = "referrer_email"
    const val KEY_IS_FIRST_TIME: String = "is_first_time"
    const val KEY_HAVE_SHOW_SLIDER: String = "have_show_slider"
    const val KEY_LAST_UPDATE: String = "last_update"

    /**
     * Proxy settings; the port is a key like the others, so its stored type depends on which put
     * method the caller used.
     */
    const val KEY_IS_USE_PROXY: String = "is_use_proxy"
    const val KEY_PROXY_URL: String = "proxy_url"
    const val KEY_PROXY_PORT: String = "proxy_port"
    const val KEY_PROXY_USERNAME: String = "proxy_username"
    const val KEY_PROXY_PASSWORD: String = "proxy_password"

    const val KEY_SPLASH_PATH: String = "splash_path"
    const val KEY_SIGN_URL: String = "sign_url"

    // tells which type of list needs to be updated
    const val KEY_CURRENT_PAUSE_CLASS: String = "current_pause_class"

    const val KEY_IS_OCR_READY: String = "is_ocr_ready"
    const val KEY_IS_OCR_ACTIVE: String = "is_ocr_active"

    /**
     * Short type codes compared as plain strings, so case matters: "CA" matches and "ca" does not.
     */
    const val VALUE_TYPE_REIMBURSEMENT: String = "R"
    const val VALUE_TYPE_ATTENDANCE: String = "A"
    const val VALUE_TYPE_PROCUREMENT: String = "P"
    const val VALUE_TYPE_INVOICE: String = "I"
    const val VALUE_TYPE_CASH_ADVANCE: String = "CA"
    const val VALUE_TYPE_LEAVE: String = "L"
    const val VALUE_TYPE_OVERTIME: String = "OV"
    const val VALUE_TYPE_TRANSACTION: String = "T"
    const val VALUE_TYPE_CHECKOUT: String = "CO"
    const val VALUE_TYPE_CHALLENGE: String = "CHA"

    /**
     * Null until setSharedPreferences runs, which is what makes the methods below fall back to
     * defaults.
     */
    private var sharedPreferences: SharedPreferences? = null

    @JvmStatic
    fun setSharedPreferences(sharedPreferences: SharedPreferences) {
        // Swapping the instance redirects all later calls; values already written stay in the
        // previous file.
        this.sharedPreferences = sharedPreferences
    }

    @JvmStatic
    fun getDataString(key: String): String? {
        // A missing key reads as "", and the elvis also gives "" when no instance is set, so in
        // practice callers get "" rather than null.
        val value: String? = sharedPreferences?.getString(key, "")
        return value ?: ""
    }

    @JvmStatic
    fun putDataString(key: String, value: String) {
        // apply() updates the in-memory map at once, so a getDataString right after sees the new
        // value.
        sharedPreferences?.edit()?.putString(key, value)?.apply()
    }

    @JvmStatic
    fun removeData(key: String) {
        sharedPreferences?.edit()?.remove(key)?.apply()
    }

    @JvmStatic
    fun clearAllData() {
        // Removes every key in the file, including the token and refresh token.
        sharedPreferences?.edit()?.clear()?.apply()
    }

    @JvmStatic
    fun getDataLong(key: String): Long {
        // A missing key reads as 0, the same as a stored 0.
        return sharedPreferences?.getLong(key, 0) ?: 0
    }

    @JvmStatic
    fun getDataInt(key: String): Int {
        return sharedPreferences?.getInt(key, 0) ?: 0
    }

    @JvmStatic
    fun putDataLong(key: String, value: Long) {
        sharedPreferences?.edit()?.putLong(key, value)?.apply()
    }

    @JvmStatic
    fun putDataInt(key: String, value: Int) {
        sharedPreferences?.edit()?.putInt(key, value)?.apply()
    }

    @JvmStatic
    fun getDataBoolean(key: String): Boolean {
        return sharedPreferences?.getBoolean(key, false) ?: false
    }

    @JvmStatic
    fun putDataBoolean(key: String, value: Boolean) {
        sharedPreferences?.edit()?.putBoolean(key, value)?.apply()
    }

    @JvmStatic
    fun putDataDouble(key: String, value: Double) {
        // Stores the raw 64-bit pattern, so 1.5 is saved as the long 0x3FF8000000000000 and
        // getDataDouble restores exactly 1.5.
        sharedPreferences?.edit()?.putLong(key, java.lang.Double.doubleToRawLongBits(value))?.apply()
    }

    @JvmStatic
    fun getDataDouble(key: String): Double {
        // The default is the bit pattern of 0.0, which is 0L, so a missing key reads back as 0.0.
        // A plain long written with putDataLong under the same key would be read as bits.
        val longValue: Long? = sharedPreferences?.getLong(key, java.lang.Double.doubleToLongBits(0.0))
            ?: java.lang.Double.doubleToLongBits(0.0)

        // Cannot be null here, because the elvis above always supplies a value.
        return java.lang.Double.longBitsToDouble(longValue!!)
    }
}
