/*
 * @Named key for the app-name String used in injection.
 */
package com.synodex.jojoutilitieslib.inject

const val NAMED_APP_NAME = "app-name"
