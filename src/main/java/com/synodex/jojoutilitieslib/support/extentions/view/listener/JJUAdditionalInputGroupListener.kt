/*
 * Callbacks from a group input: opening a group passes both the owning input model and the group,
 * while the add-data request passes only the input model.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

interface JJUAdditionalInputGroupListener {
    fun onOpenAdditionalGroup(model : JJUAdditionalInputModel, groupModel : JJUAdditionalInputGroupModel)
    fun onClickAddData(model : JJUAdditionalInputModel)
}
