/*
 * Holds the Room table name used by the location entity.
 */
@file:JvmName("JJULocationModelKt")

package com.synodex.jojoutilitieslib.model

const val TABLE_NAME_LOCATION = "location"
