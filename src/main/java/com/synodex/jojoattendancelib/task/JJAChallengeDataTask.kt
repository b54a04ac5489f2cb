/*
 * Two AsyncTasks save or load challenge models through the challenge database singleton in the
 * background, then report on the main thread. When the listener's context is null, the database
 * step is skipped: Save still reports success, and Load delivers an empty list.
 */
package com.synodex.jojoattendancelib.task

import android.os.AsyncTask
import com.synodex.jojoattendancelib.manager.database.JJADatabaseChallengeManager
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.task.listener.LoadChallengeDataListener
import com.synodex.jojoattendancelib.task.listener.SaveChallengeDataListener


object JJAChallengeDataTask{

    class Save(private val list: List<JJAChallengeModel>, private val listener: SaveChallengeDataListener): AsyncTask<Void, Void, Int>() {

        override fun doInBackground(vararg params: Void?): Int {
            listener.context?.let {
                JJADatabaseChallengeManager.getSingleton(it).saveListChallengeDataToDatabase(list)
            }
            return 0
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            listener.onSuccessSaveData()
        }

    }

    class Load(private val listener: LoadChallengeDataListener): AsyncTask<Void, Void, List<JJAChallengeModel>>() {

        override fun doInBackground(vararg params: Void?): List<JJAChallengeModel> {
            val list = mutableListOf<JJAChallengeModel>()
            listener.context?.let { list.addAll(JJADatabaseChallengeManager.getSingleton(it).getListChallenge()) }
            return list
        }

        /**
         * The result is never null, because doInBackground always returns a list, possibly empty.
         */
        override fun onPostExecute(result: List<JJAChallengeModel>) {
            super.onPostExecute(result)
            listener.onLoadSuccess(result)
        }

    }

}
