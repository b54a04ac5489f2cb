/*
 * Room queries for the source_value table, each scoped to one picker_type and picker_info_id pair,
 * plus a replacing bulk insert.
 */
package com.synodex.jojoutilitieslib.manager.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.synodex.jojoutilitieslib.model.JJUSourceValueDbModel

@Dao
interface JJUSourceValueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sourceModel: Iterable<JJUSourceValueDbModel>)

    @Query("SELECT * FROM source_value WHERE picker_type = :type AND picker_info_id = :infoId")
    fun getAll(type: String, infoId: Long): List<JJUSourceValueDbModel>

    /**
     * Caps the result at 50 rows; the query sets no order.
     */
    @Query("SELECT * FROM source_value WHERE picker_type = :type AND picker_info_id = :infoId LIMIT 50")
    fun getData(type: String, infoId: Long): List<JJUSourceValueDbModel>

    /**
     * This is a substring match: searchKey "ban" becomes '%ban%' and matches any picker_name
     * containing it, ignoring ASCII case. Any '%' or '_' inside searchKey also acts as a wildcard.
     */
    @Query("SELECT * FROM source_value WHERE picker_type = :type AND picker_info_id = :infoId AND picker_name LIKE '%' || :searchKey || '%'")
    fun getDataByName(type: String, infoId: Long, searchKey: String): List<JJUSourceValueDbModel>

    @Query("SELECT * FROM source_value WHERE picker_parent_id = :parentId AND picker_type = :type AND picker_info_id = :infoId")
    fun getSourceChild(type: String, infoId: Long, parentId: Long): List<JJUSourceValueDbModel>
}
