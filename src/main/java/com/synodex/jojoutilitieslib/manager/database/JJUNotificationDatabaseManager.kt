/*
 * Wraps the notification DAO in one shared instance for saving, querying, deleting and marking
 * notifications. The read-status update loads the row by id, changes its flag and inserts it
 * again. It relies on the DAO's replace-on-conflict insert to overwrite the old row.
 */
package com.synodex.jojoutilitieslib.manager.database

import android.content.Context

import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.model.JJUNotificationModel

class JJUNotificationDatabaseManager private constructor(context: Context){
    private val notificationDao: JJUNotificationDao = Injector.database.notificationDao()

    companion object {
        @Volatile
        private var INSTANCE: JJUNotificationDatabaseManager? = null

        @JvmStatic
        fun getSingleton(context: Context?): JJUNotificationDatabaseManager {
            // Returns the stored instance if one is set; otherwise it builds one from
            // Injector.context under a lock and stores it.
            return INSTANCE
                    ?: synchronized(this) {
                        val result = JJUNotificationDatabaseManager(Injector.context)
                        INSTANCE = result
                        result
                    }
        }
    }

    fun saveNotification(model: JJUNotificationModel){
        notificationDao.insert(model)
    }

    fun saveNotifications(models: List<JJUNotificationModel>){
        notificationDao.insert(models)
    }

    fun updateNotificationStatus(notifId: Long, isRead: Boolean){
        // If no notification has this id, findById returns null and nothing is written.
        notificationDao.findById(notifId)?.run {
            var model = this
            model.isRead = isRead
            // The id matches the stored row, so the REPLACE insert overwrites it in place.
            notificationDao.insert(model)
        }
    }

    fun deleteNotification(model: JJUNotificationModel){
        notificationDao.delete(model)
    }

    fun deleteNotifications() {
        notificationDao.deleteAll()
    }

    /**
     * Sorted by date, newest first.
     */
    fun getNotifications() = notificationDao.getAll()

    /**
     * Only rows whose read flag is false.
     */
    fun getUnReadNotifications() = notificationDao.findAllByIsRead(false)

    fun getNotifications(notifId: Long) = notificationDao.findById(notifId)
}
