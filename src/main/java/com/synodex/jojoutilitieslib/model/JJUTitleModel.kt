/*
 * Holds a title string and a mutable flag marking whether it is active.
 */
package com.synodex.jojoutilitieslib.model

data class JJUTitleModel(var title: String, var isActive: Boolean)
