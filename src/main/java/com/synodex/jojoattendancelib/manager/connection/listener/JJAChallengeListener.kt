/*
 * Callback contract delivering a message and one challenge model on success, or a failure message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAChallengeModel

interface JJAChallengeListener {
    fun onRequestSuccess(message: String, challenge: JJAChallengeModel)
    fun onRequestFailed(message: String)
}
