/*
 * Callback contract delivering a message and challenge type models on success, or a failure
 * message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAChallengeTypeModel

interface JJAChallengeTypeListener {
    fun onRequestSuccess(message: String, challengeList: List<JJAChallengeTypeModel>)
    fun onRequestFailed(message: String)
}
