/*
 * Declares one callback that receives the JJAChallengeModel list a recycler view should be set up
 * with.
 */
package com.synodex.jojoattendancelib.screen.fragment.challenge.team

import com.synodex.jojoattendancelib.model.JJAChallengeModel

interface JJATeamChallengeListener {
    fun setUpRecyclerView(listGroupModel: ArrayList<JJAChallengeModel>)
}
