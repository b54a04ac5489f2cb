/*
 * Loads the team challenge list from the server and keeps it current for a screen that implements
 * JJAEmployeeChallengeListener. The constructor first hands the screen the shared list, then makes
 * the first request, then registers a local broadcast receiver so later reload broadcasts repeat
 * the request. Each success refills that list in place and reports its size. A failure leaves the
 * list unchanged and shows the message.
 */
package com.synodex.jojoattendancelib.screen.fragment.challenge.team

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.manager.connection.JJAChallengeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAChallengeEmployeeListener
import com.synodex.jojoattendancelib.model.JJAChallengeEmployeeModel
import com.synodex.jojoattendancelib.screen.fragment.listener.JJAEmployeeChallengeListener

class JJATeamChallengeController(){
    lateinit var listener:JJAEmployeeChallengeListener
    /**
     * This list is refilled here rather than reassigned, so whatever holds the instance passed to
     * setUpRecyclerView sees the new items.
     */
    var challengeListModel: ArrayList<JJAChallengeEmployeeModel> = ArrayList()

    constructor(listener: JJAEmployeeChallengeListener) : this(){
        // Assigned first because loadDataFromServer and registerBroadcastReceiver read
        // this.listener. reloadReceiver already exists here, since property initializers run
        // before a secondary constructor body.
        this.listener = listener
        listener.setUpRecyclerView(challengeListModel)
        loadDataFromServer()
        registerBroadcastReceiver()
    }

    private val reloadReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            // Only a reload broadcast of type 110 triggers a refresh from the server
            if(intent.hasExtra("Type")){
                val intentType = intent.getIntExtra("Type",0)

                if(intentType == JJAConstant.MENU_TEAM_CHALLENGE){
                    loadDataFromServer()
                }
            }
        }
    }

    fun registerBroadcastReceiver(){
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_reload_list")
        intentFilter.addCategory("category_reload_server_list")
        intentFilter.addCategory("category_reload_view_type")
        // If the fragment has no context, nothing is registered. LocalBroadcastManager keys on the
        // application context, so unregistering through the activity context reaches the same
        // manager.
        listener.getFragmentContext()?.let { LocalBroadcastManager.getInstance(it).registerReceiver(reloadReceiver,intentFilter) }
    }

    fun unregisterBroadcastReceiver(){
        listener.getActivityContext()?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(reloadReceiver) }
    }

    fun loadDataFromServer(){
        listener.showFragmentLoading()
        JJAChallengeConnectionManager.requestGetTeamChallenge(object :
            JJAChallengeEmployeeListener {
            override fun onRequestSuccess(message: String, challengeList: List<JJAChallengeEmployeeModel>) {
                listener.dismissFragmentLoading()
                challengeListModel.clear()
                challengeListModel.addAll(challengeList)
                listener.refreshList(challengeListModel.size)
            }

            override fun onRequestFailed(message: String) {
                listener.dismissFragmentLoading()
                listener.showFragmentError(message)
            }
        })
    }
}
