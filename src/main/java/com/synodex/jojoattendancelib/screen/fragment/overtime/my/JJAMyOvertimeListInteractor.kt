/*
 * Moves the personal overtime list between the server, the local database and the list controller.
 * Server results and error messages go straight to the controller, and nothing is stored at that
 * point. Database reads and writes run in AsyncTasks. These call the database manager off the main
 * thread and report back through two listener objects, which forward to the controller. Both
 * listeners read the fragment's Context when the task runs, so a detached fragment yields a null
 * context.
 */
package com.synodex.jojoattendancelib.screen.fragment.overtime.my

import android.content.Context
import android.os.AsyncTask

import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListOvertimeListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.screen.fragment.overtime.listener.JJALoadDataOvertimeListener
import com.synodex.jojoattendancelib.screen.fragment.overtime.listener.JJASaveDataOvertimeListener

class JJAMyOvertimeListInteractor(private val fragment: JJAMyOvertimeListFragment,
                                  private val controller: JJAMyOvertimeListController?) {

    /**
     * Bridges the load task to the controller. The controller is nullable, so with no controller
     * the loaded list is dropped.
     */
    private val loadDataOvertimeListener = object : JJALoadDataOvertimeListener<List<JJAOvertimeModel>> {
        override fun getContext(): Context? {
            return fragment.context
        }

        override fun onSuccessLoaded(models: List<JJAOvertimeModel>) {
            controller?.onLoadOvertimeSuccess(models)
        }
    }

    private val saveDataOvertimeListener = object : JJASaveDataOvertimeListener {
        override fun getContext(): Context? {
            return fragment.context
        }

        override fun onSuccessSave() {
            controller?.onSaveOvertimeSuccess()
        }
    }

    /**
     * The four ids pass unchanged to the connection manager. On success the list goes to the
     * controller without being saved, so caching it takes a separate call to
     * saveMyOvertimeToDatabase.
     */
    fun loadDataMyOvertimeFromServer(topId: Long, bottomId: Long, topDbId: Long, bottomDBId: Long) {
        JJAOvertimeConnectionManager.requestGetOvertimeList(topId, bottomId, topDbId, bottomDBId, object : JJAListOvertimeListener {
            override fun onRequestSuccess(listOvertimeModel: List<JJAOvertimeModel>, message: String) {
                controller?.onRequestGetOvertimeSuccess(listOvertimeModel)
            }

            override fun onRequestFailed(message: String) {
                controller?.onRequestFailed(message)
            }
        })
    }

    fun loadDataMyOvertimeFromDatabase() {
        LoadDataMyOvertimaAsynctask(loadDataOvertimeListener).execute()
    }

    fun saveMyOvertimeToDatabase(models: List<JJAOvertimeModel>) {
        SaveDataMyOvertimeAsynctask(saveDataOvertimeListener, models).execute()
    }

    /**
     * Declared nested rather than inner, so the task holds only the listener. doInBackground runs
     * on a worker thread, and onPostExecute delivers the rows on the main thread.
     */
    private class LoadDataMyOvertimaAsynctask constructor(private val listener: JJALoadDataOvertimeListener<List<JJAOvertimeModel>>?) : AsyncTask<Void, Void, List<JJAOvertimeModel>>() {
        override fun doInBackground(vararg voids: Void): List<JJAOvertimeModel> {
            return JJADatabaseOvertimeManager.getSingleton(listener?.getContext()).getAllData("")
        }

        override fun onPostExecute(jjaOvertimeModels: List<JJAOvertimeModel>) {
            super.onPostExecute(jjaOvertimeModels)
            listener?.onSuccessLoaded(jjaOvertimeModels)
        }
    }

    private class SaveDataMyOvertimeAsynctask constructor(private val listener: JJASaveDataOvertimeListener,private val models: List<JJAOvertimeModel>) : AsyncTask<Void, Void, Void?>() {

        /**
         * Returns null because the Void? result carries nothing. onSuccessSave fires after the
         * insert returns, so the controller learns only that the write finished.
         */
        override fun doInBackground(vararg voids: Void): Void? {
            JJADatabaseOvertimeManager.getSingleton(listener.getContext()).insertOvertimeModels(models)
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            listener.onSuccessSave()
        }
    }
}
