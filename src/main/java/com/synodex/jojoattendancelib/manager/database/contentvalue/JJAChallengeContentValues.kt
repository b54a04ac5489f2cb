/*
 * Maps a challenge model to and from one row of the challenge table, for the shared base class
 * that supplies the cursor and calls these overrides. values turns a model into ContentValues
 * keyed by column name, and cursorData rebuilds a model from the row the cursor is on. Both use
 * the same nine column names, so a saved model reads back with the same fields.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJAChallengeContentValues: JJUBaseContentValues<JJAChallengeModel>() {
    override fun getAllColumnName(): Array<String> {
        return JJADatabaseConstant.ALL_COLUMN_CHALLENGE
    }

    /**
     * Builds a new model on each call from the cursor's current row. The column
     * challenge_send_status feeds sendStatus here, so renaming a column means changing both this
     * method and values.
     */
    override fun cursorData(): JJAChallengeModel {
        val model = JJAChallengeModel()
        model.id = sourceCursor.cursorLong("id")
        model.sendStatus = sourceCursor.cursorInt("challenge_send_status")
        model.compressedWorkTypeId = sourceCursor.cursorLong("compressed_work_type_id")
        model.offlineCreatedDate = sourceCursor.cursorLong("offline_created_date")
        model.timeZone = sourceCursor.cursorString("timezone")
        model.reason = sourceCursor.cursorString("reason")
        model.status = sourceCursor.cursorString("status")
        model.rewardType = sourceCursor.cursorString("reward_type")
        model.termAndCondition= sourceCursor.cursorString("term_and_condition")

        return model
    }

    override fun getTableName(): String {
        return "challenge"
    }

    override fun values(challenge: JJAChallengeModel): ContentValues {
        val values = ContentValues()
        values.put("id", challenge.id)
        values.put("challenge_send_status", challenge.sendStatus)
        values.put("compressed_work_type_id", challenge.compressedWorkTypeId)
        values.put("offline_created_date", challenge.offlineCreatedDate)
        values.put("timezone", challenge.timeZone)
        values.put("reason", challenge.reason)
        values.put("status", challenge.status)
        values.put("reward_type", challenge.rewardType)
        values.put("term_and_condition", challenge.termAndCondition)
        return values
    }
}
