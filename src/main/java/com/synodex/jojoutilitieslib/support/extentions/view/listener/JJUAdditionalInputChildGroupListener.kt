/*
 * Callbacks from a child group view, handing over the group model to open or delete.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel

interface JJUAdditionalInputChildGroupListener {
    fun onOpenAdditionalGroup(groupModel : JJUAdditionalInputGroupModel)
    fun onDeleteAdditionalGroup(groupModel : JJUAdditionalInputGroupModel)
}
