/*
 * Schema version read by the @Database annotation on JJUUtilitiesDatabase.
 */
package com.synodex.jojoutilitieslib.manager.database

const val JJU_DATABASE_VERSION = 217
