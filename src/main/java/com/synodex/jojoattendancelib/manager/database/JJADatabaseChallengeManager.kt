/*
 * Saves challenges with their dates and rewards in three tables and reads them back, through one
 * shared instance. Each public save opens a transaction, and the private list savers open nested
 * ones. On Android SQLite, nested work commits only when the outermost transaction ends
 * successfully. Date and reward rows carry a challenge_id, set through setUpExtraData before their
 * inserts, and the read and delete methods select them by that column. getChallengeById and
 * deleteSpecificData identify a challenge by offline_created_date.
 */
package com.synodex.jojoattendancelib.manager.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAChallengeContentValues
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAChallengeDateContentValues
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAChallengeRewardContentValues
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.model.JJARewardModel

import java.util.ArrayList

class JJADatabaseChallengeManager private
    constructor(private var context: Context) {

    private val challengeContentValues = JJAChallengeContentValues()
    // The date and reward helpers keep the challenge id from setUpExtraData and apply it to every
    // createData that follows.
    private val challengeDateContentValues = JJAChallengeDateContentValues()
    private val challengeRewardContentValues = JJAChallengeRewardContentValues()

    // The date and reward rows of this challenge get offlineCreatedDate as challenge_id, which is
    // the value getChallengeById and deleteSpecificData look up.
    fun saveChallengeToDatabase(model : JJAChallengeModel) {
        val database : SQLiteDatabase = JJADatabaseManager.getSingleton(context).writableDatabase
        database.beginTransaction()

        challengeContentValues.createData(JJADatabaseManager.getSingleton(context), model)
        saveListChallengeDateToDatabase(model.offlineCreatedDate,model.data)
        saveListChallengeRewardToDatabase(model.offlineCreatedDate,model.rewards)

        database.setTransactionSuccessful()
        database.endTransaction()
    }

    // Here date and reward rows get model.id as challenge_id, unlike saveChallengeToDatabase.
    fun saveListChallengeDataToDatabase(list : List<JJAChallengeModel>) {
        val database : SQLiteDatabase = JJADatabaseManager.getSingleton(context).writableDatabase
        database.beginTransaction()

        for (i in 0 until list.size){
            val model = list[i]
            challengeContentValues.createData(JJADatabaseManager.getSingleton(context), model)
            saveListChallengeDateToDatabase(model.id,model.data)
            saveListChallengeRewardToDatabase(model.id,model.rewards)
        }

        database.setTransactionSuccessful()
        database.endTransaction()
    }

    // Runs inside the caller's transaction. setUpExtraData must run first so that each date row
    // gets this challengeId, and an empty list writes nothing.
    private fun saveListChallengeDateToDatabase(challengeId: Long, data: ArrayList<Long>) {
        val database : SQLiteDatabase = JJADatabaseManager.getSingleton(context).writableDatabase
        database.beginTransaction()

        challengeDateContentValues.setUpExtraData(challengeId)
        for(i in 0 until data.size){
            val dataHere = data[i]
            challengeDateContentValues.createData(JJADatabaseManager.getSingleton(context), dataHere)
        }

        database.setTransactionSuccessful()
        database.endTransaction()
    }

    // The same pattern as the date saver, applied to reward rows.
    private fun saveListChallengeRewardToDatabase(challengeId: Long, data: List<JJARewardModel>) {
        val database : SQLiteDatabase = JJADatabaseManager.getSingleton(context).writableDatabase
        database.beginTransaction()

        challengeRewardContentValues.setUpExtraData(challengeId)
        for(i in 0 until data.size){
            val dataHere = data[i]
            challengeRewardContentValues.createData(JJADatabaseManager.getSingleton(context), dataHere)
        }

        database.setTransactionSuccessful()
        database.endTransaction()
    }

    fun getListChallenge() : List<JJAChallengeModel> {
        // Newest first by offline_created_date; each challenge's data and rewards lists are
        // appended to, not replaced.
        val listChallange = challengeContentValues.getAllData(JJADatabaseManager.getSingleton(context), "", "offline_created_date DESC")
        for(i in 0 until listChallange.size){
            // The lookup matches either the challenge's id or its offlineCreatedDate, so rows saved
            // by saveChallengeToDatabase and by saveListChallengeDataToDatabase are both found.
            listChallange[i].data.addAll(challengeDateContentValues.getAllData(JJADatabaseManager.getSingleton(context), "challenge_id  IN (${listChallange[i].id}, ${listChallange[i].offlineCreatedDate})", ""))
            listChallange[i].rewards.addAll(challengeRewardContentValues.getAllData(JJADatabaseManager.getSingleton(context), "challenge_id  IN (${listChallange[i].id}, ${listChallange[i].offlineCreatedDate})", ""))
        }
        return listChallange
    }

    // Each of the three tables gets an empty condition, the same value the reads pass when they
    // want no filter.
    fun deleteAllData(){
        challengeContentValues.delete(JJADatabaseManager.getSingleton(context), "")
        challengeDateContentValues.delete(JJADatabaseManager.getSingleton(context),"")
        challengeRewardContentValues.delete(JJADatabaseManager.getSingleton(context),"")
    }

    fun getAllChallengeData(challengeLocalId : Long) : ArrayList<Long>{
        val condition = "challenge_id = ${challengeLocalId}"
        // The helper's result is copied into a new ArrayList, so callers get a mutable list of
        // dates, newest first.
        return ArrayList(challengeDateContentValues.getAllData(JJADatabaseManager.getSingleton(context), condition, "date DESC"))
    }

    fun getAllRewardData(challangeId : Long) : ArrayList<JJARewardModel>{
        val condition = "challenge_id = ${challangeId}"
        // Rewards for one challenge, highest value first.
        return ArrayList(challengeRewardContentValues.getAllData(JJADatabaseManager.getSingleton(context), condition, "value DESC"))
    }

    fun getAllChallenge(condition : String?) : List<JJAChallengeModel>{
        val listChallenge = ArrayList<JJAChallengeModel>()

        // A null or empty condition reads every challenge. Otherwise the text is used as the WHERE
        // clause exactly as given, so callers must quote any text values. Results are newest first
        // either way.
        if(condition != null && condition.isNotEmpty()){
            return challengeContentValues.getAllData(JJADatabaseManager.getSingleton(context), condition, "offline_created_date  DESC")
        }
        else{
            return challengeContentValues.getAllData(JJADatabaseManager.getSingleton(context), "", "offline_created_date  DESC")
        }
    }

    fun getSendChallenge(): List<JJAChallengeModel>{
        // Selects challenges whose challenge_send_status is 1.
        return getAllChallenge("challenge_send_status = 1")
    }

    fun getChallengeById(challengeLocalId : Long) : JJAChallengeModel? {
        // Matches offline_created_date rather than the challenge id, and the result is nullable.
        val condition = "offline_created_date = ${challengeLocalId}"
        return challengeContentValues.getData(JJADatabaseManager.getSingleton(context), condition)
    }

    fun deleteSpecificData(localId: Long){
        val model = getChallengeById(localId)
        // Nothing is deleted unless the challenge row exists. Dates and rewards are removed where
        // challenge_id equals localId, which is the key saveChallengeToDatabase gives them.
        if(model != null)
        {
            val condition = "offline_created_date = " + localId
            val conditionDate = "challenge_id = " + localId
            val conditionReward = "challenge_id = " + localId
            challengeContentValues.delete(JJADatabaseManager.getSingleton(context),condition)
            challengeDateContentValues.delete(JJADatabaseManager.getSingleton(context),conditionDate)
            challengeRewardContentValues.delete(JJADatabaseManager.getSingleton(context),conditionReward)
        }
    }

    companion object {
        private var singleton: JJADatabaseChallengeManager? = null

        @JvmStatic
        fun getSingleton(context : Context) : JJADatabaseChallengeManager {
            // The context here is non-null, and once the instance exists, later contexts are
            // ignored.
            if(singleton == null){
                singleton = JJADatabaseChallengeManager(context)
            }
            return singleton as JJADatabaseChallengeManager
        }
    }
}
