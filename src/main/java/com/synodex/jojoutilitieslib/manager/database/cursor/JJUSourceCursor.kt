/*
 * Reads typed values by column name from an Android Cursor that setCursor stores. setCursor must
 * come before any read, since reading the lateinit field before it is set throws. Every getter
 * looks up the column index by name and then reads the current row.
 */
package com.synodex.jojoutilitieslib.manager.database.cursor

import android.database.Cursor

class JJUSourceCursor: JJUResourceCursor {
    private lateinit var cursor: Cursor

    override fun setCursor(cursor: Cursor) {
        this.cursor = cursor
    }

    override fun cursorString(field: String): String {
        // A NULL TEXT value comes back as an empty string rather than null.
        return cursor.getString(columnIndex(field)) ?: ""
    }

    override fun cursorLong(field: String): Long {
        return cursor.getLong(columnIndex(field))
    }

    override fun cursorDouble(field: String): Double {
        return cursor.getDouble(columnIndex(field))
    }

    override fun cursorInt(field: String): Int {
        return cursor.getInt(columnIndex(field))
    }

    /**
     * The name is resolved on every call, so each read costs one lookup.
     */
    private fun columnIndex(field: String): Int {
        return cursor.getColumnIndex(field)
    }
}
