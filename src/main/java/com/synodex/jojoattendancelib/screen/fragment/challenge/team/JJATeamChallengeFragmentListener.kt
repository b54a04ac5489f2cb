/*
 * Declares a single callback, setUpRecyclerView, which takes no arguments.
 */
package com.synodex.jojoattendancelib.screen.fragment.challenge.team

interface JJATeamChallengeFragmentListener {
    fun setUpRecyclerView()
}
