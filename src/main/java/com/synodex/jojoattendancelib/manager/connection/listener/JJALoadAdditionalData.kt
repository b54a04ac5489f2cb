/*
 * Callback contract whose success call carries a message plus three lists: check-in data, grouped
 * within data, and check-out data; failure carries only a message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel

interface JJALoadAdditionalData {
    fun onRequestSuccess(message: String, listCheckIn: List<JJAAdditionalDataModel>, listWithin: List<JJAAdditionalDataGroupModel>, listCheckOut: List<JJAAdditionalDataModel>)
    fun onRequestFailed(message: String)
}
