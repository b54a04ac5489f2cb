package com.synodex.jojoutilitieslib.model

/**
 * Table name for company rows; it is kept as a top-level constant so other code can refer to it.
 */
const val TABLE_NAME_COMPANY = "company"
