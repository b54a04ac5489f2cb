package com.synodex.jojoutilitieslib.model

/**
 * An entry of the side menu or of a dashboard pager; menuType identifies the screen it opens, and
 * the flags choose the labels shown beside its name.
 */
class JJUMenuModel @JvmOverloads constructor(
    var menuName: String? = "",
    var menuImageId: Int = 0,
    var menuType: Int = 0,
    var isBeta: Boolean = false,
    var isNew: Boolean = false,
    var isVersion: Boolean = false,
    var isBlue: Boolean = false
)
