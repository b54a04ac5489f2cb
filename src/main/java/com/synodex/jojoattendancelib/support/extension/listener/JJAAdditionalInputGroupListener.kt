/*
 * Callbacks raised when an additional-data group is opened or deleted, plus getActivity, which
 * gives callers the hosting base activity.
 */
package com.synodex.jojoattendancelib.support.extension.listener

import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity

interface JJAAdditionalInputGroupListener {
    fun onOpenAdditionalGroup(additionalDataGroupModel: JJAAdditionalDataGroupInputModel)
    fun onDeleteAdditionalGroup(additionalDataGroupModel: JJAAdditionalDataGroupInputModel)
    fun getActivity(): JJUBaseActivity
}
