/*
 * Answers feature-availability questions by reading boolean flags from JJUJojoSharePreference
 * under fixed string keys, and writes module settings back into the same store. Several getters
 * check isOfflineMode first and return false without reading their own key, so offline mode
 * overrides those flags. The isCanAdd* getters need a module activity flag and, for overtime,
 * challenge and timesheet, the matching feature flag as well. saveModuleConfig writes the activity
 * flags they read, so their results follow the last model saved.
 */
package com.synodex.jojoattendancelib.Utilities

import com.synodex.jojoattendancelib.model.JJAModuleConfigModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

object JJAFeatureManager {
    fun isOfflineMode(): Boolean {
        // 23
        return JJUJojoSharePreference.getDataBoolean("features_times_23")
    }

    /**
     * Offline-gated: while isOfflineMode is true this returns false whatever features_times_5
     * holds. isMustOnVenue, isHaveOvertimeDescription, isMustCheckoutPhoto,
     * isNeedWithinAdditionalInfo and isStrictMode follow the same pattern.
     */
    fun isOnVenue(): Boolean {
        if (isOfflineMode()) {
            return false
        } else {
            // 5
            return JJUJojoSharePreference.getDataBoolean("features_times_5")
        }
    }

    fun isMustOnVenue(): Boolean {
        if (isOfflineMode()) {
            return false
        } else {
            // 6
            return JJUJojoSharePreference.getDataBoolean("features_times_6")
        }
    }

    fun isProjectMandatory(): Boolean {
        // 8
        return JJUJojoSharePreference.getDataBoolean("features_times_8")
    }

    /**
     * Not offline-gated, so it can be true while offline. isCanAddOvertime and the menus in
     * JJAGenerator depend on the same key.
     */
    fun isHaveOvertime(): Boolean {
        // 9
        return JJUJojoSharePreference.getDataBoolean("features_times_9")
    }

    fun isHaveOvertimeDescription(): Boolean {
        if (isOfflineMode()) {
            return false
        } else {
            // 10
            return JJUJojoSharePreference.getDataBoolean("features_times_10")
        }
    }

    fun isHaveTimeSheet(): Boolean {
        // 11
        return JJUJojoSharePreference.getDataBoolean("features_times_11")
    }

    fun isMustCheckoutPhoto(): Boolean {
        if (isOfflineMode()) {
            return false
        } else {
            // 19
            return JJUJojoSharePreference.getDataBoolean("features_times_19")
        }
    }

    fun isHaveChckoutPhoto(): Boolean {
        // 15
        return JJUJojoSharePreference.getDataBoolean("features_times_15")
    }

    fun isHaveChallenge(): Boolean {
        // 20
        return JJUJojoSharePreference.getDataBoolean("features_times_20")
    }

    fun isCanAddAttendance(): Boolean {
        return JJUJojoSharePreference.getDataBoolean("features_times_is-active-attendance")
    }

    fun isCanAddLeave(): Boolean {
        return JJUJojoSharePreference.getDataBoolean("features_times_is-active-leave")
    }

    /**
     * Reads features_times_9 directly, the same key as isHaveOvertime, so both flags must be true.
     * For example, active overtime with the feature flag off gives false.
     */
    fun isCanAddOvertime(): Boolean {
        return JJUJojoSharePreference.getDataBoolean("features_times_is-active-overtime") &&
                JJUJojoSharePreference.getDataBoolean("features_times_9")
    }

    fun isCanAddChallenge(): Boolean {
        return JJUJojoSharePreference.getDataBoolean("features_times_is-active-challenge") &&
                JJUJojoSharePreference.getDataBoolean("features_times_20")
    }

    fun isCanAddTimeSheet(): Boolean {
        return JJUJojoSharePreference.getDataBoolean("features_times_is-active-timesheet") &&
                JJUJojoSharePreference.getDataBoolean("features_times_11")
    }

    /**
     * This getter and isStrictMode read keys without the features_times_ prefix, so
     * saveModuleConfig never sets them.
     */
    fun isNeedWithinAdditionalInfo(): Boolean {
        if (isOfflineMode()) {
            return false
        } else {
            return JJUJojoSharePreference.getDataBoolean("is_need_within_additional_info")
        }
    }
    fun isStrictMode(): Boolean {
        if (isOfflineMode()) {
            return false
        } else {
            return JJUJojoSharePreference.getDataBoolean("attendance_strict_mode")
        }
    }

    fun isHaveLeave(): Boolean{
        return JJUJojoSharePreference.getDataBoolean("features_times_25")
    }

    fun isCanCheckinBeforeCheckout(): Boolean{
        return JJUJojoSharePreference.getDataBoolean("features_times_29")
    }

    fun isUseJojoform(): Boolean {
        return JJUJojoSharePreference.getDataBoolean("features_times_30")
    }

    /**
     * Copies each flag of the model into the store under its features_times_ key and stores
     * lastUpdate as a long. It overwrites earlier values, including the is-active-* keys that the
     * isCanAdd* getters read.
     */
    fun saveModuleConfig(model: JJAModuleConfigModel){
        with(model) {
            JJUJojoSharePreference.putDataBoolean("features_times_is-use-attendace", isUseAttendace)
            JJUJojoSharePreference.putDataBoolean("features_times_is-auto-approve", this.isAutoApprove)
            JJUJojoSharePreference.putDataBoolean("features_times_is-period-setting", isPeriodSetting)
            JJUJojoSharePreference.putDataBoolean("features_times_is-active-attendance", isActiveAttendace)
            JJUJojoSharePreference.putDataBoolean("features_times_is-active-leave", isActiveLeave)
            JJUJojoSharePreference.putDataBoolean("features_times_is-active-overtime", isActiveOvertime)
            JJUJojoSharePreference.putDataBoolean("features_times_is-active-challenge", isActiveChallenge)
            JJUJojoSharePreference.putDataBoolean("features_times_is-active-timesheet", isActiveTimeSheet)
            JJUJojoSharePreference.putDataBoolean("features_times_is-active-coattendance", isActiveCoAttendance)
            JJUJojoSharePreference.putDataLong("features_times_last-update-module", lastUpdate)
        }
    }
}
