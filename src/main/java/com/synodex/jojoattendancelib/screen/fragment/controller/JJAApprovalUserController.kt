/*
 * Drives a fragment that lists users with pending overtime, leave or challenge requests and lets
 * the approver approve or reject the checked ones. The "Type" argument read at construction picks
 * which list is loaded, which local broadcasts are listened to and which confirmation listener
 * runs. An approve or reject broadcast passes through a selection check and a confirmation dialog
 * that collects a note. The matching listener then sends every request id of the checked users to
 * the connection manager and reloads the list on success. Loads refill approvalModelList in place,
 * and a shared isShowingMessage flag stops more than one dialog opening at a time.
 */
package com.synodex.jojoattendancelib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.manager.connection.JJAApprovalConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAOvertimeApprovalUserListener
import com.synodex.jojoattendancelib.model.JJAApprovalModel
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.screen.activity.JJAApprovalListActivity
import com.synodex.jojoattendancelib.screen.fragment.JJAApprovalUserFragment
import com.synodex.jojoattendancelib.support.adapter.listener.JJAApprovalUserSelectedListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener

class JJAApprovalUserController(fragment : JJAApprovalUserFragment) {
    /**
     * Set once in init and never cleared in this class; every later call reaches the fragment
     * through this field.
     */
    private var fragment : JJAApprovalUserFragment? = null
    /**
     * The same list object is handed to configureRecyclerView, and loads clear and refill it
     * rather than replacing it. Checkbox state lives on each model's isSelected, which approve and
     * reject read back from here.
     */
    internal var approvalModelList : ArrayList<JJAApprovalModel> = ArrayList()
    /**
     * Stays "" when the fragment has no arguments; then no list loads, only the reload and
     * unregister receivers are registered, and approve or reject dialogs never open.
     */
    private var type : String

    /**
     * However the confirmation dialog closes, the flag is cleared so a later approve or reject
     * broadcast can open a new dialog.
     */
    private val dismissListener : DialogInterface.OnDismissListener = DialogInterface.OnDismissListener {
        isShowingMessage = false
    }

