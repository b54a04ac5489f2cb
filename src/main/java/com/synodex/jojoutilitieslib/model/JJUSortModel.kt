/*
 * Holds a sort option's id, name and selection flag, compared by all three.
 */
package com.synodex.jojoutilitieslib.model

data class JJUSortModel (
    var id:Int = 0,
    var name:String = "",
    var isSelected:Boolean = false
)
