/*
 * Contract for reading typed column values by column name from a cursor handed in beforehand
 * through setCursor.
 */
package com.synodex.jojoutilitieslib.manager.database.cursor

import android.database.Cursor

interface JJUResourceCursor {
    fun setCursor(cursor: Cursor)
    fun cursorString(field: String): String
    fun cursorLong(field: String): Long
    fun cursorDouble(field: String): Double
    fun cursorInt(field: String): Int
}
