/*
 * Provides the shared screen for creating, or reviewing as read-only, a challenge built from a
 * selected challenge type with its policy and reward. Subclasses supply the toolbar title and a
 * JJAChallengeController; every button click is forwarded to that controller. The controller calls
 * back through JJAChallengeInterface to fill the views, open the type, date and log screens, show
 * confirmation dialogs and close the screen. Results from launched pickers come back through
 * onActivityResult and are passed straight to the controller. The controller must be assigned in
 * initiateDefaultValue before any click or activity result reaches it.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJAChallengeTypeModel
import com.synodex.jojoattendancelib.screen.activity.controller.JJAChallengeController
import com.synodex.jojoattendancelib.screen.activity.listener.JJAChallengeInterface
import com.synodex.jojoattendancelib.support.extension.JJADateCollection
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import java.io.Serializable

/**
 * Abstract, so each concrete screen decides its title and which controller drives it; the views
 * themselves come from the single layout returned by getContentViewId.
 */
abstract class JJAChallengeActivity: JJUBaseAutoActivity(), JJAChallengeInterface {
    @BindView(R2.id.toolbarImageButtons) lateinit var toolbarImageButtons: ImageButton
    @BindView(R2.id.toolbarTitleTextView) lateinit var toolbarTitleTextView: JJUTextView
    @BindView(R2.id.backButton) lateinit var backButton: ImageButton

    //APPROVE
    @BindView(R2.id.approvalChallengeButtonLinearLayout) lateinit var approvalChallengeButtonLinearLayout: LinearLayout
    @BindView(R2.id.approvalChallengeRejectButton) lateinit var approvalChallengeRejectButton: Button
    @BindView(R2.id.approvalChallengeApproveButton) lateinit var approvalChallengeApproveButton: Button
    @BindView(R2.id.revisionButton) lateinit var revisionButton: JJUButton

    //CHALLENGE
    @BindView(R2.id.challengeTypeTextView) lateinit var challengeTypeTextView: JJUTextView
    /**
     * The view that setSelectTypeTextView writes the chosen category text into.
     */
    @BindView(R2.id.challengeSelectedCategoryLinearLayout) lateinit var challengeCateoryTextView: JJUTextView
    @BindView(R2.id.challengeReasonEditText) lateinit var challengeReasonEditText: JJUEditText

    @BindView(R2.id.challengeTermAndConditionLinearLayout) lateinit var challengeTermAndConditionLinearLayout: LinearLayout
    @BindView(R2.id.challengeTermAndConditionEditText) lateinit var challengeTermAndConditionEditText: JJUEditText

    @BindView(R2.id.challengeDateCollection) lateinit var challengeDateCollection: JJADateCollection
    @BindView(R2.id.challengeRewardDateCollection) lateinit var challengeRewardDateCollection: JJADateCollection

    @BindView(R2.id.challengeRewardLeaveSelectorLinearLayout) lateinit var challengeRewardLeaveSelectorLinearLayout: LinearLayout
    @BindView(R2.id.challengeRewardLinearLayout) lateinit var challengeRewardLinearLayout: LinearLayout
    @BindView(R2.id.challengeSelectRewardInfo) lateinit var challengeSelectRewardInfo: JJUTextView
    @BindView(R2.id.challengeSelectRewardLinearLayout) lateinit var challengeSelectRewardLinearLayout: LinearLayout
    @BindView(R2.id.challengeSelectRewardLeaveDateTextView) lateinit var challengeSelectRewardLeaveDateTextView: JJUTextView
    @BindView(R2.id.challengeSelectRewardTypeTextView) lateinit var challengeSelectRewardTypeTextView: JJUTextView

    @BindView(R2.id.challengeSelectTimeInfoTextView) lateinit var challengeSelectTimeInfoTextView: JJUTextView
    @BindView(R2.id.challengeSelectTimeLinearLayout) lateinit var challengeSelectTimeLinearLayout: LinearLayout
    @BindView(R2.id.challengeTimeTextView) lateinit var challengeTimeTextView: JJUTextView

    @BindView(R2.id.challengeButtonLinearLayout) lateinit var challengeButtonLinearLayout: LinearLayout
    @BindView(R2.id.challengeSubmitButton) lateinit var challengeSubmitButton: Button

