/*
 * Turns taps on the approve and reject buttons into local broadcasts, choosing the broadcast by
 * the title of the view pager's current page. Construction gives the fragment the page titles from
 * generateTitle. The pager must therefore be built before onClick can match a title. Every send
 * goes through LocalBroadcastManager with the fragment's context and is skipped while that context
 * is null, so receivers elsewhere act on each request.
 */
package com.synodex.jojoattendancelib.screen.fragment.controller

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoattendancelib.model.JJAApprovalModel
import com.synodex.jojoattendancelib.screen.fragment.JJAApprovalFrgment

class JJAApprovalController(var fragment: JJAApprovalFrgment) {

    private val listApprovalList: MutableList<JJAApprovalModel> = ArrayList()

    init {
        // This runs inside the constructor, so the fragment must already be able to configure its
        // pager when the controller is created.
        fragment.configureViewPager(generateTitle())
    }

    // Controller public function

    fun onClick(id: Int) {
        // The current page title decides which list receives the approve/reject broadcast
        var title = fragment.viewPager.adapter?.getPageTitle(fragment.viewPager.currentItem).toString()

        // Titles are matched ignoring case, so "Leave" and "LEAVE" both pick the leave broadcasts.
        // A title matching none of the three sends nothing. So does a null adapter, whose title
        // becomes the text "null". Ids other than the two buttons are ignored.
        when(id) {
            R.id.approve_relative_layout -> {
                when {
                    title.equals("overtime", true) -> approveOvertime()
                    title.equals("leave", true) -> approveLeave()
                    title.equals("challenge", true) -> approveChallenge()
                }
            }

            R.id.reject_relative_layout -> {
                when {
                    title.equals("overtime", true) -> rejectOvertime()
                    title.equals("leave", true) -> rejctLeave()
                    title.equals("challenge", true) -> rejectChallenge()
                }
            }
        }

    }

    private fun approveOvertime() {
        var intent = Intent("broadcast_approve_overtime")
        // The broadcast is sent only while the fragment has a context; a tap after that is dropped
        // without error.
        if (fragment.context != null) {
            LocalBroadcastManager.getInstance(fragment.context!!).sendBroadcast(intent)
        }
    }

    private fun rejectOvertime() {
        if (fragment.context != null) {
            val intent = Intent("broadcast_reject_overtime")
            LocalBroadcastManager.getInstance(fragment.context!!).sendBroadcast(intent)
        }
    }

    private fun approveLeave() {
        var intent = Intent("broadcast_approve_leave")
        if (fragment.context != null) {
            LocalBroadcastManager.getInstance(fragment.context!!).sendBroadcast(intent)
        }
    }

    private fun rejctLeave() {
        var intent = Intent("broadcast_reject_leave")
        if (fragment.context != null) {
            LocalBroadcastManager.getInstance(fragment.context!!).sendBroadcast(intent)
        }
    }

    private fun approveChallenge() {
        var intent = Intent("broadcast_approve_challenge")
        if (fragment.context != null) {
            LocalBroadcastManager.getInstance(fragment.context!!).sendBroadcast(intent)
        }
    }

    private fun rejectChallenge() {
        var intent = Intent("broadcast_reject_challenge")
        if (fragment.context != null) {
            LocalBroadcastManager.getInstance(fragment.context!!).sendBroadcast(intent)
        }
    }

    /**
     * This only announces the action to whatever receivers listen for it, because this controller
     * registers no receiver of its own.
     */
    fun onDestroy() {
        val intent = Intent("unregister_broadcast")
        if (fragment.context != null) {
            LocalBroadcastManager.getInstance(fragment.context!!).sendBroadcast(intent)
        }
    }

    fun reloadData() {
        var intentHandleClick = Intent("action_click_toolbar")
        // Because the intent carries a category, a receiver gets it only if its filter lists both
        // this action and this category.
        intentHandleClick.addCategory("category_reload_data")

        if (fragment.context != null) {
            LocalBroadcastManager.getInstance(fragment.context!!).sendBroadcast(intentHandleClick)
        }
    }

    /**
     * onClick only reacts to the generated titles that read overtime, leave or challenge.
     */
    fun generateTitle(): ArrayList<String> {
        return JJAGenerator.generateApprovalTitle()
    }
}
