/*
 * Callback for approval items: one method reports a check state change, the other a selection.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJAApprovalModel

interface JJAApprovalUserSelectedListener {
    fun onItemChecked(model: JJAApprovalModel, state: Boolean)
    fun onSelectItem(model: JJAApprovalModel)
}