    /**
     * Being lateinit, any click lambda or onActivityResult that runs before initiateDefaultValue
     * assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: JJAChallengeController

    override fun getContentViewId(): Int {
        return R.layout.activity_create_challenge
    }

    /**
     * Fetches the controller once and stores it, then wires each clickable view to a controller
     * method. The lambdas read the field at click time, so they always reach this stored instance.
     */
    override fun initiateDefaultValue() {
        controller = getController()
        toolbarTitleTextView.text = getTitleActivity()

        challengeTypeTextView.setOnClickListener { controller.onClickChallengeType() }
        challengeSelectRewardLeaveDateTextView.setOnClickListener { controller.onClickSelectRewardLeave() }
        challengeTimeTextView.setOnClickListener { controller.onClickSelectChallengeDate() }
        challengeSubmitButton.setOnClickListener { controller.onclickChallengeSubmitButton() }
        approvalChallengeRejectButton.setOnClickListener { controller.onRejectClicked() }
        revisionButton.setOnClickListener { controller.onRevisionClicked() }
        approvalChallengeApproveButton.setOnClickListener { controller.onApproveClicked() }
        // Back closes the screen without calling setResult, unlike finishActivity, so the caller
        // is not told to reload.
        backButton.setOnClickListener { finish() }
        toolbarImageButtons.setOnClickListener { controller.onClickLog() }
    }

    protected abstract fun getTitleActivity(): String
    protected abstract fun getController(): JJAChallengeController

    /**
     * The l-prefixed methods let the controller reach the base activity's loading and error
     * helpers through the interface.
     */
    override fun lShowLoading() { showLoading() }

    override fun lShowError(message: String) { showError(message) }

    override fun lDismissLoading() { dismissLoading() }

    /**
     * Fills the type name, the reward type and the optional terms, then words the prompts by mode.
     * Editable, with day_condition 3, name "X" and reward value 2, it shows "Select 3 Challenge
     * Date for X" and "Select 2 Day for Reward". Read-only, it shows "3 " plus the day_challenge
     * string, hides both pickers and disables the reason field.
     */
    override fun setTypeModelToUi(model: JJAChallengeTypeModel, isEditable: Boolean) {
        challengeTypeTextView.text = model.name
        challengeSelectTimeInfoTextView.visibility = View.VISIBLE
        challengeSelectRewardTypeTextView.text = model.compressed_work_reward.name

        // An empty terms string hides the whole terms section rather than showing a blank field.
        if(model.compressed_work_policy.term_and_condition.isEmpty()){
            challengeTermAndConditionLinearLayout.visibility = View.GONE
        }else {
            challengeTermAndConditionLinearLayout.visibility = View.VISIBLE
            challengeTermAndConditionEditText.setText(model.compressed_work_policy.term_and_condition)
        }

        // The editable branch never sets the picker layouts back to VISIBLE or re-enables the
        // reason field, so after a read-only call they stay hidden and disabled.
        if(isEditable){
            challengeSelectTimeInfoTextView.text = "Select " + model.compressed_work_policy.day_condition +
                    " Challenge Date for " + model.name
            challengeSelectRewardInfo.text = "Select " + model.compressed_work_reward.value + " Day for Reward"
        }else{
            challengeSelectTimeInfoTextView.text = model.compressed_work_policy.day_condition.toString() +
                    " ${resources.getString(R.string.day_challenge)}"
            challengeSelectRewardInfo.text = " " + model.compressed_work_reward.value.toString() +
                    " ${resources.getString(R.string.day_reward)}"

            challengeSelectRewardLinearLayout.visibility = View.GONE
            challengeSelectTimeLinearLayout.visibility = View.GONE

            challengeReasonEditText.setTextIsSelectable(false)
            challengeReasonEditText.isEnabled = false
        }
    }

