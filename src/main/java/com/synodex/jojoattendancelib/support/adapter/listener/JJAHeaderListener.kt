/*
 * Callback with one method that receives the group model of a clicked header.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJAGroupModel

interface JJAHeaderListener {
    fun onHeaderClicked(model: JJAGroupModel)
}
