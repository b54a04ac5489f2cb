/*
 * Builds the notification data for the list fragment. On construction it fills a list, then hands
 * it to the fragment's configureRecyclerView.
 */
package com.synodex.jojoattendance.screen.fragment.controller

import com.synodex.jojoattendance.model.JJANotificationModel
import com.synodex.jojoattendance.screen.fragment.JJANotificationListFragment

class JJANotificationListController(private val fragment : JJANotificationListFragment) {

    private var listNotification : MutableList<JJANotificationModel> = mutableListOf()

    init {
        listNotification = mutableListOf()
        loadDataNotification()
        fragment.configureRecyclerView(listNotification)
    }

    private fun loadDataNotification() {
        // This replaces the list instead of appending to it, so the fragment receives exactly one
        // default notification model.
        listNotification = mutableListOf()
        listNotification.add(JJANotificationModel())
    }
}
