/*
 * Maps reward models to and from rows of the challenge_reward table. values ties each row to the
 * challenge id that setUpExtraData must set before values is called.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.model.JJARewardModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJAChallengeRewardContentValues: JJUBaseContentValues<JJARewardModel>() {
    private var challengeId = 0L

    fun setUpExtraData(challengeId: Long){
        this.challengeId = challengeId
    }

    override fun getAllColumnName(): Array<String> {
        return JJADatabaseConstant.ALL_COLUMN_REWARD
    }

    /**
     * challenge_id is not read back, so the model holds no link to its challenge. is_delete is
     * true only when the stored integer is exactly 1.
     */
    override fun cursorData(): JJARewardModel {
        val model = JJARewardModel()
        model.id = sourceCursor.cursorLong("id")
        model.rewardType = sourceCursor.cursorInt("reward_type")
        model.value= sourceCursor.cursorLong("value")
        model.isDelete = sourceCursor.cursorInt("is_delete") == 1

        return model
    }

    override fun getTableName(): String {
        return "challenge_reward"
    }

    override fun values(challengeReward: JJARewardModel): ContentValues {
        val values = ContentValues()
        values.put("id", challengeReward.id)
        values.put("challenge_id", challengeId)
        values.put("reward_type", challengeReward.rewardType)
        values.put("value", challengeReward.value)
        // Stored as 1 or 0 because cursorData reads the column back by comparing it with 1.
        values.put("is_delete", if(challengeReward.isDelete) 1 else 0)
        return values
    }
}
