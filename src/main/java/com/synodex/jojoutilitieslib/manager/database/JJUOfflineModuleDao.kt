/*
 * Declares Room access to the offline_module table: replacing inserts of one row or a list,
 * deletes of one or all rows, a full load and a name lookup.
 */
package com.synodex.jojoutilitieslib.manager.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel

@Dao
interface JJUOfflineModuleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(jjuOfflineModule: JJUOfflineModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(jjuOfflineModule: List<JJUOfflineModel>)

    @Delete
    fun delete(jjuOfflineModule: JJUOfflineModel)

    @Query(value = "DELETE FROM offline_module")
    fun deleteAll()

    @Query(value = "SELECT * FROM offline_module")
    fun getAll(): List<JJUOfflineModel>

    /**
     * SQLite LIKE ignores ASCII case, and when several rows match, Room returns the first.
     */
    @Query(value = "SELECT * FROM offline_module WHERE name LIKE  :modelName")
    fun getModel(modelName: String): JJUOfflineModel?

}
