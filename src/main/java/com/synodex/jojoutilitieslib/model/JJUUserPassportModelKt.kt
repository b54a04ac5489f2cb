/*
 * Holds the table name shared by the passport Room entity.
 */
package com.synodex.jojoutilitieslib.model

const val TABLE_NAME_PASSPORT        = "passport"
