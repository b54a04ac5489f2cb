/*
 * Room access to the rate table: a replacing insert and a lookup by exact app_name that returns
 * null when no row matches.
 */
package com.synodex.jojoutilitieslib.manager.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.synodex.jojoutilitieslib.model.JJURateModel

@Dao
 abstract class JJURateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(model : JJURateModel)

    @Query("SELECT * FROM rate WHERE `app_name` = :appName")
    abstract fun getRateDao(appName : String) : JJURateModel?
}
