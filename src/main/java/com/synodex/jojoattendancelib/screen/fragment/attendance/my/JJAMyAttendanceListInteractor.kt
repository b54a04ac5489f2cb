/*
 * Moves attendance records between the server, the local database and the controller. A server
 * fetch passes the four ids, plus fixed values 20 and 0, to the connection manager and forwards
 * either the list or the failure message to the controller. Database loads and saves each run on
 * an AsyncTask. The interactor keeps one reference of each kind and detaches the previous task's
 * listener before starting a new one, so only the newest task reports back. After
 * unRegisterAsyncListener, running tasks still finish but their results reach nobody.
 */
package com.synodex.jojoattendancelib.screen.fragment.attendance.my

import android.content.Context
import android.os.AsyncTask

import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAttendanceListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.screen.fragment.listener.JJALoadDataListener
import com.synodex.jojoattendancelib.screen.fragment.listener.JJATransactionSuccessListener

class JJAMyAttendanceListInteractor(private val fragment : JJAMyAttendanceListFragment? , private val controller : JJAMyAttendanceListController?) {
    /**
     * Holds only the newest load task, and each database load replaces it. Older tasks keep
     * running but no longer have a listener.
     */
    private var loadDataMyAttendanceSynchronous : LoadDataMyAttendanceAsyncTask? = null
    private var saveDataMyAttendanceAsynTask : SaveDataMyAttendanceAsynTask? = null

    /**
     * Every load task shares this listener. Its context is read from the fragment each time it is
     * asked for, so it follows the fragment's current attachment.
     */
    private val loadDataListener = object : JJALoadDataListener<List<JJAAttendanceModel>> {
        override fun onDataLoaded(model: List<JJAAttendanceModel>) {
            controller?.onLoadAttendanceSuccess(model)
        }

        override val context: Context? get() {
            return fragment?.context
        }
    }

    /**
     * This request is not tracked, so unRegisterAsyncListener does not stop its callbacks from
     * reaching the controller.
     */
    fun loadDataMyAttendanceFromServer(topId: Long, bottomId: Long, topDbId: Long, bottomDBId: Long  ) {
        JJAAttendanceConnectionManager.getAttendance(topId , bottomId , topDbId ,bottomDBId , 20 ,0,
                object : JJAAttendanceListener {
                    override fun onRequestSuccess(message: String, listAttendance: List<JJAAttendanceModel>) {
                        controller?.onRequestGetAttendanceSuccess(listAttendance)
                    }

                    override fun onRequestFailed(message: String) {
                        controller?.onRequestFailed(message)
                    }
                })
    }

    fun loadDataMyAttendanceFromDatabase(){
        // Detaching first stops a slower earlier query from delivering an older list after a newer
        // query has been started.
        loadDataMyAttendanceSynchronous?.removeListener()

        loadDataMyAttendanceSynchronous = LoadDataMyAttendanceAsyncTask(loadDataListener)
        loadDataMyAttendanceSynchronous?.execute()
    }

    fun saveMyAttendanceToDatabase(models : List<JJAAttendanceModel>){
        saveDataMyAttendanceAsynTask?.removeListener()
        // The task captures the application context when it is constructed. If the fragment has no
        // context at this moment, the save inserts nothing.
        saveDataMyAttendanceAsynTask = SaveDataMyAttendanceAsynTask(models , object :
                JJATransactionSuccessListener {
            override val context: Context? get() {
                return fragment?.context
            }

            override fun onTransactionSuccess() {
                controller?.onSaveAttendanceSuccess()
            }

        })
        saveDataMyAttendanceAsynTask?.execute()
    }

    /**
     * Tasks are not cancelled. A pending save still writes its records, and only the callbacks are
     * dropped.
     */
    fun unRegisterAsyncListener(){
        saveDataMyAttendanceAsynTask?.removeListener()
        loadDataMyAttendanceSynchronous?.removeListener()
    }

    private class SaveDataMyAttendanceAsynTask(model: List<JJAAttendanceModel>,
                                               private var listener: JJATransactionSuccessListener?) : AsyncTask<Void, Void, Void>(){

        private var attendanceModels : List<JJAAttendanceModel> = ArrayList()

        /**
         * Taking the application context here keeps the insert independent of the fragment's later
         * lifecycle.
         */
        private val appContext : Context? = listener?.context?.applicationContext

        init {
            attendanceModels = model
        }

        override fun doInBackground(vararg  voids: Void?): Void? {
            // The context is taken when the task is created, so records are inserted even if the
            // listener has been removed before this runs.
            appContext?.let {
                JJADatabaseAttendanceManager.getSingleton(it)
                        .insertAttendance(attendanceModels)
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // Called whenever the listener is still attached, whether or not appContext allowed an
            // insert.
            listener?.onTransactionSuccess()
        }

        fun removeListener(){
            listener = null
        }
    }

    private class LoadDataMyAttendanceAsyncTask(private var listener : JJALoadDataListener<List<JJAAttendanceModel>>?) : AsyncTask<Void, Void, List<JJAAttendanceModel>>() {

        /**
         * The context is read through the listener at run time, so a listener removed before this
         * runs passes null to getSingleton.
         */
        override fun doInBackground(vararg voids: Void?): List<JJAAttendanceModel> {
            // only attendance dated after 2000-01-01 (epoch millis)
            return (JJADatabaseAttendanceManager.getSingleton(listener?.context).getListAttendanceModel("date_long > 946684800000"))
        }

        override fun onPostExecute(result: List<JJAAttendanceModel>) {
            super.onPostExecute(result)
            // Runs on the main thread, as AsyncTask guarantees, so the controller can update views
            // directly.
            listener?.onDataLoaded(result)
        }

        fun removeListener() {
            listener = null
        }

    }
}
