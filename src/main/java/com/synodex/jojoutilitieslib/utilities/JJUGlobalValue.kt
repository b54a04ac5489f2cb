/*
 * Holds process-wide state: the current user, a cache of asset typefaces, a push-lock flag and a
 * device id. getCurrentUser looks the user up in the user database by the stored token and keeps
 * the result in userModel. The extra key and URL getters read only that cached model, so they
 * reflect whichever user getCurrentUser last loaded. The deleteUserModel overloads reset the
 * cache, and the context form also wipes the stored user and notification rows.
 */
package com.synodex.jojoutilitieslib.utilities

import android.content.Context
import android.graphics.Typeface
import com.synodex.jojoutilitieslib.manager.database.JJUNotificationDatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUUserModel
import java.util.HashMap
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object JJUGlobalValue {
    @JvmField
    var isLockPushData = false

    private var userModel: JJUUserModel = JJUUserModel.empty()

    @JvmStatic
    fun getCurrentUser(): JJUUserModel {
        val token: String? = JJUJojoSharePreference.getDataString(JJUJojoSharePreference.KEY_TOKEN)
        if (token != null) {
            val foundUser: JJUUserModel? = JJUUserDatabaseManager.getSingleton().findByToken(token)
            this.userModel = foundUser ?: JJUUserModel.empty()
            return this.userModel
        }

        return JJUUserModel.empty()
    }

    @JvmStatic
    @Deprecated("""move to delete user without context""", ReplaceWith("deleteUserModel()", "com.synodex.jojoutilitieslib.utilities.deleteUserModel()"))
    fun deleteUserModel(context: Context) {
        this.userModel = JJUUserModel.empty()

        JJUUserDatabaseManager.getSingleton(context).deleteUser()
        JJUNotificationDatabaseManager.getSingleton(context).deleteNotifications()
    }

    /**
     * Clears only the in-memory model; the database rows stay.
     */
    fun deleteUserModel() {
        this.userModel = JJUUserModel.empty()
    }

    private val listCustomFont = HashMap<String, Typeface>()

    @JvmStatic
    fun getTypeface(context: Context, fontName: String): Typeface {
        // Each font name is loaded from assets/fonts once and then served from the map.
        var newFont: Typeface? = listCustomFont[fontName]

        if (newFont == null) {
            val createdFont: Typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
            listCustomFont[fontName] = createdFont
            newFont = createdFont
        }

        return newFont
    }

    /**
     * Always reloads from assets and replaces any cached font of that name, unlike getTypeface.
     */
    @JvmStatic
    fun addTypeface(context: Context, fontName: String) {
        val newFont: Typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
        listCustomFont[fontName] = newFont
    }

    @JvmStatic
    fun getExtraSignKey(context: Context?): String {
        // The context is unused; the result depends only on the email of the cached userModel, so
        // it can be out of date until getCurrentUser runs.
        return "<SIGN_KEY_PREFIX>" + userModel.userProfile.userEmail
    }

    @JvmStatic
    fun getExtraSignUrl(context: Context?): String {
        return "<SIGN_URL_PREFIX>" + userModel.userProfile.userEmail
    }

    @JvmStatic
    fun getExtraScreenKey(context: Context?): String {
        return "<SCREEN_KEY_PREFIX>" + userModel.userProfile.userEmail
    }

    @JvmField
    var uniqueId: String = "unknown"
}
