/*
 * Callback contract delivering a message and a list of challenge models, or a failure message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAChallengeModel

interface JJAChallengeListListener {
    fun onRequestSuccess(message: String, challengeList: List<JJAChallengeModel>)
    fun onRequestFailed(message: String)
}
