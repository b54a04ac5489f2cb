/*
 * Tears down the local session by wiping every table of the utilities database, the global user
 * model, the file whose path is stored under splash_path, and the shared preferences. initSession
 * does nothing.
 */
package com.synodex.jojoutilitieslib.service

import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import javax.inject.Inject

class JJUSessionCache @Inject constructor(
    private val database: JJUUtilitiesDatabase
) : JJUBaseSessionCache {
    override fun initSession(){

    }

    override fun clearSession() {
        database.clearAllTables()
        JJUGlobalValue.deleteUserModel()
        // Must run before splash_path is removed, because the file's path is read from that key.
        JJUGenerator.deleteFile(JJUJojoSharePreference.getDataString("splash_path"))
        JJUJojoSharePreference.removeData("splash_path")
        JJUJojoSharePreference.removeData("Url")
        JJUJojoSharePreference.clearAllData()
    }

}
