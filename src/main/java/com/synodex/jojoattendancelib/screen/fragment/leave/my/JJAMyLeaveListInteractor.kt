/*
 * Does the leave screen's data work: server requests go through the leave connection manager, and
 * database saves and loads run in background tasks. Three listener objects turn the results into
 * controller calls: onRequestGetLeaveSuccess, onRequestFailed, onSaveLeaveSuccess and
 * onLoadLeaveSuccess. Each task runs its database call in doInBackground off the main thread and
 * reports back in onPostExecute on the main thread, where the controller can touch the fragment.
 */
package com.synodex.jojoattendancelib.screen.fragment.leave.my

import android.content.Context
import android.os.AsyncTask

import com.synodex.jojoattendancelib.manager.connection.JJALeaveConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListLeaveListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.screen.fragment.listener.JJALoadDataListener
import com.synodex.jojoattendancelib.screen.fragment.listener.JJATransactionSuccessListener

class JJAMyLeaveListInteractor (private val interatorContext: Context?, private val controller : JJAMyLeaveListController) {

    private val listLeaveModel = ArrayList<JJALeaveModel>()
    private val transactionListener = object : JJATransactionSuccessListener {
        // The context is read on every access and may be null if the fragment had none when the
        // interactor was built.
        override val context: Context? get() {
            return interatorContext
        }

        override fun onTransactionSuccess() {
            controller.onSaveLeaveSuccess()
        }
    }

    private val loadDataListener = object : JJALoadDataListener<List<JJALeaveModel>> {
        override val context: Context? get() {
            return interatorContext
        }

        override fun onDataLoaded(model : List<JJALeaveModel>) {
            controller.onLoadLeaveSuccess(model)
        }
    }

    private val listLeaveListener = object : JJAListLeaveListener {
        override fun onRequestSuccess(message: String, listLeave: List<JJALeaveModel>) {
            controller.onRequestGetLeaveSuccess(listLeave)
        }

        override fun onRequestFailed(message: String) {
            controller.onRequestFailed(message)
        }
    }

    /**
     * The ids, count and update time are passed through unchanged, and the reply arrives through
     * listLeaveListener.
     */
    fun loadDataMyLeaveFromServer( topId : Long, bottomId : Long, topDbId : Long, bottomDBId : Long, count: Int, update : Long) {
        JJALeaveConnectionManager.getMyLeave( topId, bottomId, topDbId, bottomDBId, count, update, listLeaveListener )
    }

    fun loadDataMyLeaveFromDatabase() {
        // A new task is created on every call, because an AsyncTask instance can execute only
        // once.
        SyncLoadLeaveFromDatabase(loadDataListener).execute()
    }

    fun saveMyLeaveToDatabase(models : List<JJALeaveModel>) {
        SyncSaveLeaveToDatabase(transactionListener, models).execute()
    }

    fun getListLeaveModel() : List<JJALeaveModel> {
        // This returns the held list itself, not a copy.
        return listLeaveModel
    }

    private class SyncSaveLeaveToDatabase(private val listener : JJATransactionSuccessListener?,
                                                     private val listLeaveModel : List<JJALeaveModel>) : AsyncTask<Void, Void, Void>() {

        override fun doInBackground(vararg voids: Void?): Void? {
            // A null listener passes a null context to getSingleton.
            JJADatabaseLeaveManager.getSingleton(listener?.context).insertLeaves(listLeaveModel)
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // This runs on the main thread once the insert has finished, which lets the controller
            // reload from the database.
            listener?.onTransactionSuccess()
        }
    }

    private class SyncLoadLeaveFromDatabase(private val listener : JJALoadDataListener<List<JJALeaveModel>>?) : AsyncTask<Void, Void, List<JJALeaveModel>>() {

        override fun doInBackground(vararg voids: Void?): List<JJALeaveModel> {
            return JJADatabaseLeaveManager.getSingleton(listener?.context).getListLeaveModel("")
        }

        override fun onPostExecute(result: List<JJALeaveModel>) {
            super.onPostExecute(result)
            // The loaded list goes to the controller, which groups it and refreshes the screen.
            listener?.onDataLoaded(result)
        }
    }
}
