/*
 * Callback with one method that receives a clicked overtime model.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJAOvertimeModel

interface JJAMyOvertimeListener {
    fun onClick(model: JJAOvertimeModel)
}
