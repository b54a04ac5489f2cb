/*
 * Handles creating a new challenge. The constructor makes the form editable. Saving stamps the
 * shared current challenge model, stores it through the database manager singleton, and broadcasts
 * a local intent so a listening service can send it, then the activity closes. The approve,
 * reject, revision and log actions do nothing on this screen.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseChallengeManager
import com.synodex.jojoattendancelib.screen.activity.listener.JJAChallengeInterface
import java.util.Date

class JJACreateChallengeController(private val activity: JJAChallengeInterface) : JJAChallengeController(activity){

    init{
        isEditable = true
    }

    override fun onSaveToDatabase(status: String) {
        // Marks the record as waiting to be sent, matching what new overtime records get.
        currentChallengeModel.sendStatus = 1
        currentChallengeModel.offlineCreatedDate = Date().time
        JJADatabaseChallengeManager.getSingleton(activity.getContext()).saveChallengeToDatabase(currentChallengeModel)

        // ask the background service to send the saved challenge
        val startAction = Intent("action_start_service")
        LocalBroadcastManager.getInstance(activity.getContext()).sendBroadcast(startAction)

        activity.finishActivity()
    }

    override fun onApprove(notes: String) {

    }

    override fun onReject(notes: String) {

    }

    override fun onRevision(notes: String) {

    }

    override fun onClickLogChallenge() {

    }


}
