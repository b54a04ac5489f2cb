/*
 * Declares the calls a challenge list screen must answer: giving an activity context, filling its
 * list from groups, toggling the empty view, handling broadcasts and refreshing.
 */
package com.synodex.jojoattendancelib.screen.fragment.listener

import android.content.Context
import android.content.Intent
import com.synodex.jojoattendancelib.model.JJAGroupModel

interface JJAChallengeListListener : JJABaseFragmentListener {
    fun getActivityContext(): Context?
    fun setUpRecyclerView(groupList: ArrayList<JJAGroupModel>)
    fun configureNoDataList(size: Int)
    fun handleBroadcastReceiver(intent: Intent)
    fun refreshList()
}
