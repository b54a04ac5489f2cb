/*
 * Mutable holder for one menu entry; each field defaults to empty, zero or false.
 */
package com.synodex.jojoattendance.model

data class JJAMenuModel(
        var menuName        : String    = "",
        var menuImageId     : Int       = 0,
        var menuType        : Int       = 0,
        var isBeta          : Boolean   = false
)
