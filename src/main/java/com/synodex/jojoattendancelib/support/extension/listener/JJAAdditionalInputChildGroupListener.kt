/*
 * Callbacks raised when a child additional-data group is opened or deleted, each passing that
 * group's model.
 */
package com.synodex.jojoattendancelib.support.extension.listener

import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupInputModel

interface JJAAdditionalInputChildGroupListener {
    fun onOpenAdditionalGroup(additionalDataGroupModel: JJAAdditionalDataGroupInputModel)
    fun onDeleteAdditionalGroup(additionalDataGroupModel: JJAAdditionalDataGroupInputModel)
}