    /**
     * Receives the note typed in the dialog. isApprove was set by onApproveClicked or
     * onRejectClicked just before the dialog opened, so it decides which request is sent.
     */
    private val listenerOvertime = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(positiveMessage: String) {
            isShowingMessage = false
            if(isApprove) {
                approveOvertime(positiveMessage)
            } else {
                rejectOvertime(positiveMessage)
            }
        }
    }

    private val listenerLeave = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(positiveMessage: String) {
            isShowingMessage = false
            if(isApprove) {
                approveLeave(positiveMessage)
            } else {
                rejectLeave(positiveMessage)
            }
        }
    }

    private val listenerChallenge = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(positiveMessage: String) {
            isShowingMessage = false
            if(isApprove) {
                // These status strings go to the server call unchanged, so they must be exactly
                // "approved" or "rejected".
                approRejectChallenge("approved", positiveMessage)
            } else {
                approRejectChallenge("rejected", positiveMessage)
            }

        }
    }

    /**
     * Shares its name with the method approveOvertime(notes); the listener's call with a String
     * argument resolves to the method, not to this receiver.
     */
    private val approveOvertime = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onApproveClicked()
        }
    }

    private val rejectOvertime = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onRejectClicked()
        }
    }

    /**
     * An "unregister_broadcast" broadcast makes the controller drop all its receivers, this one
     * included, so no broadcast reaches it until onResume registers them again.
     */
    private val unregisBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onDestroy()
        }
    }

    private val selectedUserListener = object : JJAApprovalUserSelectedListener {
        override fun onSelectItem(model : JJAApprovalModel) {
            toAprovalList(model)
        }

        // Writes the model back at the position of the first entry whose email matches ignoring
        // case.
        override fun onItemChecked(model: JJAApprovalModel, state: Boolean) {
            model.isSelected = state
            approvalModelList.set(getApprovalListIndex(model.email), model)
        }
    }

    private val approveLeave = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onApproveClicked()
        }
    }

    private val rejectLeave = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onRejectClicked()
        }

    }

    private val approveChallenge = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onApproveClicked()
        }
    }

    private val rejectChallenge = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onRejectClicked()
        }

    }

    /**
     * Reloads the list for the current type when the toolbar reload broadcast arrives.
     */
    private val receiveRefreshApproval = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadApprovalUser()
        }
    }

    /**
     * Written just before a confirmation dialog opens and read when the user confirms; false until
     * the first approve or reject.
     */
    private var isApprove : Boolean = false
    private var isReloadFromServer : Boolean = false

    /**
     * Order matters: the fragment is stored first because readBundle reads its arguments, and
     * readBundle must run before loadApprovalUser and registerReceiver because both branch on
     * type.
     */
    init {
        approvalModelList = ArrayList()
        type = ""
        isReloadFromServer = false
        this@JJAApprovalUserController.fragment = fragment
        readBundle(this.fragment?.arguments)
        loadApprovalUser()
        // The list may still be empty here; the load started above fills this same list when its
        // reply arrives.
        this.fragment?.configureRecyclerView(approvalModelList, selectedUserListener)
        registerReceiver()
    }

    /**
     * requestCode is not checked, so any child screen that returns RESULT_CODE_RELOAD, such as the
     * one opened by toAprovalList, triggers a reload.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode == JJAConstant.RESULT_CODE_RELOAD) {
            loadApprovalUser()
        }
    }

    /**
     * Removes the per-type receivers, the reload receiver and the "unregister_broadcast" receiver.
     */
    fun onDestroy() {
        unregisterReceiver()
    }

    fun onResume() {
        // Clears the shared flag on every resume so a flag left set while the screen was away
        // cannot block new dialogs.
        isShowingMessage = false
        loadApprovalUser()
        fragment?.configureRecyclerView(approvalModelList, selectedUserListener)
        // Registers again on each resume. The same receiver objects are reused, so any earlier
        // registration is dropped first to keep each broadcast delivered once.
        unregisterReceiver()
        registerReceiver()
    }

    private fun getApprovalListIndex(email : String) : Int {
        var index = -1
        for(i in 0 until approvalModelList.size){
            val model = approvalModelList.get(i)
            if(model.email.equals(email, true)){
                return i
            }
        }

        return index
    }

    /**
     * A null bundle leaves type as "". A non-null bundle must carry a "Type" string, otherwise the
     * !! throws.
     */
    private fun readBundle(bundle: Bundle?) {
        if (bundle != null) {
            type = bundle.getString("Type")!!
        }
    }

    /**
     * Matches exactly and case-sensitively, while registerReceiver and the click handlers ignore
     * case. Any other value, including "", loads nothing and leaves the list as it was.
     */
    private fun loadApprovalUser() {
        when (type) {
            "leave" -> loadLeaveList()
            "overtime" -> loadOvertimeList()
            "challenge" -> loadChallengeList()
        }
    }

    /**
     * Shows loading, then on success replaces the list contents and notifies the adapter; on
     * failure the old list stays and the server message is shown. The leave and challenge loads
     * below work the same way.
     */
    private fun loadOvertimeList() {
        fragment?.showLoading()
        JJAOvertimeConnectionManager.getOvertimeApprovalUser(object : JJAOvertimeApprovalUserListener {
            override fun onRequestSuccess(message: String, listApprovalUser: List<JJAApprovalModel>) {
                approvalModelList.clear()
                approvalModelList.addAll(listApprovalUser)
                fragment?.adapter?.notifyDataSetChanged()
                fragment?.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                fragment?.dismissLoading()
                fragment?.showError(message)
            }
        })
    }

    private fun loadLeaveList() {
        fragment?.showLoading()
        // Leave replies reuse the overtime listener type and are handled exactly like overtime
        // replies.
        JJAApprovalConnectionManager.getLeaveApprovalUser(object : JJAOvertimeApprovalUserListener {
            override fun onRequestSuccess(message: String, listApprovalUser: List<JJAApprovalModel>) {
                approvalModelList.clear()
                approvalModelList.addAll(listApprovalUser)
                fragment?.adapter?.notifyDataSetChanged()
                fragment?.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                fragment?.dismissLoading()
                fragment?.showError(message)
            }

        })
    }

    private fun loadChallengeList() {
        fragment?.showLoading()
        JJAApprovalConnectionManager.getChallengeApprovalUser(object : JJAOvertimeApprovalUserListener {
            override fun onRequestSuccess(message: String, listApprovalUser: List<JJAApprovalModel>) {
                approvalModelList.clear()
                approvalModelList.addAll(listApprovalUser)
                fragment?.adapter?.notifyDataSetChanged()
                fragment?.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                fragment?.dismissLoading()
                fragment?.showError(message)
            }
        })
    }

    /**
     * Registers the approve and reject pair for the current type plus the reload and unregister
     * receivers. Nothing is registered when the fragment has no context yet.
     */
    private fun registerReceiver() {
        val mContext = fragment?.context
        if(mContext != null) {
            // Case-insensitive here, so "Overtime" registers the overtime pair.
            if(type.equals("overtime", true)) {
                LocalBroadcastManager.getInstance(mContext).registerReceiver(approveOvertime,
                        IntentFilter("broadcast_approve_overtime"));
                LocalBroadcastManager.getInstance(mContext).registerReceiver(rejectOvertime,
                        IntentFilter("broadcast_reject_overtime"));
            } else if (type.equals("leave", true)) {
                LocalBroadcastManager.getInstance(mContext).registerReceiver(approveLeave,
                        IntentFilter("broadcast_approve_leave"));
                LocalBroadcastManager.getInstance(mContext).registerReceiver(rejectLeave,
                        IntentFilter("broadcast_reject_leave"));
            } else if (type.equals("challenge", true)) {
                LocalBroadcastManager.getInstance(mContext).registerReceiver(approveChallenge,
                        IntentFilter("broadcast_approve_challenge"));
                LocalBroadcastManager.getInstance(mContext).registerReceiver(rejectChallenge,
                        IntentFilter("broadcast_reject_challenge"));
            }

            // An intent matches when all its categories are in the filter, so an
            // "action_click_toolbar" broadcast with no category also triggers a reload.
            val filter = IntentFilter("action_click_toolbar").apply {
                addCategory("category_reload_data")
            }
            LocalBroadcastManager.getInstance(mContext).registerReceiver(receiveRefreshApproval, filter)

            LocalBroadcastManager.getInstance(mContext).registerReceiver(unregisBroadcastReceiver, IntentFilter("unregister_broadcast"))
        }
    }

    /**
     * Must mirror registerReceiver for the same type; type does not change after init, so the
     * pairs removed here are the ones registered.
     */
    private fun unregisterReceiver() {
        val mContext = fragment?.context
        if(mContext != null) {
            if(type.equals("overtime", true)) {
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(approveOvertime);
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(rejectOvertime);
            } else if (type.equals("leave", true)) {
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(approveLeave);
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(rejectLeave);
            }  else if (type.equals("challenge", true)) {
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(approveChallenge);
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(rejectChallenge);
            }

            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiveRefreshApproval);
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(unregisBroadcastReceiver);
        }
    }

    /**
     * Gathers every request id of every checked user; for example checked users with ids [3, 5]
     * and [8] give [3, 5, 8].
     */
    private fun approveOvertime(notes : String) {
        val listSelectedId = ArrayList<Long>()
        for(model in approvalModelList) {
            if(model.isSelected) {
                listSelectedId.addAll(model.listId)
            }
        }

        // With nothing selected an error is shown and no request is sent.
        if(listSelectedId.size == 0) {
            fragment?.showError(fragment!!.resources.getString(R.string.please_select_a_request_to_approve_or_reject))
            return
        }

        fragment?.showLoading()
        // On success only a reload is started; that reload shows loading again and hides it when
        // its own reply arrives.
        JJAApprovalConnectionManager.requestAppoveOvertime(listSelectedId, notes, "approved", object : RequestListener{
            override fun onRequestSuccess(message: String) {
                loadApprovalUser()
            }

            override fun onRequestFailed(message: String) {
                fragment?.dismissLoading()
                fragment?.showError(message)
            }

        });
    }

    private fun rejectOvertime(notes : String) {
        val listSelectedId = ArrayList<Long>()
        for(model in approvalModelList) {
            if(model.isSelected) {
                listSelectedId.addAll(model.listId)
            }
        }

        if(listSelectedId.size == 0) {
            fragment?.showError(fragment!!.resources.getString(R.string.please_select_a_request_to_approve_or_reject))
            return
        }

        fragment?.showLoading()
        // Same endpoint as approval; only the status string "rejected" differs.
        JJAApprovalConnectionManager.requestAppoveOvertime(listSelectedId, notes, "rejected", object : RequestListener{
            override fun onRequestSuccess(message: String) {
                fragment?.dismissLoading()
                loadApprovalUser()
            }

            override fun onRequestFailed(message: String) {
                fragment?.dismissLoading()
                fragment?.showError(message)
            }

        });
    }

    /**
     * Wraps each selected id in a JJALeaveModel with only id set; ids [3, 5] and [8] become three
     * models with ids 3, 5 and 8.
     */
    private fun approveLeave(notes : String) {
        val listId = ArrayList<JJALeaveModel>()
        for(model in approvalModelList) {
            if(model.isSelected) {
                for(id in model.listId) {
                    val leaveModel = JJALeaveModel()
                    leaveModel.id = id.toLong()
                    listId.add(leaveModel)
                }
            }
        }

        if(listId.size == 0) {
            fragment?.showError(fragment!!.resources.getString(R.string.please_select_a_request_to_approve_or_reject))
            return
        }

        fragment?.showLoading()
        // Unlike the overtime call, this call takes the status before the notes.
        JJAApprovalConnectionManager.requestApproveLeave(listId, "approved", notes, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                fragment?.dismissLoading()
                loadApprovalUser()
            }

            override fun onRequestFailed(message: String) {
                fragment?.dismissLoading()
                fragment?.showError(message)
            }

        })
    }

    private fun rejectLeave(notes : String) {
        val listId = ArrayList<JJALeaveModel>()
        for(model in approvalModelList) {
            if(model.isSelected) {
                for(id in model.listId) {
                    val leaveModel = JJALeaveModel()
                    leaveModel.id = id.toLong()
                    listId.add(leaveModel)
                }
            }
        }

        if(listId.size == 0) {
            fragment?.showError(fragment!!.resources.getString(R.string.please_select_a_request_to_approve_or_reject))
            return
        }

        fragment?.showLoading()
        JJAApprovalConnectionManager.requestApproveLeave(listId, "rejected", notes, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                fragment?.dismissLoading()
                loadApprovalUser()
            }

            override fun onRequestFailed(message: String) {
                fragment?.dismissLoading()
                fragment?.showError(message)
            }

        })
    }

    /**
     * Handles both outcomes: listenerChallenge passes "approved" or "rejected" as status, and each
     * selected id is wrapped in a JJAChallengeModel.
     */
    private fun approRejectChallenge(status : String, notes: String) {
        val listId = ArrayList<JJAChallengeModel>()
        for(model in approvalModelList) {
            if(model.isSelected) {
                for(id in model.listId) {
                    val challengeModel = JJAChallengeModel()
                    challengeModel.id = id.toLong()
                    listId.add(challengeModel)
                }
            }
        }

        if(listId.size == 0) {
            fragment?.showError(fragment!!.resources.getString(R.string.please_select_a_request_to_approve_or_reject))
            return
        }

        fragment?.showLoading()
        JJAApprovalConnectionManager.requestApproveChallenge(listId, status, notes, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                fragment?.dismissLoading()
                loadApprovalUser()
            }

            override fun onRequestFailed(message: String) {
                fragment?.dismissLoading()
                fragment?.showError(message)
            }

        })
    }

    /**
     * isHaveSelected runs first and shows the "select a request" warning itself when nothing is
     * checked; the flag then keeps a second dialog from opening over an existing one.
     */
    private fun onApproveClicked() {
        if(isHaveSelected() && !isShowingMessage) {
            isShowingMessage = true
            // Set before the dialog opens because the confirmation listener reads it when the user
            // confirms.
            isApprove = true
            // Lower-cases type, so "Leave" opens the leave dialog even though loadApprovalUser
            // would not load it.
            when (type.toLowerCase()) {
                "overtime" -> {
                    // The message is the approve text, the selected-users text and the request
                    // kind joined by spaces. Approve dialogs pass false as the third argument and
                    // reject dialogs pass true.
                    fragment?.showAlertDialogAlert(
                            fragment!!.resources.getString(R.string.approve_message)
                                    .plus(" ")
                                    .plus(fragment!!.resources.getString(R.string.selected_users))
                                    .plus(" ")
                                    .plus(fragment!!.resources.getString(R.string.overtime_request)), listenerOvertime,
                            false, dismissListener)
                }
                "leave" -> {
                    fragment?.showAlertDialogAlert(
                            fragment!!.resources.getString(R.string.approve_message)
                                    .plus(" ")
                                    .plus(fragment!!.resources.getString(R.string.selected_users))
                                    .plus(" ")
                                    .plus(fragment!!.resources.getString(R.string.leave_request)), listenerLeave,
                            false, dismissListener)
                }
                "challenge" -> {
                    fragment?.showAlertDialogAlert(
                            fragment!!.resources.getString(R.string.approve_message)
                                    .plus(" ")
                                    .plus(fragment!!.resources.getString(R.string.selected_users))
                                    .plus(" ")
                                    .plus(fragment!!.resources.getString(R.string.challenge)), listenerChallenge,
                            false, dismissListener)
                }
            }

        }
    }

    /**
     * Same flow as onApproveClicked, but isApprove is false and the message ends with " ?".
     */
    private fun onRejectClicked() {
        if(isHaveSelected() && !isShowingMessage) {
            isApprove = false
            isShowingMessage = true
            when (type.toLowerCase()) {
                "overtime" -> {
                    fragment?.showAlertDialogAlert(
                            fragment!!.resources.getString(R.string.reject_message)
                                    .plus(" ")
                                    .plus(fragment!!.resources.getString(R.string.selected_users))
                                    .plus(" ")
                                    .plus(fragment!!.resources.getString(R.string.overtime_request)).plus(" ?"), listenerOvertime, true,
                            dismissListener)
                }
                "leave" -> {
                    fragment?.showAlertDialogAlert(
                            fragment!!.resources.getString(R.string.reject_message)
                                    .plus(" ")
                                    .plus(fragment!!.resources.getString(R.string.selected_users))
                                    .plus(" ")
                                    .plus(fragment!!.resources.getString(R.string.leave_request)).plus(" ?"), listenerLeave, true,
                            dismissListener)
                }
                "challenge" -> {

                    fragment?.showAlertDialogAlert(
                            fragment!!.resources.getString(R.string.reject_message)
                                    .plus(" ")
                                    .plus(fragment!!.resources.getString(R.string.selected_users))
                                    .plus(" ")
                                    .plus(fragment!!.resources.getString(R.string.challenge)).plus(" ?"), listenerChallenge, true,
                            dismissListener)
                }
            }
        }
    }

    /**
     * Counts ids rather than checked rows, so a checked user whose listId is empty still counts as
     * nothing selected.
     */
    private fun isHaveSelected(): Boolean {
        val listId = ArrayList<Long>()
        for(model in approvalModelList) {
            if(model.isSelected) {
                listId.addAll(model.listId)
            }
        }

        // When a dialog is already showing, this returns true even with nothing selected; the
        // callers' own flag check then stops them.
        if(listId.size == 0 && !isShowingMessage) {
            fragment?.showWarning(fragment!!.resources.getString(R.string.Oops),
                    fragment!!.resources.getString(R.string.please_select_a_request_to_approve_or_reject),
                    object : JJUWarningAlertDialogListener {
                        // Closing the warning clears the flag so the next approve or reject can
                        // open a dialog.
                        override fun onChoose(position: Int) {
                            isShowingMessage = false
                        }
                    })
            isShowingMessage = true
            return false
        } else {
            return true
        }
    }

    /**
     * Opens the request list for one user, passing staffId as "Data", the name and the current
     * type; its result comes back through onActivityResult.
     */
    private fun toAprovalList(model: JJAApprovalModel) {
        val intent = Intent(fragment?.activity, JJAApprovalListActivity::class.java).apply {
            putExtra("Data", model.staffId)
            putExtra("name", model.name)
            putExtra("Type", this@JJAApprovalUserController.type)
        }
        fragment?.startActivityForResult(intent, JJAConstant.REQUEST_CODE_REQUEST_LIST_APPROVER)
    }

    /**
     * Lives in the companion, so one flag is shared by every controller instance: a dialog opened
     * by one controller blocks dialogs from any other until the flag is cleared.
     */
    companion object {
        private var isShowingMessage = false
    }


}
