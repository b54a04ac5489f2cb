/*
 * Clearing a session deletes all data through the attendance database manager's singleton, while
 * starting a session does nothing.
 */
package com.synodex.jojoattendancelib.Utilities

import android.app.Application

import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoutilitieslib.service.JJUBaseSessionCache

import javax.inject.Inject

class JJASessionCache @Inject constructor(private val application: Application): JJUBaseSessionCache {

    override fun clearSession() {
        val dbManager = JJADatabaseManager.getSingleton(application)
        dbManager.deleteAllData()
    }

    override fun initSession() {

    }
}
