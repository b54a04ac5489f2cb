/*
 * Stores and reads challenge dates as bare Long values in the challenge_date table, where each row
 * links one date to a challenge id.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJAChallengeDateContentValues: JJUBaseContentValues<Long>() {

    /**
     * values writes this into challenge_id, but cursorData never reads it back. It stays 0 until
     * setUpExtraData is called, then applies to every later row until it is set again.
     */
    private var challengeId = 0L

    fun setUpExtraData(challengeId: Long){
        this.challengeId = challengeId
    }

    override fun getAllColumnName(): Array<String> {
        return JJADatabaseConstant.ALL_COLUMN_CHALLENGE_DATE
    }

    override fun cursorData(): Long {
        return sourceCursor.cursorLong("date")
    }

    override fun getTableName(): String {
        return "challenge_date"
    }

    override fun values(challengeDate: Long): ContentValues {
        val values = ContentValues()
        values.put("challenge_id",challengeId )
        values.put("date", challengeDate)
        return values
    }
}
