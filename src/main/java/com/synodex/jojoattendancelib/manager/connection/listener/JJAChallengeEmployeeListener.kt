/*
 * Callback contract delivering a message and challenge employee models on success, or a failure
 * message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAChallengeEmployeeModel

interface JJAChallengeEmployeeListener {
    fun onRequestSuccess(message: String, challengeList: List<JJAChallengeEmployeeModel>)
    fun onRequestFailed(message: String)
}
