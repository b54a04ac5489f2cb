/*
 * Specializes the shared notification controller in three ways: it supplies the notification list
 * URL, it starts loading from the server as soon as it is built, and it deletes the current
 * dataList whenever a toolbar-click broadcast arrives. The receiver for that broadcast is
 * registered in init and removed in onDestroyView.
 */
package com.synodex.jojoattendancelib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.Utilities.JJAConstantConnection
import com.synodex.jojoutilitieslib.screen.fragment.JJUNotificationFragment
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUNotificationController

class JJANotificationController(fragment: JJUNotificationFragment) : JJUNotificationController(fragment) {

    /**
     * An "action_click_toolbar" broadcast without a category triggers deleting the current
     * dataList on the server, while the page's view stands.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onDeleteDataFromServer(dataList)
        }

    }

    override fun getUrlNotificationList(): String {
        return JJAConstantConnection.URL_GET_NOTIFICATION
    }

    init {
        onReloadDataFromServer()
        registerBroadcast()
    }

    private fun registerBroadcast() {
        fragment.context?.let {
            // A filter with no categories matches only intents that carry no categories, so an
            // "action_click_toolbar" broadcast sent with a category does not reach this receiver.
            val filter = IntentFilter("action_click_toolbar")
            LocalBroadcastManager.getInstance(it).registerReceiver(receiver, filter)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If the fragment has no context by now, nothing is unregistered.
        fragment.context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver) }
    }

}
