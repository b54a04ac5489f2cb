/*
 * Declares the calls an employee challenge list screen must answer. It mirrors the challenge list
 * contract, but its list is built from employee challenge rows and refresh takes an item count.
 */
package com.synodex.jojoattendancelib.screen.fragment.listener

import android.content.Context
import android.content.Intent
import com.synodex.jojoattendancelib.model.JJAChallengeEmployeeModel

interface JJAEmployeeChallengeListener: JJABaseFragmentListener {
    fun getActivityContext(): Context?
    fun setUpRecyclerView(challengeEmployeeList: ArrayList<JJAChallengeEmployeeModel>)
    fun configureNoDataList(size: Int)
    fun handleBroadcastReceiver(intent: Intent)
    fun refreshList(itemSize: Int)
}
