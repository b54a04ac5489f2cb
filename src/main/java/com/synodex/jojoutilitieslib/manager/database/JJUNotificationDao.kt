/*
 * Room data-access interface for the notification table. Inserts overwrite rows that share a
 * primary key, so the same insert also serves as an update. Reads list all rows newest first,
 * filter by the read flag, or fetch one row by id.
 */
package com.synodex.jojoutilitieslib.manager.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.synodex.jojoutilitieslib.model.JJUNotificationModel

@Dao
interface JJUNotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(jjuCurrencyModel: JJUNotificationModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(jjuCurrencyModel: List<JJUNotificationModel>)

    @Query("SELECT * FROM notification ORDER BY date DESC")
    fun getAll(): List<JJUNotificationModel>

    /**
     * Room binds the Boolean to match the stored is_read value.
     */
    @Query("SELECT * FROM notification WHERE is_read = :isRead")
    fun findAllByIsRead(isRead: Boolean): List<JJUNotificationModel>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM notification WHERE id = :id")
    fun findById(id: Long): JJUNotificationModel?

    @Delete
    fun delete(jjuCurrencyModel: JJUNotificationModel)

    @Query("DELETE FROM notification")
    fun deleteAll()
}
