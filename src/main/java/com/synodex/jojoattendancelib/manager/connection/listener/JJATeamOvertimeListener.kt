/*
 * Success passes only overtime employee models, with no message; failure passes a message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAOvertimeEmployeeModel

interface JJATeamOvertimeListener{
    fun onRequestSuccess(models : List<JJAOvertimeEmployeeModel>)
    fun onRequestFailed(message: String)
}
