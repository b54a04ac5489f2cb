/*
 * Screen that lists pending approval items of one kind at a time (overtime, leave or challenge) in
 * a single RecyclerView, with approve and reject buttons. The activity wires its views and passes
 * back presses, clicks and activity results to a JJAApprovalListController created in
 * initiateDefaultValue. The configure methods swap the list's adapter, and showAlertDialogAlert
 * opens a confirmation dialog whose result goes to the listener it is given.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.screen.activity.controller.JJAApprovalListController
import com.synodex.jojoattendancelib.support.adapter.JJAApprovalChallengeAdapter
import com.synodex.jojoattendancelib.support.adapter.JJAApprovalListLeaveAdapter
import com.synodex.jojoattendancelib.support.adapter.JJAApprovalListOvertimeAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAChallengeListener
import com.synodex.jojoattendancelib.support.adapter.listener.JJALeaveSelectedListener
import com.synodex.jojoattendancelib.support.adapter.listener.JJAOvertimeSelectedListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJAApprovalListActivity : JJUBaseAutoActivity(), View.OnClickListener {

    @BindView(R2.id.toolbar_back_image_button) lateinit var toolbarBackImageButton:ImageButton
    @BindView(R2.id.toolbar_title_text_view)   lateinit var toolbarTitleTextView:  JJUTextView
    @BindView(R2.id.approve_button)            lateinit var approveButton:         RelativeLayout
    @BindView(R2.id.reject_button)             lateinit var rejectButton:          RelativeLayout
    @BindView(R2.id.toolbar_reload_button)     lateinit var toolbarReloadButton:   ImageButton
    @BindView(R2.id.list_data)                 lateinit var listData:              RecyclerView

    /**
     * Assigned only in initiateDefaultValue. onBackPressed, onClick and onActivityResult all use
     * it, so any of them running earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var controller:         JJAApprovalListController
    /**
     * Each adapter field is set only by its own configure method and is not read anywhere else in
     * this class.
     */
    private lateinit var adapter:            JJAApprovalListOvertimeAdapter
    private lateinit var leaveAdapter:       JJAApprovalListLeaveAdapter
    private lateinit var challengeAdapter:   JJAApprovalChallengeAdapter


    override fun initiateDefaultValue() {
        controller = JJAApprovalListController(this)
        toolbarBackImageButton.setOnClickListener(this)
        toolbarTitleTextView.text = resources.getString(R.string.title_approval_list)
        approveButton.setOnClickListener(this)
        rejectButton.setOnClickListener(this)
        toolbarReloadButton.setOnClickListener(this)
        toolbarReloadButton.setImageDrawable(resources.getDrawable(R.drawable.ic_refresh))
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_approval_list
    }

    /**
     * super.onBackPressed is not called, so the activity does not close here by default. Whether
     * it closes depends on the controller.
     */
    override fun onBackPressed() {
        controller.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first, then the controller gets the same request and
        // result codes and data.
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * All three configure methods target the same listData view. Each call replaces its layout
     * manager, animator and adapter, so the list shows whichever item type was configured last.
     * For example, configureRecyclerView after this one replaces the overtime items with leave
     * items.
     */
    fun configureRecyclerViewOVertime(listOvertimeModel: List<JJAOvertimeModel>, listener: JJAOvertimeSelectedListener){
        adapter = JJAApprovalListOvertimeAdapter(listOvertimeModel, listener)
        listData.layoutManager = LinearLayoutManager(this)
        listData.itemAnimator = DefaultItemAnimator()
        listData.adapter = adapter
    }
    fun configureRecyclerView(listLeave: List<JJALeaveModel>, listener: JJALeaveSelectedListener){
        leaveAdapter = JJAApprovalListLeaveAdapter(listLeave, listener)
        listData.layoutManager = LinearLayoutManager(this)
        listData.itemAnimator = DefaultItemAnimator()
        listData.adapter = leaveAdapter
    }

    fun configureRecyclerViewChallenge(listChallenge: List<JJAChallengeModel>, listener: JJAChallengeListener){
        challengeAdapter = JJAApprovalChallengeAdapter(listChallenge, listener)
        listData.layoutManager = LinearLayoutManager(this)
        listData.itemAnimator = DefaultItemAnimator()
        listData.adapter = challengeAdapter
    }

    /**
     * Only the view id is forwarded. The controller must tell the back, approve, reject and reload
     * buttons apart by id.
     */
    override fun onClick(view: View) {
        controller.onClick(view.id)
    }

    /**
     * Builds a new dialog on each call. The title is always the confirmation string.
     * notesMandatori sets whether the dialog's text field is required, and the listener receives
     * the user's response.
     */
    fun showAlertDialogAlert(message: String, listener: JJUConfirmationWithMessageAlertDialogListener, notesMandatori: Boolean) {
        val confirmationDialog = JJUConfirmationWithMessageAlertDialog(this)
        confirmationDialog.setTitle(resources.getString(R.string.confirmation))
        confirmationDialog.setMessage(message)
        confirmationDialog.setListener(listener)
        confirmationDialog.setEditTextMandatory(notesMandatori)
        confirmationDialog.show()
    }
}
