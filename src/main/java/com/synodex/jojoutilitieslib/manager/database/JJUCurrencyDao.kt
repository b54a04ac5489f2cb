/*
 * Room data-access interface for the currency table. Inserts replace any row with the same primary
 * key, reads return every row, and deletes remove one matching row or empty the table.
 */
package com.synodex.jojoutilitieslib.manager.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.synodex.jojoutilitieslib.model.JJUCurrencyModel

@Dao
interface JJUCurrencyDao {
    /**
     * The vararg form writes any number of models in one call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg jjuCurrencyModel: JJUCurrencyModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(jjuCurrencyModel: JJUCurrencyModel)

    @Query("SELECT * FROM currency")
    fun getAll(): List<JJUCurrencyModel>

    @Delete
    fun delete(jjuCurrencyModel: JJUCurrencyModel)

    @Query("DELETE FROM currency")
    fun deleteAll()
}
