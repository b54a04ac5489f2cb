/*
 * Runs an approval list screen for one of three request kinds (overtime, leave or challenge),
 * chosen by the "Type" extra, for the staff id in the "Data" extra. On construction it reads those
 * extras, creates only the matching list, fetches it through the connection managers and hands the
 * list and a row-click listener to the activity's recycler setup. Approve and reject clicks store
 * the action in isApprove, check that a row is selected and open a confirmation dialog. The
 * dialog's callback routes on isApprove and type to the matching request, and each successful
 * request fetches the list again. Row clicks open detail screens for a result, and a reload result
 * code from them triggers a refetch.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent
import android.os.Parcelable

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.manager.connection.JJAApprovalConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAChallengeListListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListLeaveListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAOvertimeApprovalListener
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.screen.activity.JJAApprovalListActivity
import com.synodex.jojoattendancelib.screen.activity.JJAChallengeDetailActivity
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity
import com.synodex.jojoattendancelib.screen.activity.JJADetailOvertimeActivity
import com.synodex.jojoattendancelib.support.adapter.listener.JJAChallengeListener
import com.synodex.jojoattendancelib.support.adapter.listener.JJALeaveSelectedListener
import com.synodex.jojoattendancelib.support.adapter.listener.JJAOvertimeSelectedListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

/**
 * The activity supplies the intent extras and receives every loading, error, dialog and
 * list-display call; the controller holds no views of its own.
 */
class JJAApprovalListController(private val activity: JJAApprovalListActivity) {
    /**
     * Stays 0 when the "Data" extra is missing, and in that case no request is ever made.
     */
    private var staffId : Long = 0
    /**
     * Only onClick sets this, to "approved" or "rejected", just before the dialog opens. The
     * dialog listener reads it later to pick the request, so it must be set before
     * showAlertDialogAlert runs.
     */
    private var isApprove = ""

    /**
     * Only the list matching type is created, in loadIntentData or on refresh. Every read of a
     * list below sits behind the same type check, so the other two lists are never touched.
     */
    private lateinit var listLeaveModel : MutableList<JJALeaveModel>
    private lateinit var listOvertimeModel : MutableList<JJAOvertimeModel>
    private lateinit var listChallengeModel: MutableList<JJAChallengeModel>
    /**
     * Compared case-insensitively everywhere, so "Leave" and "leave" take the same branch. Any
     * other value leaves the screen empty and makes approve or reject only show an error.
     */
    private var type = ""
    private var name = ""

    /**
     * Leave rows pass the whole model as a Parcelable plus the staff name. Overtime and challenge
     * rows pass only the id. All three tell the detail screen it was opened by an approver.
     */
    private val leaveSelectedListener = object : JJALeaveSelectedListener{
        override fun onLeaveSelected(leaveModel: JJALeaveModel) {
            val intent = Intent(activity, JJADetailLeaveActivity::class.java)
            intent.putExtra("Data", leaveModel as Parcelable)
            intent.putExtra("name", name)
            intent.putExtra("is_approved", false)
            intent.putExtra("is_approver", true)
            // The result comes back through onActivityResult, which refetches when the detail
            // screen returns RESULT_CODE_RELOAD.
            activity.startActivityForResult(intent, JJAConstant.REQUEST_CODE_DETAIL_LEAVE)
        }
    }

    private val overtimeSelectedListener = object : JJAOvertimeSelectedListener{
        override fun onOvertimeSelected(overtimeModel: JJAOvertimeModel) {
            val intent = Intent(activity, JJADetailOvertimeActivity::class.java)
            intent.putExtra("id", overtimeModel.id)
            intent.putExtra("is_approver", true)
            activity.startActivityForResult(intent, JJAConstant.REQUEST_CODE_DETAIL_OVERTIME)
        }
    }

    private val challengeSelectedListener = object : JJAChallengeListener{
        override fun onChallengeClicked(model: JJAChallengeModel) {
            val intent = Intent(activity, JJAChallengeDetailActivity::class.java)
            intent.putExtra("id", model.id)
            intent.putExtra("is_approver", true)
            activity.startActivityForResult(intent, JJAConstant.REQUEST_CODE_DETAIL_CHALLENGE)
        }
    }

