/*
 * Loads, saves and deletes the signed-in user's full record through the user DAO from the injected
 * database, behind a lazily created, cached manager.
 */
package com.synodex.jojoutilitieslib.manager.database

import android.content.Context

import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import kotlin.jvm.JvmStatic

class JJUUserDatabaseManager private constructor(context: Context) {
    private val userDao: JJUUserDao

    /**
     * The DAO is fetched once at construction and reused for every call.
     */
    init {
        userDao = Injector.database.userDao()
    }

    /**
     * Returns null unless the profile and all four linked rows for the token exist, because the
     * lookup uses inner joins.
     */
    fun findByToken(token: String): JJUUserModel? {
        return userDao.findProfileById(token)
    }

    fun saveUser(model: JJUUserModel) {
        userDao.insert(model)
    }

    fun deleteUser() {
        // Looks up the profile saved under the signed-in user's token.
        val userModel = userDao.findProfileById(JJUJojoSharePreference.getDataString(JJUJojoSharePreference.KEY_TOKEN) ?: "")
        // When the lookup returns null, nothing is deleted and no error is raised.
        if (userModel != null) {
            userDao.delete(userModel)
        }
    }

    companion object {

        @Volatile
        private var instance: JJUUserDatabaseManager? = null

        // The given context is ignored; the injected application context is used instead.
        @JvmStatic
        fun getSingleton(context: Context? = null): JJUUserDatabaseManager {
            return instance ?: synchronized(this) {
                JJUUserDatabaseManager(Injector.context).also { instance = it }
            }
        }
    }
}