    /**
     * The cast needs the runtime list to be an ArrayList, otherwise it throws ClassCastException.
     * The picked type comes back through onActivityResult under
     * REQUEST_CODE_REQUEST_CHALLENGE_TYPE_PICKER.
     */
    override fun openChallengeCategoryPicker(data: List<JJAChallengeTypeModel>) {
        val intent = Intent(this, JJAChallengeTypePickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", data as ArrayList<out Parcelable>)
        startActivityForResult(intent, JJAConstant.REQUEST_CODE_REQUEST_CHALLENGE_TYPE_PICKER)
    }

    /**
     * Opens the calendar in multiple-selection mode, limited to the startDate..endDate range and
     * to selectableCount picks. The caller passes requestCode, so the controller can tell which
     * date set a returned result belongs to.
     */
    override fun openChallengeDatePicker(startDate: Long, endDate: Long, holidayList: List<Long>, canSelectHoliday: Boolean, selectableCount: Int, periodType: Int?, requestCode: Int) {
        val intent = Intent(this, JJUCalendarPickerActivity::class.java)
        intent.putExtra("Type", "manual_multiple_selection")
        intent.putExtra("limit_date_start", startDate)
        intent.putExtra("limit_date_end", endDate)
        // The cast succeeds only when the runtime list is Serializable, as an ArrayList is.
        intent.putExtra("list_holiday", holidayList as Serializable)
        intent.putExtra("can_select_holiday", canSelectHoliday)
        intent.putExtra("count_selectable_date", selectableCount)
        intent.putExtra("Title", resources.getString(R.string.select_date))

        // period_type is added only when given; a null periodType leaves the extra out entirely.
        periodType?.let {
            intent.putExtra("period_type", it)
        }

        startActivityForResult(intent, requestCode)
    }

    /**
     * Every request code is passed to the controller, which decides what each returned result
     * means.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the clock icon on the toolbar button, whose click is already wired to
     * controller.onClickLog.
     */
    override fun setLogImage() {
        toolbarImageButtons.visibility = View.VISIBLE
        toolbarImageButtons.setImageDrawable(resources.getDrawable(R.drawable.ic_clock))
    }

    override fun showLogChallenge(listLogModel: List<JJULogModel>) {
        val intent = Intent(this, JJALogLeaveActivity::class.java)
        // Needs the same ArrayList cast as the type picker.
        intent.putParcelableArrayListExtra("Data", listLogModel as ArrayList<out Parcelable>)
        startActivity(intent)
    }

    /**
     * RESULT_CODE_RELOAD tells the launching screen to refresh, which a plain back press does not
     * do.
     */
    override fun finishActivity() {
        setResult(JJAConstant.RESULT_CODE_RELOAD)
        finish()
    }

    /**
     * Returns the layout that contains the submit button, not the button itself, so the controller
     * can show or hide the whole row.
     */
    override fun getSubmitButton(): LinearLayout {
        return challengeButtonLinearLayout
    }

    /**
     * Only delegates to the activity's own intent, which lets the controller read launch extras
     * through the interface.
     */
    override fun getIntent(): Intent {
        return super.getIntent()
    }

    override fun setSelectTypeTextView(text: String) {
        challengeCateoryTextView.text = text
    }

    override fun getReason(): JJUEditText {
        return  challengeReasonEditText
    }

    /**
     * The activity itself serves as the Context the controller uses.
     */
    override fun getContext(): Context {
        return this
    }

    override fun getDateCollection(): JJADateCollection {
        return challengeDateCollection
    }

    override fun getRewardDateCollection(): JJADateCollection {
        return challengeRewardDateCollection
    }

    override fun getChallengeRewardLinearLayouts(): LinearLayout {
        return challengeRewardLinearLayout
    }

    override fun getApproverButton(): LinearLayout {
        return approvalChallengeButtonLinearLayout
    }

    override fun getButtonRevision() : JJUButton {
        return revisionButton
    }

    /**
     * Builds a confirmation dialog with a fixed title. notesMandatori decides whether the dialog's
     * note field must be filled, and the listener receives the user's answer.
     */
    override fun showAlertDialogAlert(message: String, listener: JJUConfirmationWithMessageAlertDialogListener, notesMandatori: Boolean) {
        val dialog = JJUConfirmationWithMessageAlertDialog(this)
        dialog.setTitle(resources.getString(R.string.confirmation))
        dialog.setMessage(message)
        dialog.setListener(listener)
        dialog.setEditTextMandatory(notesMandatori)
        dialog.show()
    }
}
