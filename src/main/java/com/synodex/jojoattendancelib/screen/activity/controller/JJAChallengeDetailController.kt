package com.synodex.jojoattendancelib.screen.activity.controller

import android.os.Parcelable
import android.view.View
import com.synodex.jojoattendancelib.manager.connection.JJAApprovalConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAChallengeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJALogApprovalListener
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.screen.activity.listener.JJAChallengeInterface
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJULogModel

/**
 * Read-only challenge detail: fields are locked, submit is hidden, and approvers get approve,
 * reject or return actions.
 */
class JJAChallengeDetailController(private val activity: JJAChallengeInterface) : JJAChallengeController(activity) {
    private val listLogModel: MutableList<JJULogModel> = ArrayList()
    init {

        // Locking fields before loading keeps loaded values from being edited.
        setEditable(false)
        loadDataFromIntent()
        activity.submitButton.visibility = View.GONE
        activity.setLogImage()
    }

    private fun loadDataFromIntent(){
        // A full model in "Data" takes priority over a bare "id"; both paths still fetch fresh
        // details by id.
        if(activity.intent.hasExtra("Data")){
            val model = activity.intent.getParcelableExtra<Parcelable>("Data") as JJAChallengeModel
            if(activity.intent.getBooleanExtra("is_approver", false)){
                activity.approverButton.visibility = View.VISIBLE
            }
                requestDetailChallengeFromServer(model.id)
            activity.reason.setText(model.reason)
        } else if(activity.intent.hasExtra("id")) {
            // Falls back to 0 if the extra is missing its value.
            val id = activity.intent.getLongExtra("id", 0)
            if(activity.intent.getBooleanExtra("is_approver", false)){
                activity.approverButton.visibility = View.VISIBLE
            }
            requestDetailChallengeFromServer(id)
        }else {
            // Neither extra present: an error is shown with an empty message.
            activity.lShowError("")
        }


    }

    override fun onApprove(notes: String) {
        onApproveReject("approved",notes)
    }

    override fun onReject(notes: String) {
        onApproveReject("rejected",notes)
    }

    override fun onRevision(notes: String) {
        // Revision is sent with status "return".
        onApproveReject("return",notes)
    }

    override fun onClickLogChallenge() {
        activity.lShowLoading()
        // Uses currentChallengeModel, so this is only meaningful after the detail request has
        // filled it.
        JJAChallengeConnectionManager.requestGetLogApprovalChallenge(currentChallengeModel.id,
                object : JJALogApprovalListener {
                    override fun onRequestSuccess(logModels: List<JJULogModel>,
                                                  message: String) {
                        listLogModel.clear()
                        listLogModel.addAll(logModels)
                        activity.lDismissLoading()
                        // Log list is replaced, not appended, before being shown.
                        showLogApproval()
                    }

                    override fun onRequestFailed(message: String) {
                        activity.lDismissLoading()
                        activity.lShowError(message)
                    }
                })
    }

    override fun onSaveToDatabase(status: String) {

    }

    private fun onApproveReject(status:String,notes: String){

        activity.lShowLoading()
        // The approval call takes a list, so the single current challenge is wrapped.
        val list = ArrayList <JJAChallengeModel>()
        list.add(currentChallengeModel)
        JJAApprovalConnectionManager.requestApproveChallenge(list,status,notes,
                object : RequestListener {
                    override fun onRequestFailed(message:String){
                        activity.lDismissLoading()
                        activity.lShowError(message)
                    }

                    override fun onRequestSuccess(message:String){
                        activity.lDismissLoading()
                        // The screen closes only on success; on failure it stays open with the
                        // error.
                        activity.finishActivity()
                    }
                })

    }

    fun showLogApproval(){
        activity.showLogChallenge(listLogModel)
    }

}
