/*
 * Loads the dashboard's attendance records from the local database or the server and reports the
 * results to the controller. Both database reads run on the calling thread and pass their list
 * straight to onGetCheckInRecordSuccess. A server load instead saves the fetched records through
 * an AsyncTask, which inserts them off the main thread. It then calls successSaveMyAttendance from
 * onPostExecute, so the controller hears of it only after the insert has returned.
 */
package com.synodex.jojoattendancelib.screen.fragment.dashboard

import android.content.Context
import android.os.AsyncTask
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAttendanceListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.screen.fragment.listener.JJATransactionSuccessListener

class JJADashboardInteractor(private val context: Context,
                             private val controller: JJADashboardController) {

    /**
     * This and the all-time read report to the same controller callback, so the controller cannot
     * tell which query produced the list.
     */
    fun getCheckInRecordsFromDatabase(){
        val attendances = JJADatabaseAttendanceManager.getSingleton(context).readyToCheckOutAttendance
        controller.onGetCheckInRecordSuccess(attendances)
    }

    fun getCheckInRecordsAllTimeFromDatabase(){
        val attendances = JJADatabaseAttendanceManager.getSingleton(context).activeAttendance
        controller.onGetCheckInRecordSuccess(attendances)
    }

    fun loadDataMyAttendanceFromServer(topId: Long, bottomId: Long, topDbId: Long,
                                       bottomDBId: Long){
        // The four ids are passed through unchanged, together with the fixed arguments 20 and 0.
        JJAAttendanceConnectionManager.getAttendance(topId, bottomId, topDbId,
                bottomDBId, 20, 0,
                object: JJAAttendanceListener{
                    override fun onRequestSuccess(message: String, attendanceModel: List<JJAAttendanceModel>) {
                        saveMyAttendanceToDatabase(attendanceModel)
                    }

                    // A failed request sends nothing to the controller, so the dashboard gets no
                    // callback in that case.
                    override fun onRequestFailed(message: String) {

                    }
                })
    }

    private fun saveMyAttendanceToDatabase(attendanceModels: List<JJAAttendanceModel>){
        val asyntask = SaveDataMyAttendanceAsynTask(attendanceModels, object: JJATransactionSuccessListener{
            // This supplies the interactor's context to the task, so doInBackground can reach the
            // database singleton.
            override val context: Context
                get() = this@JJADashboardInteractor.context

            override fun onTransactionSuccess() {
                controller.successSaveMyAttendance()
            }
        })
        asyntask.execute()
    }

    private class SaveDataMyAttendanceAsynTask(private val attendanceModels: List<JJAAttendanceModel>,
                                               private val listener: JJATransactionSuccessListener) : AsyncTask<Void, Void, Void>() {

        /**
         * This runs on a background thread; the controller is not called from here.
         */
        override fun doInBackground(vararg voids: Void): Void? {
            JJADatabaseAttendanceManager.getSingleton(listener.context).insertAttendance(attendanceModels)
            return null
        }

        /**
         * This runs on the main thread once doInBackground has finished, so the controller
         * callback comes after the insert.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            listener.onTransactionSuccess()
        }
    }
}