    /**
     * Receives the dialog's string and forwards it as the message or notes of the request.
     * Example: with isApprove "rejected" and type "leave", the call ends in rejectLeave(s).
     * Challenges pass the status string itself, so only they handle "return"; overtime and leave
     * do nothing for it.
     */
    private val listener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(s: String) {
            if(isApprove.equals("approved", true)){
                if(type.equals("overtime", true)){
                    approveOvertime(s)
                }else if (type.equals("leave", true)){
                    approveLeave(s)
                }else if (type.equals("challenge", true)){
                    approRejectChallenge("approved",s)
                }
            }else if(isApprove.equals("rejected", true)){
                if(type.equals("overtime", true)){
                    rejectOvertime(s)
                }else if (type.equals("leave", true)){
                    rejectLeave(s)
                }else if (type.equals("challenge", true)){
                    approRejectChallenge("rejected",s)
                }
            }else if(isApprove.equals("return", true)){
                if (type.equals("challenge", true)){
                    approRejectChallenge("return",s)
                }
            }
        }
    }

    /**
     * Runs during construction, so the first fetch starts as soon as the activity creates the
     * controller. The activity's intent must already be available at that point.
     */
    init {
        loadIntentData()
    }

    /**
     * Counts the selected rows in the list for the current type. It shows "please select item" and
     * returns false when the count is zero or the type is unknown. It only gates the dialog; the
     * approve and reject methods collect the selected rows again once the dialog answers.
     */
    private fun isHaveSelected() : Boolean{
        var isSelected = 0
        if (type.equals("overtime", true)){
            for (item in listOvertimeModel){
                if (item.isSelected){
                    isSelected += 1
                }
            }
            if (isSelected == 0){
                activity.showError("please select item")
                return  false
            }
        }else if (type.equals("leave", true)){
            for (item in listLeaveModel){
                if (item.isSelected){
                    isSelected += 1
                }
            }
            if (isSelected == 0){
                activity.showError("please select item")
                return  false
            }
        } else if (type.equals("challenge", true)){
            for (item in listChallengeModel){
                if (item.isSelected){
                    isSelected += 1
                }
            }
            if (isSelected == 0){
                activity.showError("please select item")
                return  false
            }
        } else {
            activity.showError("please select item")
            return false
        }
        return true
    }

    /**
     * Needs both "Data" and "Type". Without either one, type stays empty, no list is created and
     * nothing is fetched.
     */
    private fun loadIntentData() {
        if(activity.intent.hasExtra("Data") && activity.intent.hasExtra("Type")){
            staffId = activity.intent.getLongExtra("Data",0)
            type = activity.intent.getStringExtra("Type")
            if (activity.intent.hasExtra("name")){
                name = activity.intent.getStringExtra("name")
            }
            if (type.equals("overtime", true)){
                listOvertimeModel = ArrayList()
                loadDataListOVertime()
            }else if (type.equals("leave", true)){
                listLeaveModel = ArrayList()
                loadDataListLeaveModel()
            } else if (type.equals("challenge", true)){
                listChallengeModel = ArrayList()
                loadDataListChallengeModel()
            }
        }
    }

    /**
     * Takes the clicked view id from the activity. The submit button acts as a refresh: it swaps
     * in a new empty list before refetching, so the adapter is configured with a fresh list
     * object.
     */
    fun onClick(i :Int){
        if(i == R.id.toolbar_back_image_button){
            onBackPressed()
        }else if (i == R.id.approve_relative_layout){
            isApprove = "approved"
            onApproveClicked()
        }else if (i == R.id.reject_relative_layout){
            isApprove = "rejected"
            onRejectClicked()
        }else if (i == R.id.toolbar_submit_image_button){
            if (type.equals("overtime", true)){
                listOvertimeModel = ArrayList()
                loadDataListOVertime()
            }else if (type.equals("leave", true)){
                listLeaveModel = ArrayList()
                loadDataListLeaveModel()
            } else if(type.equals("challenge", true)){
                listChallengeModel = ArrayList()
                loadDataListChallengeModel()
            }
        }


    }

    /**
     * Each loader shows the loading indicator, then on success clears and refills the current list
     * in place. The refetched models replace all old ones, including their isSelected flags, and
     * the same list is handed to the activity. On failure the list is left unchanged and the
     * server message is shown.
     */
    private fun loadDataListOVertime() {
        activity.showLoading()
        // Uses the overtime connection manager for the list. Leave and challenge lists come from
        // the approval connection manager instead.
        JJAOvertimeConnectionManager.getOvertimeApprovalList(staffId, object : JJAOvertimeApprovalListener{
            override fun onRequestSuccess(
                message: String,
                listApprovalOvertime: List<JJAOvertimeModel>
            ) {
                listOvertimeModel.clear()
                listOvertimeModel.addAll(listApprovalOvertime)
                activity.configureRecyclerViewOVertime(listOvertimeModel, overtimeSelectedListener)
                activity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    private fun loadDataListLeaveModel() {
        activity.showLoading()
        JJAApprovalConnectionManager.getLeaveApprovalList(staffId, object : JJAListLeaveListener{
            override fun onRequestSuccess(message: String, listLeave: List<JJALeaveModel>) {
                listLeaveModel.clear()
                listLeaveModel.addAll(listLeave)
                activity.dismissLoading()
                activity.configureRecyclerView(listLeaveModel, leaveSelectedListener)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    private fun loadDataListChallengeModel() {
        activity.showLoading()
        JJAApprovalConnectionManager.getChallengeApprovalList(staffId, object : JJAChallengeListListener{
            override fun onRequestSuccess(message: String, listChallenge: List<JJAChallengeModel>) {
                listChallengeModel.clear()
                listChallengeModel.addAll(listChallenge)
                activity.dismissLoading()
                activity.configureRecyclerViewChallenge(listChallengeModel, challengeSelectedListener)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }



    /**
     * Sends only the ids of the selected rows, with status "approved" and the dialog message. With
     * nothing selected it shows "Select Item" and sends nothing. On success it fetches the
     * overtime list again so handled rows reflect their new state.
     */
    private fun approveOvertime(message:String){
        val ids : MutableList<Long> = ArrayList()
        for (item in listOvertimeModel){
            if (item.isSelected)
                ids.add(item.id)
        }
        if (ids.size == 0)
            activity.showError("Select Item")
        else{
            activity.showLoading()
            // The overtime request takes only ids, while the leave and challenge requests take the
            // full models.
            JJAApprovalConnectionManager.requestAppoveOvertime(ids,message, "approved",object :
                RequestListener {
                override fun onRequestSuccess(s: String) {
                    activity.dismissLoading()
                    loadDataListOVertime()
                }

                override fun onRequestFailed(s: String) {
                    activity.dismissLoading()
                    activity.showError(s)
                }
            })
        }
    }

    /**
     * Same flow as approveOvertime, including the same requestAppoveOvertime call, but with status
     * "rejected".
     */
    private fun rejectOvertime(message: String){
        val ids : MutableList<Long> = ArrayList()
        for (item in listOvertimeModel){
            if (item.isSelected)
                ids.add(item.id)
        }
        if (ids.size == 0)
            activity.showError("Select Item")
        else{
            activity.showLoading()
            JJAApprovalConnectionManager.requestAppoveOvertime(ids, message,"rejected",object :
                RequestListener {
                override fun onRequestSuccess(s: String) {
                    activity.dismissLoading()
                    loadDataListOVertime()
                }

                override fun onRequestFailed(s: String) {
                    activity.dismissLoading()
                    activity.showError(s)
                }
            })
        }
    }

    /**
     * The status passes through unchanged, so "approved", "rejected" and "return" all use this
     * path. The contains check keeps any model from being added twice. An empty selection shows a
     * localized message rather than the plain string used for overtime.
     */
    private fun approRejectChallenge(status : String, notes : String){
        val listChallenge : MutableList<JJAChallengeModel> = ArrayList()
        for (item in listChallengeModel){
            if (item.isSelected)
                if (!listChallenge.contains(item)){
                    listChallenge.add(item)
                }
        }
        if (listChallenge.size == 0){
            activity.showError(activity.resources.getString(R.string.please_select_a_request_to_approve_or_reject))
        }else{
            activity.showLoading()
            JJAApprovalConnectionManager.requestApproveChallenge(listChallenge, status, notes,
                object : RequestListener {
                override fun onRequestSuccess(s: String) {
                    activity.dismissLoading()
                    loadDataListChallengeModel()
                }

                override fun onRequestFailed(s: String) {
                    activity.dismissLoading()
                    activity.showError(s)
                }

            })
        }
    }

    /**
     * Builds the prompt from string resources joined by spaces and ending in " ?". For leave, for
     * example, it joins approve_message, this_selected and leave_request. The last argument is
     * false here and true in onRejectClicked.
     */
    private fun onApproveClicked(){
        if(isHaveSelected()){
            if (type.equals("overtime", true))
                activity.showAlertDialogAlert(activity.resources.getString(R.string.approve_message) + " "
                        + activity.resources.getString(R.string.this_selected)
                        + " "+activity.resources.getString(R.string.overtime_request)+" ?", listener, false)

            else if (type.equals("leave", true))
                activity.showAlertDialogAlert(activity.resources.getString(R.string.approve_message) + " "
                        + activity.resources.getString(R.string.this_selected)
                        + " "+activity.resources.getString(R.string.leave_request)+" ?", listener, false)
            else if (type.equals("challenge", true))
                activity.showAlertDialogAlert(activity.resources.getString(R.string.approve_message)+" "
                        + activity.resources.getString(R.string.this_selected)
                        +" "+activity.resources.getString(R.string.challenge)+" ?", listener, false)

        }
    }

    /**
     * Mirrors onApproveClicked with reject_message. The answer is routed by isApprove, which
     * onClick set to "rejected" just before calling this.
     */
    private fun onRejectClicked(){
        if(isHaveSelected()){
            if (type.equals("overtime", true))
                activity.showAlertDialogAlert(activity.resources.getString(R.string.reject_message) + " "
                        + activity.resources.getString(R.string.this_selected)
                        + " "+ activity.resources.getString(R.string.overtime_request)+" ?", listener, true)

            else if (type.equals("leave", true))
                activity.showAlertDialogAlert(activity.resources.getString(R.string.reject_message) + " "
                        + activity.resources.getString(R.string.this_selected)
                        + " "+ activity.resources.getString(R.string.leave_request)+" ?", listener, true)
            else if (type.equals("challenge", true))
                activity.showAlertDialogAlert("${activity.resources.getString(R.string.reject_message)} "
                        +activity.resources.getString(R.string.this_selected)
                        +" "+activity.resources.getString(R.string.challenge)+" ?", listener, true)

        }
    }

    /**
     * Opens a prompt only when type is challenge. It shares the same listener, so the request that
     * follows depends on isApprove at the moment the dialog answers.
     */
    private fun onRevisionClicked(){
        if(isHaveSelected()){
            if (type.equals("challenge", true))
                activity.showAlertDialogAlert("${activity.resources.getString(R.string.revision_message)} "
                        +activity.resources.getString(R.string.this_selected)
                        +" "+activity.resources.getString(R.string.overtime_request)+" ?", listener,true)
        }
    }

    /**
     * Collects the selected leave models and sends them whole, with status "approved" and the
     * dialog message. It sends without checking the size, relying on isHaveSelected having passed
     * before the dialog opened. On success it reloads the leave list.
     */
    private fun approveLeave(messge: String){
        val listApproval : MutableList<JJALeaveModel> = ArrayList()
        for (item in listLeaveModel){
            if (item.isSelected)
               listApproval.add(item)
        }
        activity.showLoading()
        JJAApprovalConnectionManager.requestApproveLeave(listApproval, "approved", messge, object :
            RequestListener {
            override fun onRequestSuccess(s: String) {
                activity.dismissLoading()
                loadDataListLeaveModel()
            }

            override fun onRequestFailed(s: String) {
                activity.dismissLoading()
                activity.showError(s)
            }

        })
    }

    /**
     * Same as approveLeave, with status "rejected".
     */
    private fun rejectLeave(messge: String){
        val listApproval : MutableList<JJALeaveModel> = ArrayList()
        for (item in listLeaveModel){
            if (item.isSelected)
                listApproval.add(item)
        }
        activity.showLoading()
        JJAApprovalConnectionManager.requestApproveLeave(listApproval, "rejected", messge, object :
            RequestListener {
            override fun onRequestSuccess(s: String) {
                activity.dismissLoading()
                loadDataListLeaveModel()
            }

            override fun onRequestFailed(s: String) {
                activity.dismissLoading()
                activity.showError(s)
            }

        })
    }

    /**
     * Always returns RESULT_CODE_RELOAD, so the calling screen refetches after this one closes,
     * whether or not anything was approved.
     */
    fun onBackPressed(){
        activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
        activity.finish()
    }

    /**
     * requestCode is not examined, so a RESULT_CODE_RELOAD from any detail screen refetches the
     * list for the current type. The loaders clear the old entries themselves, so no reset is
     * needed here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        if (resultCode == JJAConstant.RESULT_CODE_RELOAD){
            if (type.equals("overtime", true)) {
                loadDataListOVertime()
            } else if (type.equals("leave", true)) {
                loadDataListLeaveModel()
            } else if (type.equals("challenge", true)) {
                loadDataListChallengeModel()
            }
        }
    }
}
