/*
 * Stores, for each app name, the user's last response to a rating prompt, when it happened, the
 * score and a comment. Since appName is the primary key, each app has exactly one row.
 */
package com.synodex.jojoutilitieslib.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

const val TABLE_NAME_RATE = "rate"

@Entity(
        tableName = TABLE_NAME_RATE
)

data class JJURateModel (
        @PrimaryKey
        @ColumnInfo(name = "app_name")
        var appName: String = "",
        @ColumnInfo(name = "last_action_date")
        var lastActionDate: Long = 0,
        @ColumnInfo(name = "action")
        var action: Int = TYPE_RATE_NOT_NOW,
        @ColumnInfo(name = "rate")
        var rate: Int = 0,
        @ColumnInfo(name = "comment")
        var comment: String = ""

) {
    /**
     * The action column holds one of these codes; a new row defaults to TYPE_RATE_NOT_NOW.
     */
    companion object {
        const val TYPE_RATE_NOT_NOW = 1
        const val TYPE_RATE_OK = 2
        const val TYPE_RATE_NEVER = 3
    }
}
